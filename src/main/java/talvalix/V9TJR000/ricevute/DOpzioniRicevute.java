package talvalix.V9TJR000.ricevute;

/** Da scrivere. */
public class DOpzioniRicevute extends java.awt.Dialog {
	public DOpzioniRicevute(java.awt.Frame parent) {
		super(parent);
	}
	public void setTipoChiamata(int tipo) {}
}
