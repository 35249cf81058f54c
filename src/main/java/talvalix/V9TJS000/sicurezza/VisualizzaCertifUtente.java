package talvalix.V9TJS000.sicurezza;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

import talvalix.V9TJU000.utility.DNovita;
import talvalix.V9TJU000.utility.Userinfo;

/**
 * Visualizza certificati utente: soggetto, emittente, numero di serie e validita' del certificato
 * importato dall'utente corrente.
 */
public class VisualizzaCertifUtente extends DNovita {
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public VisualizzaCertifUtente(java.awt.Frame parent) {
		super(parent);
		setName("VisualizzaCertifUtente");
		setSize(560, 260);
		setTitle("Certificati utente");
	}
	/**
	 * Rilegge il certificato dell'utente e lo mostra; senza certificato lo dice
	 */
	public void show() {
		File f = new File(WizardGenerazioneChiavi.cartella(), "certificato.cer");
		if (!f.isFile()) {
			mostra("Nessun certificato importato per l'utente " + Userinfo.getIdentificativo() + ".");
			return;
		}
		try (FileInputStream in = new FileInputStream(f)) {
			X509Certificate c = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
			SimpleDateFormat d = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			mostra("Utente:           " + Userinfo.getIdentificativo()
				+ "\nSoggetto:         " + c.getSubjectX500Principal()
				+ "\nEmittente:        " + c.getIssuerX500Principal()
				+ "\nNumero di serie:  " + c.getSerialNumber().toString(16).toUpperCase()
				+ "\nValido dal:       " + d.format(c.getNotBefore())
				+ "\nValido fino al:   " + d.format(c.getNotAfter()));
		} catch (Exception e) {
			handleException(e);
		}
	}
}
