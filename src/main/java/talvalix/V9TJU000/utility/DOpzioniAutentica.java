package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DOpzioniAutentica extends java.awt.Dialog {
	public DOpzioniAutentica(java.awt.Frame parent) {
		super(parent);
	}

}
