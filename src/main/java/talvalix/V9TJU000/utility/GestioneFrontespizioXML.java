/*
 * Holds four front-page values (a position and three codes), filled either from a Vector or from a
 * semicolon-separated string, and renders them as a multi-line text block; the two constructors
 * read their fields in different orders.
 */
package talvalix.V9TJU000.utility;

import java.util.StringTokenizer;
import java.util.Vector;

public class GestioneFrontespizioXML {

	private String CodiceFiscaleSoggetto = "";
    private String CodiceCarica = "";
    private String CodiceFiscaleRappresentante = "";
    private int Posizione = -1;

	/**
	 * @return the Posizione
	 */
	public int getPosizione() {
		return Posizione;
	}
	/**
	 * @param posizione the Posizione to set
	 */
	public void setPosizione(int posizione) {
		Posizione = posizione;
	}
	/**
	 * @return the CodiceFiscaleSoggetto
	 */
	public String getCodiceFiscaleSoggetto() {
		return CodiceFiscaleSoggetto;
	}
	/**
	 * @param codiceFiscaleSoggetto the CodiceFiscaleSoggetto to set
	 */
	public void setCodiceFiscaleSoggetto(String codiceFiscaleSoggetto) {
		CodiceFiscaleSoggetto = codiceFiscaleSoggetto;
	}
	/**
	 * @return the CodiceCarica
	 */
	public String getCodiceCarica() {
		return CodiceCarica;
	}
	/**
	 * @param codiceCarica the CodiceCarica to set
	 */
	public void setCodiceCarica(String codiceCarica) {
		CodiceCarica = codiceCarica;
	}

	/**
	 * @return the CodiceFiscaleRappresentante
	 */
	public String getCodiceFiscaleRappresentante() {
		return CodiceFiscaleRappresentante;
	}
	/**
	 * @param codiceFiscaleRappresentante the CodiceFiscaleRappresentante to set
	 */
	public void setCodiceFiscaleRappresentante(String codiceFiscaleRappresentante) {
		CodiceFiscaleRappresentante = codiceFiscaleRappresentante;
	}
	/**
	 * Element 0 becomes the subject code, 1 the role code and 2 the representative code; a single
	 * element sets only the subject, and an empty Vector keeps the defaults; a non-Vector argument
	 * or non-String element throws ClassCastException.
	 */
	public GestioneFrontespizioXML(Object info) {
		Vector dati = (Vector) info;
		int max = dati.size();
		if(max>1){
			if(max>2) setCodiceFiscaleRappresentante((String)dati.get(2));
			setCodiceFiscaleSoggetto((String)dati.get(0));
			setCodiceCarica((String)dati.get(1));
		} else if(max==1)
		{
			setCodiceFiscaleSoggetto((String)dati.get(0));
		}
	}
	public GestioneFrontespizioXML() {
	}
	
	/**
	 * Tokens are read in the order position;representative;role;subject, and each missing or
	 * unparsable token falls back to -1 or "", so "3;ABC" gives position 3, representative ABC and
	 * empty role and subject; StringTokenizer skips empty fields, so "3;;X" puts X into the
	 * representative.
	 */
	public GestioneFrontespizioXML(String info) {
		if(info!=null && !info.equals("")){
			StringTokenizer st = new StringTokenizer(info,";");
			try {
				setPosizione(Integer.parseInt(st.nextToken()));			
			} catch (Exception e) {
				setPosizione(-1);
			}
			try {
				setCodiceFiscaleRappresentante(st.nextToken());			
			} catch (Exception e) {
				setCodiceFiscaleRappresentante("");
			}
			try {
				setCodiceCarica(st.nextToken());			
			} catch (Exception e) {
				setCodiceCarica("");
			}
			try {
				setCodiceFiscaleSoggetto(st.nextToken());			
			} catch (Exception e) {
				setCodiceFiscaleSoggetto("");
			}
		} else {
			setPosizione(-1);
			setCodiceFiscaleSoggetto("");
			setCodiceCarica("");
			setCodiceFiscaleRappresentante("");
		}
		// Every construction from a string prints the parsed values to standard output.
		System.out.println("INFO < "+toString()+" >");
	}
	@Override
	public String toString(){
		StringBuilder testo = new StringBuilder("|Posizione nel file xml: < ");
		testo.append(this.Posizione).append(" >\n").append(
	       "| CodiceFiscaleRappresentante: < ").append(this.CodiceFiscaleRappresentante).append(" >\n").append(
		   "| CodiceFiscaleSoggetto: < ").append(this.CodiceFiscaleSoggetto).append(" >\n").append(
		   "| CodiceCarica: < ").append(this.CodiceCarica).append(" >\n").append(
		   "|");
		return testo.toString();
	}
	/**
	 * Returns one space for each character by which info is longer than start, then "|"; start
	 * "ab" and info "abcde" give "   |", and a shorter info gives just "|".
	 */
	static String getBlank(String start,String info){
		int size = info.length()-start.length();
		char b = ' ';
		String blank = "";
		for(int i=0;i<size;i++){
			blank = new StringBuilder(blank).append(b).toString();
		}
		return new StringBuilder(blank).append("|").toString();
	}

}
