// Stand-in for the app's main wallet server: identity-document apis of consumer_profile that the KYC screens
// call (GetDocumentsTypes), and the PelneBex store's product list (GET {URL_PREFIX}/mobile-store.json) that
// ProductsActivity reads, served on the wallet server's port.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import stubserver.wallet.Call;
import stubserver.wallet.WalletState;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class KycApis {

    public static final String STORE_PATH = "/mobile-store.json";

    private KycApis() {
    }

    /** Nationality, CountryCode3: the document types accepted from such a user (a type with no country: from anybody). */
    static Area.Reply documentTypes(Call c) {
        String nationality = c.param("Nationality");
        String country = c.param("CountryCode3");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.state.settings().kycDocumentTypes) {
            JsonObject t = e.getAsJsonObject();
            String code3 = t.get("code3").getAsString();
            if (!code3.isEmpty() && !code3.equals(nationality) && !code3.equals(country))
                continue;
            WalletState.Country k = c.state.country(code3.isEmpty() ? country : code3);
            JsonObject o = new JsonObject();
            o.addProperty("DocumentId", t.get("id").getAsString());
            o.addProperty("CountryEnName", k != null ? k.nameEn : "");
            o.addProperty("CountryArName", k != null ? k.nameAr : "");
            o.addProperty("DocumentTitleEN", t.get("titleEn").getAsString());
            o.addProperty("DocumentTitleAR", t.get("titleAr").getAsString());
            list.add(o);
        }
        JsonObject docs = new JsonObject();
        docs.add("Document", list);
        JsonObject data = new JsonObject();
        data.add("Documents", docs);
        return Area.Reply.of(data);
    }

    /** The document type with that id, or null. */
    static JsonObject documentType(WalletState state, String id) {
        for (JsonElement e : state.settings().kycDocumentTypes)
            if (e.getAsJsonObject().get("id").getAsString().equals(id))
                return e.getAsJsonObject();
        return null;
    }

    /** The store's products as the seed holds them: name, webLink and imageUrl. */
    public static void mobileStore(WalletState state, HttpExchange ex) throws IOException {
        String body;
        synchronized (state) {
            body = state.settings().mobileStore.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders("GET".equals(ex.getRequestMethod()) ? 200 : 405, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
