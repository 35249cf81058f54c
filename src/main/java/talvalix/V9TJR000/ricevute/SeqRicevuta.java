package talvalix.V9TJR000.ricevute;

import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.JobAttributes;
import java.awt.List;
import java.awt.PageAttributes;
import java.awt.PrintJob;
import java.io.File;

import talvalix.V9TJU000.utility.DErrore;
import talvalix.V9TJU000.utility.DNovita;
import talvalix.V9TJU000.utility.OptionManager;

/**
 * Visualizzazione e stampa delle ricevute: l'elenco della cartella, il testo della ricevuta scelta
 * e la stampa nella dimensione del carattere delle opzioni di stampa.
 */
public class SeqRicevuta extends DNovita {
	private Button ivjButton3 = null;
	private Button ivjButton4 = null;
	private List ivjList1 = null;
	private int operazione = 2;
	private String testo = "";
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqRicevuta(Frame parent) {
		super(parent);
		setName("SeqRicevuta");
		setTitle("Ricevute");
		add(getList1(), "North");
		getPanel1().add(getButton3(), 0);
		getPanel1().add(getButton4(), 1);
		getButton3().addActionListener(this);
		getButton4().addActionListener(this);
	}
	/**
	 * Listener dei comandi (ClickBottoni)
	 * @param e (ActionEvent)
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == getButton3())
			conn3(e);
		else if (e.getSource() == getButton4())
			conn4(e);
		else
			super.actionPerformed(e);
	}
	/**
	 * Gestisce l'evento di ClickBOTTONE Visualizza (ActionEvent)
	 * @param arg1 (ActionEvent)
	 */
	private void conn3(java.awt.event.ActionEvent arg1) {
		try {
			show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/**
	 * Gestisce l'evento di ClickBOTTONE Stampa (ActionEvent)
	 * @param arg1 (ActionEvent)
	 */
	private void conn4(java.awt.event.ActionEvent arg1) {
		try {
			stampa();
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
			ivjButton3 = new Button();
			ivjButton3.setName("Button3");
			ivjButton3.setLabel(" Visualizza ");
		}
		return ivjButton3;
	}
	/**
	 * return Button4 - bottone Stampa
	 * @return Button
	 */
	private Button getButton4() {
		if (ivjButton4 == null) {
			ivjButton4 = new Button();
			ivjButton4.setName("Button4");
			ivjButton4.setLabel("  Stampa  ");
		}
		return ivjButton4;
	}
	/**
	 * return List1 - elenco delle ricevute
	 * @return List
	 */
	private List getList1() {
		if (ivjList1 == null) {
			ivjList1 = new List(6);
			ivjList1.setName("List1");
		}
		return ivjList1;
	}
	/**
	 * Elenca le ricevute della cartella delle ricevute
	 */
	public void inizializza() {
		selezioneOperazione(2, "");
	}
	/**
	 * Elenca i file dell'operazione il cui nome inizia con il prefisso e sceglie il primo
	 * @param op 1 file autenticati, 2 ricevute
	 * @param prefisso String
	 */
	public void selezioneOperazione(int op, String prefisso) {
		operazione = op;
		getList1().removeAll();
		String[] nomi = SeqElencoDichiarazioni.elenco(op, prefisso);
		for (int i = 0; i < nomi.length; i++)
			getList1().add(nomi[i]);
		if (nomi.length > 0)
			getList1().select(0);
	}
	/**
	 * Mostra l'elenco e il testo del file scelto
	 */
	public void show() {
		testo = "";
		try {
			if (getList1().getSelectedItem() != null)
				testo = leggi(new File(SeqElencoDichiarazioni.cartella(operazione), getList1().getSelectedItem()));
		} catch (java.io.IOException e) {
			handleException(e);
		}
		mostra(testo);
	}
	/**
	 * Stampa il testo mostrato con il carattere della dimensione delle opzioni di stampa, andando a
	 * capo alla larghezza della pagina
	 */
	private void stampa() {
		JobAttributes ja = new JobAttributes();
		ja.setDialog(JobAttributes.DialogType.NONE);
		PrintJob pj = getToolkit().getPrintJob((Frame) getParent(), getTitle(), ja, new PageAttributes());
		if (pj == null) {
			DErrore d = new DErrore((Frame) getParent());
			d.cancellaRighe();
			d.setRiga2("Stampa non eseguita:");
			d.setRiga3("nessuna stampante disponibile.");
			d.show();
			return;
		}
		Font font = new Font("monospaced", Font.PLAIN, new OptionManager().getDimFontStampa());
		Graphics g = pj.getGraphics();
		g.setFont(font);
		java.awt.FontMetrics fm = g.getFontMetrics();
		int margine = 40;
		int larghezza = (pj.getPageDimension().width - 2 * margine) / fm.charWidth('M');
		int y = margine;
		String[] r = testo.split("\n");
		for (int i = 0; i < r.length; i++)
			for (int j = 0; j == 0 || j < r[i].length(); j += larghezza) {
				if (y + fm.getHeight() > pj.getPageDimension().height - margine) {
					g.dispose();
					g = pj.getGraphics();
					g.setFont(font);
					y = margine;
				}
				y += fm.getHeight();
				g.drawString(r[i].substring(j, Math.min(j + larghezza, r[i].length())), margine, y);
			}
		g.dispose();
		pj.end();
	}
}
