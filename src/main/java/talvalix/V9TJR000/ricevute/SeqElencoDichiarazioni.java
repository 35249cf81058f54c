package talvalix.V9TJR000.ricevute;

/** Da scrivere. */
public class SeqElencoDichiarazioni extends java.awt.Dialog {
	public SeqElencoDichiarazioni(java.awt.Frame parent) {
		super(parent);
	}
	public void selezioneOperazione(int op) {}
}
