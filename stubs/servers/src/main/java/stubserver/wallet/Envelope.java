// Stand-in for the app's main wallet server: the HeaderRequest/BodyRequest/FooterRequest envelope the
// app's Task and LegacyRequest send, its checksum, and the HeaderResponse/BodyResponse/FooterResponse
// envelope that APIResponse.parse and LegacyResponse read.
package stubserver.wallet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Envelope {

    /** The server's clock format, UTC: TokenExpDate, pushTime, DateTime. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final JsonObject header;
    public final JsonObject body;
    public final JsonObject footer;

    private Envelope(JsonObject header, JsonObject body, JsonObject footer) {
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public static Envelope parse(String text) {
        try {
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            return new Envelope(root.getAsJsonObject("HeaderRequest"), root.getAsJsonObject("BodyRequest"),
                    root.getAsJsonObject("FooterRequest"));
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "The request could not be read.", "تعذرت قراءة الطلب.");
        }
    }

    public String headerValue(String name) {
        return header != null && header.has(name) && !header.get(name).isJsonNull() ? header.get(name).getAsString() : null;
    }

    /** Refuses the call unless FooterRequest.ChkSum is the one Utility.generateChkSum makes of the body. */
    public void verifyChecksum(String secretKey) {
        verifyChecksum(secretKey, null);
    }

    /** As above, over the body's values of these keys only when an api signs only these (null: all of them). */
    public void verifyChecksum(String secretKey, java.util.Set<String> signed) {
        if (header == null || body == null || footer == null)
            throw new ApiError(ApiError.BAD_REQUEST, "The request could not be read.", "تعذرت قراءة الطلب.");
        String sent = footer.has("ChkSum") && !footer.get("ChkSum").isJsonNull() ? footer.get("ChkSum").getAsString() : "";
        JsonObject covered = body;
        if (signed != null) {
            covered = new JsonObject();
            for (String key : signed)
                if (body.has(key))
                    covered.add(key, body.get(key));
        }
        if (!checksum(covered, secretKey).equalsIgnoreCase(sent) && !md5(md5(values(covered, true)) + "^" + secretKey).equalsIgnoreCase(sent))
            throw new ApiError(ApiError.WRONG_CHECKSUM, "The request failed its security check. Please try again.",
                    "فشل الطلب في التحقق الأمني. يرجى المحاولة مرة أخرى.");
    }

    /**
     * Utility.generateChkSum: md5(md5(the non-empty String values, keys sorted ignoring case, joined
     * by "^") + "^" + SECRETKEY). The app hashes its Java map, where only String values count: JSON
     * numbers, booleans, arrays and objects arrive from Integer, Double, Boolean, JSONObject or Gson's
     * LinkedTreeMap values, which it skips.
     */
    public static String checksum(JsonObject body, String secretKey) {
        return md5(md5(values(body, false)) + "^" + secretKey);
    }

    /**
     * The joined values; with nested, a JSON object counts as the app's HashMap value (a task that adds a map
     * to its parameters, as the delivery order's Denominations_N): its own values, joined after a "^".
     */
    private static String values(JsonObject body, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            boolean isString = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString();
            map.put(e.getKey(), isString ? v.getAsString() : v);
        }
        List<String> keys = new ArrayList<>(map.keySet());
        keys.sort(String::compareToIgnoreCase);
        String data = "";
        for (String key : keys) {
            if (map.get(key) instanceof String) {
                String value = (String) map.get(key);
                if (!value.isEmpty())
                    data = data.isEmpty() ? value : data + "^" + value;
            } else if (nested && map.get(key) instanceof JsonObject) {
                String value = values((JsonObject) map.get(key), true);
                if (!value.isEmpty())
                    data = value.startsWith("^") ? data + value : data + "^" + value;
            }
        }
        return data;
    }

    /** Utility.md5: lower-case hex, and "" for an empty input. */
    public static String md5(String input) {
        if (input == null || input.isEmpty())
            return "";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    /** The answer: data's keys go flat into BodyResponse beside ResCod and ResMsg. */
    public static JsonObject answer(String requestUuid, String resCod, String en, String ar, JsonObject data, String secretKey) {
        JsonObject header = new JsonObject();
        header.addProperty("UUID", requestUuid != null ? requestUuid : UUID.randomUUID().toString());
        header.addProperty("UTID", UUID.randomUUID().toString());
        header.addProperty("RslCod", "200");
        header.addProperty("RslMsg", "OK");
        header.addProperty("DateTime", now());

        JsonObject body = new JsonObject();
        body.addProperty("ResCod", resCod);
        JsonObject msg = new JsonObject();
        msg.addProperty("ar", ar);
        msg.addProperty("en", en);
        msg.addProperty("error", resCod.equals("200") ? "" : en);
        body.add("ResMsg", msg);
        if (data != null)
            for (Map.Entry<String, JsonElement> e : data.entrySet())
                body.add(e.getKey(), e.getValue());

        JsonObject footer = new JsonObject();
        footer.addProperty("ChkSum", checksum(body, secretKey));
        footer.addProperty("Extra1", "");
        footer.addProperty("Extra2", "");
        footer.addProperty("Extra3", "");

        JsonObject root = new JsonObject();
        root.add("HeaderResponse", header);
        root.add("BodyResponse", body);
        root.add("FooterResponse", footer);
        return root;
    }
}
