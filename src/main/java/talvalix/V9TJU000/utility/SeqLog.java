package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Storico delle operazioni di autenticazione e di sicurezza: mostra le righe del file di storico
 * del tipo scelto; registra vi aggiunge una riga.
 */
public class SeqLog extends DNovita {
	private int tipoLog = 1;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqLog(java.awt.Frame parent) {
		super(parent);
	}
	/** @param tipo 1 autentica, 2 sicurezza */
	public void setTipoLog(int tipo) {
		tipoLog = tipo;
	}
	/**
	 * Mostra le righe dello storico, o "Nessuna operazione registrata" se il file manca o e' vuoto
	 */
	public void avvio() {
		setTitle(tipoLog == 1 ? "Storico - Autentica" : "Storico - Sicurezza");
		String testo = "";
		try {
			File f = fileLog(tipoLog);
			if (f.isFile())
				testo = leggi(f);
		} catch (java.io.IOException e) {
			handleException(e);
		}
		mostra(testo.trim().equals("") ? "Nessuna operazione registrata" : testo);
	}
	/**
	 * Percorso del file di storico del tipo dato
	 * @param tipoLog 1 autentica, 2 sicurezza
	 * @return File
	 */
	static File fileLog(int tipoLog) {
		return new File(CurrentDirectory.getRoot() + "log" + File.separator + (tipoLog == 1 ? "autentica.log" : "sicurezza.log"));
	}
	/**
	 * Registra un'operazione nello storico: data e ora, utente, operazione, file, esito
	 * @param tipoLog 1 autentica, 2 sicurezza
	 * @param operazione descrizione dell'operazione
	 * @param file file o cartella dell'operazione
	 * @param esito esito dell'operazione
	 */
	public static void registra(int tipoLog, String operazione, String file, String esito) {
		File f = fileLog(tipoLog);
		f.getParentFile().mkdirs();
		try (FileWriter w = new FileWriter(f, true)) {
			w.write(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + " | " + Userinfo.getIdentificativo()
				+ " | " + operazione + " | " + file + " | " + esito + System.lineSeparator());
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}
}
