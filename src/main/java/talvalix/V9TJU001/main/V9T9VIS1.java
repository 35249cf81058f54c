package talvalix.V9TJU001.main;

/** Da scrivere. */
public class V9T9VIS1 {
	public void avvio(java.util.Vector v) {}
}
