package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;

/**
 * Finestra di dialogo per i messaggi di errore: titolo, fino a quattro righe di testo e il bottone OK.
 */
public class DErrore extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Label[] ivjRighe = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DErrore(Frame parent) {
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
	}
	/**
	 * Svuota le quattro righe del messaggio
	 */
	public void cancellaRighe() {
		for (int i = 0; i < 4; i++)
			getRighe()[i].setText("");
	}
	/**
	 * Gestisce l'evento di ChiusuraFinestra (WindowEvent)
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent)
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button1 - bottone OK
	 * @return Button
	 */
	protected Button getButton1() {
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
	 * return Pannello centrale con le righe del messaggio
	 * @return Panel
	 */
	protected Panel getPanel1() {
		if (ivjPanel1 == null) {
			try {
				ivjPanel1 = new Panel();
				ivjPanel1.setName("Panel1");
				ivjPanel1.setLayout(new java.awt.GridLayout(4, 1));
				for (int i = 0; i < 4; i++)
					ivjPanel1.add(getRighe()[i]);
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
	protected Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new java.awt.FlowLayout());
				ivjPanel2.add(getButton1(), getButton1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * return Le quattro righe del messaggio
	 * @return Label[]
	 */
	private Label[] getRighe() {
		if (ivjRighe == null) {
			ivjRighe = new Label[4];
			for (int i = 0; i < 4; i++) {
				ivjRighe[i] = new Label();
				ivjRighe[i].setName("Riga" + (i + 1));
				ivjRighe[i].setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			}
		}
		return ivjRighe;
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
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("DErrore");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(357, 159);
		setTitle("Errore");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/** @param testo prima riga */
	public void setRiga1(String testo) {
		getRighe()[0].setText(testo);
	}
	/** @param testo seconda riga */
	public void setRiga2(String testo) {
		getRighe()[1].setText(testo);
	}
	/** @param testo terza riga */
	public void setRiga3(String testo) {
		getRighe()[2].setText(testo);
	}
	/** @param testo quarta riga */
	public void setRiga4(String testo) {
		getRighe()[3].setText(testo);
	}
}
