package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DOpzioniSicurezza extends java.awt.Dialog {
	public DOpzioniSicurezza(java.awt.Frame parent) {
		super(parent);
	}

}
