package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class ConfiguraConnessione extends java.awt.Dialog {
	public ConfiguraConnessione(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
}
