package talvalix.V9TJS000.sicurezza;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DMessaggioChiusura;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.SeqLog;

/**
 * Imposta ambiente: genera la coppia di chiavi RSA dell'utente corrente e la scrive, protetta
 * dalla password, nella cartella di sicurezza (Opzioni > Sicurezza).
 */
public class WizardGenerazioneChiavi extends java.awt.Dialog implements ActionListener {
	private static String ALGORITMO = "PBEWithSHA1AndDESede";
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public WizardGenerazioneChiavi(Frame parent) {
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
	 * Mostra un messaggio con DErrore
	 * @param parent finestra principale
	 * @param titolo titolo del messaggio
	 * @param riga1 prima riga
	 * @param riga2 seconda riga
	 */
	static void avviso(Frame parent, String titolo, String riga1, String riga2) {
		DErrore d = new DErrore(parent);
		d.setTitle(titolo);
		d.cancellaRighe();
		d.setRiga1(riga1);
		d.setRiga2(riga2);
		d.show();
	}
	/**
	 * Cartella dell'ambiente di sicurezza dell'utente corrente
	 * @return File
	 */
	static File cartella() {
		return new File(new OptionManager().getDirSicurezza());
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): genera e scrive le chiavi
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			if (!passwordValida((Frame) getParent(), getTextField1().getText(), getTextField2().getText()))
				return;
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(2048);
			scriviChiavi(g.generateKeyPair(), getTextField1().getText().toCharArray(), cartella());
			SeqLog.registra(2, "Imposta ambiente", cartella().getPath(), "OK");
			dispose();
			avviso((Frame) getParent(), "Informazione", "L'ambiente di sicurezza e' stato impostato in", cartella().getPath());
		} catch (java.lang.Throwable ivjExc) {
			SeqLog.registra(2, "Imposta ambiente", cartella().getPath(), "Errore: " + ivjExc);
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
	/** return Pannello centrale con le due password */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(2, 2, 5, 10));
				ivjPanel1.add(new java.awt.Label("Password di protezione"));
				ivjPanel1.add(getTextField1());
				ivjPanel1.add(new java.awt.Label("Conferma password"));
				ivjPanel1.add(getTextField2());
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
	/** return TextField1 - password */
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
	/** return TextField2 - conferma della password */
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
	/** Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza */
	private void initialize() {
		setName("WizardGenerazioneChiavi");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 160);
		setTitle("Imposta ambiente di sicurezza");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/**
	 * Controlla la password scelta: non vuota e uguale alla sua ripetizione
	 * @param parent finestra principale, per il messaggio di errore
	 * @param password password
	 * @param conferma password ripetuta
	 * @return true se e' accettata
	 */
	static boolean passwordValida(Frame parent, String password, String conferma) {
		if (password.equals(""))
			avviso(parent, "Errore", "La password non puo' essere vuota.", "");
		else if (!password.equals(conferma))
			avviso(parent, "Errore", "Le due password non coincidono.", "");
		else
			return true;
		return false;
	}
	/**
	 * Scrive la coppia di chiavi nella cartella: chiave.pri (PKCS#8 cifrata con la password) e
	 * chiave.pub (X.509)
	 * @param kp coppia di chiavi RSA
	 * @param password password di protezione
	 * @param cartella cartella dell'ambiente di sicurezza
	 */
	public static void scriviChiavi(KeyPair kp, char[] password, File cartella) throws GeneralSecurityException, java.io.IOException {
		byte[] sale = new byte[16];
		new SecureRandom().nextBytes(sale);
		SecretKey k = SecretKeyFactory.getInstance(ALGORITMO).generateSecret(new PBEKeySpec(password));
		Cipher c = Cipher.getInstance(ALGORITMO);
		c.init(Cipher.ENCRYPT_MODE, k, new PBEParameterSpec(sale, 10000));
		byte[] pri = new EncryptedPrivateKeyInfo(c.getParameters(), c.doFinal(kp.getPrivate().getEncoded())).getEncoded();
		cartella.mkdirs();
		Files.write(new File(cartella, "chiave.pri").toPath(), pri);
		Files.write(new File(cartella, "chiave.pub").toPath(), kp.getPublic().getEncoded());
	}
	/**
	 * Legge la chiave privata dell'ambiente con la password
	 * @param cartella cartella dell'ambiente di sicurezza
	 * @param password password di protezione
	 * @return PrivateKey
	 * @throws GeneralSecurityException se la password e' errata
	 */
	public static PrivateKey leggiChiavePrivata(File cartella, char[] password) throws GeneralSecurityException, java.io.IOException {
		EncryptedPrivateKeyInfo e = new EncryptedPrivateKeyInfo(Files.readAllBytes(new File(cartella, "chiave.pri").toPath()));
		SecretKey k = SecretKeyFactory.getInstance(e.getAlgName()).generateSecret(new PBEKeySpec(password));
		return KeyFactory.getInstance("RSA").generatePrivate(e.getKeySpec(k));
	}
	/**
	 * Legge la chiave pubblica dell'ambiente
	 * @param cartella cartella dell'ambiente di sicurezza
	 * @return PublicKey
	 */
	public static PublicKey leggiChiavePubblica(File cartella) throws GeneralSecurityException, java.io.IOException {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Files.readAllBytes(new File(cartella, "chiave.pub").toPath())));
	}
	/**
	 * Mostra il dialogo; se l'utente ha gia' un ambiente chiede prima se sostituirlo
	 */
	public void show() {
		if (new File(cartella(), "chiave.pri").exists()) {
			DMessaggioChiusura m = new DMessaggioChiusura((Frame) getParent());
			m.setTitle("Conferma");
			m.cancellaRighe();
			m.setRiga1("L'ambiente di sicurezza dell'utente esiste gia'.");
			m.setRiga2("Sostituirlo con un nuovo ambiente?");
			m.show();
			if (!m.getOk())
				return;
		}
		super.show();
	}
}
