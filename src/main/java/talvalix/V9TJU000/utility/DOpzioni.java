package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;

/**
 * Finestra di dialogo Opzioni - Sistema: tipo di connessione e indirizzo del sito.
 */
public class DOpzioni extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Choice ivjChoice1 = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DOpzioni(Frame parent) {
		super(parent);
		initialize();
	}
	/** Listener dei comandi (ClickBottoni) */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1())
			conn1(e);
		if (e.getSource() == getButton2())
			conn0(null);
	}
	/**
	 * Gestisce l'evento di ChiusuraFinestra (WindowEvent) e il bottone Annulla: chiude senza salvare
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): salva tipo di connessione (1..4) e sito
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			OptionManager om = new OptionManager();
			om.setConn(String.valueOf(getChoice1().getSelectedIndex() + 1));
			om.setSito(getTextField1().getText().trim());
			om.salva();
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/** @return Button1 - bottone OK */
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
	/** @return Button2 - bottone Annulla */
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
	/** @return Choice1 - tipo di connessione, nell'ordine dei valori 1..4 */
	private Choice getChoice1() {
		if (ivjChoice1 == null) {
			try {
				ivjChoice1 = new Choice();
				ivjChoice1.setName("Choice1");
				ivjChoice1.add("Modem");
				ivjChoice1.add("ISDN");
				ivjChoice1.add("Rete locale");
				ivjChoice1.add("Banda larga");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChoice1;
	}
	/** @return Pannello centrale con tipo di connessione e sito */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(2, 2));
				ivjPanel1.add(new Label("Tipo di connessione:"));
				ivjPanel1.add(getChoice1());
				ivjPanel1.add(new Label("Indirizzo del sito:"));
				ivjPanel1.add(getTextField1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/** @return Pannello sud con i bottoni */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new java.awt.FlowLayout());
				ivjPanel2.add(getButton1());
				ivjPanel2.add(getButton2());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/** @return TextField1 - indirizzo del sito */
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
	/** Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza */
	private void initialize() {
		setName("DOpzioni");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(460, 150);
		setTitle("Opzioni - Sistema");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/**
	 * Mostra le opzioni attuali
	 */
	public void show() {
		OptionManager om = new OptionManager();
		getChoice1().select(Integer.parseInt(om.getConn()) - 1);
		getTextField1().setText(om.getSito());
		super.show();
	}
}
