package talvalix.V9TJU000.utility;

/** Da scrivere. */
public class DAttenzioneContinua extends java.awt.Dialog {
	public DAttenzioneContinua(java.awt.Frame parent) {
		super(parent);
	}
	public void setLabel11Text(String t) {}
	public void setLabel12Text(String t) {}
	public void setLabel13Text(String t) {}
	public void setLabel14Text(String t) {}
	public void setLabel15Text(String t) {}
	public void setLabel16Text(String t) {}
	public void setLabel17Text(String t) {}
	public void setLabel18Text(String t) {}
	public void setFontLabel12(java.awt.Font f) {}
	public void setFontLabel13(java.awt.Font f) {}
	public void setHelp(String path) {}
	public int getRitorno() { return 0; }
}
