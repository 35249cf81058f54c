package talvalix.V9TJC000.controllo;

/** Da scrivere. */
public class AutenticatoreMF extends java.awt.Dialog {
	public AutenticatoreMF(java.awt.Frame parent) {
		super(parent);
	}

}
