package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Gestione degli utenti (profili di prog/musps): aggiunta, modifica della descrizione,
 * eliminazione e ripristino dalle cartelle di invio.
 */
public class GestioneMultiUtenza extends Dialog implements ActionListener, ItemListener {
	private static String FS = File.separator;
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Choice ivjChoice1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	private String fun = "";
	private String[] utenti = new String[0];
	private String muspsBck = "";
	private String muspsrecBck = "";
	private boolean isShutdown = false;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public GestioneMultiUtenza(Frame parent) {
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
	 * Aggiunge l'utente indicato: profilo e cartelle di lavoro
	 */
	private void aggiungi() throws java.io.IOException {
		String ident = getTextField1().getText().trim();
		if (ident.equals("")) {
			errore("Indicare l'identificativo dell'utente.");
			return;
		}
		File profilo = new File(musps(), ident);
		if (profilo.exists()) {
			errore("L'utente " + ident + " e' gia' presente.");
			return;
		}
		scriviProfilo(profilo, getTextField2().getText());
		new File(CurrentDirectory.getRoot() + "invio" + FS + ident).mkdirs();
		new File(CurrentDirectory.getRoot() + "ricevute" + FS + ident).mkdirs();
		new File(CurrentDirectory.getRoot() + "sicurezza" + FS + ident).mkdirs();
		isShutdown = true;
		dispose();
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): esegue la funzione impostata
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			if (fun.equals("aggiungi"))
				aggiungi();
			else if (fun.equals("modifica")) {
				scriviProfilo(new File(musps(), utenti[getChoice1().getSelectedIndex()]), getTextField2().getText());
				dispose();
			} else
				elimina();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Elimina il profilo dell'utente scelto, dopo la conferma
	 */
	private void elimina() {
		String ident = utenti[getChoice1().getSelectedIndex()];
		DMessaggioChiusura conferma = new DMessaggioChiusura((Frame) getParent());
		conferma.setTitle("Attenzione");
		conferma.setRiga2("Si conferma l'eliminazione dell'utente " + ident + " ?");
		conferma.show();
		if (!conferma.getOk())
			return;
		new File(musps(), ident).delete();
		isShutdown = true;
		dispose();
	}
	/**
	 * Mostra un messaggio di errore
	 * @param riga String
	 */
	private void errore(String riga) {
		DErrore errore = new DErrore((Frame) getParent());
		errore.setRiga2(riga);
		errore.show();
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
	 * return Button2 - bottone Annulla
	 * @return Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			ivjButton2 = new Button();
			ivjButton2.setName("Button2");
			ivjButton2.setLabel("  Annulla  ");
		}
		return ivjButton2;
	}
	/**
	 * return Choice1 - utenti registrati (modifica, elimina)
	 * @return Choice
	 */
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			ivjChoice1 = new Choice();
			ivjChoice1.setName("Choice1");
		}
		return ivjChoice1;
	}
	/** @return true dopo un'aggiunta, un'eliminazione o un ripristino riusciti */
	public boolean getIsShutdown() {
		return isShutdown;
	}
	/**
	 * return Pannello centrale con identificativo e descrizione
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.GridLayout(0, 2, 5, 5));
		}
		return ivjPanel1;
	}
	/**
	 * return Pannello sud con i bottoni
	 * @return Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			ivjPanel2 = new Panel();
			ivjPanel2.setName("Panel2");
			ivjPanel2.setLayout(new java.awt.FlowLayout());
			ivjPanel2.add(getButton1(), getButton1().getName());
			ivjPanel2.add(getButton2(), getButton2().getName());
		}
		return ivjPanel2;
	}
	/**
	 * return TextField1 - identificativo del nuovo utente
	 * @return TextField
	 */
	private TextField getTextField1() {
		if (ivjTextField1 == null) {
			ivjTextField1 = new TextField();
			ivjTextField1.setName("TextField1");
		}
		return ivjTextField1;
	}
	/**
	 * return TextField2 - descrizione dell'utente
	 * @return TextField
	 */
	private TextField getTextField2() {
		if (ivjTextField2 == null) {
			ivjTextField2 = new TextField();
			ivjTextField2.setName("TextField2");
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
		getChoice1().addItemListener(this);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("GestioneMultiUtenza");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(440, 150);
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/**
	 * Scelta di un utente in modifica: propone la sua descrizione
	 * @param e (ItemEvent)
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {
		getTextField2().setText(LogInUser.leggiProfilo(new File(musps(), utenti[getChoice1().getSelectedIndex()])).getProperty("descrizione", ""));
	}
	/** @return la cartella dei profili */
	private static File musps() {
		return new File(CurrentDirectory.getRoot() + "prog" + FS + "musps");
	}
	/**
	 * Ricostruisce un profilo per ogni cartella di invio, con la descrizione del profilo salvato,
	 * e riprende l'ultimo utente salvato
	 */
	private void ripristina() throws java.io.IOException {
		musps().mkdirs();
		File[] cartelle = new File(CurrentDirectory.getRoot() + "invio").listFiles();
		for (int i = 0; i < cartelle.length; i++)
			if (cartelle[i].isDirectory())
				scriviProfilo(new File(musps(), cartelle[i].getName()),
					LogInUser.leggiProfilo(new File(muspsBck, cartelle[i].getName())).getProperty("descrizione", ""));
		File rec = new File(muspsrecBck);
		if (rec.exists())
			java.nio.file.Files.copy(rec.toPath(), new File(CurrentDirectory.getRoot() + "prog" + FS + "exe" + FS + "muspsrec").toPath());
		isShutdown = true;
	}
	/**
	 * Scrive il profilo di un utente
	 * @param f File
	 * @param descrizione String
	 */
	private static void scriviProfilo(File f, String descrizione) throws java.io.IOException {
		Properties p = new Properties();
		p.setProperty("descrizione", descrizione);
		try (FileOutputStream out = new FileOutputStream(f)) {
			p.store(out, null);
		}
	}
	/**
	 * Imposta la funzione: "aggiungi", "modifica", "elimina" o "ripristina"
	 * @param fun String
	 */
	public void setFun(String fun) {
		this.fun = fun;
		getPanel1().add(new Label("Identificativo:"));
		if (fun.equals("aggiungi"))
			getPanel1().add(getTextField1());
		else {
			utenti = LogInUser.leggiUtenti();
			for (int i = 0; i < utenti.length; i++) {
				getChoice1().add(utenti[i]);
				if (utenti[i].equals(Userinfo.getIdentificativo()))
					getChoice1().select(i);
			}
			getPanel1().add(getChoice1());
		}
		if (fun.equals("elimina"))
			return;
		getPanel1().add(new Label("Descrizione:"));
		getPanel1().add(getTextField2());
		if (fun.equals("modifica"))
			itemStateChanged(null);
	}
	/**
	 * Cartelle salvate dal ripristino
	 * @param musps cartella dei profili salvata
	 * @param muspsrec file dell'ultimo utente salvato
	 */
	public void setMuspsFilesBck(String musps, String muspsrec) {
		muspsBck = musps;
		muspsrecBck = muspsrec;
	}
	/**
	 * Il ripristino non chiede nulla: lo esegue; le altre funzioni mostrano il dialogo
	 */
	public void show() {
		if (!fun.equals("ripristina")) {
			super.show();
			return;
		}
		try {
			ripristina();
		} catch (java.io.IOException e) {
			handleException(e);
		}
	}
}
