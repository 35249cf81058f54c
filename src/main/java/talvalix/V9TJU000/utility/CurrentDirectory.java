package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Restituisce la directory di installazione del programma (la directory di lavoro).
 */
public class CurrentDirectory {
	/**
	 * Ritorna la directory di installazione seguita dal separatore
	 * @return String
	 */
	public static String getRoot() {
		return System.getProperty("user.dir") + File.separator;
	}
}
