package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

import talvalix.V9TJR000.ricevute.SeqElencoDichiarazioni;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Invio al sito di un file autenticato (.aut) dell'utente; mostra il numero di protocollo
 * assegnato dal sito.
 */
public class SeqInvia extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqInvia(Frame parent) {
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
	 * Gestisce l'evento di ClickBOTTONE Invia (ActionEvent): invia il file scelto
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		String nome = getList1().getSelectedItem();
		if (nome == null)
			return;
		try {
			String protocollo = invia(new File(SeqElencoDichiarazioni.cartella(1), nome));
			SeqAutenticaFileNew.messaggio((Frame) getParent(), "Invio eseguito", "File inviato: " + nome, "Protocollo: " + protocollo);
		} catch (java.io.IOException e) {
			handleException(e);
			SeqAutenticaFileNew.messaggio((Frame) getParent(), "Errore", "Invio non eseguito:", "il sito non risponde.");
		}
	}
	/**
	 * Invia il file al sito
	 * @param file File
	 * @return il numero di protocollo
	 */
	private static String invia(File file) throws java.io.IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(new OptionManager().getSito() + "invio?utente="
			+ URLEncoder.encode(Userinfo.getIdentificativo(), "UTF-8") + "&nome=" + URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(30000);
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(Files.readAllBytes(file.toPath()));
		}
		if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new java.io.IOException("Il sito risponde " + c.getResponseCode());
		return new String(c.getInputStream().readAllBytes()).trim();
	}
	/**
	 * return Button1 - bottone Invia
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("   Invia   ");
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
	 * return List1 - file autenticati dell'utente
	 * @return List
	 */
	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List();
				ivjList1.setName("List1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjList1;
	}
	/**
	 * return Pannello sud con i bottoni
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.FlowLayout());
				ivjPanel1.add(getButton1(), getButton1().getName());
				ivjPanel1.add(getButton2(), getButton2().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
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
		setName("SeqInvia");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 300);
		setTitle("Invia file autenticato");
		setModal(true);
		add(getList1(), "Center");
		add(getPanel1(), "South");
		initConnections();
	}
	/**
	 * Mostra l'elenco aggiornato dei file autenticati dell'utente
	 */
	public void show() {
		getList1().removeAll();
		String[] nomi = SeqElencoDichiarazioni.elenco(1, "");
		for (int i = 0; i < nomi.length; i++)
			getList1().add(nomi[i]);
		super.show();
	}
}
