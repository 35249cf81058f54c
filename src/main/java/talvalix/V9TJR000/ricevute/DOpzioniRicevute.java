package talvalix.V9TJR000.ricevute;

import talvalix.V9TJU000.utility.OptionManager;

/**
 * Finestra di dialogo Opzioni - Ricevute: cartella delle ricevute dell'utente.
 */
public class DOpzioniRicevute extends talvalix.V9TJU000.utility.DOpzioniSicurezza {
	private int tipoChiamata = 0;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DOpzioniRicevute(java.awt.Frame parent) {
		super(parent);
		setTitle("Opzioni - Ricevute");
		getLabel1().setText("Cartella delle ricevute:");
	}
	protected String leggiCartella(OptionManager om) {
		return om.getDirRicevute();
	}
	protected void scriviCartella(OptionManager om, String dir) {
		om.setDirRicevute(dir);
	}
	/** @param tipo tipo di chiamata (2 dal menu Opzioni) */
	public void setTipoChiamata(int tipo) {
		tipoChiamata = tipo;
	}
}
