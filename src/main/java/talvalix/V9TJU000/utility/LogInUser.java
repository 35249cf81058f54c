package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Properties;

/**
 * Scelta dell'utente con cui lavorare, tra i profili di prog/musps. L'ultimo utente scelto e'
 * registrato in prog/exe/muspsrec.
 */
public class LogInUser extends Dialog implements ActionListener {
	private static String FS = File.separator;
	private Button ivjButton1 = null;
	private Choice ivjChoice1 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel1 = null;
	private String[] utenti = new String[0];
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public LogInUser(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1())
			conn1();
	}
	/**
	 * Gestisce la scelta (bottone OK o chiusura della finestra): registra l'utente selezionato
	 */
	private void conn1() {
		try {
			seleziona(utenti[getChoice1().getSelectedIndex()]);
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button1 - bottone OK
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			ivjButton1.setLabel("     OK    ");
		}
		return ivjButton1;
	}
	/**
	 * return Choice1 - elenco degli utenti
	 * @return Choice
	 */
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			ivjChoice1 = new Choice();
			ivjChoice1.setName("Choice1");
			ivjChoice1.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
		}
		return ivjChoice1;
	}
	/**
	 * return Label1 - indicazioni
	 * @return Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			ivjLabel1 = new Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel1.setText("  Selezionare l'utente con cui lavorare:");
		}
		return ivjLabel1;
	}
	/**
	 * return Pannello sud con il bottone OK
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.FlowLayout());
			ivjPanel1.add(getButton1(), getButton1().getName());
		}
		return ivjPanel1;
	}
	/**
	 * Ritorna il numero di utenti registrati
	 * @return int
	 */
	public int getNumeroUser() {
		return leggiUtenti().length;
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
				conn1();
			}
		});
		getButton1().addActionListener(this);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("LogInUser");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 150);
		setTitle("Scelta utente");
		setModal(true);
		add(getLabel1(), "North");
		add(getChoice1(), "Center");
		add(getPanel1(), "South");
		initConnections();
	}
	/**
	 * Legge un file di proprieta' della multiutenza
	 * @param f File
	 * @return Properties (vuote se il file manca)
	 */
	static Properties leggiProfilo(File f) {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(f)) {
			p.load(in);
		} catch (java.io.IOException e) {
		}
		return p;
	}
	/**
	 * Ritorna gli identificativi degli utenti registrati, in ordine
	 * @return String[]
	 */
	static String[] leggiUtenti() {
		String[] lista = new File(CurrentDirectory.getRoot() + "prog" + FS + "musps").list();
		if (lista == null)
			return new String[0];
		Arrays.sort(lista);
		return lista;
	}
	/**
	 * Ritorna l'identificativo dell'ultimo utente con cui si e' lavorato
	 * @return String ("" se non registrato)
	 */
	static String leggiUltimoUtente() {
		try {
			return DNovita.leggi(new File(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "muspsrec")).trim();
		} catch (java.io.IOException e) {
			return "";
		}
	}
	/**
	 * Rende corrente l'utente e lo registra come ultimo utente
	 * @param ident String
	 */
	private void seleziona(String ident) throws java.io.IOException {
		Userinfo.setIdentificativo(ident);
		new File(CurrentDirectory.getRoot() + "prog" + FS + "exe").mkdirs();
		try (FileWriter w = new FileWriter(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "muspsrec")) {
			w.write(ident);
		}
	}
	/**
	 * Senza utenti non fa nulla; con un solo utente lo sceglie da se'; con piu' utenti chiede quale,
	 * proponendo l'ultimo con cui si e' lavorato
	 */
	public void show() {
		utenti = leggiUtenti();
		try {
			if (utenti.length == 1)
				seleziona(utenti[0]);
			if (utenti.length < 2)
				return;
		} catch (java.io.IOException e) {
			handleException(e);
			return;
		}
		String ultimo = leggiUltimoUtente();
		getChoice1().removeAll();
		for (int i = 0; i < utenti.length; i++) {
			String descrizione = leggiProfilo(new File(CurrentDirectory.getRoot() + "prog" + FS + "musps" + FS + utenti[i])).getProperty("descrizione", "");
			getChoice1().add(utenti[i] + "   " + descrizione);
			if (utenti[i].equals(ultimo))
				getChoice1().select(i);
		}
		super.show();
	}
	/**
	 * Il prossimo show e' il cambio di utente del comando "Lavora con..."
	 */
	public void showUnderlavoraCon() {
		setTitle("Lavora con...");
	}
}
