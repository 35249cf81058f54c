package talvalix.V9TJU000.utility;

/**
 * Avvio del programma: costruisce la finestra principale, le si presenta come chiamante e la mostra.
 */
public class StartUp {
	/**
	 * Avvia il programma
	 * @param args non usati
	 */
	public static void main(String[] args) {
		Schermo1 schermo = new Schermo1();
		schermo.identifica(new StartUp());
		schermo.show();
	}
	/**
	 * Chiamato ad ogni uscita dal programma: chiude il log degli errori
	 */
	public void clear() {
		LogError.chiudi();
	}
}
