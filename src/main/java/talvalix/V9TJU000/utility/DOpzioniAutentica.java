package talvalix.V9TJU000.utility;

/**
 * Finestra di dialogo Opzioni - Autentica: cartella dei file autenticati dell'utente.
 */
public class DOpzioniAutentica extends DOpzioniSicurezza {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DOpzioniAutentica(java.awt.Frame parent) {
		super(parent);
		setTitle("Opzioni - Autentica");
		getLabel1().setText("Cartella dei file autenticati:");
	}
	protected String leggiCartella(OptionManager om) {
		return om.getDirAutentica();
	}
	protected void scriviCartella(OptionManager om, String dir) {
		om.setDirAutentica(dir);
	}
}
