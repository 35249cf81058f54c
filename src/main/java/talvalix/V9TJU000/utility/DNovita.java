package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Finestra di dialogo che mostra il testo di un file (novita', readme delle applicazioni) con il
 * bottone OK e, se e' impostata una pagina di aiuto, il bottone "?".
 */
public class DNovita extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Panel ivjPanel1 = null;
	private TextArea ivjTextArea1 = null;
	private String nomeFile = "";
	private String help = "";
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DNovita(Frame parent) {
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
			conn2(e);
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
	 * Gestisce l'evento di ClickBOTTONE ? (ActionEvent): apre la pagina di aiuto
	 * @param arg1 (ActionEvent)
	 */
	private void conn2(java.awt.event.ActionEvent arg1) {
		try {
			Help.visualizza(help);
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
	 * return Button2 - bottone ? per la pagina di aiuto
	 * @return Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("  ?  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	 * return Pannello sud con i bottoni
	 * @return Panel
	 */
	protected Panel getPanel1() {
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
	 * return Area centrale con il testo del file
	 * @return TextArea
	 */
	private TextArea getTextArea1() {
		if (ivjTextArea1 == null) {
			try {
				ivjTextArea1 = new TextArea();
				ivjTextArea1.setName("TextArea1");
				ivjTextArea1.setEditable(false);
				ivjTextArea1.setFont(new java.awt.Font("monospaced", 0, 12));
				ivjTextArea1.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextArea1;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception (Throwable)
	 */
	protected void handleException(java.lang.Throwable exception) {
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
		setName("DNovita");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(640, 420);
		setTitle("Novita'");
		setModal(true);
		add(getTextArea1(), "Center");
		add(getPanel1(), "South");
		initConnections();
	}
	/**
	 * Legge il testo di un file
	 * @param f File
	 * @return String
	 */
	protected static String leggi(File f) throws java.io.IOException {
		return new String(java.nio.file.Files.readAllBytes(f.toPath()));
	}
	/**
	 * Mostra il testo dato
	 * @param testo String
	 */
	protected void mostra(String testo) {
		getTextArea1().setText(testo);
		getTextArea1().setCaretPosition(0);
		getButton2().setVisible(!help.equals(""));
		super.show();
	}
	/** @param help pagina di aiuto aperta dal bottone "?"; "" nessuna */
	public void setHelp(String help) {
		this.help = (help == null) ? "" : help;
	}
	/** @param nomeFile nome di un file sotto help/ oppure percorso del file da mostrare */
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}
	/**
	 * Mostra il testo del file; se il file non esiste non mostra nulla
	 */
	public void show() {
		File f = new File(nomeFile);
		if (!f.isAbsolute() && nomeFile.indexOf(File.separator) == -1)
			f = new File(CurrentDirectory.getRoot() + "help" + File.separator + nomeFile);
		if (!f.isFile())
			return;
		try {
			mostra(leggi(f));
		} catch (java.io.IOException e) {
			handleException(e);
		}
	}
}
