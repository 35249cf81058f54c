package talvalix.V9TJS000.sicurezza;

/** Da scrivere. */
public class SeqCambiaPassword extends java.awt.Dialog {
	public SeqCambiaPassword(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
}
