package talvalix.V9TJU000.utility;

import java.io.File;

/**
 * Verifica delle cartelle dell'utente corrente: crea invio/<utente> e ricevute/<utente> mancanti.
 */
public class VerificaGU {
	/**
	 * Costruttore della classe: esegue la verifica
	 */
	public VerificaGU() {
		String ident = Userinfo.getIdentificativo();
		if (ident.equals(""))
			return;
		new File(CurrentDirectory.getRoot() + "invio" + File.separator + ident).mkdirs();
		new File(CurrentDirectory.getRoot() + "ricevute" + File.separator + ident).mkdirs();
	}
}
