/*
 * Exercises the program's start-up and shutdown through the statically imported Finestre helpers.
 * Each test prepares users, files or certificates under root(), then starts the main Schermo1
 * window. It uses avvia directly, or avviaInSfondo when a modal dialog must be answered first, and
 * then checks menus, window text and files. Dialog tests keep the order avviaInSfondo, dialogo,
 * premi, fine, so the dialog is answered before fine is called on the returned latch. prepara
 * keeps the original System.err so the exit tests can check that it was replaced while running and
 * restored on exit.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.awt.MenuBar;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Avvio e uscita del programma, scelta dell'utente, certificato e caricamento delle classi installate.
 */
public class StartUpTest {
	private PrintStream errOriginale;

	@Before
	public void prepara() throws Exception {
		pulisci();
		errOriginale = System.err;
		// Clears any identifier left by an earlier test, since conUnUtenteLoPrendeSenzaChiedere
		// reads it back after start-up.
		Userinfo.setIdentificativo("");
	}

	@After
	public void chiudi() {
		chiudiTutto();
	}

	@Test
	public void avvioSenzaUtenti() throws Exception {
		Schermo1 s = avvia();
		MenuBar mb = s.getMenuBar();
		String menu = "";
		// Each label gets a trailing comma, so the expected string ends with one too.
		for (int i = 0; i < mb.getMenuCount(); i++)
			menu += mb.getMenu(i).getLabel().trim() + ",";
		assertEquals("Operazioni,Sicurezza,Documenti,Ricevute,Applicazioni,Sito WEB,Aiuto,", menu);
		String testo = testo(s);
		assertTrue(testo, testo.contains("Versione 5.0.3"));
		assertTrue(testo, testo.contains("del 02/07/2012"));
		// With no users registered, all three Multiutenza entries start disabled.
		assertFalse(voce(s, "Operazioni", "Multiutenza", "Lavora con...").isEnabled());
		assertFalse(voce(s, "Operazioni", "Multiutenza", "Modifica").isEnabled());
		assertFalse(voce(s, "Operazioni", "Multiutenza", "Elimina").isEnabled());
		// Start-up creates these folders and logerror.txt even when there are no users.
		assertTrue(new File(root(), "prog/musps").isDirectory() && new File(root(), "log").isDirectory());
		assertTrue(new File(root(), "logerror.txt").exists());
	}

	@Test
	public void conDueUtentiChiedeQualeEProponeLUltimo() throws Exception {
		utente("AAA", "primo");
		utente("BBB", "secondo");
		// muspsrec holds BBB, so the dialog offers BBB. The test then chooses AAA and expects AAA
		// written back into the file.
		scriviFile("prog/exe/muspsrec", "BBB");
		java.util.concurrent.CountDownLatch avvio = avviaInSfondo();
		Dialog d = dialogo("Scelta utente");
		assertTrue(testo(d).contains("\nBBB   secondo\n"));
		scegli(d, 0, 0);
		premi(d, "OK");
		fine(avvio);
		Schermo1 s = schermo();
		assertTrue(testo(s).contains("UTENTE: AAA"));
		assertTrue(voce(s, "Operazioni", "Multiutenza", "Lavora con...").isEnabled());
		assertEquals("AAA", new String(Files.readAllBytes(new File(root(), "prog/exe/muspsrec").toPath())));
		// Choosing a user creates that user's invio and ricevute folders.
		assertTrue(new File(root(), "invio/AAA").isDirectory() && new File(root(), "ricevute/AAA").isDirectory());
	}

	@Test
	public void conUnUtenteLoPrendeSenzaChiedere() throws Exception {
		utente("UNICO", "solo");
		Schermo1 s = avvia();
		// The single user is taken without a dialog; Lavora con... stays disabled while Modifica
		// is enabled.
		assertEquals("UNICO", Userinfo.getIdentificativo());
		assertFalse(voce(s, "Operazioni", "Multiutenza", "Lavora con...").isEnabled());
		assertTrue(voce(s, "Operazioni", "Multiutenza", "Modifica").isEnabled());
	}

	@Test
	public void certificatoValidoEScaduto() throws Exception {
		utente("CERT", "con certificato");
		new File(root(), "sicurezza/CERT").mkdirs();
		// Generates an RSA key pair valid for 365 days and exports its certificate as the user's
		// certificato.cer.
		keytool("-genkeypair", "-alias", "a", "-keyalg", "RSA", "-dname", "CN=prova", "-validity", "365",
			"-keystore", "ks.p12", "-storepass", "segreta");
		keytool("-exportcert", "-alias", "a", "-keystore", "ks.p12", "-storepass", "segreta", "-file", "sicurezza/CERT/certificato.cer");
		Schermo1 s = avvia();
		assertTrue(testo(s).contains("Attestazione d'iscrizione\nvalida fino al 31/12/2002"));
		// A certificate still in force raises no Attenzione warning.
		assertTrue(nessunDialogo("Attenzione"));
		chiudiTutto();
		// scaduto: le etichette restano e si aggiunge l'avviso
		keytool("-genkeypair", "-alias", "b", "-keyalg", "RSA", "-dname", "CN=prova", "-startdate", "-2y", "-validity", "30",
			"-keystore", "ks.p12", "-storepass", "segreta");
		// Alias b starts two years back and lasts 30 days, so it has already expired. Its warning
		// is a modal dialog, so start-up runs in the background here.
		keytool("-exportcert", "-alias", "b", "-keystore", "ks.p12", "-storepass", "segreta", "-file", "sicurezza/CERT/certificato.cer");
		java.util.concurrent.CountDownLatch avvio = avviaInSfondo();
		Dialog d = dialogo("Attenzione");
		assertTrue(testo(d).contains("non oltre la data del 31/12/2002"));
		premi(d, "OK");
		fine(avvio);
		assertTrue(testo(schermo()).contains("Attestazione d'iscrizione"));
	}

	@Test
	public void senzaCertificatoEtichetteVuote() throws Exception {
		utente("NOCERT", "senza");
		// A file that is not a certificate leaves the attestation labels out of the window text.
		scriviFile("sicurezza/NOCERT/certificato.cer", "non e' un certificato");
		assertFalse(testo(avvia()).contains("Attestazione"));
	}

	@Test
	public void esciChiudeTramiteStartUp() throws Exception {
		Schermo1 s = avvia();
		// While the program runs, System.err has been replaced.
		assertTrue(System.err != errOriginale);
		fine(clic(s, "Operazioni", "Esci"));
		// Exactly one exit, with status 0, was recorded.
		assertEquals(java.util.List.of(0), uscite);
		assertFalse(s.isDisplayable());
		assertTrue("log degli errori non chiuso", System.err == errOriginale);
	}

	@Test
	public void chiusuraDellaFinestraChiudeTramiteStartUp() throws Exception {
		Schermo1 s = avvia();
		// Closing the window must end the program the same way as the Esci menu item.
		fine(esegui(() -> s.dispatchEvent(new WindowEvent(s, WindowEvent.WINDOW_CLOSING))));
		assertEquals(java.util.List.of(0), uscite);
		assertTrue(System.err == errOriginale);
	}

	@Test
	public void radiceESistemaOperativo() {
		assertEquals(System.getProperty("user.dir") + File.separator, CurrentDirectory.getRoot());
		// This assertion makes the test pass only where the system is reported as LINUX.
		assertEquals("LINUX", CostantiGlobali.getSistemaOp());
	}

	@Test
	public void classeInstallataSottoProgCaricataEInvocata() throws Exception {
		File sorgente = scriviFile("sorgenti/prova/Prova.java",
			"package prova; public class Prova { public String avvio(java.util.Vector v) { return \"ricevuti \" + v.size(); } }");
		// Compiles into root()/prog, so the class lands at prog/prova/Prova.class; a result of 0
		// means the compilation succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", new File(root(), "prog").getPath(), sorgente.getPath()));
		ClassRunner cr = new ClassRunner(new LocalClassLoader("."), "prova.Prova", "avvio");
		// The method takes one argument and the constructor none; both are set before
		// createInstance, then arguments are added before invokeMethod. One element in the Vector
		// gives "ricevuti 1".
		cr.setNumberOfArguments(1);
		cr.setNumArgConstructor(0);
		cr.createInstance();
		Vector v = new Vector();
		v.add("x");
		cr.addArgument(v);
		assertEquals("ricevuti 1", cr.invokeMethod());
		// A missing method passes construction and createInstance and fails only at invokeMethod.
		ClassRunner senzaMetodo = new ClassRunner(new LocalClassLoader("."), "prova.Prova", "assente");
		senzaMetodo.createInstance();
		try {
			senzaMetodo.invokeMethod();
			org.junit.Assert.fail();
		} catch (NoSuchMethodException e) {
		}
		// A missing class fails already in the ClassRunner constructor.
		try {
			new ClassRunner(new LocalClassLoader("."), "prova.Assente", "avvio");
			org.junit.Assert.fail();
		} catch (ClassNotFoundException e) {
		}
	}
}
