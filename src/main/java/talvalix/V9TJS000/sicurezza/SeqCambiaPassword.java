package talvalix.V9TJS000.sicurezza;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;

import talvalix.V9TJU000.utility.SeqLog;

/**
 * Cambia password di protezione: rilegge la chiave privata dell'utente con la vecchia password e
 * la riscrive cifrata con la nuova.
 */
public class SeqCambiaPassword extends java.awt.Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	private TextField ivjTextField3 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqCambiaPassword(Frame parent) {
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
	 * cambia la password della chiave privata
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		Frame f = (Frame) getParent();
		File cartella = WizardGenerazioneChiavi.cartella();
		try {
			if (!new File(cartella, "chiave.pri").exists()) {
				SeqLog.registra(2, "Cambia password", cartella.getPath(), "Rifiutato: ambiente di sicurezza non impostato");
				WizardGenerazioneChiavi.avviso(f, "Errore", "Ambiente di sicurezza non impostato.", "");
				return;
			}
			if (!WizardGenerazioneChiavi.passwordValida(f, getTextField2().getText(), getTextField3().getText()))
				return;
			PrivateKey pri;
			try {
				pri = WizardGenerazioneChiavi.leggiChiavePrivata(cartella, getTextField1().getText().toCharArray());
			} catch (GeneralSecurityException e) {
				SeqLog.registra(2, "Cambia password", cartella.getPath(), "Rifiutato: password errata");
				WizardGenerazioneChiavi.avviso(f, "Errore", "La password attuale non e' corretta.", "");
				return;
			}
			KeyPair kp = new KeyPair(WizardGenerazioneChiavi.leggiChiavePubblica(cartella), pri);
			WizardGenerazioneChiavi.scriviChiavi(kp, getTextField2().getText().toCharArray(), cartella);
			SeqLog.registra(2, "Cambia password", cartella.getPath(), "OK");
			dispose();
			WizardGenerazioneChiavi.avviso(f, "Informazione", "La password di protezione e' stata cambiata.", "");
		} catch (java.lang.Throwable ivjExc) {
			SeqLog.registra(2, "Cambia password", cartella.getPath(), "Errore: " + ivjExc);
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
	/** return Pannello centrale con le tre password */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(3, 2, 5, 10));
				ivjPanel1.add(new java.awt.Label("Password attuale"));
				ivjPanel1.add(getTextField1());
				ivjPanel1.add(new java.awt.Label("Nuova password"));
				ivjPanel1.add(getTextField2());
				ivjPanel1.add(new java.awt.Label("Conferma nuova password"));
				ivjPanel1.add(getTextField3());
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
	/** return TextField1 - password attuale */
	private TextField getTextField1() {
		if (ivjTextField1 == null) {
			try {
				ivjTextField1 = new TextField();
				ivjTextField1.setName("TextField1");
				ivjTextField1.setEchoChar('*');
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField1;
	}
	/** return TextField2 - nuova password */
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
	/** return TextField3 - conferma della nuova password */
	private TextField getTextField3() {
		if (ivjTextField3 == null) {
			try {
				ivjTextField3 = new TextField();
				ivjTextField3.setName("TextField3");
				ivjTextField3.setEchoChar('*');
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField3;
	}
	/** Called whenever the part throws an exception. */
	private void handleException(java.lang.Throwable exception) {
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
	/** Prepara il dialogo con i campi vuoti */
	public void inizializza() {
		getTextField1().setText("");
		getTextField2().setText("");
		getTextField3().setText("");
	}
	/** Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza */
	private void initialize() {
		setName("SeqCambiaPassword");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 180);
		setTitle("Cambia password di protezione");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
}
