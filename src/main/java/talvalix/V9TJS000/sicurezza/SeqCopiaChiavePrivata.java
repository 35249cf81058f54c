package talvalix.V9TJS000.sicurezza;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import talvalix.V9TJU000.utility.SeqLog;

/**
 * Copia ambiente: copia i file dell'ambiente di sicurezza dell'utente in una cartella scelta. E' il
 * dialogo di SeqImportaCertificato con un'altra indicazione e un altro OK.
 */
public class SeqCopiaChiavePrivata extends SeqImportaCertificato {
	private static String[] FILE = { "chiave.pri", "chiave.pub", "certificato.cer" };
	/**
	 * Costruttore della classe
	 * @param parent
	 */
	public SeqCopiaChiavePrivata(Frame parent) {
		super(parent);
		setName("SeqCopiaChiavePrivata");
		setTitle("Copia ambiente di sicurezza");
		getLabel1().setText("Cartella in cui copiare l'ambiente di sicurezza");
	}
	/**
	 * Gestisce l'evento di ClickBOTTONE OK (ActionEvent): copia l'ambiente nella cartella indicata,
	 * rifiuta quella vuota
	 * @param arg1 (ActionEvent)
	 */
	protected void conn1(java.awt.event.ActionEvent arg1) {
		String dest = getTextField1().getText();
		if (dest.trim().equals("")) {
			WizardGenerazioneChiavi.avviso((Frame) getParent(), "Errore", "La cartella non puo' essere vuota.", "");
			return;
		}
		try {
			File da = WizardGenerazioneChiavi.cartella();
			File a = new File(dest);
			a.mkdirs();
			// le chiavi sempre, il certificato solo se importato
			for (int i = 0; i < FILE.length; i++)
				if (i < 2 || new File(da, FILE[i]).exists())
					Files.copy(new File(da, FILE[i]).toPath(), new File(a, FILE[i]).toPath(), StandardCopyOption.REPLACE_EXISTING);
			SeqLog.registra(2, "Copia ambiente", dest, "OK");
			dispose();
			WizardGenerazioneChiavi.avviso((Frame) getParent(), "Informazione", "L'ambiente di sicurezza e' stato copiato in", dest);
		} catch (java.io.IOException e) {
			SeqLog.registra(2, "Copia ambiente", dest, "Errore: " + e);
			WizardGenerazioneChiavi.avviso((Frame) getParent(), "Errore", "Impossibile copiare l'ambiente di sicurezza in", dest);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	/** Prepara il dialogo con il campo vuoto */
	public void inizializza() {
		getTextField1().setText("");
	}
}
