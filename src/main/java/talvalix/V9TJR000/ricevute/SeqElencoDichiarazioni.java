package talvalix.V9TJR000.ricevute;

import java.awt.Frame;
import java.io.File;
import java.util.Arrays;

import talvalix.V9TJU000.utility.DNovita;
import talvalix.V9TJU000.utility.OptionManager;

/**
 * Elenco dei file dell'utente: i file autenticati da inviare (operazione 1) o le ricevute
 * (operazione 2).
 */
public class SeqElencoDichiarazioni extends DNovita {
	private int operazione = 1;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqElencoDichiarazioni(Frame parent) {
		super(parent);
		setName("SeqElencoDichiarazioni");
	}
	/**
	 * Cartella dei file dell'operazione
	 * @param operazione 1 file autenticati, 2 ricevute
	 * @return File
	 */
	public static File cartella(int operazione) {
		OptionManager om = new OptionManager();
		return new File(operazione == 1 ? om.getDirAutentica() : om.getDirRicevute());
	}
	/**
	 * Nomi ordinati dei file dell'operazione (per la 1 solo i .aut) che iniziano con il prefisso
	 * @param operazione 1 file autenticati, 2 ricevute
	 * @param prefisso String
	 * @return String[]
	 */
	public static String[] elenco(int operazione, String prefisso) {
		String[] nomi = cartella(operazione).list((d, n) -> n.startsWith(prefisso) && (operazione != 1 || n.endsWith(".aut")));
		if (nomi == null)
			return new String[0];
		Arrays.sort(nomi);
		return nomi;
	}
	/**
	 * @param op 1 file da inviare, 2 ricevute
	 */
	public void selezioneOperazione(int op) {
		operazione = op;
		setTitle(op == 1 ? "File da inviare" : "Ricevute");
	}
	/**
	 * Mostra l'elenco dei file dell'operazione scelta
	 */
	public void show() {
		mostra(String.join("\n", elenco(operazione, "")));
	}
}
