/*
 * Main application window. At construction it lays out a status column, a central logo and a
 * bottom strip. When shown it cleans old working folders, builds the menu bar and opens the news
 * and login dialogs. Each menu choice reaches actionPerformed, which calls a small conn* handler;
 * that handler opens a dialog or runs a sequence object. Every dialog, menu item and label sits in
 * an ivj field that its get* method creates on first use, so all handlers share one instance
 * unless a handler first sets the field to null. Utilities listed by UtilitaInfo become extra menu
 * items and are started by reflection through ClassRunner. Closing always goes through the
 * overridden dispose, which can ask whether to drop an active connection, then clears the StartUp
 * caller set by identifica and exits the JVM.
 */
package talvalix.V9TJU000.utility;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Label;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import talvalix.V9TJC000.controllo.FControlla;
import talvalix.V9TJC000.controllo.SeqAutenticaFileNew;
import talvalix.V9TJC000.controllo.SeqControllaAnn;
import talvalix.V9TJC000.controllo.SeqEsito1;
import talvalix.V9TJC000.controllo.SeqInvia;
import talvalix.V9TJC000.controllo.TipoRichiesta;
import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni;
import talvalix.V9TJR000.ricevute.SeqRicevuta;
import talvalix.V9TJS000.sicurezza.SeqCambiaPassword;
import talvalix.V9TJS000.sicurezza.SeqCopiaChiavePrivata;
import talvalix.V9TJS000.sicurezza.SeqImportaCertificato;
import talvalix.V9TJS000.sicurezza.VisualizzaCertifUtente;
import talvalix.V9TJS000.sicurezza.WizardGenerazioneChiavi;
import talvalix.V9TJU001.visualizzatore1.VisDocumenti;

/**
 * Finestra principale del programma.
 */
public class Schermo1 extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.MouseListener, java.awt.event.WindowListener, Runnable{
	/**
	 * Set only by identifica. Every closing path in dispose calls clear on it before exiting, so
	 * it must already be set by the time the frame can close.
	 */
	private StartUp caller = null;
	  
	/**
	 * Platform path separator. It is joined into the relative paths built here for help pages,
	 * images, the exe folder and the backup folders.
	 */
	public static String FS = File.separator;     

	private talvalix.V9TJR000.ricevute.ApriRicevute ivjApriRicevute1 = null;
	private java.awt.Panel ivjCLayout = null;
	private DErrore ivjDErrore51 = null;
	private Disconnessione ivjDisconnessione1 = null;
	private talvalix.V9TJU000.utility.DMessaggioChiusura ivjDMessaggioChiusura1 = null;
	private DVersione ivjDVersione1 = null;
	private talvalix.V9TJU000.utility.DVersioneAppl ivjDVersioneAppl1 = null;
	private FControlla ivjFControlla1 = null;
	private talvalix.V9TJU000.utility.GestioneMultiUtenza ivjGestioneMultiUtenza1 = null;
	private Img ivjImg2 = null;
	private java.awt.MenuItem ivjMApri = null;
	private java.awt.MenuItem ivjMCopia = null;
	private java.awt.Menu ivjMenu5 = null;
	private java.awt.Menu ivjMenu6 = null;
	private java.awt.MenuItem ivjMenuItem1 = null;
	private java.awt.MenuItem ivjMenuItem13 = null;
	private java.awt.MenuItem ivjMenuItem2121 = null;
	private java.awt.MenuItem ivjMenuItem23 = null;
	private java.awt.MenuItem ivjMenuItem24 = null;
	private java.awt.MenuItem ivjMenuItem27 = null;
	private java.awt.MenuItem ivjMenuItem29 = null;
	private java.awt.MenuItem ivjMenuItem42 = null;
	private java.awt.MenuItem ivjMenuItem43 = null;
	private java.awt.MenuItem ivjMenuItem44 = null;
	private java.awt.MenuItem ivjMenuItem45 = null;
	private java.awt.MenuItem ivjMenuItem7 = null;
	private java.awt.MenuItem ivjMEsito = null;
	private SeqCambiaPassword ivjSeqCambiaPassword1 = null;
	private SeqCopiaChiavePrivata ivjSeqCopiaChiavePrivata1 = null;
	private SeqElencoDichiarazioni ivjSeqElencoDichiarazioni1 = null;
	private SeqRicevuta ivjSeqRicevuta1 = null;
	private java.awt.Menu ivjVoceAiuto = null;
	private java.awt.Menu ivjVoceCollegamento = null;
	private java.awt.Menu ivjVoceDocumenti = null;
	private java.awt.Menu ivjVoceOperazioniServizio = null;
	private java.awt.Menu ivjVoceRicevute = null;
	private java.awt.Menu ivjVoceSicurezza = null;
	public String modo = "everything";
	private LogInUser ivjLogInUser1 = null;
	private SeqEsito1 ivjSeqEsito11 = null;
	private DOpzioni ivjDOpzioni1 = null;
	private DElaborazioneInCorso ivjDElaborazioneInCorso1 = null;
	/**
	 * Set to 1 by waitClose and waitCloseAggiorna just before they start the closing thread. run
	 * acts only when it holds 1, and nothing in this class sets it back.
	 */
	private int seq = 0;
	public static boolean continua = false;
	private DErrore ivjDErrore1 = null;
	private java.awt.MenuItem ivjMenuItem6 = null;
	private java.awt.MenuItem ivjMenuItem9 = null;
	private java.awt.Menu ivjMControl = null;
	private java.awt.MenuItem ivjMenuItem3 = null;
	private TipoRichiesta ivjTipoRichiesta1 = null;
	private SeqLog ivjSeqLog1 = null;
	private java.awt.MenuItem ivjMenuItem11 = null;
	private java.awt.MenuItem ivjMenuItem14 = null;
	private DNovita ivjDNovita1 = null;
	/**
	 * Class loader rooted at the working directory. It is handed to every ClassRunner that starts
	 * a utility application, in runApplicazione and menuItem18_ActionPerformed.
	 */
	private LocalClassLoader loader = new LocalClassLoader(".");
	/**
	 * Source of the utility list. Menu labels, class names, icon names and readme data are all
	 * read from its vectors with the same index i.
	 */
	private UtilitaInfo infoUtil = new UtilitaInfo();
	private java.awt.Menu ivjVoceApplicazioni = null;
	private DVersioneUtilita ivjDVersioneUtilita1 = null;
	private java.awt.MenuItem ivjMenuItem10 = null;
	/**
	 * Holds one menu item for every infoUtil entry, in infoUtil order, including entries that are
	 * never put in a menu. actionUtilita turns a clicked item back into its infoUtil index through
	 * this order, so the two must stay aligned.
	 */
	private Vector VMIUtilita = new Vector();
	/**
	 * Icons and panels are stored only for utilities placed in the Applicazioni menu. Their
	 * positions therefore shift relative to infoUtil whenever an entry is left out.
	 */
	private Vector VIUtilita = new Vector();
	private Vector VPUtilita = new Vector();
	private int rows = 0;
	private int columns = 0;
	private boolean isRunApplicazione = false;
	private java.awt.Label ivjLUtilita1 = null;
	private java.awt.Panel ivjPUtilita1 = null;
	private talvalix.V9TJU000.utility.ConfiguraConnessione ivjConfiguraConnessione1 = null;
	private java.awt.Menu ivjMenuOpzioni = null;
	private java.awt.MenuItem ivjMenuItem2 = null;
	private java.awt.MenuItem ivjMenuItem15 = null;
	private DOpzioniStampa ivjDOpzioniStampa1 = null;
	/**
	 * Frame background that initialize uses instead of the default blue when the system is AIX.
	 */
	private java.awt.Color colorBackAix =  java.awt.Color.lightGray;
	private java.awt.Color colorBackYellow =  new java.awt.Color(255,255,142);
	private java.awt.MenuItem ivjMenuItem16 = null;
	private java.awt.Panel ivjPanel31 = null;
	private Img ivjImg21 = null;
	private java.awt.Menu ivjMenu7 = null;
	private java.awt.MenuItem ivjMenuItem12 = null;
	private java.awt.MenuItem ivjMenuItem18 = null;
	private java.awt.Menu ivjMenu8 = null;
	private java.awt.MenuItem ivjMenuItem19 = null;
	private java.awt.MenuItem ivjMenuItem20 = null;
	private java.awt.Panel ivjPanel12 = null;
	private java.awt.Label ivjLabel211 = null;
	private java.awt.Label ivjLabel2111 = null;
	private java.awt.Panel ivjPanel1 = null;
	private java.awt.MenuItem ivjMenuItem25 = null;
	private java.awt.MenuItem ivjMenuItem26 = null;
	private java.awt.MenuItem ivjMenuItem28 = null;
	private VisualizzaCertifUtente ivjVisualizzaCertifUtente1 = null;
	private DOpzioniAutentica ivjDOpzioniAutentica1 = null;
	private java.awt.Label ivjLabel2112 = null;
	private java.awt.Label ivjLabel2113 = null;
	private java.awt.GridLayout ivjPanel12GridLayout = null;
	/**
	 * Unlike the other ivj fields, this one has no lazy creation. connEtoM20 builds a new wizard
	 * into it, and only then does connEtoM17 show it.
	 */
	private WizardGenerazioneChiavi ivjFactory1 = null;
	private SeqAutenticaFileNew ivjSeqAutenticaFileNew1 = null;
	private DMessaggio2 ivjDMessaggio21 = null;
	private talvalix.V9TJS000.sicurezza.SeqImportaCertificato ivjSeqImportaCertificato1 = null;
	private java.awt.Label ivjLabel21131 = null;
	private Img ivjImg22 = null;
	private java.awt.GridLayout ivjPanel1GridLayout = null;
	private java.awt.GridLayout ivjPanel31GridLayout = null;
	private Label ivjLabel211311 = null;
	private java.awt.Label ivjLabel211321 = null;
	private java.awt.Panel ivjPanel121 = null;
	private java.awt.GridLayout ivjPanel121GridLayout = null;
	private java.awt.Panel ivjPanel51 = null;
	private java.awt.GridLayout ivjPanel51GridLayout = null;
	private java.awt.Label ivjLabel21132 = null;
	private java.awt.Label ivjLabel21133 = null;
	private java.awt.Panel ivjPanel5 = null;
	private java.awt.GridLayout ivjPanel5GridLayout = null;
	private java.awt.Label ivjLabel21121 = null;
	private java.awt.Panel ivjPanel6 = null;
	private java.awt.GridLayout ivjPanel6GridLayout = null;
	private ApriHelp ivjApriHelp1 = null;
	private talvalix.V9TJR000.ricevute.DOpzioniRicevute ivjDOpzioniRicevute1 = null;
	private talvalix.V9TJC000.controllo.SeqControllaAnn ivjSeqControllaAnn1 = null;
	private Img ivjImg551 = null;
	private java.awt.Label ivjLabel112 = null;
	private java.awt.Panel ivjPanel32 = null;
	private java.awt.FlowLayout ivjPanel32FlowLayout = null;
	/**
	 * Replaced with a new OptionManager on every abilitaFunzioneDisconnetti call, so the
	 * connection option is read again each time.
	 */
	private OptionManager optionManager = null;
	private java.awt.Menu ivjMenu1 = null;
	private AggiornaVersione ivjAggiornaVersione1 = null;
	private DAttenzioneContinua ivjDAttenzioneContinua1 = null;
	private java.awt.MenuItem ivjMenuItem30 = null;
	private ElencoDocumentiGestiti ivjElencoDocumentiGestiti1 = null;
	private java.awt.MenuItem ivjMenuItem17 = null;
	/**
	 * A non-zero controllaPDF result means the user manual is not installed. In that case show
	 * disables two help items, and a click on the help icon shows an error instead of the manual.
	 */
	ControllaHelp    CH=new ControllaHelp(); 
	private DOpzioniSicurezza ivjDOpzioniSicurezza1 = null;
	private java.awt.MenuItem ivjMenuItem21 = null;
	private java.awt.MenuItem ivjMRipristina = null;
	private java.awt.MenuItem ivjMVisualizzaStampa = null;
	private java.awt.MenuItem ivjMenuItem4 = null;
	private VisDocumenti ivjVisDocumenti1 = null;
	private talvalix.V9TJC000.controllo.AutenticatoreMF ivjAutenticatoreMF1 = null;
	private java.awt.MenuItem ivjMenuItem5 = null;
	private java.awt.MenuItem ivjMInvia = null;
	private talvalix.V9TJC000.controllo.SeqInvia ivjSeqInvia1 = null;
	private java.awt.Panel ivjPanel311 = null;
	private java.awt.FlowLayout ivjPanel311FlowLayout = null;
/**
 * Schermo1 constructor comment.
 */
public Schermo1() {
	// Builds the whole layout and the listener wiring. The menu bar, utility items and user labels
	// are only filled later, by show.
	super();
	initialize();
}
/**
 * Schermo1 constructor comment.
 * @param title java.lang.String
 */
public Schermo1(String title) {
	// Only sets the title. initialize is not called, so this constructor sets up no panels, no
	// listeners and no error log.
	super(title);
}
/**
 * Re-evaluates the Disconnetti item; show calls it after the login dialog and connEtoM1 after a
 * user switch. The item is first enabled, then disabled when the connection option is "3" or "4".
 * The final state therefore depends on that option alone, and it replaces the AIX-only disabling
 * done when getMenuItem24 created the item.
 */
public void abilitaFunzioneDisconnetti() {
	optionManager = new OptionManager();
	getMenuItem24().setEnabled(true);
	if (optionManager.getConn().equals("3") || optionManager.getConn().equals("4") ) 
	getMenuItem24().setEnabled(false);
	return;
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
	// Each test compares the event source with the item returned by its getter; the getter creates
	// the item if it is still missing. The tests are not exclusive, so an item listed twice runs
	// both handlers, in the order written here.
	if (e.getSource() == Schermo1.this.getMenuItem2121()) 
			conn47(e);
		if (e.getSource() == Schermo1.this.getMenuItem13()) 
			conn96(e);
		// Copia ambiente runs two handlers on the same SeqCopiaChiavePrivata: conn88 calls
		// inizializza, then conn77 shows it.
		if (e.getSource() == Schermo1.this.getMCopia()) 
			conn88(e);
		if (e.getSource() == Schermo1.this.getMCopia()) 
			conn77(e);
		// Cambia password works the same way: conn100 calls inizializza, then conn109 shows the
		// dialog.
		if (e.getSource() == Schermo1.this.getMenuItem27()) 
			conn100(e);
		if (e.getSource() == Schermo1.this.getMenuItem27()) 
			conn109(e);
		if (e.getSource() == Schermo1.this.getMenuItem6()) 
			conn110(e);
		if (e.getSource() == Schermo1.this.getMenuItem43()) 
			conn121(e);
		if (e.getSource() == Schermo1.this.getMenuItem24()) 
			conn108(e);
		if (e.getSource() == Schermo1.this.getMApri()) 
			conn140(e);
		if (e.getSource() == Schermo1.this.getMenuItem42()) 
			conn112(e);
		if (e.getSource() == Schermo1.this.getMenuItem1()) 
			conn103(e);
		if (e.getSource() == Schermo1.this.getMenuItem44()) 
			conn93(e);
		if (e.getSource() == Schermo1.this.getMenuItem7()) 
			conn92(e);
		if (e.getSource() == Schermo1.this.getMEsito()) 
			connEtoM2(e);
		if (e.getSource() == Schermo1.this.getMenuItem45()) 
			connEtoM1(e);
		if (e.getSource() == Schermo1.this.getMenuItem9()) 
			connEtoM9(e);
		if (e.getSource() == Schermo1.this.getMenuItem3()) 
			connEtoM5(e);
		if (e.getSource() == Schermo1.this.getMenuItem19()) 
			connEtoM12(e);
		if (e.getSource() == Schermo1.this.getMenuItem11()) 
			connEtoC2(e);
		if (e.getSource() == Schermo1.this.getMenuItem10()) 
			connEtoM18(e);
		if (e.getSource() == Schermo1.this.getMenuItem23()) 
			connEtoM19(e);
		if (e.getSource() == Schermo1.this.getMenuItem15()) 
			connEtoM3(e);
		if (e.getSource() == Schermo1.this.getMenuItem2()) 
			connEtoM11(e);
		if (e.getSource() == Schermo1.this.getMenuItem20()) 
			connEtoM10(e);
		if (e.getSource() == Schermo1.this.getMenuItem29()) 
			connEtoM14(e);
		if (e.getSource() == Schermo1.this.getMenuItem25()) 
			connEtoM15(e);
		// For Imposta ambiente, connEtoM20 must run before connEtoM17. It builds the
		// WizardGenerazioneChiavi that getFactory1 returns, and getFactory1 creates nothing
		// itself. In the reverse order the first click would call show on a null field.
		if (e.getSource() == Schermo1.this.getMenuItem18()) 
			connEtoM20(e);
		if (e.getSource() == Schermo1.this.getMenuItem18()) 
			connEtoM17(e);
		if (e.getSource() == Schermo1.this.getMenuItem12()) 
			connEtoC3(e);
		if (e.getSource() == Schermo1.this.getMenuItem28()) 
			connEtoM4(e);
		if (e.getSource() == Schermo1.this.getMenuItem14()) 
			connEtoC4(e);
		if (e.getSource() == Schermo1.this.getMenuItem26()) 
			connEtoM13(e);
		if (e.getSource() == Schermo1.this.getMenuItem16()) 
			connEtoM16(e);
		if (e.getSource() == Schermo1.this.getMenuItem30()) 
			connEtoM23(e);
		if (e.getSource() == Schermo1.this.getMenuItem17()) 
			connEtoM21(e);
		if (e.getSource() == Schermo1.this.getMenuItem21()) 
			connEtoM22(e);
		if (e.getSource() == Schermo1.this.getMRipristina()) 
			connEtoM24(e);
		if (e.getSource() == Schermo1.this.getMVisualizzaStampa()) 
			connEtoM6(e);
		if (e.getSource() == Schermo1.this.getMenuItem4()) 
			connEtoC8(e);
		if (e.getSource() == Schermo1.this.getMenuItem5()) 
			connEtoC9(e);
		if (e.getSource() == Schermo1.this.getMInvia()) 
			connEtoM7(e);
	// Runs for every event after the fixed items, so the items built by makeUtilita are handled
	// here. Fixed items match nothing in its loop.
	actionUtilita(e);
	return;
}
/**
 * Finds the utility by identity. The event source is compared with VMIUtilita entry i for each i
 * below infoUtil's count, and a match starts utility i. This relies on makeUtilita having added
 * exactly one item per infoUtil entry, in the same order.
 */
private void actionUtilita(java.awt.event.ActionEvent eUtil){
	for(int i=0;i<infoUtil.getNumUtilita();i++){
		if(eUtil.getSource()==VMIUtilita.elementAt(i)){
			runApplicazione(i);
		}
	}
	return;
}
/**
 * Centra il componente sullo schermo, spostandolo di dx, dy.
 */
private void centra(java.awt.Component c, int dx, int dy) {
	// Screen size is read on every call, so the position follows the current display.
	Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
	java.awt.Dimension sd2 = c.getSize();
	// The height is reduced by the fraction CostantiGlobali.riduzione before centring, starting
	// from the current size, so every further call on the same component reduces it again.
	// Example: with a 1024x768 screen, a 400x200 dialog and a riduzione of 0.1, the height becomes
	// 180, x is (1024-400)/2 = 312 and y is (768-180)/2 = 294; dx and dy are then added.
	sd2.height=(int)(sd2.height*(1-CostantiGlobali.riduzione));
	c.setSize(sd2.width, sd2.height);
	int x = (sd.width - sd2.width) / 2;
 	int y = (sd.height - sd2.height) / 2;
	c.setLocation(x + dx, y + dy);
	return;
}
/**
 * Pre-check and backup step of the multiuser restore. connEtoM24 calls it after building and
 * configuring a fresh GestioneMultiUtenza. It returns false, and the restore stops, when the invio
 * folder under the root is missing or empty, when listing throws, or when the user does not
 * confirm. Otherwise it renames the musps and muspsrec folders with a timestamp suffix and passes
 * both new paths to that GestioneMultiUtenza.
 */
private boolean cercaDir() {
	try{
		String nomePath = CurrentDirectory.getRoot() +"invio";
		File f = new File(nomePath);
		String	[] lista = null;
		// File.list returns null for a path that is not a readable directory, so the null test
		// covers a missing invio folder as well as an empty one.
		lista = f.list();
		if(lista == null || lista.length == 0){
			getDErrore1().cancellaRighe();
			getDErrore1().setRiga2("Non e' possibile effettuare l'operazione di");
			getDErrore1().setRiga3("ripristino in quanto non risultano utenti da");
			getDErrore1().setRiga4("ripristinare.");
			getDErrore1().setModal(true);
			// The error dialog is modal, so the method returns false only after the user has
			// closed the message.
			getDErrore1().show();
			return false;
		}
	}catch(Exception e){
		return false;
	}
		
	getDAttenzioneContinua1().setTitle("Multiutenza - Aggiungi");
	getDAttenzioneContinua1().setLabel11Text("       ");
	getDAttenzioneContinua1().setLabel12Text(" Attenzione!   La funzione di ripristino della multiutenza");
	getDAttenzioneContinua1().setFontLabel12(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
	getDAttenzioneContinua1().setLabel13Text(" cancella la multiutenza attualmente esistente.");
	getDAttenzioneContinua1().setFontLabel13(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
	getDAttenzioneContinua1().setLabel14Text(" Pertanto tale funzione deve essere effettuata solo nel caso");
	getDAttenzioneContinua1().setLabel15Text(" in cui la multiutenza non funzioni correttamente.");
	getDAttenzioneContinua1().setLabel16Text(" ");
	getDAttenzioneContinua1().setLabel17Text(" Per ulteriori informazioni premere \"?\"; per continuare");
	getDAttenzioneContinua1().setLabel18Text(" premere \"Continua\", altrimenti premere \"Annulla\".");
	
	// Help page path built from user.dir, the help folder and the page name, joined with the
	// platform separator.
	getDAttenzioneContinua1().setHelp(System.getProperty("user.dir")+
					  FS+
					  "help"+
					  FS +
					  "8.1.4");
	getDAttenzioneContinua1().setSize(470,240);
	// getDAttenzioneContinua1 made the dialog modal, so getRitorno below is read only after the
	// user has answered.
	getDAttenzioneContinua1().show();
	
	// Only a return value of 1 lets the restore go on. Any other value leaves both folders
	// untouched and makes connEtoM24 stop before showing the multiuser dialog.
	if(getDAttenzioneContinua1().getRitorno()!= 1)
		return false;
		
	// ridenominio le cartelle 
	String dataOra = impostaDataOra();
	
	String nomeMusps = CurrentDirectory.getRoot()+ "prog" + FS + "musps";
	String nomeMuspsNew = CurrentDirectory.getRoot()+ "prog" + FS + "musps_" + dataOra;
	
	File f1 = new File(nomeMusps);
	File f2 = new File(nomeMuspsNew);
	// The renameTo result is printed, not tested, so the later steps run whether or not the folder
	// was actually renamed.
	System.out.println ("esito musps: " + f1.renameTo(f2));
	
	String nomeMuspsRec = CurrentDirectory.getRoot()+ "prog" + FS + "exe" + FS  + "muspsrec";
	String nomeMuspsRecNew = CurrentDirectory.getRoot()+ "prog"+ FS + "exe" + FS  + "muspsrec_" +dataOra;
	
	File f3 = new File(nomeMuspsRec);
	File f4 = new File(nomeMuspsRecNew);
	System.out.println ("esito muspsrec: " + f3.renameTo(f4));
	
	// This must reach the same instance that connEtoM24 shows next. That holds because connEtoM24
	// recreated the dialog before calling this method.
	getGestioneMultiUtenza1().setMuspsFilesBck(nomeMuspsNew,nomeMuspsRecNew);
	
	return true;
}
/**
 * Verifica tramite rasdial95 se e' attiva una connessione Entratel.
 */
public boolean checkConnessione() {
	// Runs rasdial95 from the exe folder, a path relative to the working directory, and waits for
	// it to finish before reading its output. The result is true only when the first line starts
	// with "Connected to" and the second line, trimmed and upper-cased, starts with the expected
	// connection name. Any other output, a launch failure or an interrupted wait gives false.
	// dispose calls this on WIN only.
	Process p = null;
	boolean ex = false;
	String lineaLetta = null;
	try{
		Runtime r = Runtime.getRuntime();
		p = r.exec("exe" + FS + "rasdial95");
		ex = true;
	}catch(IOException e){
		ex = false;
		e.printStackTrace();
		return false;
	}
	if (ex){
		try {
			// Waiting comes before reading, so the output is examined only once the process has
			// ended, and only its first one or two lines.
			p.waitFor();
			InputStream es = p.getInputStream();
			BufferedReader dis = new BufferedReader(new InputStreamReader(es));
			lineaLetta = dis.readLine();
			if(lineaLetta != null && lineaLetta.startsWith("Connected to")){
				lineaLetta = dis.readLine();
				// The stream is closed and the process destroyed on this early return as well as
				// on the normal path below.
				if(lineaLetta != null && lineaLetta.trim().toUpperCase().startsWith("ENTRATEL")){
					es.close();
					p.destroy();
					return true;					
				}
			}
			es.close();
			p.destroy();
		    } 
		catch (InterruptedException e) {e.printStackTrace();}
		catch (IOException e) {e.printStackTrace();}}
		return false;
 }
/**
 * Shared by help(5) and the help icon. Both open the manual through the ApriHelp dialog owned by
 * this frame.
 */
private void chiamaPDF() {
	getApriHelp1().show();
	return ;
}
/**
 * Title-bar close, reached through windowClosing. It goes through the overridden dispose, so the
 * frame can stay open if the user declines to drop the connection.
 */
private void conn0(java.awt.event.WindowEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * First of the two Cambia password steps; conn109 shows the same instance next.
 */
private void conn100(java.awt.event.ActionEvent arg1) {
	try {
		getSeqCambiaPassword1().inizializza();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Elimina in the Multiutenza menu. The field is cleared so a new dialog is built, and setFun gives
 * it the operation name. waitClose runs after show returns and starts the closing sequence when
 * the dialog asked for a shutdown.
 */
private void conn103(java.awt.event.ActionEvent arg1) {
	try {
		ivjGestioneMultiUtenza1 = null;
		getGestioneMultiUtenza1().setTitle("Multiutenza - elimina");
		getGestioneMultiUtenza1().setFun("elimina");
		getGestioneMultiUtenza1().show();
		waitClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Disconnetti menu item. dispose also opens this dialog when it closes with an active connection.
 */
private void conn108(java.awt.event.ActionEvent arg1) {
	try {
		getDisconnessione1().visualizza();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn109(java.awt.event.ActionEvent arg1) {
	try {
		getSeqCambiaPassword1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Singolo file under Controlla. The shared FControlla is initialised again before every showing,
 * whereas connEtoM9 shows the same instance with argument 2 and no new initialisation.
 */
private void conn110(java.awt.event.ActionEvent arg1) {
	try {
		getFControlla1().inizializza();
		getFControlla1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Versione submenu: first item, showing the application version dialog.
 */
private void conn112(java.awt.event.ActionEvent arg1) {
	try {
		getDVersioneAppl1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Versione submenu: Controlli item.
 */
private void conn121(java.awt.event.ActionEvent arg1) {
	try {
		getDVersione1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn127(java.awt.event.ActionEvent arg1) {
	try {
		Compiler.disable();
		getSeqRicevuta1().inizializza();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn130(java.awt.event.ActionEvent arg1) {
	try {
		getSeqElencoDichiarazioni1().selezioneOperazione(2);
		getSeqElencoDichiarazioni1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn131(java.awt.event.ActionEvent arg1) {
	try {
		getSeqRicevuta1().inizializza();
		getSeqRicevuta1().selezioneOperazione(2, "RR");
		getSeqRicevuta1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn139(java.awt.event.ActionEvent arg1) {
	try {
		getSeqRicevuta1().show();
		Compiler.enable();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Ricevute menu, Apri item; the same ApriRicevute instance is reused on every click.
 */
private void conn140(java.awt.event.ActionEvent arg1) {
	try {
		getApriRicevute1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn19(java.awt.event.ActionEvent arg1) {
}
private void conn44(java.awt.event.ActionEvent arg1) {
}
/**
 * Esci menu item. Closing follows the same path as the title-bar close, including the possible
 * confirmation.
 */
private void conn47(java.awt.event.ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn6(java.awt.event.ActionEvent arg1) {
}
private void conn74(java.awt.event.ActionEvent arg1) {
	try {
		getSeqElencoDichiarazioni1().selezioneOperazione(1);
		getSeqElencoDichiarazioni1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn77(java.awt.event.ActionEvent arg1) {
	try {
		getSeqCopiaChiavePrivata1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn80(java.awt.event.ActionEvent arg1) {
}
private void conn88(java.awt.event.ActionEvent arg1) {
	try {
		getSeqCopiaChiavePrivata1().inizializza();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn89(java.awt.event.ActionEvent arg1) {
}
private void conn92(java.awt.event.ActionEvent arg1) {
	// Aggiungi in the Multiutenza menu. Like Elimina, it uses a freshly built dialog with its own
	// mode string and checks for a shutdown request afterwards.
	try {
		ivjGestioneMultiUtenza1 = null;
		getGestioneMultiUtenza1().setTitle("Multiutenza - aggiungi");
		getGestioneMultiUtenza1().setFun("aggiungi");
		getGestioneMultiUtenza1().show();
		waitClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn93(java.awt.event.ActionEvent arg1) {
	// Modifica in the Multiutenza menu, with the same fresh-dialog and shutdown pattern.
	try {
		ivjGestioneMultiUtenza1 = null;
		getGestioneMultiUtenza1().setTitle("Multiutenza - modifica");
		getGestioneMultiUtenza1().setFun("modifica");
		getGestioneMultiUtenza1().show();
		waitClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Glossario menu item; choice 3 in help opens the glossary HTML page.
 */
private void conn96(java.awt.event.ActionEvent arg1) {
	try {
		help(3);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void conn99(java.awt.event.ActionEvent arg1) {
}
/**
 * Click on the help icon; img22_MouseClicked decides between the error message and the manual.
 */
private void connEtoC1(java.awt.event.MouseEvent arg1) {
	try {
		this.img22_MouseClicked(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Novita' menu item; choice 7 in help opens the news HTML page.
 */
private void connEtoC2(java.awt.event.ActionEvent arg1) {
	try {
		help(7);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Autentica > Singolo file.
 */
private void connEtoC3(java.awt.event.ActionEvent arg1) {
	try {
		seqAutentica();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Manuale utente menu item. Choice 5 in help goes to chiamaPDF without checking whether the manual
 * is installed; show disables this item when it is missing.
 */
private void connEtoC4(java.awt.event.ActionEvent arg1) {
	try {
		help(5);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoC5(java.awt.event.MouseEvent arg1) {
	try {
		this.img22_MouseEntered(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoC6(java.awt.event.MouseEvent arg1) {
	try {
		this.img22_MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoC7(java.awt.event.MouseEvent arg1) {
	try {
		this.img22_MouseExited(arg1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Visualizza under Documenti, opening the document viewer through visualizza.
 */
private void connEtoC8(java.awt.event.ActionEvent arg1) {
	try {
		visualizza();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Autentica > Piu' file, shown through a new modal authenticator each time.
 */
private void connEtoC9(java.awt.event.ActionEvent arg1) {
	try {
		seqAutenticaMF();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Lavora con switches user. A fresh LogInUser is built each time and put in its work-with mode.
 * Afterwards the Disconnetti item, the user label and the attestation labels are refreshed the way
 * show does at startup. Unlike show, this sets the user label whatever the number of users.
 */
private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		ivjLogInUser1 = null;
		getLogInUser1().showUnderlavoraCon();
		getLogInUser1().show();
		abilitaFunzioneDisconnetti();
		getLabel21131().setText("UTENTE: "+Userinfo.getIdentificativo());
		VerificaValiditaCertificato	VVC = new VerificaValiditaCertificato();
		// Created only for what its constructor does; the instance is not kept.
		new VerificaGU();
		// getCertificato decides whether the attestation lines appear at all; getValidita decides
		// whether the warning dialog follows. Without a certificate both lines are emptied.
		if (VVC.getCertificato ())
		{
			getLabel211311().setText("Attestazione d'iscrizione");
			getLabel211321().setText("valida fino al 31/12/2002");
			if (!VVC.getValidita ())
			{
				getDMessaggio21().setTitle("Attenzione");
				getDMessaggio21().setImage(2);
				getDMessaggio21().setRiga1("");
				getDMessaggio21().setLriga2("E' possibile utilizzare l'attestazione d'iscrizione");
				getDMessaggio21().setRiga3  ("dell'utente non oltre la data del 31/12/2002.");
				getDMessaggio21().setModal(true);
				// Centred with a 120 by 30 offset after its height has been reduced by centra.
				centra(getDMessaggio21(), 120, 30);
				getDMessaggio21().show();
			}
		}
		else
		{
			getLabel211311().setText("");
			getLabel211321().setText("");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM10(java.awt.event.ActionEvent arg1) {
	// Storico > Sicurezza: log type 2 is set before avvio runs.
	try {
		getSeqLog1().setTipoLog(2);
		getSeqLog1().avvio();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM11(java.awt.event.ActionEvent arg1) {
	// Opzioni > Stampa, the shared print options dialog.
	try {
		getDOpzioniStampa1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM12(java.awt.event.ActionEvent arg1) {
	// Storico > Autentica: log type 1 is set before avvio runs.
	try {
		getSeqLog1().setTipoLog(1);
		getSeqLog1().avvio();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM13(java.awt.event.ActionEvent arg1) {
	// Opzioni > Ricevute. Call type 2 is set before every showing of the shared dialog.
	try {
		getDOpzioniRicevute1().setTipoChiamata(2);
		getDOpzioniRicevute1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM14(java.awt.event.ActionEvent arg1) {
	// Sicurezza > Visualizza certificati utente.
	try {
		getVisualizzaCertifUtente1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM15(java.awt.event.ActionEvent arg1) {
	// Opzioni > Autentica.
	try {
		getDOpzioniAutentica1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM16(java.awt.event.ActionEvent arg1) {
	// Controlla > Richieste annullamento.
	try {
		getSeqControllaAnn1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM17(java.awt.event.ActionEvent arg1) {
	// Shows the wizard that connEtoM20 has just stored. If that construction failed, the field is
	// still null or holds an older wizard.
	try {
		getFactory1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM18(java.awt.event.ActionEvent arg1) {
	// Versione > Applicazioni: version dialog for the utility applications.
	try {
		getDVersioneUtilita1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM19(java.awt.event.ActionEvent arg1) {
	// Sito WEB > Connetti. The connection dialog is initialised again before every showing.
	try {
		getConfiguraConnessione1().inizializza();
		getConfiguraConnessione1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM2(java.awt.event.ActionEvent arg1) {
	// Documenti > Verifica controllo.
	try {
		getSeqEsito11().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Builds a new key-generation wizard owned by this frame on every Imposta ambiente click and
 * stores it through setFactory1. If construction throws, the returned value is null and
 * ivjFactory1 keeps its previous value, which is null before the first success.
 */
private WizardGenerazioneChiavi connEtoM20(java.awt.event.ActionEvent arg1) {
	WizardGenerazioneChiavi connEtoM20Result = null;
	try {
		connEtoM20Result = new WizardGenerazioneChiavi(this);
		setFactory1(connEtoM20Result);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return connEtoM20Result;
}
private void connEtoM21(java.awt.event.ActionEvent arg1) {
	// Aiuto > Aggiorna > Manuale utente. Update type "H" is set, and waitCloseAggiorna(1) then
	// checks whether the update asked for the application to close.
	try {
		getAggiornaVersione1().setTipoAggiornamento("H");
		getAggiornaVersione1().show();
		waitCloseAggiorna(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM22(java.awt.event.ActionEvent arg1) {
	// Opzioni > Sicurezza.
	try {
		getDOpzioniSicurezza1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM23(java.awt.event.ActionEvent arg1) {
	// Aiuto > Aggiorna > Documenti gestiti. waitCloseAggiorna(2) reads the close request from this
	// dialog.
	try {
		getElencoDocumentiGestiti1().show();
		waitCloseAggiorna(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
/**
 * Ripristina differs from the other multiuser handlers. cercaDir runs after the dialog is built
 * and configured but before it is shown, and a false result ends the handler with nothing shown.
 */
private void connEtoM24(java.awt.event.ActionEvent arg1) {
	try {
		ivjGestioneMultiUtenza1 = null;
		getGestioneMultiUtenza1().setTitle("Multiutenza - ripristina");
		getGestioneMultiUtenza1().setFun("ripristina");

		if(!cercaDir())
			return;
	
		getGestioneMultiUtenza1().show();
		waitClose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM3(java.awt.event.ActionEvent arg1) {
	// The options dialog is dropped once show returns, so the next Opzioni > Sistema click builds
	// a new one.
	try {
		getDOpzioni1().show();
		ivjDOpzioni1 = null;
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM4(java.awt.event.ActionEvent arg1) {
	// Sicurezza > Importa certificato.
	try {
		getSeqImportaCertificato1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM5(java.awt.event.ActionEvent arg1) {
	// Documenti > Annulla. The request-type dialog is rebuilt on every click.
	try {
		ivjTipoRichiesta1 = null;
		getTipoRichiesta1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM6(java.awt.event.ActionEvent arg1) {
	// Ricevute > Visualizza/Stampa. The shared receipt sequence is initialised again before each
	// showing.
	try {
		getSeqRicevuta1().inizializza();
		getSeqRicevuta1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM7(java.awt.event.ActionEvent arg1) {
	// Documenti > Invia.
	try {
		getSeqInvia1().show();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void connEtoM9(java.awt.event.ActionEvent arg1) {
	// Controlla > Fornitura su più file, using the same FControlla instance as conn110.
	try {
		getFControlla1().show(2);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ;
}
private void controllaRipristina() {
}
/**
 * Cancella i file temporanei di lavoro.
 */
private void delFileTemporanei() {
	// Names are relative, so they resolve against the working directory. Missing files are skipped
	// and delete results are ignored. show runs this at startup and dispose at exit.
	File f1 = new File("elabric");
	if (f1.exists())
		f1.delete();
	File f2 = new File("tempAut");
	if (f2.exists())
		f2.delete();
	File f3 = new File("fileappo");
	if (f3.exists())
		f3.delete();
	File f4 = new File("firmaTemp");
	if (f4.exists())
		f4.delete();
}
/**
 * Chiude l'applicazione, chiedendo conferma se e' attiva la connessione al sito WEB.
 */
public void dispose() {
	boolean checkConnessione = false;
	// Temporary files are removed before any confirmation, so they are gone even when the user
	// then cancels the exit.
	delFileTemporanei();
	// Systems other than WIN do not run the probe. A leftover exe/connect.out stands for a
	// connection, so it is deleted and the disconnect dialog is shown. That branch always ends in
	// System.exit, so the code below it only runs on WIN.
	if (CostantiGlobali.SistemaOp.equals("WIN")) {
		checkConnessione = checkConnessione();
	} else {
		File fOut = new File("exe" + FS + "connect.out");
		if (fOut.exists()) {
			fOut.delete();
			getDisconnessione1().visualizza();
		}
		caller.clear();
		super.dispose();
		System.exit(0);
	}
	// On WIN with an active connection the user must confirm. Declining returns here and leaves
	// the frame open.
	if (checkConnessione) {
		getDMessaggioChiusura1().setTitle("Attenzione");
		// getDMessaggioChiusura1 was called just above, so the field is set here unless its
		// creation threw.
		ivjDMessaggioChiusura1.cancellaRighe();
		ivjDMessaggioChiusura1.setRiga1("Uscendo dal programma");
		ivjDMessaggioChiusura1.setRiga2("La connessione con il sito WEB verr\u00e0 chiusa");
		ivjDMessaggioChiusura1.setRiga3("Si vuole proseguire nell'uscita ?");
		centra(ivjDMessaggioChiusura1, 0, 0);
		ivjDMessaggioChiusura1.show();
		// getDMessaggioChiusura1 made the dialog modal, so getOk is read only after the user has
		// answered.
		if (!ivjDMessaggioChiusura1.getOk())
			return;
		getDisconnessione1().visualizza();
		// caller.clear runs before the frame is released and the JVM exits. identifica must have
		// supplied the caller, or this call throws.
		caller.clear();
		super.dispose();
		System.exit(0);
	} else {
		caller.clear();
		super.dispose();
		System.exit(0);
	}
}
/**
 * Return the AggiornaVersione1 property value.
 * @return talvalix.V9TJU000.utility.AggiornaVersione
 */
private AggiornaVersione getAggiornaVersione1() {
	// Every get* below follows this pattern: the component is created and named on the first call
	// and reused afterwards. A Throwable during creation is only printed by handleException, so
	// the getter can return null.
	try {
		if (ivjAggiornaVersione1 == null) {
			ivjAggiornaVersione1 = new talvalix.V9TJU000.utility.AggiornaVersione(this);
			ivjAggiornaVersione1.setName("AggiornaVersione1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjAggiornaVersione1;
}
/**
 * Return the ApriHelp1 property value.
 * @return talvalix.V9TJU000.utility.ApriHelp
 */
private ApriHelp getApriHelp1() {
	try {
		if (ivjApriHelp1 == null) {
			ivjApriHelp1 = new talvalix.V9TJU000.utility.ApriHelp(this);
			ivjApriHelp1.setName("ApriHelp1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjApriHelp1;
}
/**
 * Return the ApriRicevute1 property value.
 * @return talvalix.V9TJR000.ricevute.ApriRicevute
 */
private talvalix.V9TJR000.ricevute.ApriRicevute getApriRicevute1() {
	try {
		if (ivjApriRicevute1 == null) {
			ivjApriRicevute1 = new talvalix.V9TJR000.ricevute.ApriRicevute(this);
			ivjApriRicevute1.setName("ApriRicevute1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjApriRicevute1;
}
/**
 * Return the AutenticatoreMF1 property value.
 * @return talvalix.V9TJC000.controllo.AutenticatoreMF
 */
private talvalix.V9TJC000.controllo.AutenticatoreMF getAutenticatoreMF1() {
	try {
		if (ivjAutenticatoreMF1 == null) {
			ivjAutenticatoreMF1 = new talvalix.V9TJC000.controllo.AutenticatoreMF(this);
			ivjAutenticatoreMF1.setName("AutenticatoreMF1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjAutenticatoreMF1;
}
/**
 * Return the CLayout property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getCLayout() {
	try {
		if (ivjCLayout == null) {
			ivjCLayout = new java.awt.Panel();
			ivjCLayout.setName("CLayout");
			ivjCLayout.setLayout(new java.awt.BorderLayout());
			ivjCLayout.setBackground(new java.awt.Color(86,117,171));
			// Panel311, which holds the central logo, fills the centre. The background set first
			// is replaced a few steps later, so the panel ends up (60,99,138), the same colour as
			// the frame.
			getCLayout().add(getPanel311(), "Center");
			ivjCLayout.setBackground(new java.awt.Color(60,99,138));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjCLayout;
}
/**
 * Return the ConfiguraConnessione1 property value.
 * @return talvalix.V9TJU000.utility.ConfiguraConnessione
 */
private talvalix.V9TJU000.utility.ConfiguraConnessione getConfiguraConnessione1() {
	try {
		if (ivjConfiguraConnessione1 == null) {
			ivjConfiguraConnessione1 = new talvalix.V9TJU000.utility.ConfiguraConnessione(this);
			ivjConfiguraConnessione1.setName("ConfiguraConnessione1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjConfiguraConnessione1;
}
/**
 * Return the DAttenzioneContinua1 property value.
 * @return talvalix.V9TJU000.utility.DAttenzioneContinua
 */
private DAttenzioneContinua getDAttenzioneContinua1() {
	try {
		if (ivjDAttenzioneContinua1 == null) {
			ivjDAttenzioneContinua1 = new DAttenzioneContinua(this);
			ivjDAttenzioneContinua1.setName("DAttenzioneContinua1");
			// Made modal at creation, so show in cercaDir returns only after the user has chosen
			// and getRitorno is ready to read.
			ivjDAttenzioneContinua1.setModal(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDAttenzioneContinua1;
}
/**
 * Return the DElaborazioneInCorso1 property value.
 * @return talvalix.V9TJU000.utility.DElaborazioneInCorso
 */
private talvalix.V9TJU000.utility.DElaborazioneInCorso getDElaborazioneInCorso1() {
	try {
		if (ivjDElaborazioneInCorso1 == null) {
			ivjDElaborazioneInCorso1 = new talvalix.V9TJU000.utility.DElaborazioneInCorso(this);
			ivjDElaborazioneInCorso1.setName("DElaborazioneInCorso1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDElaborazioneInCorso1;
}
/**
 * Return the DErrore1 property value.
 * @return talvalix.V9TJU000.utility.DErrore
 */
private talvalix.V9TJU000.utility.DErrore getDErrore1() {
	try {
		if (ivjDErrore1 == null) {
			ivjDErrore1 = new talvalix.V9TJU000.utility.DErrore(this);
			ivjDErrore1.setName("DErrore1");
		        // Modal shared error dialog, used by cercaDir, img22_MouseClicked, runApplicazione
		        // and menuItem18_ActionPerformed. Callers empty its rows with cancellaRighe before
		        // setting their own text.
		        ivjDErrore1.setModal(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDErrore1;
}
/**
 * Return the DErrore51 property value.
 * @return talvalix.V9TJU000.utility.DErrore
 */
private DErrore getDErrore51() {
	try {
		if (ivjDErrore51 == null) {
			ivjDErrore51 = new talvalix.V9TJU000.utility.DErrore(this);
			ivjDErrore51.setName("DErrore51");
			if(CostantiGlobali.SistemaOp.equals("WIN") ||
				CostantiGlobali.SistemaOp.equals("AIX") ){
				ivjDErrore51 = new talvalix.V9TJU000.utility.DErrore((java.awt.Frame)getParent());
				ivjDErrore51.setName("DErrore51");
			}
		    ivjDErrore51.setModal(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDErrore51;
}
/**
 * Return the Disconnessione1 property value.
 * @return talvalix.V9TJU000.utility.Disconnessione
 */
private talvalix.V9TJU000.utility.Disconnessione getDisconnessione1() {
	try {
		if (ivjDisconnessione1 == null) {
			ivjDisconnessione1 = new talvalix.V9TJU000.utility.Disconnessione(this);
			ivjDisconnessione1.setName("Disconnessione1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDisconnessione1;
}
/**
 * Return the DMessaggio21 property value.
 * @return talvalix.V9TJU000.utility.DMessaggio2
 */
private DMessaggio2 getDMessaggio21() {
	try {
		if (ivjDMessaggio21 == null) {
			ivjDMessaggio21 = new talvalix.V9TJU000.utility.DMessaggio2(this);
			ivjDMessaggio21.setName("DMessaggio21");
			 // Modal, so the attestation warning in show and in connEtoM1 blocks until the user
			 // closes it.
			 ivjDMessaggio21.setModal(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDMessaggio21;
}
/**
 * Return the DMessaggioChiusura1 property value.
 * @return talvalix.V9TJU000.utility.DMessaggioChiusura
 */
private DMessaggioChiusura getDMessaggioChiusura1() {
	try {
		if (ivjDMessaggioChiusura1 == null) {
			ivjDMessaggioChiusura1 = new talvalix.V9TJU000.utility.DMessaggioChiusura(this);
			ivjDMessaggioChiusura1.setName("DMessaggioChiusura1");
			// Modal, so dispose reads getOk only after the user has answered the exit question.
			ivjDMessaggioChiusura1.setModal(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDMessaggioChiusura1;
}
/**
 * Return the DNovita1 property value.
 * @return talvalix.V9TJU000.utility.DNovita
 */
private DNovita getDNovita1() {
	try {
		if (ivjDNovita1 == null) {
			// Used both for the startup news text and for the readme of a utility before it
			// starts.
			ivjDNovita1 = new talvalix.V9TJU000.utility.DNovita(this);
			ivjDNovita1.setName("DNovita1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDNovita1;
}
/**
 * Return the DOpzioni1 property value.
 * @return talvalix.V9TJU000.utility.DOpzioni
 */
private talvalix.V9TJU000.utility.DOpzioni getDOpzioni1() {
	try {
		if (ivjDOpzioni1 == null) {
			ivjDOpzioni1 = new talvalix.V9TJU000.utility.DOpzioni(this);
			ivjDOpzioni1.setName("DOpzioni1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDOpzioni1;
}
/**
 * Return the DOpzioniAutentica1 property value.
 * @return talvalix.V9TJU000.utility.DOpzioniAutentica
 */
private talvalix.V9TJU000.utility.DOpzioniAutentica getDOpzioniAutentica1() {
	try {
		if (ivjDOpzioniAutentica1 == null) {
			ivjDOpzioniAutentica1 = new talvalix.V9TJU000.utility.DOpzioniAutentica(this);
			ivjDOpzioniAutentica1.setName("DOpzioniAutentica1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDOpzioniAutentica1;
}
/**
 * Return the DOpzioniRicevute1 property value.
 * @return talvalix.V9TJR000.ricevute.DOpzioniRicevute
 */
private talvalix.V9TJR000.ricevute.DOpzioniRicevute getDOpzioniRicevute1() {
	try {
		if (ivjDOpzioniRicevute1 == null) {
			ivjDOpzioniRicevute1 = new talvalix.V9TJR000.ricevute.DOpzioniRicevute(this);
			ivjDOpzioniRicevute1.setName("DOpzioniRicevute1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDOpzioniRicevute1;
}
/**
 * Return the DOpzioniSicurezza1 property value.
 * @return talvalix.V9TJU000.utility.DOpzioniSicurezza
 */
private DOpzioniSicurezza getDOpzioniSicurezza1() {
	try {
		if (ivjDOpzioniSicurezza1 == null) {
			ivjDOpzioniSicurezza1 = new talvalix.V9TJU000.utility.DOpzioniSicurezza(this);
			ivjDOpzioniSicurezza1.setName("DOpzioniSicurezza1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDOpzioniSicurezza1;
}
/**
 * Return the DOpzioniStampa1 property value.
 * @return talvalix.V9TJU000.utility.DOpzioniStampa
 */
private DOpzioniStampa getDOpzioniStampa1() {
	try {
		if (ivjDOpzioniStampa1 == null) {
			ivjDOpzioniStampa1 = new talvalix.V9TJU000.utility.DOpzioniStampa(this);
			ivjDOpzioniStampa1.setName("DOpzioniStampa1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDOpzioniStampa1;
}
/**
 * Return the DVersione1 property value.
 * @return talvalix.V9TJU000.utility.DVersione
 */
private DVersione getDVersione1() {
	try {
		if (ivjDVersione1 == null) {
			ivjDVersione1 = new talvalix.V9TJU000.utility.DVersione(this);
			ivjDVersione1.setName("DVersione1");
            // The title is set once, at creation; later showings reuse it.
            ivjDVersione1.setTitle("Versione");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDVersione1;
}
/**
 * Return the DVersioneAppl1 property value.
 * @return talvalix.V9TJU000.utility.DVersioneAppl
 */
private talvalix.V9TJU000.utility.DVersioneAppl getDVersioneAppl1() {
	try {
		if (ivjDVersioneAppl1 == null) {
			ivjDVersioneAppl1 = new talvalix.V9TJU000.utility.DVersioneAppl(this);
			ivjDVersioneAppl1.setName("DVersioneAppl1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDVersioneAppl1;
}
/**
 * Return the DVersioneUtilita1 property value.
 * @return talvalix.V9TJU000.utility.DVersioneUtilita
 */
private DVersioneUtilita getDVersioneUtilita1() {
	try {
		if (ivjDVersioneUtilita1 == null) {
			ivjDVersioneUtilita1 = new talvalix.V9TJU000.utility.DVersioneUtilita(this);
			ivjDVersioneUtilita1.setName("DVersioneUtilita1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjDVersioneUtilita1;
}
/**
 * Return the ElencoDocumentiGestiti1 property value.
 * @return talvalix.V9TJU000.utility.ElencoDocumentiGestiti
 */
private ElencoDocumentiGestiti getElencoDocumentiGestiti1() {
	try {
		if (ivjElencoDocumentiGestiti1 == null) {
			ivjElencoDocumentiGestiti1 = new talvalix.V9TJU000.utility.ElencoDocumentiGestiti(this);
			ivjElencoDocumentiGestiti1.setName("ElencoDocumentiGestiti1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjElencoDocumentiGestiti1;
}
/**
 * Return the Factory1 property value.
 * @return talvalix.V9TJS000.sicurezza.WizardGenerazioneChiavi
 */
private WizardGenerazioneChiavi getFactory1() {
	// No lazy creation. Returns whatever connEtoM20 stored last, or null before the first Imposta
	// ambiente click.
	return ivjFactory1;
}
/**
 * Return the FControlla1 property value.
 * @return talvalix.V9TJC000.controllo.FControlla
 */
private FControlla getFControlla1() {
	try {
		if (ivjFControlla1 == null) {
			ivjFControlla1 = new FControlla(this);
			ivjFControlla1.setName("FControlla1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjFControlla1;
}
/**
 * Return the GestioneMultiUtenza1 property value.
 * @return talvalix.V9TJU000.utility.GestioneMultiUtenza
 */
private GestioneMultiUtenza getGestioneMultiUtenza1() {
	try {
		// Built again whenever a multiuser handler has cleared the field, so each operation gets a
		// dialog configured only by its own setTitle and setFun.
		if (ivjGestioneMultiUtenza1 == null) {
			ivjGestioneMultiUtenza1 = new talvalix.V9TJU000.utility.GestioneMultiUtenza(this);
			ivjGestioneMultiUtenza1.setName("GestioneMultiUtenza1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjGestioneMultiUtenza1;
}
/**
 * Return the Img2 property value.
 * @return talvalix.V9TJU000.utility.Img
 */
private Img getImg2() {
	try {
		if (ivjImg2 == null) {
			ivjImg2 = new talvalix.V9TJU000.utility.Img();
			ivjImg2.setName("Img2");
			// The name and the background are each set twice. The later values, the same image on
			// a (0,49,99) background, are the ones in place when inizializza runs.
			ivjImg2.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"logost2.gif");
			ivjImg2.setBackground(new java.awt.Color(51,0,102));
			ivjImg2.setAltezza(50);
			ivjImg2.setLarghezza(50);
			ivjImg2.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"logost2.gif");
			ivjImg2.setBackground(new java.awt.Color(0,49,99));
			ivjImg2.setLayout(null);
			ivjImg2.inizializza();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjImg2;
}
/**
 * Return the Img21 property value.
 * @return talvalix.V9TJU000.utility.Img
 */
private Img getImg21() {
	try {
		if (ivjImg21 == null) {
			ivjImg21 = new talvalix.V9TJU000.utility.Img();
			ivjImg21.setName("Img21");
			ivjImg21.setNome("img"+FS+"logofin_blu.gif");
			ivjImg21.setAltezza(50);
			ivjImg21.setLarghezza(50);
			// The second setNome and size replace the first, so the centre shows logo_centrale.jpg
			// at 700 wide and 450 high.
			ivjImg21.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"logo_centrale.jpg");
			ivjImg21.setAltezza(450);
			ivjImg21.setLarghezza(700);
			ivjImg21.setLayout(null);
			ivjImg21.inizializza();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjImg21;
}
/**
 * Return the Img22 property value.
 * @return talvalix.V9TJU000.utility.Img
 */
private Img getImg22() {
	try {
		if (ivjImg22 == null) {
			ivjImg22 = new talvalix.V9TJU000.utility.Img();
			ivjImg22.setName("Img22");
			ivjImg22.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"logost2.gif");
			ivjImg22.setBackground(new java.awt.Color(51,0,102));
			ivjImg22.setAltezza(50);
			ivjImg22.setLarghezza(50);
			// The final image is help.gif at 50 by 50. This is the clickable help icon, whose
			// mouse events initConnections sends back to this frame.
			ivjImg22.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"help.gif");
			ivjImg22.setBackground(new java.awt.Color(0,49,99));
			ivjImg22.setLayout(null);
			ivjImg22.inizializza();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjImg22;
}
/**
 * Return the Img551 property value.
 * @return talvalix.V9TJU000.utility.Img
 */
private Img getImg551() {
	try {
		if (ivjImg551 == null) {
			ivjImg551 = new talvalix.V9TJU000.utility.Img();
			ivjImg551.setName("Img551");
			ivjImg551.setNome("img"+FS+"logoent.gif");
			ivjImg551.setAltezza(50);
			ivjImg551.setLarghezza(50);
			// Ends as guida.gif, 35 wide and 45 high, with both margins at 0. It sits beside the
			// assistance text in the bottom strip.
			ivjImg551.setNome("img"+talvalix.V9TJU000.utility.Schermo1.FS+"guida.gif");
			ivjImg551.setAltezza(45);
			ivjImg551.setLarghezza(35);
			ivjImg551.setMargine1(0);
			ivjImg551.setMargine2(0);
			ivjImg551.setLayout(null);
			ivjImg551.inizializza();
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjImg551;
}
/**
 * Return the Label112 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel112() {
	try {
		if (ivjLabel112 == null) {
			ivjLabel112 = new java.awt.Label();
			ivjLabel112.setName("Label112");
			ivjLabel112.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			ivjLabel112.setText("");
			ivjLabel112.setBackground(java.awt.Color.lightGray);
			// Red text on light grey; show fills it with the online assistance line.
			ivjLabel112.setForeground(java.awt.Color.red);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel112;
}
/**
 * Return the Label211 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel211() {
	try {
		if (ivjLabel211 == null) {
			ivjLabel211 = new java.awt.Label();
			ivjLabel211.setName("Label211");
			ivjLabel211.setText("                                    ");
			ivjLabel211.setBackground(new java.awt.Color(51,0,102));
			ivjLabel211.setForeground(java.awt.Color.white);
			ivjLabel211.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel211.setAlignment(java.awt.Label.CENTER);
			// Spaces only. show later replaces the text with the version date line.
			ivjLabel211.setText("                                      ");
			ivjLabel211.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel211;
}
/**
 * Return the Label2111 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2111() {
	try {
		if (ivjLabel2111 == null) {
			ivjLabel2111 = new java.awt.Label();
			ivjLabel2111.setName("Label2111");
			// Placeholder; show writes the version number here.
			ivjLabel2111.setText("  ");
			ivjLabel2111.setBackground(new java.awt.Color(51,0,102));
			ivjLabel2111.setForeground(java.awt.Color.white);
			ivjLabel2111.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel2111.setAlignment(java.awt.Label.CENTER);
			ivjLabel2111.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel2111;
}
/**
 * Return the Label2112 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2112() {
	try {
		if (ivjLabel2112 == null) {
			ivjLabel2112 = new java.awt.Label();
			ivjLabel2112.setName("Label2112");
			ivjLabel2112.setText("");
			ivjLabel2112.setBackground(new java.awt.Color(51,0,102));
			// Yellow status labels like this one start empty; show pads them with spaces to
			// reserve their width.
			ivjLabel2112.setForeground(java.awt.Color.yellow);
			ivjLabel2112.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel2112.setAlignment(java.awt.Label.CENTER);
			ivjLabel2112.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel2112;
}
/**
 * Return the Label21121 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21121() {
	try {
		if (ivjLabel21121 == null) {
			ivjLabel21121 = new java.awt.Label();
			ivjLabel21121.setName("Label21121");
			ivjLabel21121.setText("");
			ivjLabel21121.setBackground(new java.awt.Color(51,0,102));
			ivjLabel21121.setForeground(java.awt.Color.yellow);
			ivjLabel21121.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel21121.setAlignment(java.awt.Label.CENTER);
			ivjLabel21121.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel21121;
}
/**
 * Return the Label2113 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel2113() {
	try {
		if (ivjLabel2113 == null) {
			ivjLabel2113 = new java.awt.Label();
			ivjLabel2113.setName("Label2113");
			ivjLabel2113.setText("");
			ivjLabel2113.setBackground(new java.awt.Color(51,0,102));
			ivjLabel2113.setForeground(java.awt.Color.yellow);
			ivjLabel2113.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel2113.setAlignment(java.awt.Label.CENTER);
			ivjLabel2113.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel2113;
}
/**
 * Return the Label21131 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21131() {
	try {
		if (ivjLabel21131 == null) {
			ivjLabel21131 = new java.awt.Label();
			ivjLabel21131.setName("Label21131");
			ivjLabel21131.setText("");
			ivjLabel21131.setBackground(new java.awt.Color(51,0,102));
			// User line. It receives "UTENTE: " plus the user id after login when there are two or
			// more users, and on every Lavora con.
			ivjLabel21131.setForeground(java.awt.Color.yellow);
			ivjLabel21131.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel21131.setAlignment(java.awt.Label.CENTER);
			ivjLabel21131.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel21131;
}
/**
 * Return the Label211311 property value.
 * @return java.awt.Label
 */
private Label getLabel211311() {
	try {
		if (ivjLabel211311 == null) {
			ivjLabel211311 = new java.awt.Label();
			ivjLabel211311.setName("Label211311");
			ivjLabel211311.setText("");
			ivjLabel211311.setBackground(new java.awt.Color(51,0,102));
			// First attestation line, filled by the certificate check in show and connEtoM1.
			ivjLabel211311.setForeground(java.awt.Color.yellow);
			ivjLabel211311.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel211311.setAlignment(java.awt.Label.CENTER);
			ivjLabel211311.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel211311;
}
/**
 * Return the Label21132 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21132() {
	try {
		if (ivjLabel21132 == null) {
			ivjLabel21132 = new java.awt.Label();
			ivjLabel21132.setName("Label21132");
			ivjLabel21132.setText("");
			ivjLabel21132.setBackground(new java.awt.Color(51,0,102));
			ivjLabel21132.setForeground(java.awt.Color.yellow);
			ivjLabel21132.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel21132.setAlignment(java.awt.Label.CENTER);
			ivjLabel21132.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel21132;
}
/**
 * Return the Label211321 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel211321() {
	try {
		if (ivjLabel211321 == null) {
			ivjLabel211321 = new java.awt.Label();
			ivjLabel211321.setName("Label211321");
			ivjLabel211321.setText("");
			ivjLabel211321.setBackground(new java.awt.Color(51,0,102));
			// Second attestation line, paired with Label211311 in Panel51.
			ivjLabel211321.setForeground(java.awt.Color.yellow);
			ivjLabel211321.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel211321.setAlignment(java.awt.Label.CENTER);
			ivjLabel211321.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel211321;
}
/**
 * Return the Label21133 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabel21133() {
	try {
		if (ivjLabel21133 == null) {
			ivjLabel21133 = new java.awt.Label();
			ivjLabel21133.setName("Label21133");
			ivjLabel21133.setText("");
			ivjLabel21133.setBackground(new java.awt.Color(51,0,102));
			ivjLabel21133.setForeground(java.awt.Color.yellow);
			ivjLabel21133.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 12));
			ivjLabel21133.setAlignment(java.awt.Label.CENTER);
			ivjLabel21133.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLabel21133;
}
/**
 * Return the LogInUser1 property value.
 * @return talvalix.V9TJU000.utility.LogInUser
 */
private LogInUser getLogInUser1() {
	try {
		if (ivjLogInUser1 == null) {
			ivjLogInUser1 = new talvalix.V9TJU000.utility.LogInUser(this);
			ivjLogInUser1.setName("LogInUser1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLogInUser1;
}
/**
 * Return the LUtilita1 property value.
 * @return java.awt.Label
 */
private java.awt.Label getLUtilita1() {
	try {
		if (ivjLUtilita1 == null) {
			ivjLUtilita1 = new java.awt.Label();
			ivjLUtilita1.setName("LUtilita1");
			ivjLUtilita1.setAlignment(java.awt.Label.LEFT);
			ivjLUtilita1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjLUtilita1.setText("   selezionare la voce corrispondente dal menu \"Applicazioni\".");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjLUtilita1;
}
/**
 * Return the MApri property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMApri() {
	try {
		if (ivjMApri == null) {
			ivjMApri = new java.awt.MenuItem();
			ivjMApri.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMApri.setName("menuApri");
			ivjMApri.setLabel("Apri");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMApri;
}
/**
 * Return the MControl property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMControl() {
	try {
		if (ivjMControl == null) {
			ivjMControl = new java.awt.Menu();
			ivjMControl.setLabel("Controlla");
			ivjMControl.add(getMenuItem6());
			ivjMControl.add(getMenuItem9());
			ivjMControl.add(getMenuItem16());
			ivjMControl.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			// The separator index counts existing entries. After Singolo file and Fornitura su più
			// file, index 2 puts it before Richieste annullamento.
			ivjMControl.insertSeparator(2);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMControl;
}
/**
 * Return the MCopia property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMCopia() {
	try {
		if (ivjMCopia == null) {
			ivjMCopia = new java.awt.MenuItem();
			ivjMCopia.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMCopia.setEnabled(true);
			ivjMCopia.setLabel("Copia ambiente");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMCopia;
}
/**
 * Return the Menu1 property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenu1() {
	try {
		if (ivjMenu1 == null) {
			ivjMenu1 = new java.awt.Menu();
			ivjMenu1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenu1.setLabel("Aggiorna");
			// Aggiorna submenu: Manuale utente, then Documenti gestiti, each followed by a close
			// check in its handler.
			ivjMenu1.add(getMenuItem17());
			ivjMenu1.add(getMenuItem30());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenu1;
}
/**
 * Return the Menu5 property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenu5() {
	try {
		if (ivjMenu5 == null) {
			ivjMenu5 = new java.awt.Menu();
			ivjMenu5.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenu5.setLabel("Versione");
			// Versione submenu. Its three items go to conn112, connEtoM18 and conn121 in this
			// order.
			ivjMenu5.add(getMenuItem42());
			ivjMenu5.add(getMenuItem10());
			ivjMenu5.add(getMenuItem43());
			ivjMenu5.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenu5;
}
/**
 * Return the Menu6 property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenu6() {
	try {
		if (ivjMenu6 == null) {
			ivjMenu6 = new java.awt.Menu();
			ivjMenu6.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenu6.setLabel("Multiutenza");
			ivjMenu6.add(getMenuItem7());
			ivjMenu6.add(getMenuItem44());
			ivjMenu6.add(getMenuItem1());
			ivjMenu6.add(getMRipristina());
			ivjMenu6.add(getMenuItem45());
			// Index 4 puts the separator between Ripristina and Lavora con..., setting the user
			// switch apart from the four management items.
			ivjMenu6.insertSeparator(4);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenu6;
}
/**
 * Return the Menu7 property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenu7() {
	try {
		if (ivjMenu7 == null) {
			ivjMenu7 = new java.awt.Menu();
			ivjMenu7.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenu7.setLabel("Autentica");
			// makeUtilita can append one more "Piu' file" item for the V9T9AMF utility after these
			// two.
			ivjMenu7.add(getMenuItem12());
			ivjMenu7.add(getMenuItem5());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenu7;
}
/**
 * Return the Menu8 property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenu8() {
	try {
		if (ivjMenu8 == null) {
			ivjMenu8 = new java.awt.Menu();
			ivjMenu8.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenu8.setLabel("Storico");
			// Storico submenu. Both items start SeqLog and differ only in the log type set by
			// their handlers.
			ivjMenu8.add(getMenuItem20());
			ivjMenu8.add(getMenuItem19());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenu8;
}
/**
 * Return the MenuItem1 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem1() {
	try {
		if (ivjMenuItem1 == null) {
			ivjMenuItem1 = new java.awt.MenuItem();
			ivjMenuItem1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem1.setLabel("Elimina");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem1;
}
/**
 * Return the MenuItem10 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem10() {
	try {
		if (ivjMenuItem10 == null) {
			ivjMenuItem10 = new java.awt.MenuItem();
			ivjMenuItem10.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem10.setLabel("Applicazioni");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem10;
}
/**
 * Return the MenuItem11 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem11() {
	try {
		if (ivjMenuItem11 == null) {
			ivjMenuItem11 = new java.awt.MenuItem();
			ivjMenuItem11.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem11.setLabel("Novita'");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem11;
}
/**
 * Return the MenuItem12 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem12() {
	try {
		if (ivjMenuItem12 == null) {
			ivjMenuItem12 = new java.awt.MenuItem();
			ivjMenuItem12.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem12.setLabel("Singolo file");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem12;
}
/**
 * Return the MenuItem13 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem13() {
	try {
		if (ivjMenuItem13 == null) {
			ivjMenuItem13 = new java.awt.MenuItem();
			ivjMenuItem13.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem13.setEnabled(true);
			ivjMenuItem13.setLabel("Glossario");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem13;
}
/**
 * Return the MenuItem14 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem14() {
	try {
		if (ivjMenuItem14 == null) {
			ivjMenuItem14 = new java.awt.MenuItem();
			ivjMenuItem14.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem14.setLabel("Manuale utente");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem14;
}
/**
 * Return the MenuItem15 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem15() {
	try {
		if (ivjMenuItem15 == null) {
			ivjMenuItem15 = new java.awt.MenuItem();
			ivjMenuItem15.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem15.setLabel("Sistema");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem15;
}
/**
 * Return the MenuItem16 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem16() {
	try {
		if (ivjMenuItem16 == null) {
			ivjMenuItem16 = new java.awt.MenuItem();
			ivjMenuItem16.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem16.setLabel("Richieste annullamento");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem16;
}
/**
 * Return the MenuItem17 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem17() {
	try {
		if (ivjMenuItem17 == null) {
			ivjMenuItem17 = new java.awt.MenuItem();
			ivjMenuItem17.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem17.setLabel("Manuale utente");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem17;
}
/**
 * Return the MenuItem18 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem18() {
	try {
		if (ivjMenuItem18 == null) {
			ivjMenuItem18 = new java.awt.MenuItem();
			ivjMenuItem18.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem18.setLabel("Imposta ambiente");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem18;
}
/**
 * Return the MenuItem19 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem19() {
	try {
		if (ivjMenuItem19 == null) {
			ivjMenuItem19 = new java.awt.MenuItem();
			ivjMenuItem19.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem19.setLabel("Autentica");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem19;
}
/**
 * Return the MenuItem2 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem2() {
	try {
		if (ivjMenuItem2 == null) {
			ivjMenuItem2 = new java.awt.MenuItem();
			ivjMenuItem2.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem2.setLabel("Stampa         ");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem2;
}
/**
 * Return the MenuItem20 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem20() {
	try {
		if (ivjMenuItem20 == null) {
			ivjMenuItem20 = new java.awt.MenuItem();
			ivjMenuItem20.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem20.setLabel("Sicurezza");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem20;
}
/**
 * Return the MenuItem21 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem21() {
	try {
		if (ivjMenuItem21 == null) {
			ivjMenuItem21 = new java.awt.MenuItem();
			ivjMenuItem21.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem21.setLabel("Sicurezza");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem21;
}
/**
 * Return the MenuItem2121 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem2121() {
	try {
		if (ivjMenuItem2121 == null) {
			ivjMenuItem2121 = new java.awt.MenuItem();
			ivjMenuItem2121.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem2121.setLabel("Esci");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem2121;
}
/**
 * Return the MenuItem23 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem23() {
	try {
		if (ivjMenuItem23 == null) {
			ivjMenuItem23 = new java.awt.MenuItem();
			ivjMenuItem23.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem23.setLabel("Connetti");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem23;
}
/**
 * Return the MenuItem24 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem24() {
	try {
		if (ivjMenuItem24 == null) {
			ivjMenuItem24 = new java.awt.MenuItem();
			ivjMenuItem24.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem24.setEnabled(true);
			ivjMenuItem24.setLabel("Disconnetti");
			// Disabled at creation on AIX. abilitaFunzioneDisconnetti enables it again after
			// login, unless the connection option is "3" or "4".
			if(CostantiGlobali.SistemaOp.equals("AIX")){
		  		ivjMenuItem24.setEnabled(false);				
			}
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem24;
}
/**
 * Return the MenuItem25 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem25() {
	try {
		if (ivjMenuItem25 == null) {
			ivjMenuItem25 = new java.awt.MenuItem();
			ivjMenuItem25.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem25.setLabel("Autentica");
			ivjMenuItem25.setEnabled(true);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem25;
}
/**
 * Return the MenuItem26 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem26() {
	try {
		if (ivjMenuItem26 == null) {
			ivjMenuItem26 = new java.awt.MenuItem();
			ivjMenuItem26.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem26.setLabel("Ricevute");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem26;
}
/**
 * Return the MenuItem27 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem27() {
	try {
		if (ivjMenuItem27 == null) {
			ivjMenuItem27 = new java.awt.MenuItem();
			ivjMenuItem27.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem27.setEnabled(true);
			ivjMenuItem27.setLabel("Cambia password di protezione");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem27;
}
/**
 * Return the MenuItem28 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem28() {
	try {
		if (ivjMenuItem28 == null) {
			ivjMenuItem28 = new java.awt.MenuItem();
			ivjMenuItem28.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem28.setLabel("Importa certificato");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem28;
}
/**
 * Return the MenuItem29 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem29() {
	try {
		if (ivjMenuItem29 == null) {
			ivjMenuItem29 = new java.awt.MenuItem();
			ivjMenuItem29.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem29.setLabel("Visualizza certificato utente");
			// The second label replaces the first, so the menu reads in the plural.
			ivjMenuItem29.setLabel("Visualizza certificati utente");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem29;
}
/**
 * Return the MenuItem3 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem3() {
	try {
		if (ivjMenuItem3 == null) {
			ivjMenuItem3 = new java.awt.MenuItem();
			ivjMenuItem3.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem3.setLabel("Annulla");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem3;
}
/**
 * Return the MenuItem30 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem30() {
	try {
		if (ivjMenuItem30 == null) {
			ivjMenuItem30 = new java.awt.MenuItem();
			ivjMenuItem30.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem30.setLabel("Documenti gestiti");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem30;
}
/**
 * Return the MenuItem4 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem4() {
	try {
		if (ivjMenuItem4 == null) {
			ivjMenuItem4 = new java.awt.MenuItem();
			ivjMenuItem4.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem4.setLabel("Visualizza");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem4;
}
/**
 * Return the MenuItem42 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem42() {
	try {
		if (ivjMenuItem42 == null) {
			ivjMenuItem42 = new java.awt.MenuItem();
			ivjMenuItem42.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem42.setLabel("Entratel");
			ivjMenuItem42.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem42;
}
/**
 * Return the MenuItem43 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem43() {
	try {
		if (ivjMenuItem43 == null) {
			ivjMenuItem43 = new java.awt.MenuItem();
			ivjMenuItem43.setLabel("Controlli");
			ivjMenuItem43.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem43;
}
/**
 * Return the MenuItem44 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem44() {
	try {
		if (ivjMenuItem44 == null) {
			ivjMenuItem44 = new java.awt.MenuItem();
			ivjMenuItem44.setLabel("Modifica");
			ivjMenuItem44.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem44;
}
/**
 * Return the MenuItem45 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem45() {
	try {
		if (ivjMenuItem45 == null) {
			ivjMenuItem45 = new java.awt.MenuItem();
			ivjMenuItem45.setLabel("Lavora con...");
			ivjMenuItem45.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem45;
}
/**
 * Return the MenuItem5 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem5() {
	try {
		if (ivjMenuItem5 == null) {
			ivjMenuItem5 = new java.awt.MenuItem();
			ivjMenuItem5.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem5.setLabel("Piu' file");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem5;
}
/**
 * Return the MenuItem6 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem6() {
	try {
		if (ivjMenuItem6 == null) {
			ivjMenuItem6 = new java.awt.MenuItem();
			ivjMenuItem6.setLabel("Singolo file");
			 ivjMenuItem6.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem6;
}
/**
 * Return the MenuItem7 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem7() {
	try {
		if (ivjMenuItem7 == null) {
			ivjMenuItem7 = new java.awt.MenuItem();
			ivjMenuItem7.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuItem7.setLabel("Aggiungi");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem7;
}
/**
 * Return the MenuItem9 property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMenuItem9() {
	try {
		if (ivjMenuItem9 == null) {
			ivjMenuItem9 = new java.awt.MenuItem();
			ivjMenuItem9.setLabel("Fornitura su più file");
		    ivjMenuItem9.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuItem9;
}
/**
 * Return the MenuOpzioni property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getMenuOpzioni() {
	try {
		if (ivjMenuOpzioni == null) {
			ivjMenuOpzioni = new java.awt.Menu();
			ivjMenuOpzioni.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMenuOpzioni.setLabel("Opzioni");
			ivjMenuOpzioni.add(getMenuItem2());
			ivjMenuOpzioni.add(getMenuItem15());
			ivjMenuOpzioni.add(getMenuItem21());
			ivjMenuOpzioni.add(getMenuItem25());
			ivjMenuOpzioni.add(getMenuItem26());
			// Index 2 separates Stampa and Sistema from Sicurezza, Autentica and Ricevute.
			ivjMenuOpzioni.insertSeparator(2);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMenuOpzioni;
}
/**
 * Return the MEsito property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMEsito() {
	try {
		if (ivjMEsito == null) {
			ivjMEsito = new java.awt.MenuItem();
			ivjMEsito.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMEsito.setLabel("Verifica controllo");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMEsito;
}
/**
 * Return the MInvia property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMInvia() {
	try {
		if (ivjMInvia == null) {
			ivjMInvia = new java.awt.MenuItem();
			ivjMInvia.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMInvia.setLabel("Invia");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMInvia;
}
/**
 * Return the MRipristina property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMRipristina() {
	try {
		if (ivjMRipristina == null) {
			ivjMRipristina = new java.awt.MenuItem();
			ivjMRipristina.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMRipristina.setLabel("Ripristina");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMRipristina;
}
/**
 * Return the MVisualizzaStampa property value.
 * @return java.awt.MenuItem
 */
private java.awt.MenuItem getMVisualizzaStampa() {
	try {
		if (ivjMVisualizzaStampa == null) {
			ivjMVisualizzaStampa = new java.awt.MenuItem();
			ivjMVisualizzaStampa.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjMVisualizzaStampa.setLabel("Visualizza/Stampa");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjMVisualizzaStampa;
}
/**
 * Return the Panel1 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel1() {
	try {
		if (ivjPanel1 == null) {
			ivjPanel1 = new java.awt.Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(getPanel1GridLayout());
			ivjPanel1.setBackground(new java.awt.Color(51,0,102));
			// Top cell of the status column, holding the logo image Img2.
			getPanel1().add(getImg2(), getImg2().getName());
			ivjPanel1.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1;
}
/**
 * Return the Panel12 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel12() {
	try {
		if (ivjPanel12 == null) {
			ivjPanel12 = new java.awt.Panel();
			ivjPanel12.setName("Panel12");
			ivjPanel12.setLayout(getPanel12GridLayout());
			ivjPanel12.setBackground(new java.awt.Color(51,0,102));
			// Second cell of the status column: the version number and date in Panel6, then three
			// yellow labels.
			getPanel12().add(getPanel6(), getPanel6().getName());
			getPanel12().add(getLabel2112(), getLabel2112().getName());
			getPanel12().add(getLabel21121(), getLabel21121().getName());
			getPanel12().add(getLabel2113(), getLabel2113().getName());
			ivjPanel12.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel12;
}
/**
 * Return the Panel121 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel121() {
	try {
		if (ivjPanel121 == null) {
			ivjPanel121 = new java.awt.Panel();
			ivjPanel121.setName("Panel121");
			ivjPanel121.setLayout(getPanel121GridLayout());
			ivjPanel121.setBackground(new java.awt.Color(51,0,102));
			getPanel121().add(getImg22(), getImg22().getName());
			ivjPanel121.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel121;
}
/**
 * Return the Panel121GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel121GridLayout() {
	// The local variable hides the field of the same name. A new 1x1 layout is therefore built on
	// every call and the field stays null; the other layout getters work the same way.
	java.awt.GridLayout ivjPanel121GridLayout = null;
	try {

		ivjPanel121GridLayout = new java.awt.GridLayout(1, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel121GridLayout;
}
/**
 * Return the Panel12GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel12GridLayout() {
	java.awt.GridLayout ivjPanel12GridLayout = null;
	try {

		ivjPanel12GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel12GridLayout;
}
/**
 * Return the Panel1GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel1GridLayout() {
	java.awt.GridLayout ivjPanel1GridLayout = null;
	try {
		// The no-argument GridLayout has one row, so the single logo image fills one cell whatever
		// column count is set.
		ivjPanel1GridLayout = new java.awt.GridLayout();
		ivjPanel1GridLayout.setColumns(1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel1GridLayout;
}
/**
 * Return the Panel31 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel31() {
	try {
		if (ivjPanel31 == null) {
			ivjPanel31 = new java.awt.Panel();
			ivjPanel31.setName("Panel31");
			// Four equal rows from top to bottom: the logo (Panel1), the version lines (Panel12),
			// the user and attestation lines (Panel5) and the help icon (Panel121). initialize
			// places this column at West.
			ivjPanel31.setLayout(getPanel31GridLayout());
			ivjPanel31.setBackground(new java.awt.Color(51,0,102));
			getPanel31().add(getPanel1(), getPanel1().getName());
			getPanel31().add(getPanel12(), getPanel12().getName());
			getPanel31().add(getPanel5(), getPanel5().getName());
			getPanel31().add(getPanel121(), getPanel121().getName());
			if(CostantiGlobali.SistemaOp.equals("AIX") ){
				ivjPanel31.setBackground(colorBackYellow);
			}
			ivjPanel31.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel31;
}
/**
 * Return the Panel311 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel311() {
	try {
		if (ivjPanel311 == null) {
			ivjPanel311 = new java.awt.Panel();
			ivjPanel311.setName("Panel311");
			ivjPanel311.setLayout(getPanel311FlowLayout());
			ivjPanel311.setBackground(new java.awt.Color(60,99,138));
			getPanel311().add(getImg21(), getImg21().getName());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel311;
}
/**
 * Return the Panel311FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel311FlowLayout() {
	java.awt.FlowLayout ivjPanel311FlowLayout = null;
	try {
		ivjPanel311FlowLayout = new java.awt.FlowLayout();
		// A 50-pixel vertical gap moves the central logo down from the top of the centre area;
		// there is no horizontal gap.
		ivjPanel311FlowLayout.setVgap(50);
		ivjPanel311FlowLayout.setHgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel311FlowLayout;
}
/**
 * Return the Panel31GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel31GridLayout() {
	java.awt.GridLayout ivjPanel31GridLayout = null;
	try {

		ivjPanel31GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel31GridLayout;
}
/**
 * Return the Panel32 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel32() {
	try {
		if (ivjPanel32 == null) {
			ivjPanel32 = new java.awt.Panel();
			ivjPanel32.setName("Panel32");
			ivjPanel32.setLayout(getPanel32FlowLayout());
			ivjPanel32.setBackground(java.awt.Color.lightGray);
			// Bottom strip: the guide image, then the red assistance text.
			getPanel32().add(getImg551(), getImg551().getName());
			getPanel32().add(getLabel112(), getLabel112().getName());
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel32;
}
/**
 * Return the Panel32FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private java.awt.FlowLayout getPanel32FlowLayout() {
	java.awt.FlowLayout ivjPanel32FlowLayout = null;
	try {
		ivjPanel32FlowLayout = new java.awt.FlowLayout();
		// The help icon and the assistance text sit at the left.
		ivjPanel32FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
		ivjPanel32FlowLayout.setVgap(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel32FlowLayout;
}
/**
 * Return the Panel5 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel5() {
	try {
		if (ivjPanel5 == null) {
			ivjPanel5 = new java.awt.Panel();
			ivjPanel5.setName("Panel5");
			ivjPanel5.setLayout(getPanel5GridLayout());
			ivjPanel5.setBackground(new java.awt.Color(51,0,102));
			// Third cell: the user line, then Panel51 with the two attestation lines, then two
			// labels that start as blank padding.
			getPanel5().add(getLabel21131(), getLabel21131().getName());
			getPanel5().add(getPanel51(), getPanel51().getName());
			getPanel5().add(getLabel21132(), getLabel21132().getName());
			getPanel5().add(getLabel21133(), getLabel21133().getName());
			ivjPanel5.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel5;
}
/**
 * Return the Panel51 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel51() {
	try {
		if (ivjPanel51 == null) {
			ivjPanel51 = new java.awt.Panel();
			ivjPanel51.setName("Panel51");
			ivjPanel51.setLayout(getPanel51GridLayout());
			ivjPanel51.setBackground(new java.awt.Color(51,0,102));
			getPanel51().add(getLabel211311(), getLabel211311().getName());
			getPanel51().add(getLabel211321(), getLabel211321().getName());
			ivjPanel51.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel51;
}
/**
 * Return the Panel51GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel51GridLayout() {
	java.awt.GridLayout ivjPanel51GridLayout = null;
	try {

		// Two rows, one for each attestation line.
		ivjPanel51GridLayout = new java.awt.GridLayout(2, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel51GridLayout;
}
/**
 * Return the Panel5GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel5GridLayout() {
	java.awt.GridLayout ivjPanel5GridLayout = null;
	try {

		ivjPanel5GridLayout = new java.awt.GridLayout(4, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel5GridLayout;
}
/**
 * Return the Panel6 property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanel6() {
	try {
		if (ivjPanel6 == null) {
			ivjPanel6 = new java.awt.Panel();
			ivjPanel6.setName("Panel6");
			ivjPanel6.setLayout(getPanel6GridLayout());
			ivjPanel6.setBackground(new java.awt.Color(51,0,102));
			// Version number above the version date.
			getPanel6().add(getLabel2111(), getLabel2111().getName());
			getPanel6().add(getLabel211(), getLabel211().getName());
			ivjPanel6.setBackground(new java.awt.Color(0,49,99));
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel6;
}
/**
 * Return the Panel6GridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanel6GridLayout() {
	java.awt.GridLayout ivjPanel6GridLayout = null;
	try {

		ivjPanel6GridLayout = new java.awt.GridLayout(2, 1);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjPanel6GridLayout;
}
/**
 * Return the SeqAutenticaFileNew1 property value.
 * @return talvalix.V9TJC000.controllo.SeqAutenticaFileNew
 */
private SeqAutenticaFileNew getSeqAutenticaFileNew1() {
	try {
		if (ivjSeqAutenticaFileNew1 == null) {
			// The lazy getters for the sequence dialogs all pass this frame as owner and keep one
			// instance for the whole session.
			ivjSeqAutenticaFileNew1 = new SeqAutenticaFileNew(this);
			ivjSeqAutenticaFileNew1.setName("SeqAutenticaFileNew1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqAutenticaFileNew1;
}
/**
 * Return the SeqCambiaPassword1 property value.
 * @return talvalix.V9TJS000.sicurezza.SeqCambiaPassword
 */
private SeqCambiaPassword getSeqCambiaPassword1() {
	try {
		if (ivjSeqCambiaPassword1 == null) {
			ivjSeqCambiaPassword1 = new SeqCambiaPassword(this);
			ivjSeqCambiaPassword1.setName("SeqCambiaPassword1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqCambiaPassword1;
}
/**
 * Return the SeqControllaAnn1 property value.
 * @return talvalix.V9TJC000.controllo.SeqControllaAnn
 */
private SeqControllaAnn getSeqControllaAnn1() {
	try {
		if (ivjSeqControllaAnn1 == null) {
			ivjSeqControllaAnn1 = new SeqControllaAnn(this);
			ivjSeqControllaAnn1.setName("SeqControllaAnn1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqControllaAnn1;
}
/**
 * Return the SeqCopiaChiavePrivata1 property value.
 * @return talvalix.V9TJS000.sicurezza.SeqCopiaChiavePrivata
 */
private SeqCopiaChiavePrivata getSeqCopiaChiavePrivata1() {
	try {
		if (ivjSeqCopiaChiavePrivata1 == null) {
			ivjSeqCopiaChiavePrivata1 = new SeqCopiaChiavePrivata(this);
			ivjSeqCopiaChiavePrivata1.setName("SeqCopiaChiavePrivata1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqCopiaChiavePrivata1;
}
/**
 * Return the SeqElencoDichiarazioni1 property value.
 * @return talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni
 */
private SeqElencoDichiarazioni getSeqElencoDichiarazioni1() {
	try {
		if (ivjSeqElencoDichiarazioni1 == null) {
			ivjSeqElencoDichiarazioni1 = new SeqElencoDichiarazioni(this);
			ivjSeqElencoDichiarazioni1.setName("SeqElencoDichiarazioni1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqElencoDichiarazioni1;
}
/**
 * Return the SeqEsito11 property value.
 * @return talvalix.V9TJC000.controllo.SeqEsito1
 */
private SeqEsito1 getSeqEsito11() {
	try {
		if (ivjSeqEsito11 == null) {
			ivjSeqEsito11 = new SeqEsito1(this);
			ivjSeqEsito11.setName("SeqEsito11");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqEsito11;
}
/**
 * Return the SeqImportaCertificato1 property value.
 * @return talvalix.V9TJS000.sicurezza.SeqImportaCertificato
 */
private SeqImportaCertificato getSeqImportaCertificato1() {
	try {
		if (ivjSeqImportaCertificato1 == null) {
			ivjSeqImportaCertificato1 = new SeqImportaCertificato(this);
			ivjSeqImportaCertificato1.setName("SeqImportaCertificato1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqImportaCertificato1;
}
/**
 * Return the SeqInvia1 property value.
 * @return talvalix.V9TJC000.controllo.SeqInvia
 */
private SeqInvia getSeqInvia1() {
	try {
		if (ivjSeqInvia1 == null) {
			ivjSeqInvia1 = new SeqInvia(this);
			ivjSeqInvia1.setName("SeqInvia1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqInvia1;
}
/**
 * Return the SeqLog1 property value.
 * @return talvalix.V9TJU000.utility.SeqLog
 */
private SeqLog getSeqLog1() {
	try {
		if (ivjSeqLog1 == null) {
			ivjSeqLog1 = new SeqLog(this);
			ivjSeqLog1.setName("SeqLog1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqLog1;
}
/**
 * Return the SeqRicevuta1 property value.
 * @return talvalix.V9TJR000.ricevute.SeqRicevuta
 */
private SeqRicevuta getSeqRicevuta1() {
	try {
		if (ivjSeqRicevuta1 == null) {
			ivjSeqRicevuta1 = new SeqRicevuta(this);
			ivjSeqRicevuta1.setName("SeqRicevuta1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjSeqRicevuta1;
}
/**
 * Return the TipoRichiesta1 property value.
 * @return talvalix.V9TJC000.controllo.TipoRichiesta
 */
private TipoRichiesta getTipoRichiesta1() {
	try {
		if (ivjTipoRichiesta1 == null) {
			ivjTipoRichiesta1 = new TipoRichiesta(this);
			ivjTipoRichiesta1.setName("TipoRichiesta1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjTipoRichiesta1;
}
/**
 * Return the VisDocumenti1 property value.
 * @return talvalix.V9TJU001.visualizzatore1.VisDocumenti
 */
private VisDocumenti getVisDocumenti1() {
	try {
		if (ivjVisDocumenti1 == null) {
			ivjVisDocumenti1 = new VisDocumenti(this);
			ivjVisDocumenti1.setName("VisDocumenti1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVisDocumenti1;
}
/**
 * Return the VisualizzaCertifUtente1 property value.
 * @return talvalix.V9TJS000.sicurezza.VisualizzaCertifUtente
 */
private VisualizzaCertifUtente getVisualizzaCertifUtente1() {
	try {
		if (ivjVisualizzaCertifUtente1 == null) {
			ivjVisualizzaCertifUtente1 = new VisualizzaCertifUtente(this);
			ivjVisualizzaCertifUtente1.setName("VisualizzaCertifUtente1");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVisualizzaCertifUtente1;
}
/**
 * Return the VoceAiuto property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceAiuto() {
	try {
		if (ivjVoceAiuto == null) {
			ivjVoceAiuto = new java.awt.Menu();
			ivjVoceAiuto.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceAiuto.setLabel("Aiuto");
			ivjVoceAiuto.add(getMenuItem11());
			ivjVoceAiuto.add(getMenuItem14());
			ivjVoceAiuto.add(getMenuItem13());
			ivjVoceAiuto.add(getMenu5());
			ivjVoceAiuto.add(getMenu1());
			// On MAC the top-level label is a question mark followed by spaces; elsewhere it is
			// Aiuto followed by a space.
			if(CostantiGlobali.SistemaOp.equals("MAC") ){
				ivjVoceAiuto.setLabel("?     ");	
			}else{
				ivjVoceAiuto.setLabel("Aiuto ");				
			}
			// Separators are inserted after all five entries. Index 3 falls before Versione; index
			// 5, counting the first separator, falls before Aggiorna. The menu reads Novita',
			// Manuale utente, Glossario | Versione | Aggiorna.
			ivjVoceAiuto.insertSeparator(3);
			ivjVoceAiuto.insertSeparator(5);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceAiuto;
}
/**
 * Return the VoceApplicazioni property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceApplicazioni() {
	try {
		if (ivjVoceApplicazioni == null) {
			ivjVoceApplicazioni = new java.awt.Menu();
			ivjVoceApplicazioni.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			// Created empty and enabled. makeUtilita adds one item for each listed utility except
			// the two classes it keeps out.
			ivjVoceApplicazioni.setEnabled(false);
			ivjVoceApplicazioni.setLabel("Applicazioni        ");
			ivjVoceApplicazioni.setEnabled(true);
			ivjVoceApplicazioni.setLabel("Applicazioni     ");
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceApplicazioni;
}
/**
 * Return the VoceCollegamento property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceCollegamento() {
	try {
		if (ivjVoceCollegamento == null) {
			ivjVoceCollegamento = new java.awt.Menu();
			ivjVoceCollegamento.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceCollegamento.setLabel("Sito WEB");
			ivjVoceCollegamento.add(getMenuItem23());
			ivjVoceCollegamento.add(getMenuItem24());
			ivjVoceCollegamento.setLabel("Sito WEB     ");
			// One separator between Connetti and Disconnetti.
			ivjVoceCollegamento.insertSeparator(1);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceCollegamento;
}
/**
 * Return the VoceDocumenti property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceDocumenti() {
	try {
		if (ivjVoceDocumenti == null) {
			ivjVoceDocumenti = new java.awt.Menu();
			ivjVoceDocumenti.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceDocumenti.setActionCommand("Documenti              ");
			ivjVoceDocumenti.setLabel("Documenti     ");
			ivjVoceDocumenti.add(getMenuItem3());
			ivjVoceDocumenti.add(getMControl());
			ivjVoceDocumenti.add(getMEsito());
			ivjVoceDocumenti.add(getMenuItem4());
			ivjVoceDocumenti.add(getMenu7());
			ivjVoceDocumenti.add(getMInvia());
			ivjVoceDocumenti.setLabel("Documenti     ");
			// Indices count earlier separators. Index 1 falls after Annulla, index 5 before
			// Autentica and index 7 before Invia, giving Annulla | Controlla, Verifica controllo,
			// Visualizza | Autentica | Invia.
			ivjVoceDocumenti.insertSeparator(1);
			ivjVoceDocumenti.insertSeparator(5);
			ivjVoceDocumenti.insertSeparator(7);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceDocumenti;
}
/**
 * Return the VoceOperazioniServizio property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceOperazioniServizio() {
	try {
		if (ivjVoceOperazioniServizio == null) {
			ivjVoceOperazioniServizio = new java.awt.Menu();
			ivjVoceOperazioniServizio.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceOperazioniServizio.setLabel("Operazioni          ");
			ivjVoceOperazioniServizio.add(getMenu6());
			ivjVoceOperazioniServizio.add(getMenuOpzioni());
			ivjVoceOperazioniServizio.add(getMenu8());
			ivjVoceOperazioniServizio.add(getMenuItem2121());
			ivjVoceOperazioniServizio.setLabel("Operazioni     ");
			// Indices 1, 3 and 5 each fall after the previous separator, so one separator sits
			// between every pair of Multiutenza, Opzioni, Storico and Esci.
			ivjVoceOperazioniServizio.insertSeparator(1);
			ivjVoceOperazioniServizio.insertSeparator(3);
			ivjVoceOperazioniServizio.insertSeparator(5);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceOperazioniServizio;
}
/**
 * Return the VoceRicevute property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceRicevute() {
	try {
		if (ivjVoceRicevute == null) {
			ivjVoceRicevute = new java.awt.Menu();
			ivjVoceRicevute.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceRicevute.setEnabled(true);
			ivjVoceRicevute.setLabel("Ricevute     ");
			ivjVoceRicevute.add(getMApri());
			ivjVoceRicevute.add(getMVisualizzaStampa());
			ivjVoceRicevute.setLabel("Ricevute     ");
			// One separator between Apri and Visualizza/Stampa.
			ivjVoceRicevute.insertSeparator(1);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceRicevute;
}
/**
 * Return the VoceSicurezza property value.
 * @return java.awt.Menu
 */
private java.awt.Menu getVoceSicurezza() {
	try {
		if (ivjVoceSicurezza == null) {
			ivjVoceSicurezza = new java.awt.Menu();
			ivjVoceSicurezza.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjVoceSicurezza.setLabel("Sicurezza          ");
			ivjVoceSicurezza.add(getMenuItem18());
			ivjVoceSicurezza.add(getMenuItem28());
			ivjVoceSicurezza.add(getMenuItem29());
			ivjVoceSicurezza.add(getMCopia());
			ivjVoceSicurezza.add(getMenuItem27());
			ivjVoceSicurezza.setLabel("Sicurezza     ");
			// Indices 1, 3, 5 and 7 count the separators already inserted, so one separator lands
			// between every pair of the five items.
			ivjVoceSicurezza.insertSeparator(1);
			ivjVoceSicurezza.insertSeparator(3);
			ivjVoceSicurezza.insertSeparator(5);
			ivjVoceSicurezza.insertSeparator(7);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjVoceSicurezza;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	// Only prints the stack trace. Nothing is rethrown, so the handler or getter that failed
	// carries on as if that step had been skipped.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
/**
 * Apre la pagina di aiuto richiesta: 3 glossario, 5 manuale utente, 7 novita'.
 */
private void help(int scelta) {
   // Pages are looked up under the working directory. With user.dir set to /app on a system that
   // uses /, choice 3 opens /app/help/glossario.html. Choice 5 goes to the manual through
   // chiamaPDF, and any other value does nothing.
   String pagina = "";
   switch(scelta){
	   case 3:
	   	pagina = "help" +FS+ "glossario.html";
	   	Help.visualizza(System.getProperty("user.dir")+FS+pagina);
		break;
	   case 5:
		chiamaPDF();
		break;
	   case 7:
	   	pagina = "help" +FS+ "novita.html";
	   	Help.visualizza(System.getProperty("user.dir")+FS+pagina);
		break;
	   	default:
		break;
   }
   return;
}
public void identifica(StartUp aCaller) {
	// Must be called before the frame can close, because every path through dispose calls
	// caller.clear. main calls it before making the frame visible.
	caller = aCaller;
	return;
}
public void img22_MouseClicked(java.awt.event.MouseEvent mouseEvent) {
	// A non-zero result means the manual cannot be shown. The error dialog is placed by centra
	// while it still has its previous width, widened to 450 for this message, and set back to 357
	// after the modal show returns, so other users of the shared dialog get the narrower width.
	if(CH.controllaPDF() != 0){
		getDErrore1().setTitle("Errore");
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga1("Non  e'  possibile  visualizzare  il  Manuale Utente");
		getDErrore1().setRiga2("in quanto non risulta installato  in  Entratel.   Per");
		getDErrore1().setRiga3("installare il Manuale Utente selezionare la funzione");
		getDErrore1().setRiga4("\"Aggiorna Manuale Utente\"  dal  menu  \"Aiuto\".   ");
		getDErrore1().setModal(true);
		centra(getDErrore1(), 120, 30);
		getDErrore1().setSize(450, 159);
		getDErrore1().show();
		getDErrore1().setSize(357, 159);
	}else
		chiamaPDF();
	return;
}
public void img22_MouseEntered(java.awt.event.MouseEvent mouseEvent) {
	// The hand cursor is set on the icon itself.
	getImg22().setCursor(new Cursor(Cursor.HAND_CURSOR));
	return;
}
public void img22_MouseExited(java.awt.event.MouseEvent mouseEvent) {
	// Leaving the icon resets the frame's cursor, not the icon's.
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	return;
}
/**
 * Recupera data ed ora dall'orologio del sistema
 * formatta il dato ottenuto nella seguente stringa
 * ggmmaaaaHHMMSS
 * restituisce il valore di quanto formattato
 *
 */
private String impostaDataOra() {
	String dataOra = "";    
	Date d = new Date();
	// The day part comes from SimpleDateFormat in the default time zone. Only its first eight
	// characters, ddMMyyyy, are kept below.
	SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyyHHmmss");
	String dataoracle = formatter.format(d);
	String ora_min = "";
	// The time part is rebuilt from a calendar in the ECT zone, with each field padded to two
	// digits. For example, 9 h 7 min 3 s gives 090703, so the result always has fourteen digits.
	GregorianCalendar GC = new GregorianCalendar(TimeZone.getTimeZone("ECT"));
		if (GC.get(GregorianCalendar.HOUR_OF_DAY) < 10)
			ora_min += "0";
	ora_min += GC.get(GregorianCalendar.HOUR_OF_DAY);
		if (GC.get(GregorianCalendar.MINUTE) < 10)
			ora_min += "0";
	ora_min += GC.get(GregorianCalendar.MINUTE);
		if (GC.get(GregorianCalendar.SECOND) < 10)
			ora_min += "0";
	ora_min += GC.get(GregorianCalendar.SECOND);
	System.err.println("data : " + dataoracle.substring(0,8) + ora_min);
	dataOra = dataoracle.substring(0,8) + ora_min;
	return dataOra;
}
/**
 * Initializes connections
 */
private void initConnections() {
	// Registers this frame as listener for the window, every fixed menu item and the help icon. An
	// item left out here never reaches actionPerformed, even though actionPerformed tests for it.
	// Utility items get their listener in makeUtilita instead.
	this.addWindowListener(this);
	getMenuItem2121().addActionListener(this);
	getMenuItem13().addActionListener(this);
	getMCopia().addActionListener(this);
	getMenuItem27().addActionListener(this);
	getMenuItem6().addActionListener(this);
	getMenuItem43().addActionListener(this);
	getMenuItem24().addActionListener(this);
	getMApri().addActionListener(this);
	getMenuItem42().addActionListener(this);
	getMenuItem1().addActionListener(this);
	getMenuItem44().addActionListener(this);
	getMenuItem7().addActionListener(this);
	getMEsito().addActionListener(this);
	getMenuItem45().addActionListener(this);
	getMenuItem9().addActionListener(this);
	getMenuItem3().addActionListener(this);
	getMenuItem19().addActionListener(this);
	getMenuItem11().addActionListener(this);
	getMenuItem10().addActionListener(this);
	getMenuItem23().addActionListener(this);
	getMenuItem15().addActionListener(this);
	getMenuItem2().addActionListener(this);
	getMenuItem20().addActionListener(this);
	getMenuItem29().addActionListener(this);
	getMenuItem25().addActionListener(this);
	getMenuItem18().addActionListener(this);
	getMenuItem12().addActionListener(this);
	getMenuItem28().addActionListener(this);
	getImg22().addMouseListener(this);
	getMenuItem14().addActionListener(this);
	getMenuItem26().addActionListener(this);
	getMenuItem16().addActionListener(this);
	getMenuItem30().addActionListener(this);
	getMenuItem17().addActionListener(this);
	getMenuItem21().addActionListener(this);
	getMRipristina().addActionListener(this);
	getMVisualizzaStampa().addActionListener(this);
	getMenuItem4().addActionListener(this);
	getMenuItem5().addActionListener(this);
	getMInvia().addActionListener(this);
	return ;
}
/**
 * Initialize the class.
 */
private void initialize() {
	setName("Schermo1");
	setLayout(new java.awt.BorderLayout());
	setBackground(new java.awt.Color(60,99,138));
	// Initial size only; show resizes the frame to the screen less 5 pixels in each direction.
	setSize(1170, 367);
	setTitle("Servizio telematico");
	// Status column at West, the central logo in the centre and the assistance strip at South. The
	// menu bar is built in show, not here.
	this.add(getPanel31(), "West");
	this.add(getCLayout(), "Center");
	this.add(getPanel32(), "South");
	initConnections();
	// This title replaces the one set a few steps earlier.
	this.setTitle("Agenzia delle Entrate - Servizio Telematico Entratel");
	if(CostantiGlobali.SistemaOp.equals("AIX") ){
		setBackground(colorBackAix);
	}
	// A log left by an earlier run is deleted before LogError.getInstance is called with the same
	// file name.
	File f = new File("logerror.txt");
	if(f.exists())
		f.delete();
	LogError.getInstance("logerror.txt");
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		Schermo1 aSchermo1;
		aSchermo1 = new Schermo1();
		try {
			// Attaches an optional window-closer helper by reflection when that class is on the
			// class path. Any failure, including an absent class, is ignored and the frame still
			// opens.
			Class aCloserClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
			Class[] parmTypes = {java.awt.Window.class};
			Object[] parms = {aSchermo1};
			java.lang.reflect.Constructor aCtor = aCloserClass.getConstructor(parmTypes);
			aCtor.newInstance(parms);
		} catch (java.lang.Throwable exc) {
		}

		// AWT's setVisible(true) reaches the overridden show(), so the startup work in show() also
		// runs when the program is started from main. As in StartUp, the caller is set first.
		aSchermo1.identifica(new StartUp());
		aSchermo1.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of java.awt.Frame");
		exception.printStackTrace(System.out);
	}
}
/**
 * Builds one menu item for each utility listed by infoUtil. Entries whose class is V9T9AMF or
 * V9T9VIS1 are left out of the Applicazioni menu. V9T9AMF is added to the Autentica menu with the
 * label "Piu' file". V9T9VIS1 gets no menu item here. VMIUtilita receives one item for each entry
 * of infoUtil, V9T9VIS1's too, so that actionUtilita's index is infoUtil's.
 */
private void makeUtilita(){

	// costruisco e riempio il menu Applicazioni
	java.awt.FlowLayout PFlowLayout = new java.awt.FlowLayout();
	// One layout object is shared by every icon panel. Each panel holds a single 84 by 84 icon
	// with no gaps.
	PFlowLayout.setVgap(0);
	PFlowLayout.setHgap(0);
	for(int i=0;i<infoUtil.getNumUtilita();i++){
		MenuItem MI = new MenuItem();
		MI.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		MI.setLabel((String) infoUtil.getDescrizioniMenu().elementAt(i));
		// Added before the class test, so every entry keeps its infoUtil index in VMIUtilita even
		// when no menu shows it.
		VMIUtilita.addElement(MI);
		if(!((String) infoUtil.getClassi().elementAt(i)).equals("talvalix.V9TJU001.main.V9T9AMF") && !((String) infoUtil.getClassi().elementAt(i)).equals("talvalix.V9TJU001.main.V9T9VIS1")) {
			MI.addActionListener(this);
			getVoceApplicazioni().add(MI);
			ImgIcone IUtil = new ImgIcone();
			IUtil.setNome((String) infoUtil.getIcone().elementAt(i));
			IUtil.setAltezza(84);
			IUtil.setLarghezza(84);
			IUtil.inizializza();
			// The icon registers this frame as mouse listener, but the mouse handlers react only
			// to Img22, so a click on the icon starts nothing here.
			IUtil.addMouseListener(this);
			VIUtilita.addElement(IUtil);
			Panel PUtil = new Panel();
			PUtil.setLayout(PFlowLayout);
			PUtil.add(IUtil, "Center");
			VPUtilita.addElement(PUtil);
		} else if(((String) infoUtil.getClassi().elementAt(i)).equals("talvalix.V9TJU001.main.V9T9AMF")) {
				// The label read from infoUtil is replaced, and the item joins the Autentica
				// submenu instead of Applicazioni. Its click still reaches actionUtilita and is
				// matched by index.
				MI.setLabel("Piu' file");
				MI.addActionListener(this);
				getMenu7().add(MI);
			} 
	}
	
	return;
}
public void menuItem18_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
	try {
		
		Vector vParam = new Vector();
		vParam.addElement(this);
		ClassRunner CRmain= new ClassRunner(loader,"talvalix.V9TJU001.main.V9T9VIS1","avvio");
		CRmain.setNumberOfArguments(1);
		CRmain.setNumArgConstructor(0);
		CRmain.createInstance();
		CRmain.addArgument(vParam);
		CRmain.invokeMethod();
	} catch (Throwable e) {
	    getDErrore1();
	    ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nell'esecuzione ");
		ivjDErrore1.setRiga3("delle applicazioni di utilita'.");
		ivjDErrore1.setModal(true);
		centra(ivjDErrore1, 120, 30);
		getDErrore1().show();
	}
}
public void mouseClicked(java.awt.event.MouseEvent mouseEvent) {
	// Only the help icon is matched; other components that registered this listener are ignored
	// here.
	if (mouseEvent.getSource() == getImg22())
		connEtoC1(mouseEvent);
	return;
}
public void mouseEntered(java.awt.event.MouseEvent mouseEvent) {
	if (mouseEvent.getSource() == getImg22())
		connEtoC5(mouseEvent);
	return;
}
public void mouseExited(java.awt.event.MouseEvent mouseEvent) {
	if (mouseEvent.getSource() == getImg22())
		connEtoC6(mouseEvent);
	if (mouseEvent.getSource() == getImg22())
		connEtoC7(mouseEvent);
	return;
}
public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
	return;
}
public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
	return;
}
/**
 * Attende 5 secondi e chiude l'applicazione.
 */
public void run() {
	// Body of the closing thread started by waitClose and waitCloseAggiorna. When seq is 1 it
	// waits 5000 ms, closes the progress dialog and calls dispose, which on WIN can still ask for
	// confirmation if a connection is active. Any other seq returns at once.
	if(seq ==1){
		try {
			Thread.sleep(5000);
		}
		catch (InterruptedException e) {}
		// Closing the progress dialog from this thread is what releases it when waitClose is still
		// inside that dialog's show.
		getDElaborazioneInCorso1().dispose();
		getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		dispose();
	}
	return;
}
private void runApplicazione(int index){
	try {
		// An entry with a non-empty readme file name first shows that text in DNovita. The utility
		// is started afterwards either way.
		if( !((String) infoUtil.getFileReadMe().elementAt(index)).equals("") ){
			getDNovita1().setHelp((String)infoUtil.getReadMe().elementAt(index));
			getDNovita1().setNomeFile((String)infoUtil.getFileReadMe().elementAt(index));
			getDNovita1().show();
		}
		// The utility's avvio method receives one argument, a Vector holding this frame. Its class
		// is loaded through the shared loader and built with its no-argument constructor.
		java.util.Vector vParam = new java.util.Vector();
		vParam.addElement(this);
		System.out.println(infoUtil.getClassi().elementAt(index)+" numero elementi vettore vparam: "+vParam.size());
		ClassRunner CRmain= new ClassRunner(loader, (String) infoUtil.getClassi().elementAt(index), "avvio");
		CRmain.setNumberOfArguments(1);
		CRmain.setNumArgConstructor(0);
		CRmain.createInstance();
		CRmain.addArgument(vParam);
		CRmain.invokeMethod();
	} catch (Throwable e) {
		e.printStackTrace();
	    getDErrore1();
	    ivjDErrore1.cancellaRighe();
		ivjDErrore1.setRiga2("Errore nell'esecuzione ");
		ivjDErrore1.setRiga3("delle applicazioni di utilita'.");
		ivjDErrore1.setModal(true);
		centra(ivjDErrore1, 120, 30);
		getDErrore1().show();
	}
	return;
}
private void seqAutentica() {
	// The shared single-file authentication sequence is initialised again before each showing.
	getSeqAutenticaFileNew1().inizializza();
	getSeqAutenticaFileNew1().show();
	return;
}
private void seqAutenticaMF() {
	// Modal, so the field is cleared only after the dialog closes, and the next Piu' file click
	// builds a new authenticator.
	getAutenticatoreMF1().setModal(true);
	getAutenticatoreMF1().show();
	ivjAutenticatoreMF1 = null;
	return;
}
/**
 * Set the Factory1 property value.
 * @param newValue talvalix.V9TJS000.sicurezza.WizardGenerazioneChiavi
 */
private void setFactory1(WizardGenerazioneChiavi newValue) {
	// Stores the new wizard only when it differs from the current one.
	if (ivjFactory1 != newValue) {
		try {
			ivjFactory1 = newValue;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/**
 * Startup sequence, reached through setVisible as well as a direct show call. It cleans temporary
 * files and old class folders and, on MAC, restores certificate file names. It then sizes the
 * frame to the screen, builds the utility items and the menu bar, and shows the frame. Last come
 * the tree check, the news and login dialogs, and the checks that enable or disable menu items by
 * user count and installed manual.
 */
public void show(){
	try{
		// Called before any test of CostantiGlobali.SistemaOp below and in dispose.
		CostantiGlobali.getSistemaOp();
		// Temporary files from an earlier run are removed before anything else starts.
		delFileTemporanei();
			
		// Marker file in the working directory. When it is absent, the generale class folder and
		// its empty parent are removed below; when it is present, both are kept.
		File test = new File("TEST_ENTRATEL_2004_XXXX");
		  
		// Deletes the autenticamf class folder under prog/talvalix/V9TJU001. Files are deleted one by
		// one first, because File.delete fails on a folder that still has entries.
		File Autenticamf = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "autenticamf");
		if (Autenticamf.exists())
		{
			String[] Classiautenticamf = Autenticamf.list();
			for(int i0=0; i0<Classiautenticamf.length; i0++)
			{
				System.out.println("File Autentica multi file " + i0 + ":" + Classiautenticamf[i0]);
				File Fileautenticamf = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "autenticamf" + File.separator + Classiautenticamf[i0]);
				if (Fileautenticamf.delete())
					System.out.println("File " + Fileautenticamf + " cancellato");
				else
					System.out.println("File " + Fileautenticamf + " non cancellato");
			}
			if (Autenticamf.delete())
				System.out.println("Cartella " + Autenticamf + " cancellata");
			else
				System.out.println("Cartella " + Autenticamf + " non cancellata");
		}

		// Same file-by-file removal as for autenticamf, for the visualizzatore class folder.
		File Visualizzatore =  new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "visualizzatore");
		if (Visualizzatore.exists())
		{
			String [] Classivisualizzatore = Visualizzatore.list();
			for(int i0=0; i0<Classivisualizzatore.length; i0++){
				File Filevisualizzatore = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "visualizzatore" + File.separator + Classivisualizzatore[i0]);
				if (Filevisualizzatore.delete())
					System.out.println("File " + Filevisualizzatore + " cancellato");
				else
					System.out.println("File " + Filevisualizzatore + " non cancellato");
			}
			if (Visualizzatore.delete())
				System.out.println("Cartella " + Visualizzatore + " cancellata");
			else
				System.out.println("Cartella " + Visualizzatore + " non cancellata");
		}

		if (!test.exists())
		{
			File generale1 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJG000" + File.separator + "generale");
			if (generale1.exists())
			{
				String[] Classigenerale1 = generale1.list();
				for(int i0=0; i0<Classigenerale1.length; i0++)
				{
					System.out.println("File generale " + i0 + ":" + Classigenerale1[i0]);
					File Filegenerale1 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJG000" + File.separator + "generale" + File.separator + Classigenerale1[i0]);
					if (Filegenerale1.delete())
						System.out.println("File " + Filegenerale1 + " cancellato");
					else
						System.out.println("File " + Filegenerale1 + " non cancellato");
				}
				if (generale1.delete())
					System.out.println("Cartella " + generale1 + " cancellata");
				else
					System.out.println("Cartella " + generale1 + " non cancellata");
			}

			File generale2 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJG000");
			// se la directory e' vuota la cancello
			if (generale2.exists() && (generale2.list().equals(null) || generale2.list().length == 0))
			{
				if (generale2.delete())
					System.out.println("Cartella " + generale2 + " cancellata");
				else
					System.out.println("Cartella " + generale2 + " non cancellata");
			}
		}

		File Main = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "main");
		if (Main.exists())
		{
			String[] Classimain = Main.list();
			for(int i0=0; i0<Classimain.length; i0++)
			{
				File Filemain = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "main" + File.separator + Classimain[i0]);
				// Only these two class files are removed from main. Any other file stays, and main
				// then survives the empty-folder checks below.
				if (Classimain[i0].equals("V9T9AMF.class") || Classimain[i0].equals("V9T9VIS.class"))
				{
					if (Filemain.delete())
						System.out.println("File " + Filemain + " cancellato");
					else
						System.out.println("File " + Filemain + " non cancellato");
				}
			}
		}
		// The empty-folder removals go from child to parent: main, then V9TJU001, then talvalix. Each
		// delete succeeds only once the folder below it has gone.
		File Main2 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001" + File.separator + "main");
		if (Main2.exists() && (Main2.list().equals(null) || Main2.list().length == 0))
			Main2.delete();

		File Main3 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix" + File.separator + "V9TJU001");
		if (Main3.exists() && (Main3.list().equals(null) || Main3.list().length == 0))
			Main3.delete();

		File talvalix1 = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "talvalix");
		if (talvalix1.exists() && (talvalix1.list().equals(null) || talvalix1.list().length == 0))
		{
			if (talvalix1.delete())
				System.out.println("Cartella " + talvalix1 + " cancellata");
			else
				System.out.println("Cartella " + talvalix1 + " non cancellata");
		}
	}
	catch (Exception e)
	{
		System.out.println("eccezione");
		e.printStackTrace();
	}

	// su MAC ripristina il nome completo dei file dei certificati
	if (CostantiGlobali.SistemaOp.equals("MAC"))
	{
		// On MAC, files in certstore/Ca and certstore/trusted whose names start with one of four
		// fixed prefixes are renamed to the full fixed name for that prefix. Files that already
		// carry the full name, or that match no prefix, are left as they are.
		System.out.println("Elenco file cartella corrente: " + CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca");
		File Ca = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca");
		String[] listaCa = Ca.list();
		for (int i = 0; i < listaCa.length; i++)
		{
			System.out.println("File " + i + ":" + listaCa[i]);
			if (listaCa[i].startsWith("0ED0078B9E65136EBC91FF55"))
			{
				System.out.println("Verifico il nome completo");
				if (!listaCa[i].equals("0ED0078B9E65136EBC91FF557BF3AC1336CFE565"))
				{
					System.out.println("Rinomino il file");
					File certificatoCa = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca" + File.separator + listaCa[i]);
					File certificatoCaCorretto = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca" + File.separator + "0ED0078B9E65136EBC91FF557BF3AC1336CFE565");
					// The rename result is not checked. If the rename fails, the short name stays
					// until the next start repeats this step.
					certificatoCa.renameTo(certificatoCaCorretto);
				}
			}
			System.out.println("File test" + i + ":" + listaCa[i]);
			if (listaCa[i].startsWith("4E161"))
			{
				System.out.println("Verifico il nome completo");
				if (!listaCa[i].equals("4E161B7BC504C40E99BDFA47A5D11127AD146F7"))
				{
					System.out.println("Rinomino il file");
					File certificatoCa = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca" + File.separator + listaCa[i]);
					File certificatoCaCorretto = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "Ca" + File.separator + "4E161B7BC504C40E99BDFA47A5D11127AD146F7");
					certificatoCa.renameTo(certificatoCaCorretto);
				}
			}
		}
		System.out.println("Elenco file cartella corrente: " + CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted");
		File trusted = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted");
		String[] listatrusted = trusted.list();
		for (int i = 0; i < listatrusted.length; i++)
		{
			System.out.println("File " + i + ":" + listatrusted[i]);
			if (listatrusted[i].startsWith("AB0E28B3BF892A3A3245B78B"))
			{
				System.out.println("Verifico il nome completo");
				if (!listatrusted[i].equals("AB0E28B3BF892A3A3245B78B81F6EEDA2FF54159"))
				{
					System.out.println("Rinomino il file");
					File certificatotrusted = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted" + File.separator + listatrusted[i]);
					File certificatotrustedCorretto = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted" + File.separator + "AB0E28B3BF892A3A3245B78B81F6EEDA2FF54159");
					certificatotrusted.renameTo(certificatotrustedCorretto);
				}
			}
			if (listatrusted[i].startsWith("B62B0"))
			{
				System.out.println("Verifico il nome completo");
				if (!listatrusted[i].equals("B62B0154A9AE807AD0E8D8C18D30D847AABE991D"))
				{
					System.out.println("Rinomino il file");
					File certificatotrusted = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted" + File.separator + listatrusted[i]);
					File certificatotrustedCorretto = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "certstore" + File.separator + "trusted" + File.separator + "B62B0154A9AE807AD0E8D8C18D30D847AABE991D");
					certificatotrusted.renameTo(certificatotrustedCorretto);
				}
			}
		}
	}
				
	Dimension	sd = Toolkit.getDefaultToolkit().getScreenSize();
	// Fills the screen less 5 pixels in each direction, for example 1019 by 763 on a 1024 by 768
	// screen.
	setSize(sd.width-5,sd.height-5);
	String nomeIcona = "img" + FS + "Minilgsg.gif";
	Image img3 = Toolkit.getDefaultToolkit().getImage(nomeIcona);
	// The icon path is relative to the working directory, like the other image names.
	setIconImage(img3);
	// costruisco e riempio il menu Applicazioni
	makeUtilita();				

	getLabel112().setText(" Per l'assistenza on-line collegarsi al sito internet: http://assistenza.agenziaentrate.gov.it");

	// Version number and date come from VersioneApplicazione's static getters.
	getLabel2111().setText("        Versione "+ VersioneApplicazione.getNumVersione()+"         ");
	getLabel211().setText("   del "+ VersioneApplicazione.getData()+"   ");
	// Spaces reserve the width of three status lines until the user and certificate steps below
	// write real text.
	getLabel2112().setText("                          ");
	getLabel2113().setText("                          ");
	getLabel21131().setText("                          ");

	// Menu order in the bar follows these add calls. Applicazioni is added after makeUtilita has
	// filled it, so the utility items are already present.
	MenuBar menuPrincipale = new MenuBar();
	menuPrincipale.add(getVoceOperazioniServizio());
	menuPrincipale.add(getVoceSicurezza());
	menuPrincipale.add(getVoceDocumenti());
	menuPrincipale.add(getVoceRicevute());
	menuPrincipale.add(getVoceApplicazioni());
	menuPrincipale.add(getVoceCollegamento());
	menuPrincipale.add(getVoceAiuto());
	this.setMenuBar(menuPrincipale);

	// Shows the frame itself. Everything after this runs with the main window visible, including
	// the login dialog.
	super.show();

	// istanzio la classe per il controllo Albero
	CheckTree CT = new CheckTree(this);
	// Runs before the news and login dialogs.
	CT.exec();
	
	// DNovita is shown with the file name "losap" before login.
	getDNovita1().setNomeFile("losap");
	getDNovita1().show();
	// Login dialog. The user count read from it afterwards drives the user label and the
	// Multiutenza items below.
	getLogInUser1().show();
	abilitaFunzioneDisconnetti();
	// The user label appears only with two or more users; with fewer it keeps its padding spaces.
	if(getLogInUser1().getNumeroUser()>1)
			getLabel21131().setText("UTENTE: "+Userinfo.getIdentificativo());

	// Controlla certificato per chiave di cifratura
	VerificaValiditaCertificato	VVC = new VerificaValiditaCertificato();
	// With a certificate found, the two attestation lines are shown, and a warning dialog follows
	// when getValidita is false. Without one, both lines become a single space.
	if (VVC.getCertificato ())
	{
		//Certificato trovato. Varia la scritta sulla label
		getLabel211311().setText("Attestazione d'iscrizione");
		getLabel211321().setText("valida fino al 31/12/2002");
		// verificare se data superata oppure no
		if (!VVC.getValidita ())
		{
			getDMessaggio21().setTitle("Attenzione");
    		getDMessaggio21().setImage(2);
			getDMessaggio21().setRiga1("");
	        getDMessaggio21().setLriga2("E' possibile utilizzare l'attestazione d'iscrizione");
	        getDMessaggio21().setRiga3  ("dell'utente non oltre la data del 31/12/2002.");
	        
			getDMessaggio21().setModal(true);
            centra(getDMessaggio21(), 120, 30);
		getDMessaggio21().show();
		}
	
	}
	else
	{
		getLabel211311().setText(" ");
		getLabel211321().setText(" ");
	}

	// Both help items are enabled first, so the check below decides their state from scratch.
	getMenuItem14().setEnabled(true);
	getMenuItem13().setEnabled(true);
	// A non-zero controllaPDF disables both the Manuale utente and the Glossario items.
	if( CH.controllaPDF() != 0){
		  getMenuItem14().setEnabled(false);
		  getMenuItem13().setEnabled(false);
	}

	// With 0 users, Lavora con, Modifica and Elimina are disabled; with 1 user only Lavora con is;
	// with 2 or more, all three stay enabled.
	if(getLogInUser1().getNumeroUser()<2){
		getMenuItem45().setEnabled(false);// lavora con
		if(getLogInUser1().getNumeroUser()<1){
			getMenuItem44().setEnabled(false);// Modifica
			getMenuItem1().setEnabled(false);// Elimina
		}
	}

	// Created only for what its constructor does, as in connEtoM1; the instance is not kept.
	new VerificaGU();
}
		
private void testOSConnessioneMenu (){
}	
private void visualizza (){

	// Application name and version are set before every modal showing of the shared document
	// viewer.
	getVisDocumenti1().setApplicazione("Entratel");

	getVisDocumenti1().setVersioneApplicazione (VersioneApplicazione.getNumVersione()) ;
	getVisDocumenti1().setModal(true);
	getVisDocumenti1().show();
	
	return;
}
/**
 * Se la gestione multiutenza richiede lo spegnimento, chiude l'applicazione.
 */
private void waitClose() {
	// Runs after the multiuser dialog has closed. On a shutdown request, seq is set to 1 before
	// the thread starts, because run tests it. The thread is started before the progress dialog's
	// show, so it can close the dialog and the application 5 seconds later even while show is
	// waiting. Any Throwable here disposes the frame at once.
	try{
		if(getGestioneMultiUtenza1().getIsShutdown()){
			getDElaborazioneInCorso1().setTitle("Attendere ...");
			getDElaborazioneInCorso1().setLabel3Text("Chiusura dell'applicazione");
			getDElaborazioneInCorso1().setLabel4Text("Entratel in corso.");
			seq = 1 ;
			java.lang.Thread t =  new Thread(this);
			t.start();
			getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			getDElaborazioneInCorso1().show();
		}
	}catch(Throwable e){
	 this.dispose();
	}
}
public void waitCloseAggiorna(int tipo) {
	try{
		// Same closing sequence as waitClose, with the source chosen by tipo. 1 asks the version
		// update dialog, 2 asks the document list dialog, and any other value does nothing.
		if(tipo==1){
			if(getAggiornaVersione1().getChiusuraApplicazione()){
				getDElaborazioneInCorso1().setTitle("Attendere ...");
				getDElaborazioneInCorso1().setLabel3Text("Chiusura dell'applicazione");
				getDElaborazioneInCorso1().setLabel4Text("Entratel in corso.");
				seq = 1 ;
				java.lang.Thread t =  new Thread(this);
				t.start();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				getDElaborazioneInCorso1().show();
			}
		}else if (tipo==2){
			if(getElencoDocumentiGestiti1().getChiusuraApplicazione()){
				getDElaborazioneInCorso1().setTitle("Attendere ...");
				getDElaborazioneInCorso1().setLabel3Text("Chiusura dell'applicazione");
				getDElaborazioneInCorso1().setLabel4Text("Entratel in corso.");
				seq = 1 ;
				java.lang.Thread t =  new Thread(this);
				t.start();
				getDElaborazioneInCorso1().setCursor(new Cursor(Cursor.WAIT_CURSOR));
				getDElaborazioneInCorso1().show();
			}
		}
	}catch(Throwable e){
	 this.dispose();
	}
}
public void windowActivated(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowClosed(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowClosing(java.awt.event.WindowEvent windowEvent) {
	// Only a close of this frame itself starts the exit.
	if (windowEvent.getSource() == this)
		conn0(windowEvent);
	return;
}
public void windowDeactivated(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowDeiconified(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowIconified(java.awt.event.WindowEvent windowEvent) {
	return;
}
public void windowOpened(java.awt.event.WindowEvent windowEvent) {
	return;
}
}
