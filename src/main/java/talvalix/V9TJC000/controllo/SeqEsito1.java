package talvalix.V9TJC000.controllo;

import java.awt.Button;
import java.awt.Frame;
import java.awt.List;
import java.io.File;
import java.util.Arrays;

import talvalix.V9TJU000.utility.DNovita;

/**
 * Verifica controllo: elenca gli esiti (.esito) dell'utente in invio/&lt;utente&gt; e mostra
 * quello scelto.
 */
public class SeqEsito1 extends DNovita {
	private Button ivjButton3 = null;
	private List ivjList1 = null;
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqEsito1(Frame parent) {
		super(parent);
		initialize();
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		super.actionPerformed(e);
		if (e.getSource() == getButton3())
			conn3(e);
	}
	/**
	 * Gestisce il bottone Visualizza: mostra l'esito scelto
	 * @param arg1 (ActionEvent)
	 */
	private void conn3(java.awt.event.ActionEvent arg1) {
		try {
			if (getList1().getSelectedItem() != null)
				mostra(leggi(new File(FControlla.cartella(), getList1().getSelectedItem())));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * return Button3 - bottone Visualizza
	 * @return Button
	 */
	private Button getButton3() {
		if (ivjButton3 == null) {
			try {
				ivjButton3 = new Button();
				ivjButton3.setName("Button3");
				ivjButton3.setLabel(" Visualizza ");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton3;
	}
	/**
	 * return List1 - esiti dell'utente
	 * @return List
	 */
	private List getList1() {
		if (ivjList1 == null) {
			try {
				ivjList1 = new List(5);
				ivjList1.setName("List1");
				ivjList1.setBackground(java.awt.Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjList1;
	}
	/**
	 * Aggiunge la lista e il bottone Visualizza al visualizzatore
	 */
	private void initialize() {
		setName("SeqEsito1");
		setTitle("Verifica controllo");
		add(getList1(), "North");
		getPanel1().add(getButton3(), 0);
		getButton3().addActionListener(this);
	}
	/**
	 * Elenca gli esiti e mostra il primo; senza esiti mostra un messaggio
	 */
	public void show() {
		getList1().removeAll();
		String[] nomi = FControlla.cartella().list();
		if (nomi != null) {
			Arrays.sort(nomi);
			for (int i = 0; i < nomi.length; i++)
				if (nomi[i].endsWith(".esito"))
					getList1().add(nomi[i]);
		}
		if (getList1().getItemCount() == 0) {
			FControlla.messaggio((Frame) getParent(), "Verifica controllo", "Nessun esito di controllo presente.", "", "");
			return;
		}
		getList1().select(0);
		conn3(null);
	}
}
