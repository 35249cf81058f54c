package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Da scrivere: il visualizzatore. La funzione statica registra e' definitiva. */
public class SeqLog extends java.awt.Dialog {
	public SeqLog(java.awt.Frame parent) {
		super(parent);
	}
	public void setTipoLog(int tipo) {}
	public void avvio() {}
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
