package talvalix.V9TJU000.utility;

import java.io.File;
import java.util.Vector;

/**
 * Ricerca delle directory con un dato nome sotto un percorso.
 */
public class CercaDir {
	/**
	 * Ritorna i percorsi delle directory di nome "nome" sotto "path", a qualsiasi profondita'
	 * @param path directory di partenza
	 * @param nome nome delle directory cercate
	 * @return Vector di String
	 */
	public Vector controllaDir(String path, String nome) {
		Vector v = new Vector();
		File[] figli = new File(path).listFiles();
		if (figli == null)
			return v;
		for (int i = 0; i < figli.length; i++) {
			if (figli[i].isDirectory()) {
				if (figli[i].getName().equals(nome))
					v.addElement(figli[i].getPath());
				v.addAll(controllaDir(figli[i].getPath(), nome));
			}
		}
		return v;
	}
}
