/*
 * Tests ReadXMLFileSAX on small supplies: XML files with an Intestazione and repeated declaration
 * blocks, each holding a Frontespizio, plus 730, SCE, missing and non-XML files. fronte builds a
 * Frontespizio from the subject's tax code, the signer's tax code and role code, and an optional
 * inner fragment; most checks compare the toString of a result with the [subject, role, signer]
 * triples that went in. prepara creates prog before each test, and pulisci restores write
 * permission before deleting the files the reader leaves behind.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Prove di ReadXMLFileSAX su forniture scritte in una cartella temporanea. I file intermedi
 * (hashfile, prog/...) finiscono nella cartella di lavoro della JVM, e sono tolti dopo ogni prova.
 */
public class ReadXMLFileSAXTest {

	/**
	 * TemporaryFolder removes the written supplies after each test.
	 */
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();

	/**
	 * spazioServizioTelematico shows how this field splits: V01.00, 20100101, X, ABCDEFGH,
	 * PIN0000001, forty H, APPLICAZIONE0001, Y and Z, which is 6+8+1+8+10+40+16+1+1 = 91
	 * characters.
	 */
	private static final String SST = "V01.0020100101XABCDEFGHPIN0000001" + "H".repeat(40) + "APPLICAZIONE0001YZ";
	/**
	 * %s takes the supply code; SST is wrapped in bars, which the heading output in intestazione
	 * no longer shows.
	 */
	private static final String INTESTAZIONE = "<Intestazione><CodiceFornitura>%s</CodiceFornitura>"
			+ "<TipoFornitore>01</TipoFornitore><CodiceFiscaleFornitore>FRN</CodiceFiscaleFornitore>"
			+ "<SpazioServizioTelematico>|" + SST + "|</SpazioServizioTelematico></Intestazione>\n";
	/**
	 * The Altro block sits between two Dichiarazione blocks and must be skipped: the results hold
	 * only SOGG1 and SOGG2.
	 */
	private static final String GENERICA = "<Fornitura>" + String.format(INTESTAZIONE, "GEN01")
			+ "<Dichiarazione>" + fronte("SOGG1", "1", "RAPP1", "") + "</Dichiarazione>\n"
			+ "<Altro>" + fronte("X", "X", "X", "") + "</Altro>\n"
			+ "<Dichiarazione>" + fronte("SOGG2", "2", "RAPP2", "") + "</Dichiarazione></Fornitura>\n";
	/**
	 * Has an XML declaration, comments and an address under SedeLegale, used by cleanXML and
	 * getIndirizzo.
	 */
	private static final String IRAP = "<?xml version=\"1.0\"?>\n<Fornitura>\n<!-- commento -->\n"
			+ String.format(INTESTAZIONE, "IRX10") + "<DichiarazioneIRAP>\n  <!-- altro commento -->\n"
			+ fronte("SOGG1", "1", "RAPP1", "<SoggettiDiversiDaPF><SedeLegale><Indirizzo>VIA ROMA 1"
			+ "</Indirizzo></SedeLegale></SoggettiDiversiDaPF>") + "</DichiarazioneIRAP>\n</Fornitura>\n";
	/**
	 * The declaration is nested under Documento730/DichiarazioneDich and there is no heading.
	 */
	private static final String D730 = "<Fornitura><Documento730><DichiarazioneDich>" + fronte("S730", "2", "R730", "")
			+ "</DichiarazioneDich></Documento730></Fornitura>";
	/**
	 * The SCE Frontespizio holds only the subject's code, so each result has a single element.
	 */
	private static final String SCE = "<Fornitura><DocumentoSCE><DichiarazioneDichiarante><Frontespizio>"
			+ "<CodiceFiscale>SSCE</CodiceFiscale></Frontespizio></DichiarazioneDichiarante></DocumentoSCE></Fornitura>";
	/**
	 * Deep nesting plus a second block, to check that creaFile reaches elements at any depth and
	 * in any block.
	 */
	private static final String PROFONDA = "<Fornitura><Intestazione><CodiceFornitura>C</CodiceFornitura></Intestazione>"
			+ "<Dichiarazione><A><B><C><D><E><F><G><H><I>i</I><J>j</J></H><K>k</K></G></F></E></D></C></B></A>"
			+ "</Dichiarazione><Dichiarazione><Q>q</Q></Dichiarazione></Fornitura>";

	private static String fronte(String soggetto, String carica, String sottoscrittore, String altro) {
		return "<Frontespizio><SoggettoFiscale><CodiceFiscale>" + soggetto + "</CodiceFiscale></SoggettoFiscale>"
				+ altro + "<DatiSottoscrittore><CodiceFiscale>" + sottoscrittore + "</CodiceFiscale><CodiceCarica>"
				+ carica + "</CodiceCarica></DatiSottoscrittore></Frontespizio>";
	}

	private String scrivi(String testo) throws IOException {
		File f = cartella.newFile();
		Files.writeString(f.toPath(), testo);
		return f.getPath();
	}

	private static String piatto(String nome) throws IOException {
		// Removes all whitespace and the XML declaration, so the rewritten file can be compared
		// with the one-line source.
		return Files.readString(Path.of(nome)).replaceAll("\\s|<\\?.*?\\?>", "");
	}

	@Before
	public void prepara() {
		new File("prog").mkdir();
	}

	@After
	public void pulisci() {
		// executeXPathQuery1 toglie il permesso di scrittura alla cartella di lavoro
		new File("").getAbsoluteFile().setWritable(true);
		// prog is deleted last because File.delete removes only an empty folder.
		for (String nome : new String[] {"hashfile", "prog/foo.xml", "prog/tmp_IRAP2010.xml", "prog"})
			new File(nome).delete();
	}

	@Test
	public void intestazione() throws IOException {
		String nome = scrivi(GENERICA);
		ReadXMLFileSAX r = new ReadXMLFileSAX(nome);
		r.leggiIntestazione();
		// Each heading field becomes "| name: < value >" on its own line, and the text ends with
		// "|".
		assertEquals("| CodiceFornitura: < GEN01 >\n| TipoFornitore: < 01 >\n| CodiceFiscaleFornitore: < FRN >\n"
				+ "| SpazioServizioTelematico: < " + SST + " >\n|", r.getIntestazione().toString());
		assertEquals("GEN01", r.getCodiceFornitura());
		// The overload that takes a file name reads the code from that file.
		assertEquals("GEN01", r.getCodiceFornitura(nome));
	}

	@Test
	public void dichiarazioniGeneriche() throws Exception {
		String nome = scrivi(GENERICA);
		ReadXMLFileSAX r = new ReadXMLFileSAX(nome);
		assertEquals("[[SOGG1, 1, RAPP1], [SOGG2, 2, RAPP2]]", r.executeXPathQuery().toString());
		assertEquals(2, r.getSize());
		assertEquals("[[SOGG1, 1, RAPP1], [SOGG2, 2, RAPP2]]", r.getMultiDichiarazione("GEN01").toString());
		// GENERICA has no SedeLegale address, which gives the NULLA marker.
		assertEquals("NULLA", r.getIndirizzo());
		Document documento = new SAXBuilder().build(new File(nome));
		// creaTMP2 joins each entry as signer;role;subject, for example RAPP1;1;SOGG1, and getSize
		// stays 2.
		assertEquals("[[RAPP1;1;SOGG1], [RAPP2;2;SOGG2]]", r.creaTMP2(r.getListaFrontespizio(documento)).toString());
		assertEquals(2, r.getSize());
	}

	@Test
	public void dichiarazioni730() throws IOException {
		ReadXMLFileSAX r = new ReadXMLFileSAX(scrivi(D730));
		// Code 73013 reads the 730 layout; GEN01 finds nothing in the same file, and the size
		// stays 0.
		assertEquals("[[S730, 2, R730]]", r.getMultiDichiarazione("73013").toString());
		assertEquals("[]", r.getMultiDichiarazione("GEN01").toString());
		assertEquals(0, r.getSize());
	}

	@Test
	public void dichiarazioniSCE() throws IOException {
		ReadXMLFileSAX r = new ReadXMLFileSAX(scrivi(SCE));
		// SCE10 and SCS10 both read the SCE layout.
		assertEquals("[[SSCE]]", r.getMultiDichiarazione("SCE10").toString());
		assertEquals("[[SSCE]]", r.getMultiDichiarazione("SCS10").toString());
	}

	@Test
	public void dichiarazioneIRAP() throws Exception {
		String nome = scrivi(IRAP);
		ReadXMLFileSAX r = new ReadXMLFileSAX(nome);
		assertEquals("[[SOGG1, 1, RAPP1]]", r.getMultiDichiarazione("IRX10").toString());
		assertEquals("VIA ROMA 1", r.getIndirizzo());
		// getInfoXP uses the same signer;role;subject form as creaTMP2.
		assertEquals("[RAPP1;1;SOGG1]", r.getInfoXP().toString());
	}

	@Test
	public void cleanXML() throws IOException {
		String nome = scrivi(IRAP);
		ReadXMLFileSAX r = new ReadXMLFileSAX(nome);
		r.cleanXML();
		// The copy equals the input without its comment lines; the regex removes each whole line
		// that holds <!--, indentation included.
		assertEquals(IRAP.replaceAll(".*<!--.*\n", ""), Files.readString(Path.of("prog/tmp_IRAP2010.xml")));
		assertTrue(r.getIntestazione().toString().contains("< IRX10 >"));
		// The source is deleted, so the code returned next must come from what cleanXML already
		// read.
		new File(nome).delete();
		assertEquals("IRX10", r.getCodiceFornitura());
	}

	@Test
	public void spazioServizioTelematico() throws IOException {
		// An empty file name is enough, since splitting the field reads no file.
		ReadXMLFileSAX r = new ReadXMLFileSAX("");
		assertEquals("[V01.00, 20100101, X, ABCDEFGH, PIN0000001, " + "H".repeat(40) + ", APPLICAZIONE0001, Y, Z]",
				r.getInfoSpazioServizioTelematico(SST).toString());
		// TreeMap sorts the keys, so the expected text does not depend on the map's order.
		assertEquals("{CODICE_APPLICAZIONE=APPLICAZIONE0001, DATA_MODULO_CONTROLLO=20100101, FLAG_COMPILAZIONE=Z, "
				+ "FLAG_CONTROLLO=X, FLAG_CONTROLLO_APPLICAZIONE=Y, HASHCODE=ABCDEFGH, HASHCODE_AUTENTICA="
				+ "H".repeat(40) + ", PINCODE=PIN0000001, "
				+ "VERSIONE_MODULO_CONTROLLO=V01.00}", new TreeMap<>(r.getHMInfoSpazioServizioTelematico(SST)).toString());
	}

	@Test
	public void creaFileModifica() throws IOException {
		ReadXMLFileSAX r = new ReadXMLFileSAX(scrivi(PROFONDA));
		// The lower-case name still changes CodiceFornitura, so names are matched without regard
		// to case; each later call changes only its own element, so prog/foo.xml is rebuilt from
		// the source each time.
		r.creaFile("codicefornitura", "N");
		assertEquals(PROFONDA.replace(">C<", ">N<"), piatto("prog/foo.xml"));
		r.creaFile("I", "N");
		assertEquals(PROFONDA.replace(">i<", ">N<"), piatto("prog/foo.xml"));
		r.creaFile("Q", "N");
		assertEquals(PROFONDA.replace(">q<", ">N<"), piatto("prog/foo.xml"));
		// An unknown element name leaves the content unchanged.
		r.creaFile("Z", "N");
		assertEquals(PROFONDA, piatto("prog/foo.xml"));
	}

	@Test
	public void executeXPathQuery1() throws IOException {
		ReadXMLFileSAX r = new ReadXMLFileSAX(scrivi(GENERICA));
		assertEquals("[|Posizione nel file xml: < 0 >\n| CodiceFiscaleRappresentante: < RAPP1 >\n"
				+ "| CodiceFiscaleSoggetto: < SOGG1 >\n| CodiceCarica: < 1 >\n|, |Posizione nel file xml: < 1 >\n"
				+ "| CodiceFiscaleRappresentante: < RAPP2 >\n| CodiceFiscaleSoggetto: < SOGG2 >\n| CodiceCarica: < 2 >\n|]",
				r.executeXPathQuery1().toString());
		assertEquals(2, r.getSize());
		// Built from a two-element Vector of subject and role, the Frontespizio reports position
		// -1 and an empty signer; the cast to Object picks the constructor that takes an Object.
		assertEquals("|Posizione nel file xml: < -1 >\n| CodiceFiscaleRappresentante: <  >\n| CodiceFiscaleSoggetto: < SOGG1 >\n"
				+ "| CodiceCarica: < 1 >\n|", new GestioneFrontespizioXML((Object) new Vector<>(List.of("SOGG1", "1"))).toString());
	}

	@Test
	public void fileMancante() {
		ReadXMLFileSAX r = new ReadXMLFileSAX(new File(cartella.getRoot(), "manca.xml").getPath());
		// A missing file is neither kind of XML, and the readers return empty values instead of
		// throwing.
		assertFalse(r.isXML());
		assertFalse(r.absoluteXML());
		assertEquals("", r.getCodiceFornitura());
		// The instance reader gives an empty string, while the overload with a file name gives
		// NULLA.
		assertEquals("NULLA", r.getCodiceFornitura("manca.xml"));
		assertEquals("[]", r.getMultiDichiarazione("GEN01").toString());
		assertEquals(0, r.getSize());
		r.leggiIntestazione();
		assertNull(r.getIntestazione());
		r.cleanXML();
		assertFalse(new File("prog/tmp_IRAP2010.xml").exists());
		assertEquals("[]", r.executeXPathQuery1().toString());
	}

	@Test
	public void fileNonXML() throws IOException {
		// Plain text lines, so both XML checks are false, while the IRAP supply passes both.
		ReadXMLFileSAX r = new ReadXMLFileSAX(scrivi("A000000IRX10 testa\nB0000001 dichiarazione\nZ coda\n"));
		assertFalse(r.isXML());
		assertFalse(r.absoluteXML());
		assertEquals("[]", r.getMultiDichiarazione("GEN01").toString());
		r.leggiIntestazione();
		assertNull(r.getIntestazione());
		ReadXMLFileSAX x = new ReadXMLFileSAX(scrivi(IRAP));
		assertTrue(x.isXML());
		assertTrue(x.absoluteXML());
	}
}
