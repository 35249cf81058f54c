package talvalix.V9TJU000.utility;

/**
 * Utente con cui si sta lavorando.
 */
public class Userinfo {
	private static String identificativo = "";
	/** @return l'identificativo dell'utente corrente */
	public static String getIdentificativo() {
		return identificativo;
	}
	/** @param ident l'identificativo dell'utente scelto */
	public static void setIdentificativo(String ident) {
		identificativo = ident;
	}
}
