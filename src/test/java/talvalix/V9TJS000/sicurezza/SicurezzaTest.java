/*
 * Drives the Sicurezza menu of a started main window and checks what each action leaves on disk
 * under the folder of the single user SIC that every test starts from. The helper ambiente writes
 * the user's key files directly, without the dialog, from an RSA pair that keytool puts in ks.p12.
 * messaggio and conferma bundle the usual step of filling a field, pressing OK and closing the
 * message that follows, so one dialog can be resubmitted several times within one menu action. The
 * latch returned by clic is passed to fine only after the action's last dialog has closed.
 */
package talvalix.V9TJS000.sicurezza;

import static org.junit.Assert.*;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import talvalix.V9TJU000.utility.Schermo1;

/**
 * Ambiente di sicurezza dal menu Sicurezza: chiavi, certificato, copia e password.
 */
public class SicurezzaTest {
	/**
	 * Security folder of SIC, read by every assertion on key files, certificate and copies; set in
	 * prepara after the user exists.
	 */
	private File dir;

	@Before
	public void prepara() throws Exception {
		// Removes what earlier tests left before the user is created again.
		pulisci();
		utente("SIC", "prova");
		dir = new File(root(), "sicurezza/SIC");
	}

	@After
	public void chiudi() {
		// Closes windows left open so a failed test does not hand its dialogs to the next one.
		chiudiTutto();
	}

	/** Ambiente dell'utente dalla coppia di chiavi "a" di keytool. */
	private void ambiente(String pw) throws Exception {
		// Creates alias a with subject CN=Utente Prova; the next line opens the same ks.p12 from
		// root(), and the store password also unlocks the key.
		keytool("-genkeypair", "-alias", "a", "-keyalg", "RSA", "-dname", "CN=Utente Prova", "-keystore", "ks.p12", "-storepass", "segreta");
		KeyStore ks = KeyStore.getInstance(new File(root(), "ks.p12"), "segreta".toCharArray());
		PrivateKey pri = (PrivateKey) ks.getKey("a", "segreta".toCharArray());
		// The public key is taken from the alias's certificate and paired with its private key,
		// then saved under dir and protected by pw, so a test gets a ready environment without
		// going through the dialog.
		WizardGenerazioneChiavi.scriviChiavi(new KeyPair(ks.getCertificate("a").getPublicKey(), pri), pw.toCharArray(), dir);
	}

	/** Attende il messaggio, ne controlla il testo e preme OK. */
	private static void messaggio(String titolo, String atteso) throws Exception {
		Dialog m = dialogo(titolo);
		// The dialog text is also the failure message, so a missing fragment shows what the dialog
		// really said.
		assertTrue(testo(m), testo(m).contains(atteso));
		premi(m, "OK");
	}

	/**
	 * The dialog d stays open after an error message, so the caller can call this again on the
	 * same dialog with corrected input.
	 */
	private static void conferma(Dialog d, int campo, String testo, String titolo, String atteso) throws Exception {
		scrivi(d, campo, testo);
		premi(d, "OK");
		messaggio(titolo, atteso);
	}

	@Test
	public void impostaAmbiente() throws Exception {
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Sicurezza", "Imposta ambiente");
		Dialog d = dialogo("Imposta ambiente di sicurezza");
		// With both password fields empty the error names an empty password.
		conferma(d, 1, "", "Errore", "vuota");
		scrivi(d, 0, "uno");
		// Fields 0 and 1 differ here, "uno" against "due"; the next call rewrites only field 1 so
		// that they match.
		conferma(d, 1, "due", "Errore", "non coincidono");
		conferma(d, 1, "uno", "Informazione", "impostato");
		fine(l);
		// The new private key must open with "uno", the password typed in the dialog.
		assertNotNull(WizardGenerazioneChiavi.leggiChiavePrivata(dir, "uno".toCharArray()));
		// Public key bytes kept so the second, cancelled run can be shown to leave them unchanged.
		byte[] pub = Files.readAllBytes(new File(dir, "chiave.pub").toPath());
		l = clic(s, "Sicurezza", "Imposta ambiente");
		// With an environment already present the menu asks for confirmation first.
		Dialog c = dialogo("Conferma");
		assertTrue(testo(c).contains("esiste gia'"));
		premi(c, "Annulla");
		fine(l);
		assertArrayEquals(pub, Files.readAllBytes(new File(dir, "chiave.pub").toPath()));
		assertTrue(leggi("log/sicurezza.log").contains("| SIC | Imposta ambiente | "));
	}

	@Test
	public void importaEVisualizzaCertificato() throws Exception {
		// A file that is not a certificate, used first for the missing-environment error and then
		// for the parse error.
		scriviFile("testo.cer", "non sono un certificato");
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Sicurezza", "Visualizza certificati utente");
		messaggio("Certificati utente", "Nessun certificato");
		fine(l);
		l = clic(s, "Sicurezza", "Importa certificato");
		Dialog d = dialogo("Importa certificato");
		// No key files exist yet, so the import is refused whatever file is named.
		conferma(d, 0, new File(root(), "testo.cer").getPath(), "Errore", "non impostato");
		// The environment is created while the import dialog is still open; the different error
		// that follows shows the check runs at each OK.
		ambiente("pw");
		keytool("-exportcert", "-alias", "a", "-keystore", "ks.p12", "-storepass", "segreta", "-file", "a.cer");
		// Alias b holds another key pair, so its certificate does not match the user's public key.
		keytool("-genkeypair", "-alias", "b", "-keyalg", "RSA", "-dname", "CN=Altro", "-keystore", "ks.p12", "-storepass", "segreta");
		keytool("-exportcert", "-alias", "b", "-keystore", "ks.p12", "-storepass", "segreta", "-file", "b.cer");
		conferma(d, 0, new File(root(), "testo.cer").getPath(), "Errore", "non contiene un certificato");
		conferma(d, 0, new File(root(), "b.cer").getPath(), "Errore", "non corrisponde");
		// A rejected certificate leaves no certificato.cer behind.
		assertFalse(new File(dir, "certificato.cer").exists());
		conferma(d, 0, new File(root(), "a.cer").getPath(), "Informazione", "importato");
		fine(l);
		l = clic(s, "Sicurezza", "Visualizza certificati utente");
		Dialog v = dialogo("Certificati utente");
		String t = testo(v);
		// Subject and issuer are the same CN because keytool's certificate is self-signed; the
		// spaces come from the dialog's column alignment.
		assertTrue(t, t.contains("Soggetto:         CN=Utente Prova") && t.contains("Emittente:        CN=Utente Prova")
			&& t.contains("Numero di serie:") && t.contains("Valido fino al:"));
		premi(v, "OK");
		fine(l);
		assertTrue(leggi("log/sicurezza.log").contains("Importa certificato | " + new File(root(), "a.cer").getPath() + " | OK"));
		// After a restart with a certificate imported, the main window shows the registration
		// notice.
		chiudiTutto();
		assertTrue(testo(avvia()).contains("Attestazione d'iscrizione"));
	}

	@Test
	public void copiaAmbiente() throws Exception {
		ambiente("pw");
		// Creates a plain file named "file", so "file/copia" cannot become a folder and the copy
		// fails.
		scriviFile("file", "x");
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Sicurezza", "Copia ambiente");
		Dialog d = dialogo("Copia ambiente");
		conferma(d, 0, "", "Errore", "vuota");
		conferma(d, 0, new File(root(), "file/copia").getPath(), "Errore", "Impossibile copiare");
		// Neither chiavetta nor copia exists yet; the success message shows that the missing
		// folders are created.
		File dest = new File(root(), "chiavetta/copia");
		conferma(d, 0, dest.getPath(), "Informazione", "copiato");
		fine(l);
		// Both key files must be byte-for-byte copies of the originals.
		for (String n : new String[] { "chiave.pri", "chiave.pub" })
			assertArrayEquals(Files.readAllBytes(new File(dir, n).toPath()), Files.readAllBytes(new File(dest, n).toPath()));
		assertTrue(leggi("log/sicurezza.log").contains("Copia ambiente | " + dest.getPath() + " | OK"));
	}

	@Test
	public void cambiaPassword() throws Exception {
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Sicurezza", "Cambia password di protezione");
		Dialog d = dialogo("Cambia password");
		// Fields 1 and 2 hold the new password twice; field 0, the old password, is the only one
		// rewritten by the attempts below.
		scrivi(d, 1, "nuova");
		scrivi(d, 2, "nuova");
		// Without an environment even a matching new password is refused.
		conferma(d, 0, "vecchia", "Errore", "non impostato");
		ambiente("vecchia");
		conferma(d, 0, "sbagliata", "Errore", "non e' corretta");
		conferma(d, 0, "vecchia", "Informazione", "cambiata");
		fine(l);
		assertNotNull(WizardGenerazioneChiavi.leggiChiavePrivata(dir, "nuova".toCharArray()));
		// The old password must now fail with a GeneralSecurityException; returning normally fails
		// the test.
		try {
			WizardGenerazioneChiavi.leggiChiavePrivata(dir, "vecchia".toCharArray());
			fail("la vecchia password apre ancora la chiave");
		} catch (java.security.GeneralSecurityException e) {
		}
		assertTrue(leggi("log/sicurezza.log").contains("Cambia password | " + dir.getPath() + " | OK"));
	}

	private static String leggi(String percorso) throws Exception {
		// Reads a file under root() with the platform default charset.
		return new String(Files.readAllBytes(new File(root(), percorso).toPath()));
	}
}
