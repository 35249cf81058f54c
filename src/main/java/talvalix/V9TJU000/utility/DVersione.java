package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Vector;

/**
 * Finestra di dialogo per la visualizzazione della versione dell'applicazione. <br> Finestra
 * modale contestuale al comando Help|Versioni Moduli Controllo
 *
 */

public class DVersione
extends Dialog
implements ActionListener, WindowListener {

	private static String FS = File.separator;
	private Button ivjButton2 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel21 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel31 = null;
	private Label ivjLabel32 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel71 = null;
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	private GridLayout ivjPanel1GridLayout = null;
	private Panel ivjPanel2 = null;
	private Panel ivjPanel3 = null;
	private FlowLayout ivjPanel3FlowLayout = null;
	private Panel ivjPanel4 = null;
	/**
	 * A new loader is created on every getPath() call.
	 */
	private talvalix.V9TJU000.utility.LocalClassLoader loader;
	private talvalix.V9TJU000.utility.Img ivjImg1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DVersione(Frame parent) {
		// Only this constructor runs initialize(), which builds the layout, registers the
		// listeners and makes the dialog modal. The other constructors leave the dialog empty.
		super(parent);
		initialize();
	}
	/**
	 * Costruttore della classe
	 * @param parent
	 * @param title
	 */
	public DVersione(Frame parent, String title) {
		super(parent, title);
	}
	/**
	 * Costruttore della classe
	 * @param parent
	 * @param title
	 * @param modal
	 */
	public DVersione(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
	}
	/**
	 * Costruttore della classe
	 * @param parent
	 * @param modal
	 */
	public DVersione(Frame parent, boolean modal) {
		super(parent, modal);
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if ((e.getSource() == getButton2()))
			conn1(e);
	}
	/**
	 * Centra la dialog tenendo conto della modalita' di gestione della finestra principale
	 * @param c (Component)
	 * @param dx (int) 
	 * @param dy (int)
	 */
	private void centra(Component c, int dx, int dy) {
		Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension sd2 = c.getSize();
		// When tipoBrowser is 1 the height shrinks to 85%, so 400 becomes 340. Otherwise it
		// shrinks by the fraction riduzione. The new size is set before centring, so the position
		// matches the reduced box.
		if (CostantiGlobali.tipoBrowser == 1) {
			sd2.height = (int) (sd2.height * 0.85);
		} else {
			sd2.height = (int) (sd2.height * (1.0 - CostantiGlobali.riduzione));
		}
		c.setSize(sd2.width, sd2.height);
		// Centres the reduced box on the screen, then dx and dy shift it right and down.
		int x = (sd.width - sd2.width) / 2;
		int y = (sd.height - sd2.height) / 2;
		c.setLocation(x + dx, y + dy);
	}
	/**
	 * Gestisce l'evento di ChiusuraFinestra (WindowEvent)
	 * @param arg1 (WindowEvent)
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {
			// Chiusura del dialogo e perdita di fuoco
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent)
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			// Chiusura del dialogo
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce l'evento di ApreFinestra (WindowEvent)
	 * @param arg1 (WindowEvent)
	 */
	private void conn2(java.awt.event.WindowEvent arg1) {
		try {
			// Messa a fuoco del bottone OK
			getButton2().requestFocus();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	* return Button2 - Bottoniera in basso pannello principale del dialogo di versione
	* @return Button (Button2)
	*/
	private java.awt.Button getButton2() {
		// Each getter builds its component once and returns that same instance afterwards.
		// handleException does nothing, so an exception during creation is dropped and the field
		// may stay null or only partly set.
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new java.awt.Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("     OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	* return Pannello static logo tipo gif
	* @return Img (Img1)
	*/
	private talvalix.V9TJU000.utility.Img getImg1() {
		if (ivjImg1 == null) {
			try {
				ivjImg1 = new talvalix.V9TJU000.utility.Img();
				ivjImg1.setName("Img1");
				ivjImg1.setNome("img"+FS+"Minilgsg2.gif");
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(150);
				ivjImg1.setBackground(new java.awt.Color(221,221,221));
				ivjImg1.setAltezza(50);
				ivjImg1.setLarghezza(200);
				ivjImg1.inizializza();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjImg1;
	}
	/**
	* return Pannello nord con titolo del programma
	* @return Label (Label2) 
	*/
	private java.awt.Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 16));
				ivjLabel2.setAlignment(java.awt.Label.CENTER);
				ivjLabel2.setText("Entratel   -   Servizio telematico");
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
	/**
	* return Pannello nord con titolo del programma
	* @return Label (Label21) 
	*/
	private java.awt.Label getLabel21() {
		if (ivjLabel21 == null) {
			try {
				ivjLabel21 = new java.awt.Label();
				ivjLabel21.setName("Label21");
				ivjLabel21.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 16));
				ivjLabel21.setAlignment(java.awt.Label.CENTER);
				ivjLabel21.setText("Agenzia delle Entrate");
				
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel21;
	}
	/**
	* return Pannello nord con indicazioni relative al pannello
	* @return Label (Label3) 
	*/
	private java.awt.Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}
	/**
	* return Area est. Margine est finestra principale
	* @return Label (Label31) 
	*/
	private java.awt.Label getLabel31() {
		if (ivjLabel31 == null) {
			try {
				ivjLabel31 = new java.awt.Label();
				ivjLabel31.setName("Label31");
				ivjLabel31.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel31;
	}
	/**
	* return Area ovest. Margine ovest finestra principale
	* @return Label (Label32) 
	*/
	private java.awt.Label getLabel32() {
		if (ivjLabel32 == null) {
			try {
				ivjLabel32 = new java.awt.Label();
				ivjLabel32.setName("Label32");
				ivjLabel32.setText("  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel32;
	}
	/**
	* return Pannello nord con indicazioni relative al pannello
	* @return Label (Label4) 
	*/
	private java.awt.Label getLabel4() {
		if (ivjLabel4 == null) {
			try {
				ivjLabel4 = new java.awt.Label();
				ivjLabel4.setName("Label4");
				ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
				ivjLabel4.setAlignment(java.awt.Label.CENTER);
				ivjLabel4.setText("Versioni  relative ai moduli di controllo installati");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel4;
	}
	/**
	* return etichetta usata come margine Nord finestra
	* @return Label (Label6) 
	*/
	private java.awt.Label getLabel6() {
		if (ivjLabel6 == null) {
			try {
				ivjLabel6 = new java.awt.Label();
				ivjLabel6.setName("Label6");
				ivjLabel6.setText("   ");
				ivjLabel6.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel6;
	}
	/**
	* return etichetta usata come margine Est
	* @return Label (Label7) 
	*/
	private java.awt.Label getLabel7() {
		if (ivjLabel7 == null) {
			try {
				ivjLabel7 = new java.awt.Label();
				ivjLabel7.setName("Label7");
				ivjLabel7.setText("   ");
				ivjLabel7.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel7;
	}
	/**
	* return etichetta usata come margine Ovest
	* @return Label (Label71) 
	*/
	private java.awt.Label getLabel71() {
		if (ivjLabel71 == null) {
			try {
				ivjLabel71 = new java.awt.Label();
				ivjLabel71.setName("Label71");
				ivjLabel71.setText("   ");
				ivjLabel71.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel71;
	}
	/**
	* return Lista centrale per visualizzazione delle versioni dei moduli di controllo
	* @return List (List1) 
	*/
	private java.awt.List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new java.awt.List();
				ivjList1.setName("List1");
				ivjList1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
				ivjList1.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjList1;
	}
	/**
	* return Panel1 - pannello nord con titolo e intestazione della lista
	* @return Panel (Panel1) 
	*/
	private java.awt.Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new java.awt.Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(getPanel1GridLayout());
				ivjPanel1.setBackground(new java.awt.Color(221,221,221));
				// ivjPanel1 is already assigned at this point, so getPanel1() returns it instead
				// of recursing. GridLayout(4,1) fills the rows in add order: Label21, Label2,
				// Label3 as a blank spacer, then Label4.
				getPanel1().add(getLabel21(),getLabel21().getName());
				getPanel1().add(getLabel2(),getLabel2().getName());
				getPanel1().add(getLabel3(),getLabel3().getName());
				getPanel1().add(getLabel4(),getLabel4().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/**
	* return Layout Panel1 nord
	* @return GridLayout
	*/
	private java.awt.GridLayout getPanel1GridLayout() {
		// Builds a new layout on every call; only getPanel1 uses it, once.
		java.awt.GridLayout ivjPanel1GridLayout = null;
		try {
			/* Create part */
			ivjPanel1GridLayout = new java.awt.GridLayout(4,1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
		return ivjPanel1GridLayout;
	}
	/**
	* return Pannello Sud .Contiene solo bottone OK
	* @return Panel (Panel2) 
	*/
	private java.awt.Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new java.awt.Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new java.awt.FlowLayout());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
				getPanel2().add(getButton2(),getButton2().getName());
				ivjPanel2.setBackground(java.awt.Color.lightGray);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	* return Pannello sud 2
	* @return Panel (Panel3) 
	*/
	private java.awt.Panel getPanel3() {
		if (ivjPanel3 == null) {
			try {
				ivjPanel3 = new java.awt.Panel();
				ivjPanel3.setName("Panel3");
				ivjPanel3.setLayout(getPanel3FlowLayout());
				getPanel3().add(getImg1(),getImg1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel3;
	}
	/**
	* return Layout per Panel3 sud, contiene il logo gif
	* @return FlowLayout (Panel3FlowLayout)
	*/
	private java.awt.FlowLayout getPanel3FlowLayout() {
		java.awt.FlowLayout ivjPanel3FlowLayout = null;
		try {
			/* Create part */
			ivjPanel3FlowLayout = new java.awt.FlowLayout();
			ivjPanel3FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		};
		return ivjPanel3FlowLayout;
	}
	/**
	* return Pannello centrale
	* @return Panel (Panel4) 
	*/
	private java.awt.Panel getPanel4() {
		if (ivjPanel4 == null) {
			try {
				ivjPanel4 = new java.awt.Panel();
				ivjPanel4.setName("Panel4");
				ivjPanel4.setLayout(new java.awt.BorderLayout());
				ivjPanel4.setBackground(new java.awt.Color(221,221,221));
				// Headings go north, the module list in the centre, blank labels on the sides and
				// the logo panel south.
				getPanel4().add(getPanel1(),"North");
				getPanel4().add(getList1(),"Center");
				getPanel4().add(getLabel31(),"East");
				getPanel4().add(getLabel32(),"West");
				getPanel4().add(getPanel3(),"South");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel4;
	}
	/**
	* Ritorna i nomi completi delle classi trovate nelle directory "main" sotto "prog"
	* @return Vector di String
	*/
	public static Vector elencoClassi(){
		int s = 0; 
		int index = 0;
		Vector classi = new Vector();
		CercaDir c  = new CercaDir();
		// Each entry returned by controllaDir under root+"prog" is treated as a directory path.
		// Its .class files become candidate modules.
		Vector vPath = c.controllaDir(CurrentDirectory.getRoot()+"prog","main");
		String root = "";
		String rootProg = "";
		String appo = "";
			for(s=0; s<vPath.size(); s++) {
			root = vPath.elementAt(s).toString();
			java.io.File f = new java.io.File(root);
			String en [] = f.list();
			// list() returns null when the path is not a readable directory, and such entries are
			// skipped.
			if (en!=null){
				for(int i=0; i<en.length;i++){
					if(en[i].endsWith(".class"))  {
						rootProg = CurrentDirectory.getRoot()+"prog";
						appo = vPath.elementAt(s).toString();
						// Removes rootProg plus one separator, leaving the path relative to
						// "prog".
						appo = appo.substring(rootProg.length()+1);
						index = 0;
						// converte il percorso relativo nel nome del package
						while (index != -1) {
							index =  appo.lastIndexOf(FS);
							if (index != -1) appo = appo.substring(0,index)+"."+appo.substring(index+1);
						}
						classi.addElement(appo+"."+en[i].substring(0,en[i].length()-6));
					}	
				}
			}		
		} 
		return classi;
	}
	/**
	* Costruisce e carica la lista del pannello centrale con le versioni dei moduli di controllo
	* trovati sotto la directory "prog"
	*/
	private void getPath(){
		int y = 0;
		Vector classi = elencoClassi();
		String classe = "";
		loader = new LocalClassLoader(".");
		for(int s=0; s<classi.size(); s++) {
			classe = classi.elementAt(s).toString();
			try {
				// Builds the class with its no-arg constructor and calls descrizione()
				// with no arguments. Any failure, a non-String result or a malformed
				// text skips only this file.
				ClassRunner CRdesc=new ClassRunner(loader,classe,"descrizione");
				CRdesc.setNumArgConstructor(0);
				CRdesc.createInstance();
				CRdesc.setNumberOfArguments(0);
				String stringa=(String)CRdesc.invokeMethod();
				// Expected text: characters 0-34 hold the module name, then the
				// version up to the first space, then a 10-character date, then
				// optionally "#" and extra text. Shorter strings are ignored.
				if(stringa.trim()!=null && stringa.length()>=52){
					String versdata=stringa.substring(35);
					int indexSpace=versdata.indexOf(" ");
					String versione=versdata.substring(0,indexSpace);
					String data=versdata.substring(indexSpace).trim().substring(0,10);
					int indexCar=versdata.indexOf("#");
					String descr2="";
					if(indexCar!=-1){
						descr2=" - "+versdata.substring(indexCar+1);
					}
					// Produces lines such as " Name  vers. 1.2 del gg/mm/aaaa -
					// extra"; without "#" the tail is empty.
					stringa=" "+stringa.substring(0,35).trim()+"  vers. "+versione+" del "+data+" "+descr2.trim();
					getList1().add(stringa);
					// y counts only the entries actually added to the list.
					y++;
				}	
			} catch(Throwable e) {
			}
		} 
		// Shown when no module gave a usable description, including when no directory was found.
		if (y == 0) getList1().add(" Nessun modulo di controllo disponibile");
	}
	/**
	* Restituisce il numero di versione dell'applicazione, senza punti (5.0.3 da' 503)
	* @return String
	*/
	public String getVersione() {
		// getVersioneRicevute gives "EN" followed by the digits of the version
		return talvalix.V9TJG000.generale.VersioneApplicazione.getVersioneRicevute().substring(2);
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception (Throwable)
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Inizializza con le connessioni necessarie
	 */
	private void initConnections() {
		// The dialog listens to its own window events and to the OK button. Each handler checks
		// the event source before acting.
		this.addWindowListener(this);
		getButton2().addActionListener(this);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("DVersione");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		// Initial size only; show() replaces it with 680x400 before display.
		setSize(482,457);
		setTitle("Versione moduli di controllo");
		add(getPanel2(),"South");
		add(getLabel6(),"North");
		add(getLabel7(),"East");
		add(getLabel71(),"West");
		add(getPanel4(),"Center");
		initConnections();
		setModal(true);
		centra(this,80,25);
	}
	/**
	 * Avvia il dialogo come prova
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		try {
			DVersione aDVersione;
			aDVersione = new DVersione(new java.awt.Frame());
			aDVersione.setModal(true);
			try {
				// Optional helper looked up by name. If it is absent or its constructor fails, the
				// exception is ignored and the dialog still opens.
				Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = { java.awt.Window.class };
				Object parms[] = { aDVersione };
				java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
				aCtor.newInstance(parms);
			} catch (Throwable exc) {
			}
			aDVersione.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Dialog");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Ridimensiona, carica la lista dei moduli e mostra il dialogo
	 */
	public void show() {
		// The list is rebuilt on every show. removeAll() comes first so reopening does not
		// duplicate lines. The list is filled before super.show() because a modal show blocks
		// until the dialog closes.
		setModal(true);
		setSize(680,400);
		// centra shrinks the height from a fresh 680x400 each time, so repeated opens keep the
		// same size.
		centra(this,20,15);
		getList1().removeAll();
		getPath();
		super.show();
	}
	/**
	 * Gestisce l'evento di ApreFinestra (WindowEvent):
	 * se la sorgente e' questo dialogo esegue conn2.
	 * @param e (WindowEvent)
	 */
	public void windowActivated(java.awt.event.WindowEvent e) {
		// Runs on every activation, so focus returns to OK whenever the dialog comes back to the
		// front.
		if ((e.getSource() == this))
			conn2(e);	
	}
	/**
	 * Gestisce l'evento di chiusura (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowClosed(final java.awt.event.WindowEvent e) {
	}
	/**
	 * Gestisce la chiusura della finestra tramite QuitFinestra (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowClosing(final java.awt.event.WindowEvent e) {
		if ((e.getSource() == this))
			conn0(e);
	}
	/**
	 * Evento non gestito (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowDeactivated(java.awt.event.WindowEvent e) {
	}
	/**
	 * Evento non gestito (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowDeiconified(java.awt.event.WindowEvent e) {
	}
	/**
	 * Evento non gestito (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowIconified(java.awt.event.WindowEvent e) {
	}
	/**
	 * Evento non gestito (WindowEvent)
	 * @param e (WindowEvent)
	 */
	public void windowOpened(java.awt.event.WindowEvent e) {
	}
}
