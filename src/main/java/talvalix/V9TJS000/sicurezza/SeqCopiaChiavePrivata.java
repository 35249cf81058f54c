package talvalix.V9TJS000.sicurezza;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import talvalix.V9TJU000.utility.SeqLog;

/**
 * Copia ambiente: copia i file dell'ambiente di sicurezza dell'utente in una cartella scelta.
 */
public class SeqCopiaChiavePrivata extends java.awt.Dialog implements ActionListener {
	private static String[] FILE = { "chiave.pri", "chiave.pub", "certificato.cer" };
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqCopiaChiavePrivata(Frame parent) {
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): copia l'ambiente nella cartella indicata
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		String dest = getTextField1().getText();
		try {
			File da = WizardGenerazioneChiavi.cartella();
			File a = new File(dest);
			a.mkdirs();
			// le chiavi sempre, il certificato solo se importato
			for (int i = 0; i < FILE.length; i++)
				if (i < 2 || new File(da, FILE[i]).exists())
					Files.copy(new File(da, FILE[i]).toPath(), new File(a, FILE[i]).toPath(), StandardCopyOption.REPLACE_EXISTING);
			SeqLog.registra(2, "Copia ambiente", dest, "OK");
			dispose();
			WizardGenerazioneChiavi.avviso((Frame) getParent(), "Informazione", "L'ambiente di sicurezza e' stato copiato in", dest);
		} catch (java.io.IOException e) {
			SeqLog.registra(2, "Copia ambiente", dest, "Errore: " + e);
			WizardGenerazioneChiavi.avviso((Frame) getParent(), "Errore", "Impossibile copiare l'ambiente di sicurezza in", dest);
		} catch (java.lang.Throwable ivjExc) {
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
	/** return Pannello centrale con la cartella di destinazione */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(2, 1));
				ivjPanel1.add(new java.awt.Label("Cartella in cui copiare l'ambiente di sicurezza"));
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
	/** return TextField1 - cartella di destinazione */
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
	/** Prepara il dialogo con il campo vuoto */
	public void inizializza() {
		getTextField1().setText("");
	}
	/** Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza */
	private void initialize() {
		setName("SeqCopiaChiavePrivata");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 140);
		setTitle("Copia ambiente di sicurezza");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
}
