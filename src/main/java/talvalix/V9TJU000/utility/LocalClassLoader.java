package talvalix.V9TJU000.utility;

import java.io.File;
import java.nio.file.Files;

/**
 * Carica le classi installate sotto la directory "prog" (moduli di controllo e applicazioni di
 * utilita'), dopo averle cercate nel classloader padre.
 */
public class LocalClassLoader extends ClassLoader {
	private String dir = null;
	/**
	 * Costruttore della classe
	 * @param dir directory che contiene "prog"
	 */
	public LocalClassLoader(String dir) {
		super(LocalClassLoader.class.getClassLoader());
		this.dir = dir;
	}
	/**
	 * Legge il file .class della classe sotto dir/prog
	 * @param nome nome completo della classe
	 * @return Class
	 */
	protected Class findClass(String nome) throws ClassNotFoundException {
		File f = new File(dir + File.separator + "prog" + File.separator + nome.replace('.', File.separatorChar) + ".class");
		try {
			byte[] b = Files.readAllBytes(f.toPath());
			return defineClass(nome, b, 0, b.length);
		} catch (java.io.IOException e) {
			throw new ClassNotFoundException(nome);
		}
	}
}
