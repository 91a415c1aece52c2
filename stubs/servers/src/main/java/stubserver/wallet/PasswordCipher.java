// Stand-in for the app's main wallet server: reads the passwords that the app sends Blowfish-encrypted
// (utility/BlowFishEncryption: Blowfish/CBC, PKCS7 padding, IV "12345678", Base64), with the key setting
// WalletConfig.blowfishKey, which matches the app's placeholder key.
package stubserver.wallet;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PasswordCipher {

    private PasswordCipher() {
    }

    /** The password in clear; what does not decrypt is refused as a bad request. */
    public static String decrypt(String key, String base64) {
        try {
            // PKCS5 padding is PKCS7 padding for Blowfish's 8-byte blocks.
            Cipher cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish"),
                    new IvParameterSpec("12345678".getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(ApiError.BAD_REQUEST, "The password could not be read.", "تعذرت قراءة كلمة المرور.");
        }
    }
}
