package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class ElencoDocumentiGestiti extends java.awt.Dialog {
	public ElencoDocumentiGestiti(java.awt.Frame parent) {
		super(parent);
	}
	public boolean getChiusuraApplicazione() { return false; }
}
