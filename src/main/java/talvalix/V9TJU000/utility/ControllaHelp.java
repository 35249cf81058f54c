package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Controlla se il manuale utente e' installato.
 */
public class ControllaHelp {
	/**
	 * @return 0 se help/manuale.pdf esiste, altrimenti 1
	 */
	public int controllaPDF() {
		return new File(CurrentDirectory.getRoot() + "help" + File.separator + "manuale.pdf").exists() ? 0 : 1;
	}
}
