package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Opzioni del programma, lette e salvate in prog/opzioni.properties. Le cartelle di lavoro sono
 * registrate per utente; senza valore valgono quelle dell'utente sotto la directory di installazione.
 */
public class OptionManager {
	private static String FS = File.separator;
	private Properties opzioni = new Properties();
	private File file = new File(CurrentDirectory.getRoot() + "prog" + FS + "opzioni.properties");
	/**
	 * Costruttore della classe: carica le opzioni salvate
	 */
	public OptionManager() {
		if (file.exists()) {
			try (FileInputStream in = new FileInputStream(file)) {
				opzioni.load(in);
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Salva le opzioni
	 */
	public void salva() throws java.io.IOException {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			opzioni.store(out, "Opzioni");
		}
	}
	/**
	 * Tipo di connessione: "1" modem, "2" ISDN, "3" rete locale, "4" banda larga
	 * @return String
	 */
	public String getConn() {
		return opzioni.getProperty("conn", "3");
	}
	/** @param conn tipo di connessione */
	public void setConn(String conn) {
		opzioni.setProperty("conn", conn);
	}
	/** @return l'indirizzo del sito, "" se non impostato */
	public String getSito() {
		return opzioni.getProperty("sito", "");
	}
	/** @param sito indirizzo del sito */
	public void setSito(String sito) {
		opzioni.setProperty("sito", sito);
	}
	/** @return la dimensione del carattere di stampa */
	public int getDimFontStampa() {
		return Integer.parseInt(opzioni.getProperty("fontStampa", "10"));
	}
	/** @param dim dimensione del carattere di stampa */
	public void setDimFontStampa(int dim) {
		opzioni.setProperty("fontStampa", String.valueOf(dim));
	}
	/** @return la cartella dell'ambiente di sicurezza dell'utente */
	public String getDirSicurezza() {
		return getDir("sicurezza");
	}
	/** @param dir cartella dell'ambiente di sicurezza dell'utente */
	public void setDirSicurezza(String dir) {
		opzioni.setProperty("sicurezza." + Userinfo.getIdentificativo(), dir);
	}
	/** @return la cartella dei file autenticati dell'utente */
	public String getDirAutentica() {
		return getDir("invio");
	}
	/** @param dir cartella dei file autenticati dell'utente */
	public void setDirAutentica(String dir) {
		opzioni.setProperty("invio." + Userinfo.getIdentificativo(), dir);
	}
	/** @return la cartella delle ricevute dell'utente */
	public String getDirRicevute() {
		return getDir("ricevute");
	}
	/** @param dir cartella delle ricevute dell'utente */
	public void setDirRicevute(String dir) {
		opzioni.setProperty("ricevute." + Userinfo.getIdentificativo(), dir);
	}
	/**
	 * Cartella di lavoro dell'utente corrente per il tipo dato
	 * @param tipo "sicurezza", "invio" o "ricevute"
	 * @return String
	 */
	private String getDir(String tipo) {
		String ident = Userinfo.getIdentificativo();
		return opzioni.getProperty(tipo + "." + ident, CurrentDirectory.getRoot() + tipo + FS + ident);
	}
}
