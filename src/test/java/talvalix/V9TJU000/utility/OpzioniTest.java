/*
 * Tests the option dialogs under Operazioni > Opzioni and the logs under Operazioni > Storico,
 * with one user U1 and a fresh main window for each test. Saved values are read back through a new
 * OptionManager, and cartellaVuotaRifiutata shows that nothing is saved as long as
 * prog/opzioni.properties has not been written. Dialog texts are compared as labels and field
 * values joined by newlines.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Opzioni (Sistema, Stampa, cartelle) e Storico dal menu Operazioni.
 */
public class OpzioniTest {
	/**
	 * Replaced after chiudiTutto in tests that restart the program.
	 */
	private Schermo1 s;

	@Before
	public void prepara() throws Exception {
		pulisci();
		utente("U1", "utente");
		s = avvia();
	}

	@After
	public void chiudi() {
		chiudiTutto();
	}

	/** Apre la voce, ritorna il dialogo e il contatore della voce. */
	private Dialog apri(CountDownLatch[] voce, String... percorso) throws Exception {
		// The latch is passed back through voce[0] since the method already returns the dialog;
		// the dialog title is the last menu item of the path.
		voce[0] = clic(s, percorso);
		return dialogo(percorso[percorso.length - 1]);
	}

	@Test
	public void sistemaSalvaERiaprePoiDisconnettiAlProssimoAvvio() throws Exception {
		assertFalse(voce(s, "Sito WEB", "Disconnetti").isEnabled());
		CountDownLatch[] v = new CountDownLatch[1];
		Dialog d = apri(v, "Operazioni", "Opzioni", "Sistema");
		// Defaults: connection type Rete locale and an empty site address.
		assertEquals("Tipo di connessione:\nRete locale\nIndirizzo del sito:\n\n", testo(d));
		// Item 0 of the connection choice is Modem, saved as conn 1.
		scegli(d, 0, 0);
		scrivi(d, 0, "http://127.0.0.1:1/");
		premi(d, "OK");
		fine(v[0]);
		assertEquals("1", new OptionManager().getConn());
		assertEquals("http://127.0.0.1:1/", new OptionManager().getSito());
		d = apri(v, "Operazioni", "Opzioni", "Sistema");
		assertEquals("Tipo di connessione:\nModem\nIndirizzo del sito:\nhttp://127.0.0.1:1/\n", testo(d));
		// Annulla throws away the choice of item 3; conn stays 1.
		scegli(d, 0, 3);
		premi(d, "Annulla");
		fine(v[0]);
		assertEquals("1", new OptionManager().getConn());
		// Disconnetti stays disabled until the next start, even with conn 1 saved.
		assertFalse(voce(s, "Sito WEB", "Disconnetti").isEnabled());
		chiudiTutto();
		s = avvia();
		assertTrue(voce(s, "Sito WEB", "Disconnetti").isEnabled());
		d = apri(v, "Operazioni", "Opzioni", "Sistema");
		// Item 3 is saved this time; after a restart Disconnetti is disabled again.
		scegli(d, 0, 3);
		premi(d, "OK");
		fine(v[0]);
		chiudiTutto();
		s = avvia();
		assertFalse(voce(s, "Sito WEB", "Disconnetti").isEnabled());
	}

	@Test
	public void stampaSalvaERiapre() throws Exception {
		CountDownLatch[] v = new CountDownLatch[1];
		Dialog d = apri(v, "Operazioni", "Opzioni", "Stampa");
		assertTrue(testo(d).contains("\n10\n"));
		// Item 4 of the size choice is 12; the default 10 was shown on its own line.
		scegli(d, 0, 4);
		premi(d, "OK");
		fine(v[0]);
		assertEquals(12, new OptionManager().getDimFontStampa());
		d = apri(v, "Operazioni", "Opzioni", "Stampa");
		assertTrue(testo(d).contains("\n12\n"));
		scegli(d, 0, 0);
		premi(d, "Annulla");
		fine(v[0]);
		assertEquals(12, new OptionManager().getDimFontStampa());
	}

	@Test
	public void cartelleMostrateSalvateERiaperte() throws Exception {
		String[] voci = { "Sicurezza", "Autentica", "Ricevute" };
		String[] predefinite = { "sicurezza", "invio", "ricevute" };
		CountDownLatch[] v = new CountDownLatch[1];
		for (int i = 0; i < 3; i++) {
			Dialog d = apri(v, "Operazioni", "Opzioni", voci[i]);
			// Each folder defaults to its own folder under root() with the user's identifier
			// added, for example root()/sicurezza/U1 for Sicurezza.
			assertTrue(testo(d).contains(root() + File.separator + predefinite[i] + File.separator + "U1\n"));
			scrivi(d, 0, "/tmp/altra" + i);
			premi(d, "OK");
			fine(v[0]);
			d = apri(v, "Operazioni", "Opzioni", voci[i]);
			assertTrue(testo(d).contains("/tmp/altra" + i + "\n"));
			premi(d, "Annulla");
			fine(v[0]);
		}
		OptionManager om = new OptionManager();
		// All three folders end up in the same options.
		assertEquals("/tmp/altra0 /tmp/altra1 /tmp/altra2", om.getDirSicurezza() + " " + om.getDirAutentica() + " " + om.getDirRicevute());
	}

	@Test
	public void cartellaVuotaRifiutata() throws Exception {
		CountDownLatch[] v = new CountDownLatch[1];
		Dialog d = apri(v, "Operazioni", "Opzioni", "Autentica");
		// Input made only of blanks counts as empty.
		scrivi(d, 0, "  ");
		premi(d, "OK");
		Dialog e = dialogo("Errore");
		assertTrue(testo(e).contains("La cartella non puo' essere vuota."));
		premi(e, "OK");
		// A short wait, so a dialog that closes late would show up in isShowing.
		Thread.sleep(300);
		assertTrue(d.isShowing());
		premi(d, "Annulla");
		fine(v[0]);
		assertFalse(new File(root(), "prog/opzioni.properties").exists());
	}

	@Test
	public void storicoMostraLeRigheONessunaOperazione() throws Exception {
		// Writes one entry that Storico > Autentica must show, together with the user U1.
		SeqLog.registra(1, "Autentica singolo file", "prova.txt", "eseguita");
		CountDownLatch[] v = new CountDownLatch[1];
		Dialog d = apri(v, "Operazioni", "Storico", "Autentica");
		assertTrue(testo(d).contains("| U1 | Autentica singolo file | prova.txt | eseguita"));
		premi(d, "OK");
		fine(v[0]);
		d = apri(v, "Operazioni", "Storico", "Sicurezza");
		// The Sicurezza log has no entries in a fresh environment.
		assertEquals("Nessuna operazione registrata\n", testo(d));
		premi(d, "OK");
		fine(v[0]);
	}
}
