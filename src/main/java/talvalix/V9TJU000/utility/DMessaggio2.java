package talvalix.V9TJU000.utility;

import java.awt.Frame;

/**
 * Messaggio di avvertimento con un'immagine a sinistra del testo.
 */
public class DMessaggio2 extends DErrore {
	private Img ivjImg1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DMessaggio2(Frame parent) {
		super(parent);
		setSize(420, 159);
	}
	/**
	 * Mostra l'immagine img/messaggio<n>.gif
	 * @param n numero dell'immagine
	 */
	public void setImage(int n) {
		if (ivjImg1 != null)
			remove(ivjImg1);
		ivjImg1 = new Img();
		ivjImg1.setName("Img1");
		ivjImg1.setNome("img" + java.io.File.separator + "messaggio" + n + ".gif");
		ivjImg1.setAltezza(40);
		ivjImg1.setLarghezza(40);
		ivjImg1.inizializza();
		add(ivjImg1, "West");
	}
	/** @param testo seconda riga */
	public void setLriga2(String testo) {
		setRiga2(testo);
	}
}
