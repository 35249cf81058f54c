package talvalix.V9TJG000.generale;

/**
 * Classe che gestisce le informazioni relative alla versione dell'applicazione
 * 
 */

public class VersioneApplicazione {
	public static String versione = 
		"  Applicazione  \"Entratel - Servizio Telematico\" ( vers. 5.0.3 del 02/07/2012 )";
	public static String numVersione = 
		"5.0.3";
		
	
	// "EN" + numero di versione + data (ggmmaaaa senza "/")
	public static String versioneData = 
	"EN05000302072012"; 
	
	/**
	 * Restituisce la data di versione dell'applicazione
	 * 
	 * @return la data nel formato gg/mm/aaaa
	 */
	public static String getData() {

		// Reads versioneData by fixed position: characters 8-9 are the day, 10-11 the month and 12
		// onward the year. The leading "EN" plus six version digits must therefore stay exactly
		// eight characters long.
		return 
		new StringBuffer(getVersioneData().substring(8,10))
										             .append("/")
										             .append(getVersioneData().substring(10,12))
										             .append("/")
										             .append(getVersioneData().substring(12))
										             .toString();
	}
	/**
	 * Ritorna il numero di versione dell'applicazione nel formato "n.n.n"
	 * 
	 * @return il numero di versione
	 */
	public static String getNumVersione() {

		return numVersione;
	}
	
	
	/**
	 * Ritorna la descrizione della versione dell'applicazione
	 * 
	 * @return la descrizione della versione
	 */
	public static String getVersione() {

		return versione;
	}
	
	
	/**
	 * Ritorna la stringa della data della versione
	 * 
	 * @return la stringa della data della versione
	 */
	public static String getVersioneData() {

		return versioneData;
	}
	
	public static int getVersioneNum() {
		// Drops the "EN" prefix, so "EN503" becomes 503.
		return Integer.parseInt(getVersioneRicevute().substring( 2 ));
    }
	public static String getVersioneRicevute() {
		// Takes one character at positions 0, 2 and 4 of numVersione, so "5.0.3" gives "EN503".
		// Each part must be a single digit, or it is cut.
		return
		new StringBuffer ("EN").
		                        append(getNumVersione().substring(0,1)).
		                        append(getNumVersione().substring(2,3)).
		                        append(getNumVersione().substring(4)).
		  toString();
    }
}
