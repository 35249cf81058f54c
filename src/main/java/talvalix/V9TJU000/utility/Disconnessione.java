package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class Disconnessione extends java.awt.Dialog {
	public Disconnessione(java.awt.Frame parent) {
		super(parent);
	}
	public void visualizza() {}
}
