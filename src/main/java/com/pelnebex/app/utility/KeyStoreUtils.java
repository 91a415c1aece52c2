/*
 * Keeps one RSA key pair in the Android keystore under a fixed alias, and uses it to turn strings
 * into Base64 ciphertext and back. The first getInstance call builds the singleton and loads the
 * keystore. On API 18 or later it also creates the key pair if the alias is absent. Each encrypt
 * or decrypt call then looks the entry up again. Encryption uses the public key from the entry's
 * certificate and decryption uses the private key, both with RSA/ECB/PKCS1Padding. Errors are
 * swallowed: decryptString returns its input unchanged, and encryptString returns null.
 */
package com.pelnebex.app.utility;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class KeyStoreUtils {

    private static KeyStoreUtils instance;
    private KeyStore keyStore;
    /**
     * Both encryptString and decryptString look up this one alias. deleteKey takes its own alias
     * argument instead.
     */
    private String alias = "PAYSKYUPG";

    private KeyStoreUtils(Context context) {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        try {
            // The AndroidKeyStore has to be loaded, here with a null parameter, before any entry
            // can be read, created or deleted.
            keyStore.load(null);
            // Keys are only generated from API 18 up. Below that no entry exists, so encryptString
            // and decryptString end in their catch blocks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                createNewKeys(context, alias);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the application context is kept, so the singleton holds no activity.
     */
    public static KeyStoreUtils getInstance(Context context) {
        if (instance == null) {
            instance = new KeyStoreUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Decodes the Base64 text and reads it through a CipherInputStream one byte at a time. The
     * bytes go into a list, are copied into an array and are decoded as UTF-8. Any exception
     * (missing entry, bad Base64, wrong key) returns the input string unchanged. Callers therefore
     * get the same kind of value whether or not decryption happened.
     */
    public String decryptString(String encrypted) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);

            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());

            CipherInputStream cipherInputStream = new CipherInputStream(
                    new ByteArrayInputStream(Base64.decode(encrypted, Base64.DEFAULT)), output);
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            return new String(bytes, 0, bytes.length, "UTF-8");
        } catch (Exception e) {
            return encrypted;
        }
    }

    /**
     * createNewKeys runs only from the constructor, and the constructor runs once per process.
     * After the default alias is deleted, no new pair is made until the process restarts.
     */
    public void deleteKey(String keyAlias) {
        try {
            keyStore.deleteEntry(keyAlias);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generates a pair only when the alias is missing, so an existing key survives. The
     * self-signed certificate has serial 1 and is valid from now until one year later. Any error
     * is ignored, which leaves no key.
     */
    private void createNewKeys(Context context, String keyAlias) {
        try {
            if (!keyStore.containsAlias(keyAlias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);

                generator.generateKeyPair();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The entry lookup comes before the empty check. So "" comes back only when the key exists,
     * and a failed lookup returns null even for empty input.
     */
    public String encryptString(String unEncryptedValue) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();

            if (unEncryptedValue.isEmpty()) {
                return "";
            }

            // Asks for the "AndroidOpenSSL" provider by name. If that provider is absent,
            // getInstance throws and the method returns null.
            Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(unEncryptedValue.getBytes("UTF-8"));
            // Closing the stream is what finishes the cipher, so the output holds the full
            // ciphertext only after this call. Base64.DEFAULT line-wraps the result and ends it
            // with a newline.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            return Base64.encodeToString(vals, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
