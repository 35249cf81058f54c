package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * Lettura delle dichiarazioni di una fornitura XML.
 */
public interface ReadXMLFileSaxInterface {

	/**
	 * @return le dichiarazioni della fornitura
	 */
	public Vector executeXPathQuery();

	/**
	 * @return i frontespizi, come GestioneFrontespizioXML
	 */
	public Vector executeXPathQuery1();

	/**
	 * @return il numero di dichiarazioni dell'ultima lettura, -1 prima della prima
	 */
	public int getSize();
}
