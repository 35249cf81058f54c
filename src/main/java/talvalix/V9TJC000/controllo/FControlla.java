package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class FControlla extends java.awt.Dialog {
	public FControlla(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
	public void show(int tipo) {}
}
