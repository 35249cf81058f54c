/*
 * Stand-in for an outside utility of the Applicazioni menu, which is installed apart from the
 * program (its class under prog/<package>/, its line in prog/utilita.txt, its icon and readme):
 * it opens a small window saying that it received the program's main window.
 */
package utilita.esempio;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

/**
 * Applicazione di utilita' di esempio: avviata dal menu Applicazioni con la finestra principale.
 */
public class UtilitaEsempio {
	/**
	 * Mostra, sopra la finestra principale ricevuta nel vettore, il titolo di quella finestra
	 * @param v Vector con la finestra principale
	 */
	public void avvio(Vector v) {
		Frame f = null;
		for (int i = 0; i < v.size(); i++)
			if (v.elementAt(i) instanceof Frame)
				f = (Frame) v.elementAt(i);
		Dialog d = new Dialog(f, "Utilita' di esempio", true);
		d.add(new Label("  Ricevuta la finestra principale: " + f.getTitle() + "  "), "Center");
		Button ok = new Button("     OK    ");
		ok.addActionListener(e -> d.dispose());
		Panel p = new Panel();
		p.add(ok);
		d.add(p, "South");
		d.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				d.dispose();
			}
		});
		d.pack();
		d.setLocationRelativeTo(f);
		d.setVisible(true);
	}
}
