package talvalix.V9TJU001.visualizzatore1;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.io.File;

import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DNovita;

/**
 * Visualizza: mostra il testo del file il cui percorso e' scritto nel campo; il titolo porta il
 * nome e la versione dell'applicazione.
 */
public class VisDocumenti extends DNovita {
	private Button ivjButton3 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	private String applicazione = "";
	private String versione = "";
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public VisDocumenti(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == getButton3())
			conn3(e);
	}
	/**
	 * Gestisce il bottone Visualizza: mostra il file indicato
	 * @param arg1 (ActionEvent)
	 */
	private void conn3(java.awt.event.ActionEvent arg1) {
		try {
			File f = new File(getTextField1().getText().trim());
			if (f.isFile()) {
				mostra(leggi(f));
				return;
			}
			DErrore d = new DErrore((Frame) getParent());
			d.cancellaRighe();
			d.setRiga1("File inesistente:");
			d.setRiga2(f.getPath());
			d.show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button3 - bottone Visualizza
	 * @return Button
	 */
	private Button getButton3() {
		if (ivjButton3 == null) {
			try {
				ivjButton3 = new Button();
				ivjButton3.setName("Button3");
				ivjButton3.setLabel(" Visualizza ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton3;
	}
	/**
	 * return Pannello nord: percorso del file e bottone Visualizza
	 * @return Panel
	 */
	private Panel getPanel2() {
		if (ivjPanel2 == null) {
			try {
				ivjPanel2 = new Panel();
				ivjPanel2.setName("Panel2");
				ivjPanel2.setLayout(new java.awt.BorderLayout());
				ivjPanel2.add(new java.awt.Label("File:"), "West");
				ivjPanel2.add(getTextField1(), "Center");
				ivjPanel2.add(getButton3(), "East");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPanel2;
	}
	/**
	 * return TextField1 - percorso del file da mostrare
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
	 * Aggiunge il campo del percorso e il bottone Visualizza al visualizzatore
	 */
	private void initialize() {
		setName("VisDocumenti");
		add(getPanel2(), "North");
		getButton3().addActionListener(this);
	}
	/** @param applicazione nome dell'applicazione, nel titolo */
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	/** @param versione versione dell'applicazione, nel titolo */
	public void setVersioneApplicazione(String versione) {
		this.versione = versione;
	}
	/**
	 * Mostra il visualizzatore, vuoto finche' non si sceglie un file
	 */
	public void show() {
		setTitle("Visualizza documenti - " + applicazione + " versione " + versione);
		mostra("");
	}
}
