package moduli.esempio.main;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Stand-in for an outside control module (published apart from the program, installed under
 * prog/<package>/main/). Checks a supply: readable well-formed XML with root Fornitura, an
 * Intestazione with a 5-character CodiceFornitura, and every Codice Fiscale element of 11 digits
 * or 16 letters and digits. Each error is a line of the report.
 */
public class ControlloEsempio {
	public String descrizione() {
		return String.format("%-35s%-20s", "Controllo di esempio", "1.0 01/03/2024");
	}

	public Integer controlla(String fileInput, String fileEsito) throws Exception {
		List<String> errori = new ArrayList<>();
		Document d = null;
		try {
			d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileInput));
		} catch (Exception e) {
			errori.add("File non leggibile o XML non valido: " + e.getMessage());
		}
		if (d != null) {
			if (!"Fornitura".equals(d.getDocumentElement().getTagName()))
				errori.add("Elemento radice diverso da Fornitura");
			if (d.getElementsByTagName("Intestazione").getLength() == 0)
				errori.add("Intestazione mancante");
			NodeList c = d.getElementsByTagName("CodiceFornitura");
			if (c.getLength() == 0 || c.item(0).getTextContent().trim().length() != 5)
				errori.add("CodiceFornitura mancante o non di 5 caratteri");
			NodeList n = d.getElementsByTagName("*");
			for (int i = 0; i < n.getLength(); i++) {
				String nome = n.item(i).getNodeName();
				String v = n.item(i).getTextContent().trim();
				if (nome.startsWith("CodiceFiscale") && !v.matches("[0-9]{11}|[A-Z0-9]{16}"))
					errori.add(nome + " non valido: \"" + v + "\"");
			}
		}
		try (PrintWriter w = new PrintWriter(fileEsito)) {
			w.println("Controllo di " + fileInput);
			for (String e : errori)
				w.println("ERRORE: " + e);
			w.println("Errori: " + errori.size());
		}
		return errori.size();
	}
}
