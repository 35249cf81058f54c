/*
 * Stand-in for the filing service's web site, which cannot be had here: a small HTTP server on
 * 127.0.0.1 speaking the site's protocol (see README). It checks the authentication line of each
 * file sent, numbers the protocols and keeps a receipt for every file; it serves the updates
 * found under its folder of updates.
 */
package sito;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Sito di prova: POST invio, GET ricevute (elenco e ricevuta, con il parametro utente),
 * GET aggiornamenti, GET /.
 */
public class SitoServizio {
	private HttpServer server;
	private File aggiornamenti;
	private File dati;

	/**
	 * @param porta porta su 127.0.0.1 (0: una libera)
	 * @param aggiornamenti cartella con una sottocartella per tipo di aggiornamento (H, D)
	 * @param dati cartella dove sono tenute le ricevute
	 */
	public SitoServizio(int porta, File aggiornamenti, File dati) throws IOException {
		this.aggiornamenti = aggiornamenti;
		this.dati = dati;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		server.createContext("/", this::gestisci);
		server.start();
	}

	/** @return l'indirizzo base del sito, da usare come opzione "sito" */
	public String getIndirizzo() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** Ferma il sito. */
	public void ferma() {
		server.stop(0);
	}

	/** java sito.SitoServizio porta cartellaAggiornamenti cartellaDati */
	public static void main(String[] args) throws IOException {
		SitoServizio s = new SitoServizio(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
		System.out.println("Sito di prova su " + s.getIndirizzo());
	}

	private void gestisci(HttpExchange ex) throws IOException {
		try {
			String percorso = ex.getRequestURI().getPath().substring(1);
			Map<String, String> param = parametri(ex.getRequestURI().getRawQuery());
			if (percorso.equals("invio") && ex.getRequestMethod().equals("POST")) {
				rispondi(ex, 200, invio(param.get("utente"), param.get("nome"), ex.getRequestBody().readAllBytes()));
			} else if (percorso.equals("ricevute")) {
				String[] nomi = cartellaUtente(param.get("utente")).list();
				Arrays.sort(nomi);
				rispondi(ex, 200, String.join("\n", nomi) + (nomi.length > 0 ? "\n" : ""));
			} else if (percorso.startsWith("ricevute/")) {
				invia(ex, trova(cartellaUtente(param.get("utente")), percorso.substring(9)));
			} else if (percorso.matches("aggiornamenti/[A-Z]/elenco")) {
				File cartella = new File(aggiornamenti, percorso.substring(14, 15));
				StringBuilder sb = new StringBuilder();
				elenca(cartella, "", sb);
				rispondi(ex, 200, sb.toString());
			} else if (percorso.startsWith("aggiornamenti/")) {
				invia(ex, trova(aggiornamenti, percorso.substring(14)));
			} else if (percorso.equals("")) {
				rispondi(ex, 200, "<html><body><h1>Servizio telematico</h1><p>Sito di prova.</p></body></html>\n");
			} else {
				rispondi(ex, 404, "non trovato\n");
			}
		} catch (RuntimeException e) {
			rispondi(ex, 400, "richiesta non valida: " + e + "\n");
		}
	}

	/**
	 * Riceve un file autenticato: ne controlla la riga di autenticazione, assegna il protocollo e
	 * scrive la ricevuta dell'utente.
	 */
	private synchronized String invio(String utente, String nome, byte[] aut) throws IOException {
		File cartella = cartellaUtente(utente);
		String[] presenti = cartella.list();
		String protocollo = new SimpleDateFormat("yyMMdd").format(new Date()) + String.format("%06d", contaRicevute() + 1);
		String esito;
		int fine = aut.length;
		if (fine > 0 && aut[fine - 1] == '\n')
			fine--;
		int a = fine - 1;
		while (a >= 0 && aut[a] != '\n')
			a--;
		byte[] contenuto = Arrays.copyOfRange(aut, 0, Math.max(a, 0));
		try {
			String[] riga = new String(aut, a + 1, fine - a - 1, StandardCharsets.US_ASCII).trim().split(" ");
			PublicKey chiave = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(riga[0])));
			Signature firma = Signature.getInstance("SHA256withRSA");
			firma.initVerify(chiave);
			firma.update(contenuto);
			esito = (a >= 0 && firma.verify(Base64.getDecoder().decode(riga[1]))) ? "ACCETTATO"
				: "SCARTATO - la firma non corrisponde al contenuto del file";
		} catch (Exception e) {
			esito = "SCARTATO - riga di autenticazione assente o non leggibile";
		}
		String testo = "RICEVUTA DI TRASMISSIONE\n"
			+ "Protocollo: " + protocollo + "\n"
			+ "Utente: " + utente + "\n"
			+ "File: " + nome + "\n"
			+ "Data e ora di ricezione: " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()) + "\n"
			+ "Dimensione: " + aut.length + " byte\n"
			+ "Impronta SHA-256: " + hex(sha256(aut)) + "\n"
			+ "Esito: " + esito + "\n";
		Files.write(new File(cartella, "RR" + protocollo + ".txt").toPath(), testo.getBytes(StandardCharsets.ISO_8859_1));
		return protocollo + "\n";
	}

	private int contaRicevute() {
		int n = 0;
		File[] utenti = new File(dati, "ricevute").listFiles();
		for (int i = 0; utenti != null && i < utenti.length; i++)
			n += utenti[i].list().length;
		return n;
	}

	private File cartellaUtente(String utente) {
		if (utente == null || !utente.matches("[A-Za-z0-9_.-]+") || utente.startsWith("."))
			throw new IllegalArgumentException("utente");
		File f = new File(dati, "ricevute" + File.separator + utente);
		f.mkdirs();
		return f;
	}

	/** Il file sotto la cartella data; niente che ne esca. */
	private static File trova(File base, String relativo) throws IOException {
		File f = new File(base, relativo).getCanonicalFile();
		if (!f.toPath().startsWith(base.getCanonicalFile().toPath()))
			throw new IllegalArgumentException(relativo);
		return f;
	}

	private static void elenca(File cartella, String prefisso, StringBuilder sb) {
		String[] nomi = cartella.list();
		if (nomi == null)
			return;
		Arrays.sort(nomi);
		for (String n : nomi) {
			File f = new File(cartella, n);
			if (f.isDirectory())
				elenca(f, prefisso + n + "/", sb);
			else
				sb.append(prefisso).append(n).append('\n');
		}
	}

	private static Map<String, String> parametri(String query) {
		Map<String, String> m = new HashMap<>();
		if (query != null)
			for (String p : query.split("&")) {
				int i = p.indexOf('=');
				if (i > 0)
					m.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
			}
		return m;
	}

	private static void invia(HttpExchange ex, File f) throws IOException {
		if (!f.isFile())
			rispondi(ex, 404, "non trovato\n");
		else
			rispondi(ex, 200, Files.readAllBytes(f.toPath()));
	}

	private static void rispondi(HttpExchange ex, int codice, String testo) throws IOException {
		rispondi(ex, codice, testo.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static void rispondi(HttpExchange ex, int codice, byte[] corpo) throws IOException {
		ex.sendResponseHeaders(codice, corpo.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(corpo);
		}
	}

	private static byte[] sha256(byte[] b) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(b);
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x", x));
		return sb.toString();
	}
}
