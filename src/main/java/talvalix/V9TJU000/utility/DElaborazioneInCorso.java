package talvalix.V9TJU000.utility;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;

/**
 * Avviso non modale di elaborazione in corso: due righe di testo, nessun bottone.
 */
public class DElaborazioneInCorso extends Dialog {
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DElaborazioneInCorso(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * return Label3 - prima riga
	 * @return Label
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			ivjLabel3 = new Label();
			ivjLabel3.setName("Label3");
			ivjLabel3.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel3.setAlignment(Label.CENTER);
		}
		return ivjLabel3;
	}
	/**
	 * return Label4 - seconda riga
	 * @return Label
	 */
	private Label getLabel4() {
		if (ivjLabel4 == null) {
			ivjLabel4 = new Label();
			ivjLabel4.setName("Label4");
			ivjLabel4.setFont(new java.awt.Font("dialog", java.awt.Font.BOLD, 14));
			ivjLabel4.setAlignment(Label.CENTER);
		}
		return ivjLabel4;
	}
	/**
	 * Inizializza la finestra e ne definisce i dettagli di larghezza ed altezza
	 */
	private void initialize() {
		setName("DElaborazioneInCorso");
		setLayout(new java.awt.GridLayout(2, 1));
		setBackground(java.awt.Color.lightGray);
		setSize(320, 120);
		setModal(false);
		add(getLabel3());
		add(getLabel4());
	}
	/** @param t prima riga */
	public void setLabel3Text(String t) {
		getLabel3().setText(t);
	}
	/** @param t seconda riga */
	public void setLabel4Text(String t) {
		getLabel4().setText(t);
	}
}
