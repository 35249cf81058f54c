package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Finestra di dialogo con l'elenco dei documenti gestiti dai moduli di controllo installati.
 * Aggiorna installa sotto "prog" i moduli nuovi o cambiati del sito; dopo un'installazione
 * l'applicazione va chiusa (getChiusuraApplicazione).
 */
public class ElencoDocumentiGestiti extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Label ivjLabel1 = null;
	private List ivjList1 = null;
	private Panel ivjPanel1 = null;
	private DErrore ivjDErrore1 = null;
	private boolean chiusuraApplicazione = false;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public ElencoDocumentiGestiti(Frame parent) {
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
	 * Gestisce l'evento di ClickBOTTONE Chiudi (ActionEvent)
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
	 * Gestisce l'evento di ClickBOTTONE Aggiorna (ActionEvent): installa i moduli del sito e, se
	 * ne ha installato qualcuno, chiude il dialogo chiedendo la chiusura dell'applicazione
	 * @param arg1 (ActionEvent)
	 */
	private void conn2(java.awt.event.ActionEvent arg1) {
		try {
			if (AggiornaVersione.installa("D", CurrentDirectory.getRoot() + "prog") > 0) {
				chiusuraApplicazione = true;
				dispose();
			} else {
				messaggio("Aggiornamento", "Nessun nuovo modulo di controllo", "disponibile sul sito.");
			}
		} catch (java.io.IOException e) {
			messaggio("Errore", "Errore nel collegamento al sito:", e.getMessage());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button1 - bottone Chiudi
	 * @return Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new Button();
				ivjButton1.setName("Button1");
				ivjButton1.setLabel("   Chiudi   ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}
	/**
	 * return Button2 - bottone Aggiorna
	 * @return Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new Button();
				ivjButton2.setName("Button2");
				ivjButton2.setLabel("  Aggiorna  ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	 * return Messaggio per l'esito dell'aggiornamento
	 * @return DErrore
	 */
	private DErrore getDErrore1() {
		if (ivjDErrore1 == null) {
			try {
				ivjDErrore1 = new DErrore((Frame) getOwner());
				ivjDErrore1.setName("DErrore1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDErrore1;
	}
	/**
	 * return Intestazione della lista
	 * @return Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
				ivjLabel1.setAlignment(Label.CENTER);
				ivjLabel1.setText("Documenti gestiti dai moduli di controllo installati");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}
	/**
	 * return Lista delle descrizioni dei moduli di controllo
	 * @return List
	 */
	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List();
				ivjList1.setName("List1");
				ivjList1.setFont(new java.awt.Font("monospaced", java.awt.Font.PLAIN, 14));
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
				ivjPanel1.setLayout(new java.awt.FlowLayout());
				ivjPanel1.add(getButton2(), getButton2().getName());
				ivjPanel1.add(getButton1(), getButton1().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel1;
	}
	/**
	 * @return true se l'aggiornamento ha installato moduli e l'applicazione va chiusa
	 */
	public boolean getChiusuraApplicazione() {
		return chiusuraApplicazione;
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
		setName("ElencoDocumentiGestiti");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(640, 360);
		setTitle("Documenti gestiti");
		setModal(true);
		add(getLabel1(), "North");
		add(getList1(), "Center");
		add(getPanel1(), "South");
		initConnections();
	}
	/**
	 * Carica la lista con le descrizioni dei moduli di controllo installati
	 */
	private void caricaLista() {
		getList1().removeAll();
		Vector classi = DVersione.elencoClassi();
		LocalClassLoader loader = new LocalClassLoader(".");
		for (int i = 0; i < classi.size(); i++) {
			try {
				// Una classe senza descrizione() non e' un modulo di controllo e non compare.
				ClassRunner CRdesc = new ClassRunner(loader, (String) classi.elementAt(i), "descrizione");
				CRdesc.setNumArgConstructor(0);
				CRdesc.createInstance();
				CRdesc.setNumberOfArguments(0);
				getList1().add(" " + ((String) CRdesc.invokeMethod()).trim());
			} catch (Throwable e) {
			}
		}
		if (getList1().getItemCount() == 0)
			getList1().add(" Nessun modulo di controllo disponibile");
	}
	/**
	 * Mostra un messaggio all'utente
	 */
	private void messaggio(String titolo, String riga2, String riga3) {
		getDErrore1().setTitle(titolo);
		getDErrore1().cancellaRighe();
		getDErrore1().setRiga2(riga2);
		getDErrore1().setRiga3(riga3);
		getDErrore1().setLocationRelativeTo(this);
		getDErrore1().show();
	}
	/**
	 * Carica la lista dei moduli e mostra il dialogo
	 */
	public void show() {
		caricaLista();
		setLocationRelativeTo(getOwner());
		super.show();
	}
}
