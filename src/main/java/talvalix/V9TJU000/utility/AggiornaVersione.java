package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Aggiornamento dal sito WEB: chiede conferma, installa in help/ i file dell'aggiornamento del tipo
 * dato e, se ne ha installati, chiede la chiusura dell'applicazione.
 */
public class AggiornaVersione extends DMessaggioChiusura {
	private String tipo = "";
	private boolean chiusura = false;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public AggiornaVersione(java.awt.Frame parent) {
		super(parent);
		setTitle("Aggiorna");
	}
	/** @param tipo tipo di aggiornamento ("H" manuale utente) */
	public void setTipoAggiornamento(String tipo) {
		this.tipo = tipo;
	}
	/** @return true se sono stati installati file e l'applicazione va chiusa */
	public boolean getChiusuraApplicazione() {
		return chiusura;
	}
	/**
	 * Chiede conferma e installa l'aggiornamento; comunica l'esito
	 */
	public void show() {
		cancellaRighe();
		setRiga1("Aggiornamento del Manuale utente dal sito WEB.");
		setRiga2("Se vengono installati file l'applicazione verra'");
		setRiga3("chiusa: il manuale sara' disponibile al riavvio.");
		setRiga4("Proseguire ?");
		super.show();
		if (!getOk())
			return;
		DErrore d = new DErrore((java.awt.Frame) getParent());
		try {
			int n = installa(tipo, CurrentDirectory.getRoot() + "help");
			chiusura = n > 0;
			d.setTitle("Aggiorna");
			d.setRiga2(n > 0 ? "Installati " + n + " file." : "Il Manuale utente e' gia' aggiornato.");
		} catch (java.io.IOException e) {
			e.printStackTrace();
			d.setRiga1("Non e' possibile scaricare l'aggiornamento");
			d.setRiga2("dal sito WEB " + new OptionManager().getSito());
		}
		d.show();
	}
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
