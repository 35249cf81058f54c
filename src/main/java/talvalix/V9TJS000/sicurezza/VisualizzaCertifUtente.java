package talvalix.V9TJS000.sicurezza;

/** Da scrivere. */
public class VisualizzaCertifUtente extends java.awt.Dialog {
	public VisualizzaCertifUtente(java.awt.Frame parent) {
		super(parent);
	}

}
