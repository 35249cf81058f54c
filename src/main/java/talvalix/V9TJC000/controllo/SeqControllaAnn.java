package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

/**
 * Controlla le richieste di annullamento (.ann) scritte da TipoRichiesta in invio/&lt;utente&gt;:
 * TIPO, PROTOCOLLO numerico e DOCUMENTO numerico solo per il singolo documento; scrive
 * &lt;nome&gt;.esito e mostra il numero degli errori.
 */
public class SeqControllaAnn extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqControllaAnn(Frame parent) {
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
	 * Gestisce l'evento di ChiusuraFinestra e il bottone Chiudi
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
	 * Gestisce il bottone Controlla: controlla la richiesta scelta e ne scrive l'esito
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			String nome = getList1().getSelectedItem();
			Properties p = new Properties();
			try (FileReader r = new FileReader(new File(FControlla.cartella(), nome))) {
				p.load(r);
			}
			String tipo = p.getProperty("TIPO", "");
			String documento = p.getProperty("DOCUMENTO");
			Vector errori = new Vector();
			if (!tipo.equals("intera fornitura") && !tipo.equals("singolo documento"))
				errori.addElement("TIPO non valido: \"" + tipo + "\"");
			if (!p.getProperty("PROTOCOLLO", "").matches("[0-9]+"))
				errori.addElement("PROTOCOLLO mancante o non numerico");
			if (tipo.equals("singolo documento") && (documento == null || !documento.matches("[0-9]+")))
				errori.addElement("DOCUMENTO mancante o non numerico");
			if (tipo.equals("intera fornitura") && documento != null)
				errori.addElement("DOCUMENTO non previsto per l'intera fornitura");
			File esito = new File(FControlla.cartella(), nome + ".esito");
			try (PrintWriter w = new PrintWriter(esito)) {
				w.println("Controllo della richiesta di annullamento " + nome);
				for (int i = 0; i < errori.size(); i++)
					w.println("ERRORE: " + errori.elementAt(i));
				w.println("Errori: " + errori.size());
			}
			FControlla.messaggio((Frame) getParent(), "Esito del controllo", "Controllo di " + nome + " terminato.", "Errori rilevati: " + errori.size(), "Esito in " + esito);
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
	 * return Button2 - bottone Chiudi
	 * @return Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("  Chiudi  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	 * return List1 - richieste di annullamento dell'utente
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
	 * return Pannello sud con i bottoni
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.add(getButton1());
				ivjPanel1.add(getButton2());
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
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("SeqControllaAnn");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 260);
		setTitle("Controlla richieste di annullamento");
		setModal(true);
		add(getList1(), "Center");
		add(getPanel1(), "South");
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				conn0(e);
			}
		});
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
	/**
	 * Elenca le richieste dell'utente; senza richieste mostra un messaggio
	 */
	public void show() {
		getList1().removeAll();
		String[] nomi = FControlla.cartella().list();
		if (nomi != null) {
			Arrays.sort(nomi);
			for (int i = 0; i < nomi.length; i++)
				if (nomi[i].endsWith(".ann"))
					getList1().add(nomi[i]);
		}
		if (getList1().getItemCount() == 0) {
			FControlla.messaggio((Frame) getParent(), "Richieste annullamento", "Nessuna richiesta di annullamento presente.", "", "");
			return;
		}
		getList1().select(0);
		super.show();
	}
}
