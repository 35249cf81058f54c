package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DElaborazioneInCorso extends java.awt.Dialog {
	public DElaborazioneInCorso(java.awt.Frame parent) {
		super(parent);
	}
	public void setLabel3Text(String t) {}
	public void setLabel4Text(String t) {}
}
