package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionListener;

/**
 * Avvertimento prima di un'operazione: otto righe di testo e i bottoni Continua, Annulla e "?"
 * (pagina di aiuto).
 */
public class DAttenzioneContinua extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private Label[] ivjLabel1x = null;
	private Panel ivjPanel1 = null;
	private Panel ivjPanel2 = null;
	private String help = "";
	private int ritorno = 0;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DAttenzioneContinua(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton1())
			conn1(1);
		if (e.getSource() == getButton2())
			conn1(0);
		if (e.getSource() == getButton3())
			conn2(e);
	}
	/**
	 * Gestisce l'evento di ChiusuraFinestra (WindowEvent): come Annulla
	 * @param arg1 (WindowEvent)
	 */
	private void conn0(java.awt.event.WindowEvent arg1) {
		conn1(0);
	}
	/**
	 * Gestisce Continua (1) e Annulla (0): registra la risposta e chiude il dialogo
	 * @param risposta int
	 */
	private void conn1(int risposta) {
		try {
			ritorno = risposta;
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce l'evento di ClickBOTTONE ? (ActionEvent): apre la pagina di aiuto
	 * @param arg1 (ActionEvent)
	 */
	private void conn2(java.awt.event.ActionEvent arg1) {
		try {
			Help.visualizza(help + ".html");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button1 - bottone Continua
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			ivjButton1.setLabel("  Continua  ");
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
	 * return Button3 - bottone ? per la pagina di aiuto
	 * @return Button
	 */
	private Button getButton3() {
		if (ivjButton3 == null) {
			ivjButton3 = new Button();
			ivjButton3.setName("Button3");
			ivjButton3.setLabel("  ?  ");
		}
		return ivjButton3;
	}
	/**
	 * return Le otto righe del testo (Label11..Label18)
	 * @return Label[]
	 */
	private Label[] getLabel1x() {
		if (ivjLabel1x == null) {
			ivjLabel1x = new Label[8];
			for (int i = 0; i < 8; i++) {
				ivjLabel1x[i] = new Label();
				ivjLabel1x[i].setName("Label1" + (i + 1));
				ivjLabel1x[i].setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 12));
			}
		}
		return ivjLabel1x;
	}
	/**
	 * return Pannello centrale con le righe del testo
	 * @return Panel
	 */
	private Panel getPanel1() {
		if (ivjPanel1 == null) {
			ivjPanel1 = new Panel();
			ivjPanel1.setName("Panel1");
			ivjPanel1.setLayout(new java.awt.GridLayout(8, 1));
			for (int i = 0; i < 8; i++)
				ivjPanel1.add(getLabel1x()[i]);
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
			ivjPanel2.add(getButton3(), getButton3().getName());
		}
		return ivjPanel2;
	}
	/** @return 1 se e' stato premuto Continua, 0 altrimenti */
	public int getRitorno() {
		return ritorno;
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
		getButton3().addActionListener(this);
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("DAttenzioneContinua");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(470, 240);
		setTitle("Attenzione");
		setModal(true);
		add(getPanel1(), "Center");
		add(getPanel2(), "South");
		initConnections();
	}
	/** @param f carattere della seconda riga */
	public void setFontLabel12(java.awt.Font f) {
		getLabel1x()[1].setFont(f);
	}
	/** @param f carattere della terza riga */
	public void setFontLabel13(java.awt.Font f) {
		getLabel1x()[2].setFont(f);
	}
	/** @param path pagina di aiuto senza l'estensione .html */
	public void setHelp(String path) {
		help = path;
	}
	/** @param t prima riga */
	public void setLabel11Text(String t) {
		getLabel1x()[0].setText(t);
	}
	/** @param t seconda riga */
	public void setLabel12Text(String t) {
		getLabel1x()[1].setText(t);
	}
	/** @param t terza riga */
	public void setLabel13Text(String t) {
		getLabel1x()[2].setText(t);
	}
	/** @param t quarta riga */
	public void setLabel14Text(String t) {
		getLabel1x()[3].setText(t);
	}
	/** @param t quinta riga */
	public void setLabel15Text(String t) {
		getLabel1x()[4].setText(t);
	}
	/** @param t sesta riga */
	public void setLabel16Text(String t) {
		getLabel1x()[5].setText(t);
	}
	/** @param t settima riga */
	public void setLabel17Text(String t) {
		getLabel1x()[6].setText(t);
	}
	/** @param t ottava riga */
	public void setLabel18Text(String t) {
		getLabel1x()[7].setText(t);
	}
}
