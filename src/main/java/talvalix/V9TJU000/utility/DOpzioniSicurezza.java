package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;

/**
 * Finestra di dialogo Opzioni - Sicurezza: cartella dell'ambiente di sicurezza dell'utente.
 * DOpzioniAutentica e DOpzioniRicevute la estendono per le altre cartelle.
 */
public class DOpzioniSicurezza extends Dialog implements ActionListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Label ivjLabel1 = null;
	private Panel ivjPanel2 = null;
	private TextField ivjTextField1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DOpzioniSicurezza(Frame parent) {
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
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): salva la cartella, rifiuta quella vuota
	 * @param arg1 (ActionEvent)
	 */
	private void conn1(java.awt.event.ActionEvent arg1) {
		try {
			String dir = getTextField1().getText().trim();
			if (dir.equals("")) {
				DErrore err = new DErrore((Frame) getOwner());
				err.setTitle("Errore");
				err.cancellaRighe();
				err.setRiga1("La cartella non puo' essere vuota.");
				err.show();
				return;
			}
			OptionManager om = new OptionManager();
			scriviCartella(om, dir);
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
	/** @return Label1 - descrizione della cartella */
	protected Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("Cartella dell'ambiente di sicurezza:");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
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
	/** @return TextField1 - la cartella */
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
		setName("DOpzioniSicurezza");
		setLayout(new java.awt.GridLayout(3, 1));
		setBackground(java.awt.Color.lightGray);
		setSize(460, 150);
		setTitle("Opzioni - Sicurezza");
		setModal(true);
		add(getLabel1());
		add(getTextField1());
		add(getPanel2());
		initConnections();
	}
	/**
	 * La cartella registrata nelle opzioni
	 * @param om OptionManager
	 * @return String
	 */
	protected String leggiCartella(OptionManager om) {
		return om.getDirSicurezza();
	}
	/**
	 * Registra la cartella nelle opzioni
	 * @param om OptionManager
	 * @param dir String
	 */
	protected void scriviCartella(OptionManager om, String dir) {
		om.setDirSicurezza(dir);
	}
	/**
	 * Mostra la cartella attuale dell'utente
	 */
	public void show() {
		getTextField1().setText(leggiCartella(new OptionManager()));
		super.show();
	}
}
