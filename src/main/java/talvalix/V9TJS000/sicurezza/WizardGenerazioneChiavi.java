package talvalix.V9TJS000.sicurezza;

import java.io.File;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/** Da scrivere: il dialogo. Le funzioni statiche sulle chiavi sono definitive. */
public class WizardGenerazioneChiavi extends java.awt.Dialog {
	private static String ALGORITMO = "PBEWithSHA1AndDESede";
	public WizardGenerazioneChiavi(java.awt.Frame parent) {
		super(parent);
	}
	/**
	 * Scrive la coppia di chiavi nella cartella: chiave.pri (PKCS#8 cifrata con la password) e
	 * chiave.pub (X.509)
	 * @param kp coppia di chiavi RSA
	 * @param password password di protezione
	 * @param cartella cartella dell'ambiente di sicurezza
	 */
	public static void scriviChiavi(KeyPair kp, char[] password, File cartella) throws GeneralSecurityException, java.io.IOException {
		byte[] sale = new byte[16];
		new SecureRandom().nextBytes(sale);
		SecretKey k = SecretKeyFactory.getInstance(ALGORITMO).generateSecret(new PBEKeySpec(password));
		Cipher c = Cipher.getInstance(ALGORITMO);
		c.init(Cipher.ENCRYPT_MODE, k, new PBEParameterSpec(sale, 10000));
		byte[] pri = new EncryptedPrivateKeyInfo(c.getParameters(), c.doFinal(kp.getPrivate().getEncoded())).getEncoded();
		cartella.mkdirs();
		Files.write(new File(cartella, "chiave.pri").toPath(), pri);
		Files.write(new File(cartella, "chiave.pub").toPath(), kp.getPublic().getEncoded());
	}
	/**
	 * Legge la chiave privata dell'ambiente con la password
	 * @param cartella cartella dell'ambiente di sicurezza
	 * @param password password di protezione
	 * @return PrivateKey
	 * @throws GeneralSecurityException se la password e' errata
	 */
	public static PrivateKey leggiChiavePrivata(File cartella, char[] password) throws GeneralSecurityException, java.io.IOException {
		EncryptedPrivateKeyInfo e = new EncryptedPrivateKeyInfo(Files.readAllBytes(new File(cartella, "chiave.pri").toPath()));
		SecretKey k = SecretKeyFactory.getInstance(e.getAlgName()).generateSecret(new PBEKeySpec(password));
		return KeyFactory.getInstance("RSA").generatePrivate(e.getKeySpec(k));
	}
	/**
	 * Legge la chiave pubblica dell'ambiente
	 * @param cartella cartella dell'ambiente di sicurezza
	 * @return PublicKey
	 */
	public static PublicKey leggiChiavePubblica(File cartella) throws GeneralSecurityException, java.io.IOException {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Files.readAllBytes(new File(cartella, "chiave.pub").toPath())));
	}
}
