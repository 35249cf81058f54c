package talvalix.V9TJU000.utility;

/**
 * Apre una pagina o un file con il visualizzatore del sistema.
 */
public class Help {
	/**
	 * Apre il file con il programma del sistema operativo: su WIN rundll32, su MAC open,
	 * altrimenti xdg-open
	 * @param path percorso della pagina o del file
	 * @return true se il visualizzatore e' stato avviato
	 */
	public static boolean visualizza(String path) {
		String[] comando;
		if (CostantiGlobali.SistemaOp.equals("WIN"))
			comando = new String[] { "rundll32", "url.dll,FileProtocolHandler", path };
		else if (CostantiGlobali.SistemaOp.equals("MAC"))
			comando = new String[] { "open", path };
		else
			comando = new String[] { "xdg-open", path };
		try {
			Runtime.getRuntime().exec(comando);
			return true;
		} catch (java.io.IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
