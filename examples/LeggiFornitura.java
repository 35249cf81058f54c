import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import talvalix.V9TJU000.utility.ReadXMLFileSAX;

/**
 * Legge una fornitura XML e ne stampa intestazione, dichiarazioni e frontespizi. ReadXMLFileSAX
 * scrive il file intermedio "hashfile" nella cartella di lavoro; alla fine lo si toglie.
 */
public class LeggiFornitura {

	public static void main(String[] args) throws Exception {
		PrintStream out = System.out;
		// ReadXMLFileSAX stampa molte righe di traccia: le si nasconde
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		ReadXMLFileSAX lettore = new ReadXMLFileSAX(args[0]);
		out.println("isXML: " + lettore.isXML() + ", absoluteXML: " + lettore.absoluteXML());
		String codice = lettore.getCodiceFornitura();
		out.println("CodiceFornitura: " + codice);
		lettore.leggiIntestazione();
		out.println("Intestazione:\n" + lettore.getIntestazione());
		out.println("Dichiarazioni: " + lettore.getMultiDichiarazione(codice));
		out.println("Frontespizi:");
		for (Object frontespizio : lettore.executeXPathQuery1())
			out.println(frontespizio);
		// executeXPathQuery1 toglie il permesso di scrittura alla cartella di lavoro: lo si rimette
		new File("").getAbsoluteFile().setWritable(true);
		Files.delete(Path.of("hashfile"));
	}
}
