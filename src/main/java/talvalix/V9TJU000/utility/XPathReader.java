package talvalix.V9TJU000.utility;

import java.io.File;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

/**
 * Valuta espressioni XPath su un file XML, letto una sola volta dal costruttore.
 */
public class XPathReader {

	private Document documento = null;

	/**
	 * Se il file manca o non e' XML stampa l'errore, e read restituisce poi null.
	 */
	public XPathReader(String nomeFile) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			documento = factory.newDocumentBuilder().parse(new File(nomeFile));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param espressione l'espressione XPath, valutata sul documento
	 * @param tipo il tipo del risultato, per esempio XPathConstants.STRING
	 * @return il risultato, o null se il file non e' stato letto o l'espressione e' errata
	 */
	public Object read(String espressione, QName tipo) {
		if (documento == null)
			return null;
		try {
			return XPathFactory.newInstance().newXPath().evaluate(espressione, documento, tipo);
		} catch (XPathExpressionException e) {
			e.printStackTrace();
			return null;
		}
	}
}
