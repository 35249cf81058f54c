package talvalix.V9TJR000.ricevute;

/** Da scrivere. */
public class ApriRicevute extends java.awt.Dialog {
	public ApriRicevute(java.awt.Frame parent) {
		super(parent);
	}

}
