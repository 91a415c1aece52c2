// Stand-in for the app's main wallet server: one area of /{API_VERSION}/rest/{area}/{api}; each
// subclass registers the apis it answers.
package stubserver.wallet.areas;

import com.google.gson.JsonObject;

import stubserver.wallet.Call;

import java.util.HashMap;
import java.util.Map;

public abstract class Area {

    /** Answers one api; throws ApiError to refuse it. */
    public interface Api {
        Reply handle(Call call);
    }

    /** The data of a successful answer and the ResMsg that goes with it. */
    public static final class Reply {
        public final JsonObject data;
        public final String en;
        public final String ar;
        /** The answer's ResCod: "200", or a success code of its own that the app checks for (CCTopupCapture's "220"). */
        public String code = "200";

        public Reply(JsonObject data, String en, String ar) {
            this.data = data;
            this.en = en;
            this.ar = ar;
        }

        public static Reply of(JsonObject data) {
            return new Reply(data, "Success", "تمت العملية بنجاح");
        }
    }

    private final String name;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, java.util.Set<String>> signedKeys = new HashMap<>();

    protected Area(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    protected void on(String api, Api handler) {
        apis.put(api, handler);
    }

    /** The app's task of this api puts more in its body than it signs: its checksum covers these keys only. */
    protected void signsOnly(String api, String... keys) {
        signedKeys.put(api, new java.util.HashSet<>(java.util.Arrays.asList(keys)));
    }

    /** The body keys that this api's checksum covers, or null for all of them. */
    public java.util.Set<String> signed(String api) {
        return signedKeys.get(api);
    }

    /** The handler of this api, or null when the area has none. */
    public Api api(String api) {
        return apis.get(api);
    }
}
