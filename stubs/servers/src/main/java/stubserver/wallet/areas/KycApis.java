// Stand-in for the app's main wallet server: identity-document apis of consumer_profile that the KYC screens
// call (GetDocumentsTypes; the advanced KYC's getUserKycDocuments and upgradeUserToAdvancedKyc), and the PelneBex store's product list (GET {URL_PREFIX}/mobile-store.json) that
// ProductsActivity reads, served on the wallet server's port.
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.Envelope;
import stubserver.wallet.Multipart;
import stubserver.wallet.User;
import stubserver.wallet.WalletState;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class KycApis {

    public static final String STORE_PATH = "/mobile-store.json";

    static final String ADVANCED_KYC_UNDER_WAY = "2370206";
    static final String ADVANCED_KYC_NO_FILES = "2370207";
    static final String ADVANCED_KYC_NO_DOCUMENTS = "2370208";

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

    /** The user's documents as the advanced KYC screens read them: approved (standard = the basic KYC's, advanced) and pending (advanced). */
    static Area.Reply userKycDocuments(Call c) {
        User u = c.user();
        JsonObject approved = new JsonObject();
        approved.add("standard", gate2PayDocuments(u.kycDocuments, "Approved"));
        approved.add("advanced", gate2PayDocuments(u.advancedKycDocuments, "Approved"));
        JsonObject pending = new JsonObject();
        pending.add("advanced", gate2PayDocuments(u.advancedKycDocuments, "Pending"));
        JsonObject documents = new JsonObject();
        documents.add("approved", approved);
        documents.add("pending", pending);
        JsonObject data = new JsonObject();
        data.add("documents", documents);
        return Area.Reply.of(data);
    }

    private static JsonArray gate2PayDocuments(List<User.KycDocument> docs, String status) {
        JsonArray list = new JsonArray();
        for (User.KycDocument d : docs) {
            if (!d.status.equals(status) || d.expired())
                continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(d.id));
            o.addProperty("name", d.titleEn + (d.fileExtensions.isEmpty() ? "" : "." + d.fileExtensions.get(0)));
            o.addProperty("title_en", d.titleEn);
            o.addProperty("title_ar", d.titleAr);
            o.addProperty("expiryDate", d.expiryDate);
            o.addProperty("status", d.status);
            o.addProperty("kycType", d.titleEn);
            o.addProperty("preSignedURL", "");
            list.add(o);
        }
        return list;
    }

    /**
     * action "upload", fileType "document": the pictures in files[] make one pending document. action "submit",
     * fileType "video": the identification video in files[], with the pending documents (plus the approved basic
     * ones that "documents" names, [{"id": "add"}]), goes for review: AdvancedKycFlag "pending".
     */
    static Area.Reply upgradeToAdvancedKyc(Call c) {
        User u = c.user();
        if (u.advancedKycFlag.equalsIgnoreCase("pending") || u.advancedKycFlag.equals("approved"))
            throw new ApiError(ADVANCED_KYC_UNDER_WAY, "Your account upgrade is already under review or done.",
                    "طلب ترقية حسابك قيد المراجعة أو تم بالفعل.");
        String action = c.required("action");
        String fileType = c.required("fileType");
        String kind = fileType.equals("video") ? "video/" : "image/";
        if (c.files.isEmpty() || c.files.stream().anyMatch(f -> f.bytes.length == 0 || f.contentType == null
                || !f.contentType.toLowerCase(Locale.ROOT).startsWith(kind)))
            throw new ApiError(ADVANCED_KYC_NO_FILES, fileType.equals("video") ? "Please record your identification video."
                    : "Please add the pictures of your document.", fileType.equals("video") ? "يرجى تسجيل فيديو التعريف."
                    : "يرجى إضافة صور وثيقتك.");
        if (action.equals("upload") && fileType.equals("document")) {
            u.advancedKycDocuments.add(advancedDocument(u, c.files, "Identity document", "وثيقة هوية"));
            return new Area.Reply(new JsonObject(), "Your document was uploaded.", "تم رفع وثيقتك.");
        }
        if (!action.equals("submit") || !fileType.equals("video"))
            throw new ApiError(ApiError.BAD_REQUEST, "The request could not be processed.", "تعذرت معالجة الطلب.");
        JsonElement named = c.request.body.get("documents");
        if (named != null && named.isJsonArray())
            for (JsonElement e : named.getAsJsonArray()) {
                if (!e.isJsonObject())
                    continue;
                for (Map.Entry<String, JsonElement> pick : e.getAsJsonObject().entrySet())
                    for (User.KycDocument d : u.kycDocuments)
                        if (d.id.equals(pick.getKey()) && d.status.equals("Approved") && !d.expired() && "add".equals(pick.getValue().getAsString())) {
                            User.KycDocument copy = advancedDocument(u, List.of(), d.titleEn, d.titleAr);
                            copy.typeId = d.typeId;
                            copy.number = d.number;
                            copy.expiryDate = d.expiryDate;
                            copy.files.addAll(d.files);
                            copy.fileExtensions.addAll(d.fileExtensions);
                            u.advancedKycDocuments.add(copy);
                        }
            }
        if (u.advancedKycDocuments.stream().noneMatch(d -> d.status.equals("Pending") && !d.expired()))
            throw new ApiError(ADVANCED_KYC_NO_DOCUMENTS, "Please upload your identity document first.", "يرجى رفع وثيقة هويتك أولاً.");
        u.advancedKycDocuments.add(advancedDocument(u, c.files, "Identification video", "فيديو التعريف"));
        u.advancedKycFlag = "pending";
        return new Area.Reply(new JsonObject(), "Your documents were sent for review.", "تم إرسال وثائقك للمراجعة.");
    }

    private static User.KycDocument advancedDocument(User u, List<Multipart.Part> files, String titleEn, String titleAr) {
        User.KycDocument doc = new User.KycDocument();
        doc.id = String.valueOf(1 + u.kycDocuments.size() + u.advancedKycDocuments.size());
        doc.titleEn = titleEn;
        doc.titleAr = titleAr;
        doc.uploadedAt = Envelope.now();
        for (Multipart.Part f : files) {
            doc.files.add(f.bytes);
            String name = f.fileName == null ? "" : f.fileName;
            doc.fileExtensions.add(name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        }
        return doc;
    }

    /** The account's AdvancedKyc: its state and the reasons its declined documents give. */
    static JsonObject advancedKyc(User u) {
        JsonArray reasons = new JsonArray();
        for (User.KycDocument d : u.advancedKycDocuments) {
            if (!d.status.equals("Declined") || d.reason == null)
                continue;
            JsonObject r = new JsonObject();
            r.addProperty("Id", d.id);
            r.addProperty("ReasonEn", d.reason);
            r.addProperty("ReasonAr", d.reasonAr);
            r.addProperty("ReasonArDecoded", d.reasonAr);
            reasons.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", u.advancedKycFlag);
        o.addProperty("declinationsCount", String.valueOf(reasons.size()));
        o.add("declinationReasons", reasons);
        return o;
    }
}
