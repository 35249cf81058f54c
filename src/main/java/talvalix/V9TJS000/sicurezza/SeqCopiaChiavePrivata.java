package talvalix.V9TJS000.sicurezza;

/** Da scrivere. */
public class SeqCopiaChiavePrivata extends java.awt.Dialog {
	public SeqCopiaChiavePrivata(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
}
