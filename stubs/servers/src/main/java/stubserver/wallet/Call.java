// Stand-in for the app's main wallet server: one checked request as the area handlers see it.
package stubserver.wallet;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Call {

    public final WalletConfig config;
    public final WalletState state;
    public final Envelope request;
    /** The caller's address as the socket saw it. */
    public final String remoteIp;
    /** The files[] parts of a multipart request (empty for a plain JSON one). */
    public final java.util.List<Multipart.Part> files = new java.util.ArrayList<>();

    Call(WalletConfig config, WalletState state, Envelope request, String remoteIp) {
        this.config = config;
        this.state = state;
        this.request = request;
        this.remoteIp = remoteIp;
    }

    /** A BodyRequest value as text, or null when absent. */
    public String param(String name) {
        JsonElement v = request.body.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    public String required(String name) {
        String v = param(name);
        if (v == null || v.isEmpty())
            throw ApiError.missing(name);
        return v;
    }

    /** A required amount, to the cent; refused when it is not a number. */
    public BigDecimal amount(String name) {
        try {
            return new BigDecimal(required(name).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "Please enter a valid amount.", "يرجى إدخال مبلغ صحيح.");
        }
    }

    /** The login session named by LoginSession and UsrAcontNo (sent by every SessionTask of a logged-in user). */
    public WalletState.Session session() {
        return state.session(param("LoginSession"), param("UsrAcontNo"));
    }

    public User user() {
        return session().user;
    }
}
