package talvalix;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import talvalix.V9TJU000.utility.Schermo1;
import talvalix.V9TJU000.utility.StartUp;

/**
 * Aiuti dei test: avviano il programma come l'utente, azionano le voci di menu e guidano i
 * dialoghi modali dal thread del test mentre l'azione gira sul thread degli eventi.
 */
public class Finestre {
	/** Codici passati a System.exit, che i test non lasciano chiudere la JVM. */
	public static final List<Integer> uscite = new ArrayList<>();

	/** La directory di installazione dei test (la directory di lavoro). */
	public static File root() {
		return new File(System.getProperty("user.dir"));
	}

	/** La directory del progetto (per img/, help/ e le classi di stubs/). */
	public static File progetto() {
		return new File(System.getProperty("basedir", "../.."));
	}

	/** Svuota la directory di installazione e impedisce a System.exit di chiudere la JVM. */
	@SuppressWarnings("removal")
	public static void pulisci() throws IOException {
		File[] figli = root().listFiles();
		for (int i = 0; figli != null && i < figli.length; i++)
			cancella(figli[i].toPath());
		if (!(System.getSecurityManager() instanceof Guardiano))
			System.setSecurityManager(new Guardiano());
		uscite.clear();
	}

	/** Chiude le finestre di un test: nasconde la principale (il suo dispose esce) e chiude i dialoghi. */
	public static void chiudiTutto() {
		for (Window w : Window.getWindows())
			if (w instanceof Schermo1)
				w.setVisible(false);
			else
				w.dispose();
		talvalix.V9TJU000.utility.LogError.chiudi();
	}

	/** Cancella un file o una cartella con tutto il contenuto. */
	public static void cancella(Path p) throws IOException {
		if (!Files.exists(p))
			return;
		try (Stream<Path> s = Files.walk(p)) {
			s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
		}
	}

	/** Scrive un file sotto la directory di installazione, creando le cartelle. */
	public static File scriviFile(String percorso, String testo) throws IOException {
		File f = new File(root(), percorso);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), testo.getBytes("ISO-8859-1"));
		return f;
	}

	/** Crea il profilo di un utente in prog/musps. */
	public static void utente(String ident, String descrizione) throws IOException {
		scriviFile("prog/musps/" + ident, "descrizione=" + descrizione + "\n");
	}

	/** Avvia il programma con StartUp.main sul thread degli eventi; ritorna quando l'avvio e' finito. */
	public static Schermo1 avvia() throws Exception {
		fine(avviaInSfondo());
		return schermo();
	}

	/** Avvia il programma senza attenderne la fine (per guidare i dialoghi dell'avvio). */
	public static CountDownLatch avviaInSfondo() {
		return esegui(() -> StartUp.main(new String[0]));
	}

	/** La finestra principale visibile. */
	public static Schermo1 schermo() {
		for (Frame f : Frame.getFrames())
			if (f instanceof Schermo1 && f.isShowing())
				return (Schermo1) f;
		fail("finestra principale non visibile");
		return null;
	}

	/** Esegue sul thread degli eventi; il contatore scende quando ha finito. */
	public static CountDownLatch esegui(Runnable r) {
		CountDownLatch fatto = new CountDownLatch(1);
		EventQueue.invokeLater(() -> {
			try {
				r.run();
			} finally {
				fatto.countDown();
			}
		});
		return fatto;
	}

	/** Attende che un'azione sia finita. */
	public static void fine(CountDownLatch fatto) throws InterruptedException {
		assertTrue("azione non terminata", fatto.await(30, TimeUnit.SECONDS));
	}

	/** La voce di menu al percorso di etichette dato (spazi esterni ignorati). */
	public static MenuItem voce(Frame f, String... percorso) {
		MenuBar mb = f.getMenuBar();
		Menu menu = null;
		for (int i = 0; i < mb.getMenuCount() && menu == null; i++)
			if (mb.getMenu(i).getLabel().trim().equals(percorso[0]))
				menu = mb.getMenu(i);
		MenuItem mi = menu;
		for (int p = 1; p < percorso.length; p++) {
			Menu m = (Menu) mi;
			mi = null;
			for (int i = 0; i < m.getItemCount() && mi == null; i++)
				if (m.getItem(i).getLabel().trim().equals(percorso[p]))
					mi = m.getItem(i);
		}
		if (mi == null)
			fail("voce di menu assente: " + String.join(" > ", percorso));
		return mi;
	}

	/** Aziona la voce di menu sul thread degli eventi, come un clic dell'utente. */
	public static CountDownLatch clic(Frame f, String... percorso) {
		MenuItem mi = voce(f, percorso);
		return esegui(() -> mi.dispatchEvent(new ActionEvent(mi, ActionEvent.ACTION_PERFORMED, mi.getActionCommand())));
	}

	/** Attende il dialogo visibile il cui titolo contiene il testo dato. */
	public static Dialog dialogo(String titolo) throws InterruptedException {
		for (int t = 0; t < 300; t++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle() != null && ((Dialog) w).getTitle().contains(titolo))
					return (Dialog) w;
			Thread.sleep(100);
		}
		fail("dialogo non mostrato: " + titolo);
		return null;
	}

	/** Vero se nessun dialogo con quel titolo e' visibile. */
	public static boolean nessunDialogo(String titolo) {
		for (Window w : Window.getWindows())
			if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle() != null && ((Dialog) w).getTitle().contains(titolo))
				return false;
		return true;
	}

	/** Preme il bottone con l'etichetta data (spazi esterni ignorati). */
	public static void premi(Container c, String etichetta) {
		Button b = (Button) trova(c, x -> x instanceof Button && ((Button) x).getLabel().trim().equals(etichetta) && x.isVisible());
		if (b == null)
			fail("bottone assente: " + etichetta);
		EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
	}

	/** Scrive nel campo di testo n-esimo (da 0, nell'ordine dei componenti). */
	public static void scrivi(Container c, int n, String testo) throws Exception {
		List<Component> campi = tutti(c, x -> x instanceof TextField);
		EventQueue.invokeAndWait(() -> ((TextField) campi.get(n)).setText(testo));
	}

	/** Seleziona la voce n-esima della scelta n-esima. */
	public static void scegli(Container c, int scelta, int voce) throws Exception {
		List<Component> scelte = tutti(c, x -> x instanceof Choice);
		EventQueue.invokeAndWait(() -> ((Choice) scelte.get(scelta)).select(voce));
	}

	/** Tutto il testo mostrato: etichette, campi, aree, elenchi, scelte e caselle. */
	public static String testo(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component x : tutti(c, x -> true)) {
			if (x instanceof Label)
				sb.append(((Label) x).getText()).append('\n');
			else if (x instanceof TextArea)
				sb.append(((TextArea) x).getText()).append('\n');
			else if (x instanceof TextField)
				sb.append(((TextField) x).getText()).append('\n');
			else if (x instanceof java.awt.List)
				for (String s : ((java.awt.List) x).getItems())
					sb.append(s).append('\n');
			else if (x instanceof Choice)
				sb.append(((Choice) x).getSelectedItem()).append('\n');
			else if (x instanceof Checkbox)
				sb.append(((Checkbox) x).getLabel()).append('\n');
		}
		return sb.toString();
	}

	/** Il primo componente che soddisfa la condizione. */
	public static Component trova(Container c, java.util.function.Predicate<Component> cond) {
		List<Component> l = tutti(c, cond);
		return l.isEmpty() ? null : l.get(0);
	}

	/** I componenti che soddisfano la condizione, in profondita' e nell'ordine di inserimento. */
	public static List<Component> tutti(Container c, java.util.function.Predicate<Component> cond) {
		List<Component> l = new ArrayList<>();
		for (Component x : c.getComponents()) {
			if (cond.test(x))
				l.add(x);
			if (x instanceof Container)
				l.addAll(tutti((Container) x, cond));
		}
		return l;
	}

	/** Esegue keytool del JDK nella directory di installazione e ne attende la fine. */
	public static void keytool(String... argomenti) throws Exception {
		List<String> comando = new ArrayList<>();
		comando.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
		comando.addAll(List.of(argomenti));
		Process p = new ProcessBuilder(comando).directory(root()).redirectErrorStream(true).start();
		String uscita = new String(p.getInputStream().readAllBytes());
		assertTrue("keytool: " + uscita, p.waitFor() == 0);
	}

	/** Gestore di sicurezza che registra le chiamate a System.exit e le rifiuta. */
	@SuppressWarnings("removal")
	static class Guardiano extends SecurityManager {
		public void checkExit(int codice) {
			boolean programma = false;
			for (StackTraceElement e : Thread.currentThread().getStackTrace())
				programma |= e.getClassName().startsWith("talvalix.V9");
			if (!programma)
				return;
			synchronized (uscite) {
				uscite.add(codice);
			}
			throw new SecurityException("uscita " + codice);
		}

		public void checkPermission(java.security.Permission p) {
		}
	}
}
