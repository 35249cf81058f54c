package talvalix.V9TJS000.sicurezza;

/** Da scrivere. */
public class SeqImportaCertificato extends java.awt.Dialog {
	public SeqImportaCertificato(java.awt.Frame parent) {
		super(parent);
	}

}
