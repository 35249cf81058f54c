package talvalix.V9TJU000.utility;

import java.util.Vector;

/**
 * Elenco delle applicazioni di utilita' installate (prog/utilita.txt).
 */
public class DVersioneUtilita extends DNovita {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public DVersioneUtilita(java.awt.Frame parent) {
		super(parent);
		setTitle("Versione applicazioni");
		setSize(480, 300);
	}
	/**
	 * Mostra le applicazioni installate, o che non ce ne sono
	 */
	public void show() {
		Vector v = new UtilitaInfo().getDescrizioniMenu();
		String testo = v.isEmpty() ? " Nessuna applicazione disponibile\n" : "";
		for (int i = 0; i < v.size(); i++)
			testo += " " + v.elementAt(i) + "\n";
		mostra(testo);
	}
}
