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

    protected Area(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    protected void on(String api, Api handler) {
        apis.put(api, handler);
    }

    /** The handler of this api, or null when the area has none. */
    public Api api(String api) {
        return apis.get(api);
    }
}
