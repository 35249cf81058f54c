/*
 * Drives the Documenti menu and the Aiuto > Versione > Controlli entry end to end. Each test
 * clicks a menu item on the event thread, where it blocks in a modal dialog. Meanwhile the test
 * thread finds that dialog by title, fills its fields, presses its buttons and finally waits on
 * the click's latch. prepara wipes the install directory and creates user U1, so every output file
 * is expected under invio/U1. chiudi closes the windows after each test. Tests that run checks
 * first copy a compiled control module into prog/moduli.
 */
package talvalix.V9TJC000.controllo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static talvalix.Finestre.*;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import talvalix.V9TJU000.utility.DVersione;
import talvalix.V9TJU000.utility.Schermo1;

/**
 * Menu Documenti (Controlla, Verifica controllo, Annulla, Visualizza) e Aiuto > Versione > Controlli.
 */
public class DocumentiTest {
	/**
	 * The version dialog must show this line followed by a space and the line break that testo
	 * adds after each component.
	 */
	private static final String RIGA = " Controllo di esempio  vers. 1.0 del 01/03/2024";
	private String buona;

	@Before
	public void prepara() throws Exception {
		pulisci();
		utente("U1", "prova");
		// The sample is read as UTF-8, but scriviFile writes it back as ISO-8859-1, so characters
		// outside that set would not survive.
		buona = new String(Files.readAllBytes(new File(progetto(), "examples/fornitura.xml").toPath()), "UTF-8");
	}

	@After
	public void chiudi() {
		chiudiTutto();
	}

	/**
	 * Without this class under prog/moduli, Controlla shows only "Nessun modulo di controllo
	 * installato.", as the last test expects. Files.copy fails if the target exists, which pulisci
	 * prevents.
	 */
	private static void installaModulo() throws Exception {
		File d = new File(root(), "prog/moduli/esempio/main");
		d.mkdirs();
		Files.copy(new File(progetto(), "target/test-classes/moduli/esempio/main/ControlloEsempio.class").toPath(), new File(d, "ControlloEsempio.class").toPath());
	}

	private static String leggi(String percorso) throws Exception {
		return new String(Files.readAllBytes(new File(root(), percorso).toPath()));
	}

	/** Scrive il percorso, preme Controlla e ritorna il testo dell'esito mostrato. */
	private static String controlla(Dialog d, String percorso) throws Exception {
		// The outcome is then written to invio/U1 as the file or folder name plus ".esito", for
		// example errata.xml gives errata.xml.esito.
		scrivi(d, 0, new File(root(), percorso).getPath());
		premi(d, "Controlla");
		// premi only queues the click, so dialogo polls for up to 30 seconds until the outcome
		// dialog appears.
		Dialog e = dialogo("Esito del controllo");
		String t = testo(e);
		premi(e, "OK");
		return t;
	}

	private static String messaggio(String titolo) throws Exception {
		Dialog e = dialogo(titolo);
		String t = testo(e);
		premi(e, "OK");
		return t;
	}

	@Test
	public void controllaSingoloFileBuonoEErrato() throws Exception {
		installaModulo();
		scriviFile("buona.xml", buona);
		// Replacing that single value yields exactly one error, and the .esito file quotes the
		// rejected value.
		scriviFile("errata.xml", buona.replace("00000000002", "123"));
		CountDownLatch l = clic(avvia(), "Documenti", "Controlla", "Singolo file");
		Dialog d = dialogo("Controlla - singolo file");
		assertTrue(controlla(d, "buona.xml").contains("Errori rilevati: 0"));
		assertTrue(controlla(d, "errata.xml").contains("Errori rilevati: 1"));
		assertTrue(leggi("invio/U1/errata.xml.esito").contains("CodiceFiscale non valido: \"123\""));
		premi(d, "Annulla");
		fine(l);
	}

	@Test
	public void controllaFornituraSuPiuFile() throws Exception {
		installaModulo();
		// With m as half the character count, the two parts joined give back the whole sample, so
		// checking the folder must find 0 errors and write parti.esito.
		int m = buona.length() / 2;
		scriviFile("parti/1", buona.substring(0, m));
		scriviFile("parti/2", buona.substring(m));
		CountDownLatch l = clic(avvia(), "Documenti", "Controlla", "Fornitura su più file");
		Dialog d = dialogo("Controlla - fornitura su piu' file");
		assertTrue(controlla(d, "parti").contains("Errori rilevati: 0"));
		assertTrue(leggi("invio/U1/parti.esito").contains("Errori: 0"));
		premi(d, "Annulla");
		fine(l);
	}

	@Test
	public void verificaControlloMostraLEsitoScelto() throws Exception {
		scriviFile("invio/U1/a.xml.esito", "primo esito");
		scriviFile("invio/U1/b.xml.esito", "secondo esito");
		CountDownLatch l = clic(avvia(), "Documenti", "Verifica controllo");
		Dialog d = dialogo("Verifica controllo");
		// Index 1 must be b.xml.esito for the assertion below to hold, so the list order matters.
		EventQueue.invokeAndWait(() -> ((java.awt.List) trova(d, x -> x instanceof java.awt.List)).select(1));
		premi(d, "Visualizza");
		// An empty invokeAndWait returns only after the queued Visualizza click has run, so the
		// text read next is already updated.
		EventQueue.invokeAndWait(() -> {});
		assertTrue(testo(d).contains("secondo esito"));
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void annullaScriveERichiesteAnnullamentoControlla() throws Exception {
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Documenti", "Annulla");
		Dialog d = dialogo("Annullamento");
		// Both an empty and a non-numeric protocol are rejected. The dialog stays open, so the
		// same fields are reused.
		for (String p : new String[] { "", "12a" }) {
			scrivi(d, 0, p);
			premi(d, "OK");
			assertTrue(messaggio("Errore").contains("deve essere numerico"));
		}
		scrivi(d, 0, "123");
		premi(d, "OK");
		messaggio("Richiesta di annullamento");
		fine(l);
		// The request file is named ANN plus the protocol, and holds one KEY=value line each.
		assertEquals("TIPO=intera fornitura\nPROTOCOLLO=123\n", leggi("invio/U1/ANN123.ann"));
		l = clic(s, "Documenti", "Annulla");
		d = dialogo("Annullamento");
		// Choosing entry 1 of the first Choice switches to a single document, which also needs the
		// document number in the second field. The first OK fails without it.
		scegli(d, 0, 1);
		scrivi(d, 0, "456");
		premi(d, "OK");
		assertTrue(messaggio("Errore").contains("numero del documento"));
		scrivi(d, 1, "7");
		premi(d, "OK");
		messaggio("Richiesta di annullamento");
		fine(l);
		assertEquals("TIPO=singolo documento\nPROTOCOLLO=456\nDOCUMENTO=7\n", leggi("invio/U1/ANN456_7.ann"));
		// Overwriting the request with a non-numeric protocol and no DOCUMENTO line makes the
		// second check report 2 errors.
		scriviFile("invio/U1/ANN456_7.ann", "TIPO=singolo documento\nPROTOCOLLO=4x6\n");
		l = clic(s, "Documenti", "Controlla", "Richieste annullamento");
		Dialog r = dialogo("Controlla richieste");
		// The first Controlla uses the list's initial selection, which must be a valid request.
		premi(r, "Controlla");
		assertTrue(messaggio("Esito del controllo").contains("Errori rilevati: 0"));
		EventQueue.invokeAndWait(() -> ((java.awt.List) trova(r, x -> x instanceof java.awt.List)).select(1));
		premi(r, "Controlla");
		assertTrue(messaggio("Esito del controllo").contains("Errori rilevati: 2"));
		String esito = leggi("invio/U1/ANN456_7.ann.esito");
		assertTrue(esito, esito.contains("PROTOCOLLO mancante o non numerico") && esito.contains("DOCUMENTO mancante o non numerico"));
		premi(r, "Chiudi");
		fine(l);
	}

	@Test
	public void visualizzaDalMenuEDaV9T9VIS1() throws Exception {
		scriviFile("doc.txt", "testo del documento");
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Documenti", "Visualizza");
		// The title carries the application name and version.
		Dialog d = dialogo("Entratel versione 5.0.3");
		scrivi(d, 0, new File(root(), "doc.txt").getPath());
		premi(d, "Visualizza");
		EventQueue.invokeAndWait(() -> {});
		assertTrue(testo(d).contains("testo del documento"));
		premi(d, "OK");
		fine(l);
		// menuItem18_ActionPerformed is called directly with a null event. It reaches the same
		// viewer through V9T9VIS1, whose show() builds the title awaited below.
		l = esegui(() -> s.menuItem18_ActionPerformed(null));
		d = dialogo("Visualizza documenti - Entratel versione 5.0.3");
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void versioneControlliElencaIlModulo() throws Exception {
		installaModulo();
		CountDownLatch l = clic(avvia(), "Aiuto", "Versione", "Controlli");
		Dialog d = dialogo("Versione");
		assertTrue(testo(d), testo(d).contains(RIGA + " \n"));
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void senzaModuliMessaggioEVersioneVuota() throws Exception {
		CountDownLatch l = clic(avvia(), "Documenti", "Controlla", "Singolo file");
		assertTrue(messaggio("Controlla").contains("Nessun modulo di controllo installato."));
		fine(l);
		// DVersione.main also runs on the event thread. With no module installed, it must report
		// that none is available.
		l = esegui(() -> DVersione.main(new String[0]));
		Dialog d = dialogo("Versione moduli di controllo");
		assertTrue(testo(d).contains("Nessun modulo di controllo disponibile"));
		premi(d, "OK");
		fine(l);
	}
}
