package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class SeqEsito1 extends java.awt.Dialog {
	public SeqEsito1(java.awt.Frame parent) {
		super(parent);
	}

}
