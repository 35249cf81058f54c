package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DOpzioni extends java.awt.Dialog {
	public DOpzioni(java.awt.Frame parent) {
		super(parent);
	}

}
