package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * Intestazione di una fornitura XML.
 */
public class GestioneIntestazioneXML {

	private String CodiceFornitura = "";
	private String TipoFornitore = "";
	private String CodiceFiscaleFornitore = "";
	private String SpazioServizioTelematico = "";

	/**
	 * I valori sono nell'ordine dei figli di Intestazione: codice fornitura (0), tipo fornitore
	 * (1), codice fiscale fornitore (2), spazio servizio telematico (3). Un valore mancante resta
	 * "", quelli oltre il quarto sono ignorati.
	 */
	public void impostaDati(Vector dati) {
		CodiceFornitura = valore(dati, 0);
		TipoFornitore = valore(dati, 1);
		CodiceFiscaleFornitore = valore(dati, 2);
		SpazioServizioTelematico = valore(dati, 3);
	}

	private static String valore(Vector dati, int i) {
		return i < dati.size() ? (String) dati.get(i) : "";
	}

	@Override
	public String toString(){
		StringBuilder testo = new StringBuilder("| CodiceFornitura: < ");
		testo.append(this.CodiceFornitura).append(" >\n").append(
		   "| TipoFornitore: < ").append(this.TipoFornitore).append(" >\n").append(
		   "| CodiceFiscaleFornitore: < ").append(this.CodiceFiscaleFornitore).append(" >\n").append(
		   "| SpazioServizioTelematico: < ").append(this.SpazioServizioTelematico).append(" >\n").append(
		   "|");
		return testo.toString();
	}
}
