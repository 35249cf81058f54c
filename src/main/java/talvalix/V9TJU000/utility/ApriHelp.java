package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Apre il manuale utente help/manuale.pdf con il visualizzatore del sistema; mostra un errore solo
 * se il visualizzatore non si avvia.
 */
public class ApriHelp extends DErrore {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public ApriHelp(java.awt.Frame parent) {
		super(parent);
	}
	/**
	 * Apre il manuale; in caso di errore lo comunica
	 */
	public void show() {
		if (Help.visualizza(CurrentDirectory.getRoot() + "help" + File.separator + "manuale.pdf"))
			return;
		cancellaRighe();
		setRiga1("Non e' possibile aprire il Manuale Utente:");
		setRiga2("il visualizzatore di file PDF del sistema");
		setRiga3("non si avvia.");
		super.show();
	}
}
