/*
 * Tests Operazioni > Multiutenza through the files under root(): each user profile is a folder
 * prog/musps/<id> read with LogInUser.leggiProfilo, and prog/exe/muspsrec holds the identifier
 * proposed at startup, which Lavora con rewrites. The helpers wait for a dialog to disappear, for
 * the exit that follows Aggiungi, Elimina and a confirmed Ripristina, and for a startup with
 * several users, where a Scelta utente dialog comes before the main window. Modifica, Lavora con
 * and a cancelled Ripristina leave the program running, which the tests check through an empty
 * uscite.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Operazioni > Multiutenza: Aggiungi, Modifica, Elimina, Ripristina e Lavora con.
 */
public class MultiutenzaTest {
	@Before
	public void prepara() throws Exception {
		pulisci();
		Userinfo.setIdentificativo("");
	}

	@After
	public void chiudi() {
		chiudiTutto();
	}

	private static String descrizione(String dir, String ident) {
		// Reads the descrizione property of the profile folder dir/ident.
		return LogInUser.leggiProfilo(new File(root(), dir + "/" + ident)).getProperty("descrizione");
	}

	private static String[] elenco(String dir) {
		// File.list gives names in no set order, so they are sorted before comparison.
		String[] l = new File(root(), dir).list();
		Arrays.sort(l);
		return l;
	}

	/** Chiude il dialogo con quel titolo e quel testo, e attende che sparisca. */
	private static void chiudiDialogo(String titolo, String contiene, String bottone) throws Exception {
		Dialog d = dialogo(titolo);
		assertTrue(testo(d), testo(d).contains(contiene));
		premi(d, bottone);
		// Polls up to 50 × 100 ms = 5 s, so the next step does not pick up the dialog that is
		// still closing.
		for (int t = 0; t < 50 && !nessunDialogo(titolo); t++)
			Thread.sleep(100);
	}

	/** Attende la chiusura del programma dopo "Attendere ...". */
	private static void chiusura(CountDownLatch azione) throws Exception {
		fine(azione);
		// These actions show a wait dialog with "Chiusura dell'applicazione" before exiting.
		assertTrue(testo(dialogo("Attendere")).contains("Chiusura dell'applicazione"));
		// A fixed 6 s pause, then exactly one exit with status 0 must have been requested.
		Thread.sleep(6000);
		assertEquals(java.util.List.of(0), uscite);
	}

	/** Avvia con piu' utenti e conferma la scelta proposta. */
	private static Schermo1 avviaScegliendo(String contiene) throws Exception {
		// Startup runs in the background so the choice dialog can be answered; the latch is
		// awaited only after it closes.
		CountDownLatch avvio = avviaInSfondo();
		chiudiDialogo("Scelta utente", contiene, "OK");
		fine(avvio);
		return schermo();
	}

	@Test
	public void aggiungiErroriENuovoUtente() throws Exception {
		utente("AAA", "primo");
		Schermo1 s = avvia();
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Aggiungi");
		Dialog d = dialogo("Multiutenza - aggiungi");
		// A description without an identifier gives the first error; the dialog stays open for
		// another try.
		scrivi(d, 1, "nuovo");
		premi(d, "OK");
		chiudiDialogo("Errore", "Indicare l'identificativo", "OK");
		scrivi(d, 0, "AAA");
		premi(d, "OK");
		// The duplicate AAA is rejected and the existing profile stays as it was, as the next two
		// checks show.
		chiudiDialogo("Errore", "AAA e' gia' presente", "OK");
		assertEquals(1, elenco("prog/musps").length);
		assertEquals("primo", descrizione("prog/musps", "AAA"));
		scrivi(d, 0, "BBB");
		premi(d, "OK");
		chiusura(azione);
		assertEquals("nuovo", descrizione("prog/musps", "BBB"));
		// A new user also gets its own folder under invio, ricevute and sicurezza.
		for (String c : new String[] { "invio", "ricevute", "sicurezza" })
			assertTrue(c, new File(root(), c + "/BBB").isDirectory());
		chiudiTutto();
		// With two users the restart asks for a choice and proposes AAA, shown as identifier and
		// description separated by three spaces.
		avviaScegliendo("AAA   primo");
	}

	@Test
	public void modificaDescrizione() throws Exception {
		utente("AAA", "vecchia");
		utente("BBB", "altro");
		// muspsrec decides which user the choice dialog proposes.
		scriviFile("prog/exe/muspsrec", "AAA");
		Schermo1 s = avviaScegliendo("AAA");
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Modifica");
		Dialog d = dialogo("Multiutenza - modifica");
		assertTrue(testo(d).contains("AAA\nDescrizione:\nvecchia\n"));
		scrivi(d, 0, "nuova");
		premi(d, "OK");
		fine(azione);
		// Changing a description does not close the program.
		assertTrue(uscite.isEmpty());
		chiudiTutto();
		avviaScegliendo("AAA   nuova");
	}

	@Test
	public void eliminaDopoConferma() throws Exception {
		utente("AAA", "primo");
		Schermo1 s = avvia();
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Elimina");
		Dialog d = dialogo("Multiutenza - elimina");
		premi(d, "OK");
		// Annulla on the warning keeps the profile; the second OK then goes through.
		chiudiDialogo("Attenzione", "eliminazione dell'utente AAA", "Annulla");
		assertTrue(new File(root(), "prog/musps/AAA").exists());
		premi(d, "OK");
		chiudiDialogo("Attenzione", "AAA", "OK");
		chiusura(azione);
		// Deleting the only user leaves prog/musps empty.
		assertEquals(0, elenco("prog/musps").length);
	}

	@Test
	public void ripristinaSenzaUtentiEAnnulla() throws Exception {
		utente("AAA", "primo");
		Schermo1 s = avvia();
		// invio is removed so the loop can run Ripristina with invio missing and then empty.
		cancella(new File(root(), "invio").toPath());
		for (int i = 0; i < 2; i++) {
			// prima invio/ manca, poi e' vuota
			CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Ripristina");
			chiudiDialogo("Errore", "non risultano utenti da", "OK");
			fine(azione);
			new File(root(), "invio").mkdir();
		}
		new File(root(), "invio/AAA").mkdir();
		new File(root(), "invio/BBB").mkdir();
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Ripristina");
		// Annulla on the warning must leave prog as it was, as the checks below show.
		chiudiDialogo("Multiutenza", "cancella la multiutenza", "Annulla");
		fine(azione);
		assertEquals("[exe, musps]", Arrays.toString(elenco("prog")));
		assertEquals("[muspsrec]", Arrays.toString(elenco("prog/exe")));
		assertEquals("[AAA]", Arrays.toString(elenco("prog/musps")));
		assertTrue(uscite.isEmpty());
	}

	@Test
	public void ripristinaRicostruisceIProfili() throws Exception {
		utente("AAA", "primo");
		utente("BBB", "secondo");
		scriviFile("prog/exe/muspsrec", "BBB");
		Schermo1 s = avviaScegliendo("BBB");
		// Only AAA is added by hand under invio; the rebuilt profiles are checked below.
		new File(root(), "invio/AAA").mkdir();
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Ripristina");
		chiudiDialogo("Multiutenza", "cancella la multiutenza", "Continua");
		chiusura(azione);
		String[] prog = elenco("prog");
		assertEquals(3, prog.length);
		// The old profile folder is kept as musps_ plus 14 digits; in sorted order it comes after
		// exe and musps.
		assertTrue(prog[2], prog[2].matches("musps_\\d{14}"));
		assertEquals("secondo", descrizione("prog/" + prog[2], "BBB"));
		// substring(6) drops "musps_" and keeps the digits, which also name the saved copy of
		// muspsrec: musps_12345678901234 goes with muspsrec_12345678901234.
		assertEquals("[muspsrec, muspsrec_" + prog[2].substring(6) + "]", Arrays.toString(elenco("prog/exe")));
		assertEquals("[AAA, BBB]", Arrays.toString(elenco("prog/musps")));
		// The rebuilt profiles keep their descriptions, and muspsrec still names BBB.
		assertEquals("primo", descrizione("prog/musps", "AAA"));
		assertEquals("secondo", descrizione("prog/musps", "BBB"));
		assertEquals("BBB", new String(Files.readAllBytes(new File(root(), "prog/exe/muspsrec").toPath())));
	}

	@Test
	public void lavoraConCambiaUtente() throws Exception {
		utente("AAA", "primo");
		utente("BBB", "secondo");
		scriviFile("prog/exe/muspsrec", "BBB");
		Schermo1 s = avviaScegliendo("BBB");
		assertTrue(testo(s).contains("UTENTE: BBB"));
		assertFalse(voce(s, "Sito WEB", "Disconnetti").isEnabled());
		// conn=1 is written while the program runs; Disconnetti becomes enabled after switching
		// user, so Lavora con rereads the options.
		scriviFile("prog/opzioni.properties", "conn=1\n");
		CountDownLatch azione = clic(s, "Operazioni", "Multiutenza", "Lavora con...");
		Dialog d = dialogo("Lavora con");
		// The first entry of list 0 is AAA, which the checks below confirm.
		scegli(d, 0, 0);
		premi(d, "OK");
		fine(azione);
		assertTrue(testo(s).contains("UTENTE: AAA"));
		assertEquals("AAA", Userinfo.getIdentificativo());
		assertTrue(voce(s, "Sito WEB", "Disconnetti").isEnabled());
		assertEquals("AAA", new String(Files.readAllBytes(new File(root(), "prog/exe/muspsrec").toPath())));
	}
}
