package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DVersioneAppl extends java.awt.Dialog {
	public DVersioneAppl(java.awt.Frame parent) {
		super(parent);
	}

}
