package talvalix.V9TJU000.utility;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Connessione al sito WEB: mostra il tipo di connessione e l'indirizzo del sito; con Connetti apre
 * la connessione (su WIN con rasdial per modem e ISDN), chiede la pagina iniziale del sito e lo apre
 * nel browser.
 */
public class ConfiguraConnessione extends DMessaggioChiusura {
	private static String[] TIPI = { "modem", "ISDN", "rete locale", "banda larga" };
	private String conn = "";
	private String sito = "";
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public ConfiguraConnessione(java.awt.Frame parent) {
		super(parent);
		setTitle("Connessione al sito WEB");
		getButton1().setLabel("  Connetti  ");
	}
	/**
	 * Apre la connessione e il sito; se il sito non risponde mostra l'errore e non scrive il segnale
	 */
	private void connetti() {
		try {
			if (CostantiGlobali.SistemaOp.equals("WIN") && (conn.equals("1") || conn.equals("2")))
				Runtime.getRuntime().exec(new String[] { "rasdial", "Entratel" }).waitFor();
			HttpURLConnection c = (HttpURLConnection) new URL(sito).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			c.getResponseCode();
			if (!CostantiGlobali.SistemaOp.equals("WIN"))
				Files.write(new File(CurrentDirectory.getRoot() + "exe" + File.separator + "connect.out").toPath(),
					(c.getHeaderField(0) + "\n").getBytes());
			c.disconnect();
			Help.visualizza(sito);
		} catch (Exception e) {
			e.printStackTrace();
			DErrore d = new DErrore((java.awt.Frame) getParent());
			d.setRiga1("Non e' possibile collegarsi al sito WEB");
			d.setRiga2(sito);
			d.setRiga3("Controllare la connessione e l'indirizzo del sito");
			d.setRiga4("in Opzioni - Sistema.");
			d.show();
		}
	}
	/**
	 * Legge dalle opzioni il tipo di connessione e l'indirizzo del sito
	 */
	public void inizializza() {
		OptionManager om = new OptionManager();
		conn = om.getConn();
		sito = om.getSito();
		cancellaRighe();
		setRiga1("Tipo di connessione: " + TIPI[Integer.parseInt(conn) - 1]);
		setRiga2("Sito: " + sito);
		setRiga4("Premere Connetti per collegarsi al sito WEB.");
	}
	/**
	 * Mostra il dialogo; con Connetti apre la connessione
	 */
	public void show() {
		super.show();
		if (getOk())
			connetti();
	}
}
