package talvalix.V9TJR000.ricevute;

import java.awt.Frame;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import talvalix.V9TJU000.utility.AggiornaVersione;
import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Scarica dal sito le ricevute dell'utente che mancano nella cartella delle ricevute e dice quante
 * sono nuove.
 */
public class ApriRicevute extends DErrore {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public ApriRicevute(Frame parent) {
		super(parent);
		setName("ApriRicevute");
	}
	/**
	 * Scarica le ricevute nuove
	 * @return il numero delle ricevute nuove
	 */
	private static int scarica() throws java.io.IOException {
		String utente = "?utente=" + URLEncoder.encode(Userinfo.getIdentificativo(), "UTF-8");
		String[] nomi = new String(AggiornaVersione.scarica("ricevute" + utente)).split("\n");
		File cartella = SeqElencoDichiarazioni.cartella(2);
		cartella.mkdirs();
		int nuove = 0;
		for (int i = 0; i < nomi.length; i++) {
			File f = new File(cartella, nomi[i].trim());
			if (nomi[i].trim().equals("") || f.exists())
				continue;
			Files.write(f.toPath(), AggiornaVersione.scarica("ricevute/" + URLEncoder.encode(nomi[i].trim(), "UTF-8") + utente));
			nuove++;
		}
		return nuove;
	}
	/**
	 * Scarica le ricevute e ne mostra l'esito
	 */
	public void show() {
		cancellaRighe();
		try {
			int nuove = scarica();
			setTitle("Ricevute");
			setRiga2(nuove == 0 ? "Nessuna ricevuta nuova." : "Ricevute nuove: " + nuove);
			setRiga3("Cartella: " + SeqElencoDichiarazioni.cartella(2));
		} catch (java.io.IOException e) {
			e.printStackTrace();
			setTitle("Errore");
			setRiga2("Ricevute non scaricate:");
			setRiga3("il sito non risponde.");
		}
		super.show();
	}
}
