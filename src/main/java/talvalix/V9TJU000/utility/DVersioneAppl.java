package talvalix.V9TJU000.utility;

import talvalix.V9TJG000.generale.VersioneApplicazione;

/**
 * Versione dell'applicazione: descrizione, numero e data di VersioneApplicazione.
 */
public class DVersioneAppl extends DErrore {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DVersioneAppl(java.awt.Frame parent) {
		super(parent);
		setTitle("Versione");
		setSize(560, 159);
		setRiga1(VersioneApplicazione.getVersione().trim());
		setRiga3("Versione " + VersioneApplicazione.getNumVersione() + " del " + VersioneApplicazione.getData());
	}
}
