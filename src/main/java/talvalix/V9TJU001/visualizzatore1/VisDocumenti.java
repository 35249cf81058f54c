package talvalix.V9TJU001.visualizzatore1;

/** Da scrivere. */
public class VisDocumenti extends java.awt.Dialog {
	public VisDocumenti(java.awt.Frame parent) {
		super(parent);
	}
	public void setApplicazione(String a) {}
	public void setVersioneApplicazione(String v) {}
}
