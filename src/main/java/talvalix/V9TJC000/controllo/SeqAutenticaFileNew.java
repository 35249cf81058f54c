package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.Base64;

import talvalix.V9TJS000.sicurezza.WizardGenerazioneChiavi;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.SeqLog;

/**
 * Autenticazione di un file: con la password dell'ambiente di sicurezza scrive <nome>.aut nella
 * cartella dei file autenticati (il file seguito dalla riga con chiave pubblica e firma).
 */
public class SeqAutenticaFileNew extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqAutenticaFileNew(Frame parent) {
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
	 * Autentica il file: scrive <nome>.aut nella cartella dei file autenticati e registra
	 * l'operazione nello storico
	 * @param file file da autenticare
	 * @param password password dell'ambiente di sicurezza
	 * @return null se il file e' autenticato, altrimenti il motivo dell'errore
	 */
	static String autentica(File file, char[] password) {
		OptionManager om = new OptionManager();
		File sicurezza = new File(om.getDirSicurezza());
		String errore = null;
		try {
			if (!new File(sicurezza, "chiave.pri").exists()) {
				errore = "Ambiente di sicurezza non impostato";
			} else {
				Signature firma = Signature.getInstance("SHA256withRSA");
				firma.initSign(WizardGenerazioneChiavi.leggiChiavePrivata(sicurezza, password));
				byte[] b = Files.readAllBytes(file.toPath());
				firma.update(b);
				String riga = "\n" + Base64.getEncoder().encodeToString(WizardGenerazioneChiavi.leggiChiavePubblica(sicurezza).getEncoded())
					+ " " + Base64.getEncoder().encodeToString(firma.sign()) + "\n";
				File cartella = new File(om.getDirAutentica());
				cartella.mkdirs();
				try (FileOutputStream out = new FileOutputStream(new File(cartella, file.getName() + ".aut"))) {
					out.write(b);
					out.write(riga.getBytes("US-ASCII"));
				}
			}
		} catch (GeneralSecurityException e) {
			errore = "Password errata";
		} catch (java.io.IOException e) {
			errore = "File non leggibile: " + file.getName();
		}
		SeqLog.registra(1, "Autentica", file.getPath(), errore == null ? "autenticato" : errore);
		return errore;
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
	 * Gestisce l'evento di ClickBOTTONE Autentica (ActionEvent)
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			esegui(new File(getTextField1().getText().trim()), getTextField2().getText().toCharArray());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Autentica il file indicato e ne mostra l'esito; chiude il dialogo se e' andata bene
	 * @param file File
	 * @param password char[]
	 */
	protected void esegui(File file, char[] password) {
		String errore = autentica(file, password);
		if (errore == null) {
			messaggio((Frame) getParent(), "Autenticazione eseguita", "File autenticato:", file.getName() + ".aut");
			dispose();
		} else
			messaggio((Frame) getParent(), "Errore", "Autenticazione non eseguita.", errore);
	}
	/**
	 * Mostra un messaggio
	 * @param parent finestra principale
	 * @param titolo String
	 * @param riga2 String
	 * @param riga3 String
	 */
	static void messaggio(Frame parent, String titolo, String riga2, String riga3) {
		DErrore d = new DErrore(parent);
		d.setTitle(titolo);
		d.cancellaRighe();
		d.setRiga2(riga2);
		d.setRiga3(riga3);
		d.show();
	}
	/**
	 * return Button1 - bottone Autentica
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel(" Autentica ");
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
	 * return Label1 - etichetta del file (o della cartella)
	 * @return Label
	 */
	protected Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("File da autenticare:");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * return Pannello centrale con file e password
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(4, 1));
				ivjPanel1.add(getLabel1());
				ivjPanel1.add(getTextField1());
				ivjPanel1.add(new Label("Password di protezione:"));
				ivjPanel1.add(getTextField2());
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
				ivjPanel2.setLayout(new java.awt.FlowLayout());
				ivjPanel2.add(getButton1(), getButton1().getName());
				ivjPanel2.add(getButton2(), getButton2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * return TextField1 - percorso del file (o della cartella)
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
	 * return TextField2 - password
	 * @return TextField
	 */
	private TextField getTextField2() {
		if (ivjTextField2 == null) {
			try {
				ivjTextField2 = new TextField();
				ivjTextField2.setName("TextField2");
				ivjTextField2.setEchoChar('*');
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField2;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception (Throwable)
	 */
	private void handleException(java.lang.Throwable exception) {
		exception.printStackTrace();
	}
	/**
	 * Inizializza con le connessioni necessarie
	 */
	private void initConnections() {
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				conn0(e);
			}
		});
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("SeqAutenticaFileNew");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 200);
		setTitle("Autentica singolo file");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/**
	 * Prepara il dialogo per una nuova autenticazione: svuota file e password
	 */
	public void inizializza() {
		getTextField1().setText("");
		getTextField2().setText("");
	}
}
