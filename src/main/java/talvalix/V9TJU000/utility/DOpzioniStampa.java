package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DOpzioniStampa extends java.awt.Dialog {
	public DOpzioniStampa(java.awt.Frame parent) {
		super(parent);
	}

}
