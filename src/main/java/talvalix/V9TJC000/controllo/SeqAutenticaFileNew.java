package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class SeqAutenticaFileNew extends java.awt.Dialog {
	public SeqAutenticaFileNew(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
}
