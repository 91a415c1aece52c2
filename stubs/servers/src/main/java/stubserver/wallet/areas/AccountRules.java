// Stand-in for the app's main wallet server: the password and one-time-code rules that sign-up, the mandatory
// steps and password reset share (the app's BlowFishEncryption, Utility.md5 and ValidationUtil's password rule).
package stubserver.wallet.areas;

import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.PasswordCipher;
import stubserver.wallet.User;

final class AccountRules {

    static final String WEAK_PASSWORD = "2640223";
    static final String PASSWORDS_DIFFER = "2640229";
    static final String WRONG_CODE = "2150204";

    private AccountRules() {
    }

    /** A password as the app's BlowFishEncryption sends it, in clear. */
    static String blowfish(Call c, String sent) {
        return PasswordCipher.decrypt(c.config.blowfishKey, sent);
    }

    /** Utility.md5, as the app hashes the password it logs in with. */
    static String md5(String text) {
        return Envelope.md5(text);
    }

    /** The new password (and its confirmation) in clear, once it is 8 to 20 characters with A-Z, a-z and 0-9. */
    static String newPassword(String password, String confirmation, String weakCode, String differCode) {
        if (!ConsumerProfileArea.strongPassword(password))
            throw new ApiError(weakCode, "The password must be 8 to 20 characters with an upper-case letter, a lower-case letter and a digit.",
                    "يجب أن تتكون كلمة المرور من 8 إلى 20 حرفاً وتحتوي على حرف كبير وحرف صغير ورقم.");
        if (confirmation != null && !password.equals(confirmation))
            throw new ApiError(differCode, "The passwords do not match.", "كلمتا المرور غير متطابقتين.");
        return password;
    }

    static void checkCode(Call c, User user, String to, String code) {
        if (!c.state.useCode(user, to, code))
            throw new ApiError(WRONG_CODE, "The code you entered is incorrect.", "الرمز الذي أدخلته غير صحيح.");
    }

    /** The NextAction entity's shape: where the user goes now. */
    static JsonObject nextAction(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("NextAction", user.nextAction);
        return o;
    }
}
