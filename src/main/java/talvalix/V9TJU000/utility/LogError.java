package talvalix.V9TJU000.utility;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Registra su file l'output di errore di una sessione di lavoro (istanza unica).
 */
public class LogError {
	private static LogError istanza = null;
	private PrintStream file = null;
	private PrintStream errOriginale = System.err;
	/**
	 * Ridirige System.err sul file
	 * @param nomeFile String
	 */
	private LogError(String nomeFile) {
		try {
			file = new PrintStream(new FileOutputStream(nomeFile), true);
			System.setErr(file);
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Ritorna l'unica istanza, creandola alla prima chiamata
	 * @param nomeFile file su cui registrare gli errori
	 * @return LogError
	 */
	public static synchronized LogError getInstance(String nomeFile) {
		if (istanza == null)
			istanza = new LogError(nomeFile);
		return istanza;
	}
	/**
	 * Chiude il file e ripristina l'output di errore
	 */
	public static synchronized void chiudi() {
		if (istanza == null)
			return;
		System.setErr(istanza.errOriginale);
		if (istanza.file != null)
			istanza.file.close();
		istanza = null;
	}
}
