package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Chiusura della connessione al sito WEB: su WIN chiude la connessione remota con rasdial, cancella
 * il segnale exe/connect.out e avvisa che la connessione e' chiusa.
 */
public class Disconnessione extends DErrore {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public Disconnessione(java.awt.Frame parent) {
		super(parent);
		setTitle("Disconnessione");
	}
	/**
	 * Chiude la connessione e lo comunica
	 */
	public void visualizza() {
		try {
			if (CostantiGlobali.SistemaOp.equals("WIN"))
				Runtime.getRuntime().exec(new String[] { "rasdial", "Entratel", "/disconnect" }).waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
		File f = new File(CurrentDirectory.getRoot() + "exe" + File.separator + "connect.out");
		if (f.exists())
			f.delete();
		cancellaRighe();
		setRiga2("La connessione con il sito WEB e' stata chiusa.");
		show();
	}
}
