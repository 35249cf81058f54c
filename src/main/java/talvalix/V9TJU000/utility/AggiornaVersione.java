package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** Da scrivere: il dialogo. Le funzioni statiche sul sito sono definitive. */
public class AggiornaVersione extends java.awt.Dialog {
	public AggiornaVersione(java.awt.Frame parent) {
		super(parent);
	}
	public void setTipoAggiornamento(String tipo) {}
	public boolean getChiusuraApplicazione() { return false; }
	/**
	 * Scarica dal sito la risorsa al percorso dato, relativo all'indirizzo dell'opzione "sito"
	 * @param percorso String
	 * @return il contenuto
	 * @throws java.io.IOException se il sito non risponde o non ha la risorsa
	 */
	public static byte[] scarica(String percorso) throws java.io.IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(new OptionManager().getSito() + percorso).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(30000);
		if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new java.io.IOException("Il sito risponde " + c.getResponseCode() + " per " + percorso);
		try (InputStream in = c.getInputStream()) {
			return in.readAllBytes();
		}
	}
	/**
	 * Installa nella cartella i file dell'aggiornamento del tipo dato che mancano o sono cambiati
	 * @param tipo tipo di aggiornamento (H manuale, D moduli di controllo)
	 * @param cartella cartella di destinazione
	 * @return il numero di file installati
	 */
	public static int installa(String tipo, String cartella) throws java.io.IOException {
		String[] nomi = new String(scarica("aggiornamenti/" + tipo + "/elenco")).split("\n");
		int installati = 0;
		for (int i = 0; i < nomi.length; i++) {
			if (nomi[i].trim().equals(""))
				continue;
			byte[] b = scarica("aggiornamenti/" + tipo + "/" + nomi[i].trim());
			File f = new File(cartella, nomi[i].trim());
			if (f.exists() && Arrays.equals(Files.readAllBytes(f.toPath()), b))
				continue;
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), b);
			installati++;
		}
		return installati;
	}
}
