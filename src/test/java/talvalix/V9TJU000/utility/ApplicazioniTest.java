/*
 * Tests the Applicazioni menu, built from the lines of prog/utilita.txt, and the Aggiorna >
 * Documenti gestiti update of control modules from a local SitoServizio. In the entries used here
 * the fields are the menu label, class name, icon path and readme path, separated by semicolons.
 * modulo compiles a small prova.main.Modulo of a given version into a folder, once for the
 * installed copy under prog and once for the site's copy under sito/D, and avviaSito starts the
 * service and stores its address in the options. A successful update ends with a requested exit,
 * which the tests read from uscite.
 */
package talvalix.V9TJU000.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static talvalix.Finestre.*;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sito.SitoServizio;

/**
 * Menu Applicazioni e Aiuto > Aggiorna > Documenti gestiti.
 */
public class ApplicazioniTest {
	/**
	 * Set only by avviaSito; tests without a site leave it null, hence the check in chiudi.
	 */
	private SitoServizio sito;

	@Before
	public void prepara() throws Exception {
		pulisci();
		// An empty identifier, so no user carries over from earlier tests in the same JVM.
		Userinfo.setIdentificativo("");
	}

	@After
	public void chiudi() {
		chiudiTutto();
		if (sito != null)
			sito.ferma();
	}

	@Test
	public void applicazioneMostraIlLeggimiEPoiRiceveLaFinestraPrincipale() throws Exception {
		scriviFile("prog/utilita/esempio/leggimi.txt", "Leggimi dell'esempio");
		// The first entry is built in, with no icon or readme; the second has a readme, which is
		// shown under "Novita'" before the utility runs.
		scriviFile("prog/utilita.txt", "Visualizza;talvalix.V9TJU001.main.V9T9VIS1;;;\nUtilita' di esempio;utilita.esempio.UtilitaEsempio;prog/utilita/esempio/icona.gif;prog/utilita/esempio/leggimi.txt;\n");
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Applicazioni", "Utilita' di esempio");
		Dialog d = dialogo("Novita'");
		assertTrue(testo(d).contains("Leggimi dell'esempio"));
		premi(d, "OK");
		d = dialogo("Utilita' di esempio");
		// The sample utility reports the title of the main window it was given.
		assertTrue(testo(d).contains("Ricevuta la finestra principale: " + s.getTitle()));
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void senzaUtilitaMenuVuotoEClasseNonInstallataDaErrore() throws Exception {
		// Without utilita.txt the Applicazioni menu has no items.
		assertEquals(0, ((java.awt.Menu) voce(avvia(), "Applicazioni")).getItemCount());
		chiudiTutto();
		// The class named in this entry is not on the classpath, so clicking it gives the generic
		// error.
		scriviFile("prog/utilita.txt", "Assente;utilita.esempio.Assente;;;\n");
		CountDownLatch l = clic(avvia(), "Applicazioni", "Assente");
		Dialog d = dialogo("Errore");
		assertTrue(testo(d).contains("Errore nell'esecuzione \ndelle applicazioni di utilita'."));
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void aggiornaInstallaIlModuloNuovoEChiudeIlProgramma() throws Exception {
		modulo("prog", "1.0");
		// The site holds 1.1 against the installed 1.0, so the update finds a newer module.
		modulo("sito/D", "1.1");
		avviaSito();
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Aiuto", "Aggiorna", "Documenti gestiti");
		Dialog d = dialogo("Documenti gestiti");
		// The row follows the %-35s%-20s format in modulo: the name padded to 35 columns, then the
		// version and date.
		assertTrue(testo(d).contains(" Modulo di prova                    1.0 01/01/2024\n"));
		premi(d, "Aggiorna");
		dialogo("Attendere");
		fine(l);
		// Waits at most 100 × 100 ms = 10 s for the exit request that follows the update.
		for (int t = 0; t < 100 && uscite.isEmpty(); t++)
			Thread.sleep(100);
		assertEquals(java.util.List.of(0), uscite);
		// The installed class file must equal the one compiled into the site folder.
		assertArrayEquals(Files.readAllBytes(new File(root(), "sito/D/prova/main/Modulo.class").toPath()),
			Files.readAllBytes(new File(root(), "prog/prova/main/Modulo.class").toPath()));
		chiudiTutto();
		l = clic(avvia(), "Aiuto", "Versione", "Controlli");
		d = dialogo("Versione");
		assertTrue(testo(d).contains(" Modulo di prova  vers. 1.1 del 01/01/2024"));
		premi(d, "OK");
		fine(l);
	}

	@Test
	public void senzaNovitaRestaApertoESitoFermoDaErrore() throws Exception {
		modulo("prog", "1.0");
		// The same version on both sides, so there is nothing to install.
		modulo("sito/D", "1.0");
		avviaSito();
		Schermo1 s = avvia();
		CountDownLatch l = clic(s, "Aiuto", "Aggiorna", "Documenti gestiti");
		Dialog d = dialogo("Documenti gestiti");
		premi(d, "Aggiorna");
		Dialog m = dialogo("Aggiornamento");
		assertTrue(testo(m).contains("Nessun nuovo modulo di controllo"));
		premi(m, "OK");
		// The site is stopped while the dialog is still open, so the next attempt fails to
		// connect.
		sito.ferma();
		premi(d, "Aggiorna");
		m = dialogo("Errore");
		assertTrue(testo(m).contains("Errore nel collegamento al sito"));
		premi(m, "OK");
		premi(d, "Chiudi");
		fine(l);
		// Neither attempt closes the program: no wait dialog is left, no exit was requested and
		// the main window is still showing.
		assertTrue(nessunDialogo("Attendere") && uscite.isEmpty() && s.isShowing());
	}

	/** Compila un modulo di controllo di prova della versione data sotto la cartella data. */
	private static void modulo(String cartella, String versione) throws Exception {
		// The source path and package are the same for every version; only the -d output folder
		// below changes.
		File f = scriviFile("sorgenti/prova/main/Modulo.java", "package prova.main; public class Modulo { public String descrizione() {"
			+ " return String.format(\"%-35s%-20s\", \"Modulo di prova\", \"" + versione + " 01/01/2024\"); } }");
		// Exit status 0 from the compiler means success; getSystemJavaCompiler needs a JDK rather
		// than a bare runtime.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", new File(root(), cartella).getPath(), f.getPath()));
	}

	private void avviaSito() throws Exception {
		// The site folder is the one where modulo compiled the newer module under D.
		sito = new SitoServizio(0, new File(root(), "sito"), new File(root(), "dati"));
		OptionManager om = new OptionManager();
		om.setSito(sito.getIndirizzo());
		om.salva();
	}
}
