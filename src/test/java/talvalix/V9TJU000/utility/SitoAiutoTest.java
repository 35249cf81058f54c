/*
 * Tests the Sito WEB and Aiuto menus against a local SitoServizio that serves the project's
 * stubs/sito/aggiornamenti, with the options set to its address and conn 2. The browser is
 * replaced by a shell script, written to the BROWSER path, that appends each argument it gets to
 * APERTI, so aperto can poll that file for what was opened. SEGNALE, exe/connect.out, marks an
 * open connection: a successful Connetti writes it starting with the HTTP status line, and
 * Disconnetti or Esci remove it. spento gives the address of a stopped site to provoke connection
 * and download errors.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.*;
import static talvalix.Finestre.*;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sito.SitoServizio;

/**
 * Sito WEB (Connetti, Disconnetti, uscita con la connessione aperta) e Aiuto (Novita', manuale,
 * glossario, icona di aiuto, aggiornamento del manuale, versioni). Il browser e' $BROWSER.
 */
public class SitoAiutoTest {
	private static final File BROWSER = new File(System.getenv("BROWSER"));
	/**
	 * The script's log sits next to it, with .log added to the name.
	 */
	private static final File APERTI = new File(BROWSER + ".log");
	private static final File SEGNALE = new File(root(), "exe/connect.out");
	private SitoServizio sito;

	@Before
	public void prepara() throws Exception {
		pulisci();
		// Each opening adds one line with the script's first argument.
		Files.write(BROWSER.toPath(), ("#!/bin/sh\necho \"$1\" >> " + APERTI + "\n").getBytes());
		BROWSER.setExecutable(true);
		// Cleared so only this test's openings are seen.
		APERTI.delete();
		// The manual update later takes its files from this stub folder.
		sito = new SitoServizio(0, new File(progetto(), "stubs/sito/aggiornamenti"), new File(root(), "dati"));
		opzioni(sito.getIndirizzo());
	}

	@After
	public void chiudi() {
		chiudiTutto();
		sito.ferma();
	}

	private static void opzioni(String indirizzo) throws Exception {
		OptionManager om = new OptionManager();
		om.setSito(indirizzo);
		om.setConn("2");
		om.salva();
	}

	/** Indirizzo di un sito fermato. */
	private static String spento() throws Exception {
		// Starting a service and stopping it again gives an address that nothing answers on.
		SitoServizio s = new SitoServizio(0, root(), root());
		String indirizzo = s.getIndirizzo();
		s.ferma();
		return indirizzo;
	}

	/** Attende il dialogo con quel titolo che mostra il testo dato. */
	private static Dialog mostra(String titolo, String contenuto) throws Exception {
		// Polls up to 100 × 100 ms = 10 s, fetching the dialog again and rereading its text until
		// the fragment appears.
		for (int t = 0; t < 100; t++) {
			Dialog d = dialogo(titolo);
			if (testo(d).contains(contenuto))
				return d;
			Thread.sleep(100);
		}
		fail(titolo + " senza: " + contenuto);
		// Never reached after fail; the compiler still needs a return.
		return null;
	}

	/** Attende che il browser abbia aperto un percorso che finisce con il testo dato. */
	private static void aperto(String fine) throws Exception {
		for (int t = 0; t < 100; t++) {
			// Matched by suffix because the script receives a full path or address.
			if (APERTI.exists() && Files.readAllLines(APERTI.toPath()).stream().anyMatch(r -> r.endsWith(fine)))
				return;
			Thread.sleep(100);
		}
		fail("non aperto: " + fine);
	}

	private static CountDownLatch icona(Schermo1 s) {
		// Clicks the component named Img22 with one synthetic MOUSE_CLICKED at (5, 5); the latch
		// from esegui tells when the handler has run.
		Component img = trova(s, c -> "Img22".equals(c.getName()));
		return esegui(() -> img.dispatchEvent(new MouseEvent(img, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
	}

	@Test
	public void connettiEDisconnetti() throws Exception {
		Schermo1 s = avvia();
		CountDownLatch a = clic(s, "Sito WEB", "Connetti");
		// The connection dialog has to be showing its ISDN text before Connetti is pressed.
		premi(mostra("Connessione al sito WEB", "ISDN"), "Connetti");
		fine(a);
		// After a successful connection the signal file starts with the status line HTTP/1.1 200.
		assertTrue(new String(Files.readAllBytes(SEGNALE.toPath())).startsWith("HTTP/1.1 200"));
		aperto(sito.getIndirizzo());
		a = clic(s, "Sito WEB", "Disconnetti");
		Dialog d = mostra("Disconnessione", "La connessione con il sito WEB e' stata chiusa.");
		assertFalse(SEGNALE.exists());
		premi(d, "OK");
		fine(a);
	}

	@Test
	public void connettiConSitoSpentoDaErroreSenzaSegnale() throws Exception {
		opzioni(spento());
		CountDownLatch a = clic(avvia(), "Sito WEB", "Connetti");
		premi(dialogo("Connessione al sito WEB"), "Connetti");
		// With a stopped site there is no signal file and the browser is never started.
		premi(mostra("Errore", "Non e' possibile collegarsi al sito WEB"), "OK");
		fine(a);
		assertFalse(SEGNALE.exists());
		assertFalse(APERTI.exists());
	}

	@Test
	public void esciConConnessioneApertaDisconnette() throws Exception {
		Schermo1 s = avvia();
		// A signal file written by hand makes Esci treat the connection as open.
		scriviFile("exe/connect.out", "HTTP/1.1 200 OK\n");
		CountDownLatch a = clic(s, "Operazioni", "Esci");
		Dialog d = mostra("Disconnessione", "chiusa");
		assertFalse(SEGNALE.exists());
		// The exit waits until the disconnection message has been closed.
		assertTrue(uscite.isEmpty());
		premi(d, "OK");
		fine(a);
		assertEquals(List.of(0), uscite);
	}

	@Test
	public void novita() throws Exception {
		new File(root(), "help").mkdirs();
		Files.copy(new File(progetto(), "help/novita.html").toPath(), new File(root(), "help/novita.html").toPath());
		fine(clic(avvia(), "Aiuto", "Novita'"));
		aperto("help/novita.html");
	}

	@Test
	public void manualeInstallatoDalSitoEApertoAlRiavvio() throws Exception {
		Schermo1 s = avvia();
		// Without the manual both help items are disabled, and the icon reports that it is not
		// installed.
		assertFalse(voce(s, "Aiuto", "Manuale utente").isEnabled());
		assertFalse(voce(s, "Aiuto", "Glossario").isEnabled());
		CountDownLatch a = icona(s);
		premi(mostra("Errore", "non risulta installato"), "OK");
		fine(a);
		opzioni(spento());
		a = clic(s, "Aiuto", "Aggiorna", "Manuale utente");
		premi(dialogo("Aggiorna"), "OK");
		premi(mostra("Errore", "Non e' possibile scaricare l'aggiornamento"), "OK");
		fine(a);
		// A failed download installs nothing.
		assertFalse(new File(root(), "help/manuale.pdf").exists());
		opzioni(sito.getIndirizzo());
		a = clic(s, "Aiuto", "Aggiorna", "Manuale utente");
		premi(dialogo("Aggiorna"), "OK");
		// The site update installs 2 files, and then the program asks to exit.
		premi(mostra("Aggiorna", "Installati 2 file."), "OK");
		fine(a);
		for (int t = 0; t < 100 && uscite.isEmpty(); t++)
			Thread.sleep(100);
		assertEquals(List.of(0), uscite);
		assertTrue(new File(root(), "help/glossario.html").exists());
		chiudiTutto();
		s = avvia();
		assertTrue(voce(s, "Aiuto", "Glossario").isEnabled());
		fine(clic(s, "Aiuto", "Manuale utente"));
		aperto("help/manuale.pdf");
		fine(clic(s, "Aiuto", "Glossario"));
		aperto("help/glossario.html");
		// Cleared so the icon's opening is not confused with the earlier one.
		APERTI.delete();
		fine(icona(s));
		aperto("help/manuale.pdf");
	}

	@Test
	public void versioni() throws Exception {
		Schermo1 s = avvia();
		CountDownLatch a = clic(s, "Aiuto", "Versione", "Entratel");
		premi(mostra("Versione", "Versione 5.0.3 del 02/07/2012"), "OK");
		fine(a);
		// getVersione gives the version without dots: 5.0.3 becomes "503".
		assertEquals("503", new DVersione(s).getVersione());
		a = clic(s, "Aiuto", "Versione", "Applicazioni");
		premi(mostra("Versione applicazioni", "Nessuna applicazione disponibile"), "OK");
		fine(a);
		// Any entry in utilita.txt replaces the "Nessuna applicazione disponibile" message.
		scriviFile("prog/utilita.txt", "Calcolo dei codici;prova.Calcolo;;;\n");
		a = clic(s, "Aiuto", "Versione", "Applicazioni");
		Dialog d = mostra("Versione applicazioni", "Calcolo dei codici");
		assertFalse(testo(d).contains("Nessuna"));
		premi(d, "OK");
		fine(a);
	}
}
