package talvalix.V9TJC000.controllo;

import java.awt.Frame;
import java.io.File;

/**
 * Autenticazione di tutti i file di una cartella, come SeqAutenticaFileNew per ciascun file.
 */
public class AutenticatoreMF extends SeqAutenticaFileNew {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public AutenticatoreMF(Frame parent) {
		super(parent);
		setName("AutenticatoreMF");
		setTitle("Autentica piu' file");
		getLabel1().setText("Cartella dei file da autenticare:");
	}
	/**
	 * Autentica ogni file della cartella e mostra quanti sono stati autenticati; chiude il dialogo
	 * se non ci sono stati errori
	 * @param cartella File
	 * @param password char[]
	 */
	protected void esegui(File cartella, char[] password) {
		File[] file = cartella.listFiles();
		int autenticati = 0;
		String errore = file == null ? "Cartella non leggibile: " + cartella.getName() : null;
		for (int i = 0; file != null && i < file.length; i++) {
			if (!file[i].isFile())
				continue;
			String e = autentica(file[i], password);
			if (e == null)
				autenticati++;
			else
				errore = e;
		}
		messaggio((Frame) getParent(), errore == null ? "Autenticazione eseguita" : "Errore", "File autenticati: " + autenticati, errore == null ? "" : errore);
		if (errore == null)
			dispose();
	}
}
