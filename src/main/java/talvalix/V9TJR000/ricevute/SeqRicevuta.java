package talvalix.V9TJR000.ricevute;

/** Da scrivere. */
public class SeqRicevuta extends java.awt.Dialog {
	public SeqRicevuta(java.awt.Frame parent) {
		super(parent);
	}
	public void inizializza() {}
	public void selezioneOperazione(int op, String prefisso) {}
}
