package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import talvalix.V9TJU000.utility.ClassRunner;
import talvalix.V9TJU000.utility.CurrentDirectory;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DVersione;
import talvalix.V9TJU000.utility.LocalClassLoader;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Controllo dei documenti con i moduli di controllo installati sotto "prog": un singolo file
 * (show()) o una fornitura divisa nei file di una cartella (show(2)); le parti sono unite in
 * ordine di nome e controllate come un solo file. L'esito del modulo va in
 * invio/&lt;utente&gt;/&lt;nome&gt;.esito.
 */
public class FControlla extends Dialog implements ActionListener {
	private static String FS = File.separator;
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Label ivjLabel1 = null;
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private LocalClassLoader loader = null;
	private Vector classi = new Vector();
	private int tipo = 1;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public FControlla(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1())
			conn1(e);
		if (e.getSource() == getButton2())
			conn0(null);
	}
	/**
	 * Cartella di lavoro dell'utente corrente: invio/&lt;utente&gt;
	 * @return File
	 */
	static File cartella() {
		return new File(CurrentDirectory.getRoot() + "invio" + FS + Userinfo.getIdentificativo());
	}
	/**
	 * Mostra un messaggio con DErrore
	 */
	static void messaggio(Frame f, String titolo, String riga1, String riga2, String riga3) {
		DErrore d = new DErrore(f);
		d.setTitle(titolo);
		d.cancellaRighe();
		d.setRiga1(riga1);
		d.setRiga2(riga2);
		d.setRiga3(riga3);
		d.show();
	}
	/**
	 * Gestisce l'evento di ChiusuraFinestra e il bottone Annulla
	 * @param arg1 (WindowEvent)
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce il bottone Controlla: esegue il modulo scelto sul file o sulla cartella indicati
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			File f = new File(getTextField1().getText().trim());
			if (tipo == 2 ? !f.isDirectory() : !f.isFile()) {
				messaggio((Frame) getParent(), "Errore", tipo == 2 ? "Cartella inesistente:" : "File inesistente:", f.getPath(), "");
				return;
			}
			File input = f;
			if (tipo == 2) {
				input = new File(Files.createTempDirectory("fornitura").toFile(), f.getName());
				String[] parti = f.list();
				Arrays.sort(parti);
				try (OutputStream out = new FileOutputStream(input)) {
					for (int i = 0; i < parti.length; i++)
						if (new File(f, parti[i]).isFile())
							Files.copy(new File(f, parti[i]).toPath(), out);
				}
			}
			String esito = cartella() + FS + f.getName() + ".esito";
			int m = Math.max(getList1().getSelectedIndex(), 0);
			ClassRunner cr = new ClassRunner(loader, (String) classi.elementAt(m), "controlla");
			cr.setNumArgConstructor(0);
			cr.createInstance();
			cr.setNumberOfArguments(2);
			cr.addArgument(input.getPath());
			cr.addArgument(esito);
			Integer errori = (Integer) cr.invokeMethod();
			if (tipo == 2) {
				input.delete();
				input.getParentFile().delete();
			}
			messaggio((Frame) getParent(), "Esito del controllo", "Controllo di " + f.getName() + " terminato.", "Errori rilevati: " + errori, "Esito in " + esito);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button1 - bottone Controlla
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel(" Controlla ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}
	/**
	 * return Button2 - bottone Annulla
	 * @return Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("  Annulla  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	 * return Label1 - indica cosa scrivere nel campo
	 * @return Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * return List1 - moduli di controllo installati
	 * @return List
	 */
	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List();
				ivjList1.setName("List1");
				ivjList1.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjList1;
	}
	/**
	 * return Pannello nord: percorso e titolo della lista dei moduli
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(3, 1));
				ivjPanel1.add(getLabel1());
				ivjPanel1.add(getTextField1());
				ivjPanel1.add(new Label("Modulo di controllo:"));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/**
	 * return Pannello sud con i bottoni
	 * @return Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.add(getButton1());
				ivjPanel2.add(getButton2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * return TextField1 - percorso del file o della cartella
	 * @return TextField
	 */
	private TextField getTextField1() {
		if (ivjTextField1 == null) {
			try {
				ivjTextField1 = new TextField();
				ivjTextField1.setName("TextField1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField1;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception (Throwable)
	 */
	private void handleException(java.lang.Throwable exception) {
		exception.printStackTrace();
	}
	/**
	 * Carica la lista dei moduli di controllo installati, come DVersione
	 */
	public void inizializza() {
		getList1().removeAll();
		classi.removeAllElements();
		loader = new LocalClassLoader(".");
		Vector v = DVersione.elencoClassi();
		for (int i = 0; i < v.size(); i++) {
			try {
				ClassRunner cr = new ClassRunner(loader, (String) v.elementAt(i), "descrizione");
				cr.setNumArgConstructor(0);
				cr.createInstance();
				cr.setNumberOfArguments(0);
				getList1().add(((String) cr.invokeMethod()).substring(0, 35).trim());
				classi.addElement(v.elementAt(i));
			} catch (Throwable e) {
			}
		}
		if (classi.size() > 0)
			getList1().select(0);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("FControlla");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(520, 300);
		setModal(true);
		add(getPanel1(), "North");
		add(getList1(), "Center");
		add(getPanel2(), "South");
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				conn0(e);
			}
		});
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
	/**
	 * Controllo di un singolo file
	 */
	public void show() {
		show(1);
	}
	/**
	 * Mostra il dialogo; senza moduli installati mostra solo un messaggio
	 * @param tipo 1 singolo file, 2 fornitura su piu' file (cartella)
	 */
	public void show(int tipo) {
		this.tipo = tipo;
		if (classi.size() == 0)
			inizializza();
		if (classi.size() == 0) {
			messaggio((Frame) getParent(), "Controlla", "Nessun modulo di controllo installato.", "", "");
			return;
		}
		setTitle(tipo == 2 ? "Controlla - fornitura su piu' file" : "Controlla - singolo file");
		getLabel1().setText(tipo == 2 ? "Cartella con le parti della fornitura:" : "File da controllare:");
		super.show();
	}
}
