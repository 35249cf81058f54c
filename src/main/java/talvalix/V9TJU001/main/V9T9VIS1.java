package talvalix.V9TJU001.main;

import java.awt.Frame;
import java.util.Vector;

import talvalix.V9TJG000.generale.VersioneApplicazione;
import talvalix.V9TJU001.visualizzatore1.VisDocumenti;

/**
 * Avvio del visualizzatore dei documenti come applicazione (Schermo1.menuItem18_ActionPerformed).
 */
public class V9T9VIS1 {
	/**
	 * Apre VisDocumenti sulla finestra principale
	 * @param v Vector con il Frame della finestra principale
	 */
	public void avvio(Vector v) {
		VisDocumenti vis = new VisDocumenti((Frame) v.elementAt(0));
		vis.setApplicazione("Entratel");
		vis.setVersioneApplicazione(VersioneApplicazione.getNumVersione());
		vis.show();
	}
}
