package talvalix.V9TJU000.utility;

/**
 * Fornitura XML: ne conserva l'intestazione.
 */
public class GestioneFornituraXML {

	private GestioneIntestazioneXML intestazione = new GestioneIntestazioneXML();

	/**
	 * @return l'intestazione, la stessa a ogni chiamata
	 */
	public GestioneIntestazioneXML getIntestazione() {
		return intestazione;
	}
}
