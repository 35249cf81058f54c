package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class SeqInvia extends java.awt.Dialog {
	public SeqInvia(java.awt.Frame parent) {
		super(parent);
	}

}
