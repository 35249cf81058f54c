package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class SeqControllaAnn extends java.awt.Dialog {
	public SeqControllaAnn(java.awt.Frame parent) {
		super(parent);
	}

}
