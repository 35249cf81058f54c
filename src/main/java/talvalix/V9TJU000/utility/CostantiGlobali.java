package talvalix.V9TJU000.utility;

/**
 * Costanti comuni a tutto il programma: sistema operativo e dimensioni delle finestre.
 */
public class CostantiGlobali {
	/**
	 * Sistema operativo: "WIN", "MAC", "AIX", altrimenti "LINUX"
	 */
	public static String SistemaOp = leggiSistemaOp();
	/**
	 * Frazione dell'altezza tolta alle finestre al momento della centratura
	 */
	public static double riduzione = 0.0;
	/**
	 * Tipo di browser: con 1 i dialoghi sono ridotti all'85% dell'altezza
	 */
	public static int tipoBrowser = 0;
	/**
	 * Ricava il sistema operativo dalla proprieta' os.name
	 * @return String
	 */
	private static String leggiSistemaOp() {
		String os = System.getProperty("os.name").toUpperCase();
		if (os.startsWith("WINDOWS"))
			return "WIN";
		if (os.startsWith("MAC"))
			return "MAC";
		if (os.startsWith("AIX"))
			return "AIX";
		return "LINUX";
	}
	/**
	 * Ritorna il sistema operativo
	 * @return String
	 */
	public static String getSistemaOp() {
		return SistemaOp;
	}
}
