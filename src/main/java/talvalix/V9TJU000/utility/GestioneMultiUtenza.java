package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class GestioneMultiUtenza extends java.awt.Dialog {
	public GestioneMultiUtenza(java.awt.Frame parent) {
		super(parent);
	}
	public void setFun(String fun) {}
	public void setMuspsFilesBck(String musps, String muspsrec) {}
	public boolean getIsShutdown() { return false; }
}
