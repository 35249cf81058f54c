package talvalix.V9TJU000.utility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Crea un'istanza di una classe caricata da un classloader e ne invoca un metodo per nome.
 */
public class ClassRunner {
	private Class classe = null;
	private String metodo = null;
	private Object istanza = null;
	private int numArgConstructor = 0;
	private int numArgomenti = 0;
	private Vector argomenti = new Vector();
	/**
	 * Costruttore della classe
	 * @param loader classloader da cui caricare la classe
	 * @param nomeClasse nome completo della classe
	 * @param metodo nome del metodo da invocare
	 */
	public ClassRunner(ClassLoader loader, String nomeClasse, String metodo) throws ClassNotFoundException {
		classe = loader.loadClass(nomeClasse);
		this.metodo = metodo;
	}
	/**
	 * Imposta il numero di argomenti del costruttore
	 * @param n int
	 */
	public void setNumArgConstructor(int n) {
		numArgConstructor = n;
	}
	/**
	 * Imposta il numero di argomenti del metodo
	 * @param n int
	 */
	public void setNumberOfArguments(int n) {
		numArgomenti = n;
	}
	/**
	 * Aggiunge un argomento del metodo
	 * @param o Object
	 */
	public void addArgument(Object o) {
		argomenti.addElement(o);
	}
	/**
	 * Crea l'istanza con il costruttore che ha il numero di argomenti impostato, passandogli gli
	 * argomenti aggiunti fin qui; quelli aggiunti dopo vanno al metodo
	 */
	public void createInstance() throws Exception {
		Constructor[] c = classe.getConstructors();
		for (int i = 0; i < c.length; i++) {
			if (c[i].getParameterCount() == numArgConstructor) {
				java.util.List a = argomenti.subList(0, numArgConstructor);
				istanza = c[i].newInstance(a.toArray());
				a.clear();
				return;
			}
		}
		throw new NoSuchMethodException(classe.getName() + ": costruttore con " + numArgConstructor + " argomenti");
	}
	/**
	 * Invoca il metodo con gli argomenti aggiunti
	 * @return il valore restituito dal metodo
	 */
	public Object invokeMethod() throws Exception {
		Method[] m = classe.getMethods();
		for (int i = 0; i < m.length; i++) {
			if (m[i].getName().equals(metodo) && m[i].getParameterCount() == numArgomenti)
				return m[i].invoke(istanza, argomenti.subList(0, numArgomenti).toArray());
		}
		throw new NoSuchMethodException(classe.getName() + "." + metodo);
	}
}
