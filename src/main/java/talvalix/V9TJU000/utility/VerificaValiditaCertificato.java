package talvalix.V9TJU000.utility;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Verifica del certificato dell'utente corrente (certificato.cer nella cartella di sicurezza).
 */
public class VerificaValiditaCertificato {
	private X509Certificate certificato = null;
	/**
	 * Costruttore della classe: legge il certificato, se presente
	 */
	public VerificaValiditaCertificato() {
		File f = new File(new OptionManager().getDirSicurezza() + File.separator + "certificato.cer");
		if (!f.exists())
			return;
		try (FileInputStream in = new FileInputStream(f)) {
			certificato = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/** @return true se l'utente ha un certificato leggibile */
	public boolean getCertificato() {
		return certificato != null;
	}
	/** @return true se il certificato e' valido oggi */
	public boolean getValidita() {
		try {
			certificato.checkValidity();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
