package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DVersioneUtilita extends java.awt.Dialog {
	public DVersioneUtilita(java.awt.Frame parent) {
		super(parent);
	}

}
