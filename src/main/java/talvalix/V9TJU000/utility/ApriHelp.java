package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class ApriHelp extends java.awt.Dialog {
	public ApriHelp(java.awt.Frame parent) {
		super(parent);
	}

}
