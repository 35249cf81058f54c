package talvalix.V9TJU000.utility;

import java.awt.Button;
import java.awt.Frame;

/**
 * Richiesta di conferma con i bottoni OK e Annulla.
 */
public class DMessaggioChiusura extends DErrore {
	private Button ivjButton2 = null;
	private boolean ok = false;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DMessaggioChiusura(Frame parent) {
		super(parent);
		getPanel2().add(getButton2(), getButton2().getName());
		getButton2().addActionListener(this);
	}
	/**
	 * OK conferma, Annulla no; in entrambi i casi il dialogo si chiude
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		ok = (e.getSource() == getButton1());
		dispose();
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
	/** @return true se e' stato premuto OK */
	public boolean getOk() {
		return ok;
	}
	/**
	 * Mostra il dialogo senza conferma
	 */
	public void show() {
		ok = false;
		super.show();
	}
}
