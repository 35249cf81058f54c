package talvalix.V9TJU000.utility;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;

/**
 * Pannello che mostra un'immagine letta da file, alle dimensioni e con i margini impostati.
 */
public class Img extends Panel {
	private String nome = null;
	private int altezza = 0;
	private int larghezza = 0;
	private int margine1 = 5;
	private int margine2 = 5;
	private Image immagine = null;
	/** @param nome file dell'immagine, relativo alla directory di installazione */
	public void setNome(String nome) {
		this.nome = nome;
	}
	/** @param altezza altezza dell'immagine */
	public void setAltezza(int altezza) {
		this.altezza = altezza;
	}
	/** @param larghezza larghezza dell'immagine */
	public void setLarghezza(int larghezza) {
		this.larghezza = larghezza;
	}
	/** @param margine1 margine orizzontale */
	public void setMargine1(int margine1) {
		this.margine1 = margine1;
	}
	/** @param margine2 margine verticale */
	public void setMargine2(int margine2) {
		this.margine2 = margine2;
	}
	/**
	 * Carica l'immagine e ne attende la lettura
	 */
	public void inizializza() {
		immagine = Toolkit.getDefaultToolkit().getImage(nome);
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(immagine, 0);
		try {
			mt.waitForID(0);
		} catch (InterruptedException e) {
		}
		repaint();
	}
	/**
	 * Dimensione dell'immagine piu' i margini
	 * @return Dimension
	 */
	public Dimension getPreferredSize() {
		return new Dimension(larghezza + 2 * margine1, altezza + 2 * margine2);
	}
	/**
	 * Disegna l'immagine alle dimensioni impostate
	 * @param g Graphics
	 */
	public void paint(Graphics g) {
		if (immagine != null)
			g.drawImage(immagine, margine1, margine2, larghezza, altezza, this);
	}
}
