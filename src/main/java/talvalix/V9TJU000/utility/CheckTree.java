package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Controllo dell'albero delle directory di lavoro: crea quelle mancanti.
 */
public class CheckTree {
	private static String[] CARTELLE = { "prog", "prog" + File.separator + "musps", "prog" + File.separator + "exe",
		"invio", "ricevute", "sicurezza", "log", "exe" };
	/**
	 * Costruttore della classe
	 * @param parent finestra principale
	 */
	public CheckTree(java.awt.Frame parent) {
	}
	/**
	 * Crea le directory di lavoro mancanti
	 */
	public void exec() {
		for (int i = 0; i < CARTELLE.length; i++)
			new File(CurrentDirectory.getRoot() + CARTELLE[i]).mkdirs();
	}
}
