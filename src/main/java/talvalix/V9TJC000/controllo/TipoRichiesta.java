package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;

/**
 * Annulla: richiesta di annullamento dell'intera fornitura o di un singolo documento, dato il
 * numero di protocollo (e il numero del documento). Scrive in invio/&lt;utente&gt; il file
 * ANN&lt;protocollo&gt;[_&lt;documento&gt;].ann con le righe TIPO=, PROTOCOLLO= e DOCUMENTO=.
 */
public class TipoRichiesta extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Choice ivjChoice1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private TextField ivjTextField2 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public TipoRichiesta(Frame parent) {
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
	 * Gestisce il bottone OK: rifiuta un protocollo, o per il singolo documento un numero del
	 * documento, vuoto o non numerico, altrimenti scrive la richiesta
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			String protocollo = getTextField1().getText().trim();
			if (!protocollo.matches("[0-9]+")) {
				FControlla.messaggio((Frame) getParent(), "Errore", "Il numero di protocollo e' obbligatorio", "e deve essere numerico.", "");
				return;
			}
			boolean singolo = getChoice1().getSelectedIndex() == 1;
			String documento = getTextField2().getText().trim();
			if (singolo && !documento.matches("[0-9]+")) {
				FControlla.messaggio((Frame) getParent(), "Errore", "Il numero del documento e' obbligatorio", "e deve essere numerico.", "");
				return;
			}
			File f = new File(FControlla.cartella(), "ANN" + protocollo + (singolo ? "_" + documento : "") + ".ann");
			Files.write(f.toPath(), ("TIPO=" + getChoice1().getSelectedItem() + "\nPROTOCOLLO=" + protocollo + "\n"
				+ (singolo ? "DOCUMENTO=" + documento + "\n" : "")).getBytes());
			dispose();
			FControlla.messaggio((Frame) getParent(), "Richiesta di annullamento", "Richiesta scritta in", f.getPath(), "");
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
	 * return Choice1 - tipo di richiesta
	 * @return Choice
	 */
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			try {
				ivjChoice1 = new Choice();
				ivjChoice1.setName("Choice1");
				ivjChoice1.add("intera fornitura");
				ivjChoice1.add("singolo documento");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice1;
	}
	/**
	 * return Pannello centrale con i dati della richiesta
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(3, 2, 5, 5));
				ivjPanel1.add(new Label("Tipo di richiesta:"));
				ivjPanel1.add(getChoice1());
				ivjPanel1.add(new Label("Numero di protocollo:"));
				ivjPanel1.add(getTextField1());
				ivjPanel1.add(new Label("Numero documento (singolo):"));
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
				ivjPanel2.add(getButton1());
				ivjPanel2.add(getButton2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * return TextField1 - numero di protocollo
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
	 * return TextField2 - numero del documento
	 * @return TextField
	 */
	private TextField getTextField2() {
		if (ivjTextField2 == null) {
			try {
				ivjTextField2 = new TextField();
				ivjTextField2.setName("TextField2");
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
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("TipoRichiesta");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(420, 170);
		setTitle("Annullamento");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				conn0(e);
			}
		});
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
}
