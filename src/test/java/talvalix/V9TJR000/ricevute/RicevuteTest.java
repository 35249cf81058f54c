/*
 * Exercises Autentica, Invia and Ricevute against a local SitoServizio. prepara wipes the install
 * directory and creates user U1. It starts the site and saves its address through OptionManager
 * before avvia, so the program starts already pointing at it. chiudi stops the site after closing
 * the windows. The helpers autentica, invia and apri each click one menu entry, drive its dialog
 * and return the text of the DErrore message shown. Tests then assert on that text and on files
 * under invio/U1, ricevute/U1 and log.
 */
package talvalix.V9TJR000.ricevute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.List;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sito.SitoServizio;
import talvalix.V9TJS000.sicurezza.WizardGenerazioneChiavi;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.OptionManager;
import talvalix.V9TJU000.utility.Schermo1;

/**
 * Autentica (singolo file, piu' file), Invia e Ricevute (Apri, Visualizza/Stampa) dal menu, con il
 * sito di prova.
 */
public class RicevuteTest {
	private SitoServizio sito;
	private Schermo1 s;
	private File invio;

	@Before
	public void prepara() throws Exception {
		pulisci();
		utente("U1", "prova");
		sito = new SitoServizio(0, new File(progetto(), "stubs/sito/aggiornamenti"), new File(root(), "sito-dati"));
		OptionManager om = new OptionManager();
		om.setSito(sito.getIndirizzo());
		om.salva();
		s = avvia();
		// Each authenticated file lands here as its name plus ".aut".
		invio = new File(root(), "invio/U1");
	}

	@After
	public void chiudi() {
		chiudiTutto();
		sito.ferma();
	}

	@Test
	public void autenticaSingoloFileSenzaAmbienteConPasswordErrataEGiusta() throws Exception {
		File f = scriviFile("dati/dich.txt", "dichiarazione di prova\n");
		// This attempt runs before ambiente has written any keys.
		assertTrue(autentica("Singolo file", f.getPath(), "segreta").contains("Ambiente di sicurezza non impostato"));
		ambiente();
		assertTrue(autentica("Singolo file", f.getPath(), "sbagliata").contains("Password errata"));
		assertTrue(autentica("Singolo file", f.getPath(), "segreta").startsWith("Autenticazione eseguita"));
		byte[] aut = Files.readAllBytes(new File(invio, "dich.txt.aut").toPath());
		byte[] b = Files.readAllBytes(f.toPath());
		assertArrayEquals(b, Arrays.copyOf(aut, b.length));
		// The .aut file is expected to be the original bytes, one separator byte, an ASCII line
		// "publicKey signature" in Base64, and one final byte. The offsets skip those two single
		// bytes.
		String[] riga = new String(aut, b.length + 1, aut.length - b.length - 2, "US-ASCII").split(" ");
		Signature v = Signature.getInstance("SHA256withRSA");
		// The key is decoded as an X.509-encoded RSA public key. The signature must verify as
		// SHA256withRSA over the original bytes alone.
		v.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(riga[0]))));
		v.update(b);
		assertTrue(v.verify(Base64.getDecoder().decode(riga[1])));
		String log = new String(Files.readAllBytes(new File(root(), "log/autentica.log").toPath()));
		// Three lines match the three attempts above, failed ones included.
		assertEquals(3, log.split("\n").length);
		assertTrue(log, log.contains("| U1 | Autentica | " + f.getPath() + " | autenticato"));
	}

	@Test
	public void autenticaPiuFile() throws Exception {
		ambiente();
		assertTrue(autentica("Piu' file", new File(root(), "dati/assente").getPath(), "segreta").contains("Cartella non leggibile"));
		for (String n : new String[] { "a", "b", "c" })
			scriviFile("dati/cartella/" + n + ".txt", "file " + n);
		assertTrue(autentica("Piu' file", new File(root(), "dati/cartella").getPath(), "segreta").contains("File autenticati: 3"));
		// One .aut file is expected for each of the three files in the folder.
		assertEquals(3, invio.list((d, n) -> n.endsWith(".txt.aut")).length);
	}

	@Test
	public void inviaApriEVisualizzaRicevuteScartataESitoFermo() throws Exception {
		ambiente();
		scriviFile("dati/d/a.txt", "primo");
		scriviFile("dati/d/b.txt", "secondo");
		autentica("Piu' file", new File(root(), "dati/d").getPath(), "segreta");
		File b = new File(invio, "b.txt.aut");
		byte[] alterato = Files.readAllBytes(b.toPath());
		// Changing the first byte alters the signed data, so the site must reject b as SCARTATO
		// while a is ACCETTATO.
		alterato[0] = 'S';
		Files.write(b.toPath(), alterato);
		// The (?s) flag lets .* cross line breaks. The protocol must be exactly 12 digits.
		assertTrue(invia("a.txt.aut").matches("(?s).*Protocollo: \\d{12}.*"));
		assertTrue(invia("b.txt.aut").contains("Protocollo: "));

		// The first Apri fetches both receipts. A second one finds nothing new.
		assertTrue(apri().contains("Ricevute nuove: 2"));
		assertEquals(2, new File(root(), "ricevute/U1").list().length);
		assertTrue(apri().contains("Nessuna ricevuta nuova"));

		CountDownLatch l = clic(s, "Ricevute", "Visualizza/Stampa");
		Dialog d = dialogo("Ricevute");
		List lista = (List) trova(d, x -> x instanceof List);
		assertEquals(2, lista.getItemCount());
		assertTrue(testo(d).contains("File: a.txt.aut") && testo(d).contains("Esito: ACCETTATO"));
		EventQueue.invokeAndWait(() -> lista.select(1));
		premi(d, "Visualizza");
		EventQueue.invokeAndWait(() -> {});
		assertTrue(testo(d).contains("File: b.txt.aut") && testo(d).contains("Esito: SCARTATO"));
		premi(d, "OK");
		fine(l);

		// With the site stopped, Invia must report that it does not answer.
		sito.ferma();
		assertTrue(invia("a.txt.aut").contains("il sito non risponde"));
	}

	private void ambiente() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		// A 2048-bit RSA pair is written, protected by "segreta", into sicurezza/U1, which makes
		// up the user's security environment.
		g.initialize(2048);
		WizardGenerazioneChiavi.scriviChiavi(g.generateKeyPair(), "segreta".toCharArray(), new File(root(), "sicurezza/U1"));
	}

	/** Documenti > Autentica > voce: file o cartella e password, Autentica; ritorna il messaggio. */
	private String autentica(String voce, String percorso, String password) throws Exception {
		CountDownLatch l = clic(s, "Documenti", "Autentica", voce);
		Dialog d = dialogo("Autentica ");
		scrivi(d, 0, percorso);
		scrivi(d, 1, password);
		premi(d, "Autentica");
		String m = messaggio();
		// Annulla is pressed only if the dialog is still showing, so the click's latch can finish
		// in either case.
		if (d.isShowing())
			premi(d, "Annulla");
		fine(l);
		return m;
	}

	private String invia(String nome) throws Exception {
		CountDownLatch l = clic(s, "Documenti", "Invia");
		Dialog d = dialogo("Invia");
		List lista = (List) trova(d, x -> x instanceof List);
		// The item is chosen by its name. indexOf gives -1 if the name is absent.
		EventQueue.invokeAndWait(() -> lista.select(Arrays.asList(lista.getItems()).indexOf(nome)));
		premi(d, "Invia");
		String m = messaggio();
		premi(d, "Annulla");
		fine(l);
		return m;
	}

	private String apri() throws Exception {
		CountDownLatch l = clic(s, "Ricevute", "Apri");
		String m = messaggio();
		fine(l);
		return m;
	}

	/** Il messaggio mostrato (titolo e righe), chiuso con OK. */
	private static String messaggio() throws Exception {
		// Polls every 100 ms, up to 300 times (about 30 seconds), for any visible DErrore,
		// whatever its title.
		for (int t = 0; t < 300; t++) {
			for (Window w : Window.getWindows())
				if (w instanceof DErrore && w.isShowing()) {
					String m = ((Dialog) w).getTitle() + "\n" + testo((Dialog) w);
					premi((Dialog) w, "OK");
					// Waiting until the message hides keeps the next lookup from finding the same
					// window again.
					while (w.isShowing())
						Thread.sleep(50);
					return m;
				}
			Thread.sleep(100);
		}
		fail("nessun messaggio");
		return null;
	}
}
