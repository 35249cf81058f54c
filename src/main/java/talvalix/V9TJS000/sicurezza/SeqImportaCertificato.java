package talvalix.V9TJS000.sicurezza;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import talvalix.V9TJU000.utility.SeqLog;

/**
 * Importa certificato: legge un certificato X.509 e lo salva come certificato.cer nella cartella di
 * sicurezza se la sua chiave pubblica e' quella dell'utente. SeqCopiaChiavePrivata lo estende.
 */
public class SeqImportaCertificato extends java.awt.Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private java.awt.Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqImportaCertificato(Frame parent) {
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
	 * Gestisce l'evento di ChiusuraFinestra (WindowEvent) e il bottone Annulla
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): se l'utente ha l'ambiente di sicurezza
	 * controlla e salva il certificato
	 * @param arg1 (ActionEvent)
	 */
	protected void conn1(java.awt.event.ActionEvent arg1) {
		String file = getTextField1().getText();
		Frame f = (Frame) getParent();
		try {
			File cartella = WizardGenerazioneChiavi.cartella();
			if (!new File(cartella, "chiave.pub").exists()) {
				SeqLog.registra(2, "Importa certificato", file, "Rifiutato: ambiente di sicurezza non impostato");
				WizardGenerazioneChiavi.avviso(f, "Errore", "Ambiente di sicurezza non impostato.", "");
				return;
			}
			X509Certificate c;
			try (FileInputStream in = new FileInputStream(file)) {
				c = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
			} catch (Exception e) {
				SeqLog.registra(2, "Importa certificato", file, "Rifiutato: non e' un certificato");
				WizardGenerazioneChiavi.avviso(f, "Errore", "Il file indicato non contiene un certificato:", file);
				return;
			}
			if (!c.getPublicKey().equals(WizardGenerazioneChiavi.leggiChiavePubblica(cartella))) {
				SeqLog.registra(2, "Importa certificato", file, "Rifiutato: chiave diversa da quella dell'utente");
				WizardGenerazioneChiavi.avviso(f, "Errore", "Il certificato non corrisponde alla chiave", "dell'ambiente di sicurezza dell'utente.");
				return;
			}
			Files.write(new File(cartella, "certificato.cer").toPath(), c.getEncoded());
			SeqLog.registra(2, "Importa certificato", file, "OK");
			dispose();
			WizardGenerazioneChiavi.avviso(f, "Informazione", "Il certificato e' stato importato.", "");
		} catch (java.lang.Throwable ivjExc) {
			SeqLog.registra(2, "Importa certificato", file, "Errore: " + ivjExc);
			handleException(ivjExc);
		}
	}
	/** return Button1 - bottone OK */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("     OK    ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}
	/** return Button2 - bottone Annulla */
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
	/** return Label1 - indicazione del campo */
	protected java.awt.Label getLabel1() {
		if (ivjLabel1 == null) {
			ivjLabel1 = new java.awt.Label("File del certificato da importare");
			ivjLabel1.setName("Label1");
		}
		return ivjLabel1;
	}
	/** return Pannello centrale con il percorso del certificato */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(2, 1));
				ivjPanel1.add(getLabel1());
				ivjPanel1.add(getTextField1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/** return Pannello sud con i bottoni */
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
	/** return TextField1 - percorso del certificato */
	protected TextField getTextField1() {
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
	/** Called whenever the part throws an exception. */
	protected void handleException(java.lang.Throwable exception) {
		exception.printStackTrace();
	}
	/** Inizializza con le connessioni necessarie */
	private void initConnections() {
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				conn0(e);
			}
		});
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
	/** Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza */
	private void initialize() {
		setName("SeqImportaCertificato");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 140);
		setTitle("Importa certificato");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/**
	 * Mostra il dialogo con il campo vuoto
	 */
	public void show() {
		getTextField1().setText("");
		super.show();
	}
}
