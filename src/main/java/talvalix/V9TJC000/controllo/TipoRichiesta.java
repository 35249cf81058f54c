package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class TipoRichiesta extends java.awt.Dialog {
	public TipoRichiesta(java.awt.Frame parent) {
		super(parent);
	}

}
