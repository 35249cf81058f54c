package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Vector;

/**
 * Informazioni sulle applicazioni di utilita' installate, lette da prog/utilita.txt: una riga per
 * applicazione nel formato "descrizione menu;classe;icona;file readme;pagina readme".
 */
public class UtilitaInfo {
	private Vector descrizioniMenu = new Vector();
	private Vector classi = new Vector();
	private Vector icone = new Vector();
	private Vector fileReadMe = new Vector();
	private Vector readMe = new Vector();
	/**
	 * Costruttore della classe: legge il file delle utilita', se presente
	 */
	public UtilitaInfo() {
		File f = new File(CurrentDirectory.getRoot() + "prog" + File.separator + "utilita.txt");
		if (!f.exists())
			return;
		try (BufferedReader br = new BufferedReader(new FileReader(f))) {
			String riga;
			while ((riga = br.readLine()) != null) {
				if (riga.trim().equals(""))
					continue;
				String[] campi = (riga + ";;;;").split(";", -1);
				descrizioniMenu.addElement(campi[0].trim());
				classi.addElement(campi[1].trim());
				icone.addElement(campi[2].trim());
				fileReadMe.addElement(campi[3].trim());
				readMe.addElement(campi[4].trim());
			}
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}
	/** @return il numero di applicazioni installate */
	public int getNumUtilita() {
		return classi.size();
	}
	/** @return le descrizioni delle voci di menu */
	public Vector getDescrizioniMenu() {
		return descrizioniMenu;
	}
	/** @return i nomi completi delle classi */
	public Vector getClassi() {
		return classi;
	}
	/** @return i file delle icone */
	public Vector getIcone() {
		return icone;
	}
	/** @return i file readme mostrati prima dell'avvio */
	public Vector getFileReadMe() {
		return fileReadMe;
	}
	/** @return le pagine di aiuto dei readme */
	public Vector getReadMe() {
		return readMe;
	}
}
