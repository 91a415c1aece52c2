// Stand-in for the app's main wallet server: area "common" (AuthenticationTask / AuthApi, GetIpDataTask).
package stubserver.wallet.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import stubserver.wallet.ApiError;
import stubserver.wallet.Call;
import stubserver.wallet.WalletState;

public final class CommonArea extends Area {

    public CommonArea() {
        super("common");
        on("authenticate", this::authenticate);
        on("getIPLookupIO", this::ipLookup);
        on("getFetchrCities", this::fetchrCities);
        on("getCountryCities", ConsumerPrepaidCcArea::countryCities);
        on("getWeacceptCities", UFundApis::cities);
        on("getMondiaCountries", MondiaApis::countries);
        on("getMondiaOperators", MondiaApis::operators);
        on("getMondiaProducts", MondiaApis::products);
        on("getAllSecQues", this::secretQuestions);
        on("getCountries", this::countries);
        on("getNationalities", this::countries);
        on("getCountriesAllowSignup", this::countries);
    }

    /** Checks the app's Key, Username and Area and hands out an access token with its expiry. */
    private Reply authenticate(Call c) {
        if (!c.config.apiKey.equals(c.param("Key")))
            throw new ApiError(ApiError.WRONG_KEY, "This app is not recognised.", "هذا التطبيق غير معروف.");
        if (!c.config.apiNames.contains(c.param("Username")))
            throw new ApiError(ApiError.WRONG_USERNAME, "This app user is not recognised.", "مستخدم التطبيق غير معروف.");
        // Tasks send "Area"; the Retrofit body has only the lower-case "area".
        String area = c.param("Area") != null ? c.param("Area") : c.param("area");
        if (!c.config.apiArea.equals(area))
            throw new ApiError(ApiError.WRONG_AREA, "This platform is not served.", "هذه المنصة غير مدعومة.");
        WalletState.Settings s = c.state.settings();
        if (compareVersions(c.param("AreaVersion"), s.minAppVersion) < 0)
            throw new ApiError(ApiError.FORCE_UPDATE, "A new version of the app is required. Please update to continue.",
                    "يلزم إصدار جديد من التطبيق. يرجى التحديث للمتابعة.");

        String[] token = c.state.issueToken();
        JsonObject data = new JsonObject();
        data.addProperty("Token", token[0]);
        data.addProperty("TokenLifeTime", s.tokenLifetimeMinutes * 60);
        data.addProperty("TokenExpDate", token[1]);
        data.addProperty("MobLatestVer", Double.parseDouble(s.latestAppVersion.replaceAll("^(\\d+(\\.\\d+)?).*", "$1")));
        data.addProperty("ManUpdateFlag", 0);
        return Reply.of(data);
    }

    /** Locates the caller's public IP (HeaderRequest.Reference, else the socket's address). */
    private Reply ipLookup(Call c) {
        String ip = c.request.headerValue("Reference");
        if (ip == null || ip.isEmpty())
            ip = c.remoteIp;
        WalletState.Country country = c.state.countryOfIp(ip);
        JsonObject data = new JsonObject();
        if (country == null) {
            data.add("IPLookupio", JsonNull.INSTANCE);
        } else {
            JsonObject lookup = new JsonObject();
            lookup.addProperty("ip", ip);
            lookup.addProperty("countryCode", country.code2);
            lookup.addProperty("countryCode3", country.code3);
            lookup.addProperty("countryName", country.nameEn);
            data.add("IPLookupio", lookup);
        }
        return Reply.of(data);
    }

    /** Dotted numeric versions ("1.10.2"); a missing or non-numeric part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0)
                return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The cities that express cash pickup serves in the country code3 (FetcherCity). */
    private Reply fetchrCities(Call c) {
        JsonObject country = c.state.settings().fetchr.getAsJsonObject(c.required("code3"));
        com.google.gson.JsonArray cities = new com.google.gson.JsonArray();
        if (country != null)
            for (com.google.gson.JsonElement e : country.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject().deepCopy();
                city.addProperty("code3", c.param("code3"));
                cities.add(city);
            }
        JsonObject data = new JsonObject();
        data.add("cities", cities);
        return Reply.of(data);
    }
    /** The secret questions in the caller's Lang, as SecurityQuestion reads them. */
    private Reply secretQuestions(Call c) {
        boolean arabic = "ar".equals(c.param("Lang"));
        JsonArray list = new JsonArray();
        for (WalletState.SecretQuestion q : c.state.secretQuestions()) {
            JsonObject o = new JsonObject();
            o.addProperty("ArrayIndex", list.size());
            o.addProperty("SecQuesId", q.id);
            o.addProperty("SecQuesText", arabic ? q.ar : q.en);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("Questions", list);
        return Reply.of(data);
    }

    /**
     * The served countries (getCountries, getNationalities and getCountriesAllowSignup alike: every one allows
     * sign-up), as entities/Country reads them, with the one the caller's IP is in as SelectedByIP.
     */
    private Reply countries(Call c) {
        JsonArray list = new JsonArray();
        for (WalletState.Country k : c.state.countries())
            list.add(country(k, list.size()));
        JsonObject wrapper = new JsonObject();
        wrapper.add("Country", list);
        JsonObject data = new JsonObject();
        data.add("Countries", wrapper);
        String ip = c.param("IP") != null && !c.param("IP").isEmpty() ? c.param("IP") : c.remoteIp;
        WalletState.Country mine = c.state.countryOfIp(ip);
        data.add("SelectedByIP", mine != null ? country(mine, 0) : JsonNull.INSTANCE);
        return Reply.of(data);
    }

    private static JsonObject country(WalletState.Country k, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("CountryId", k.code3);
        o.addProperty("CountryCode3", k.code3);
        o.addProperty("CountryCode2", k.code2);
        o.addProperty("CountryNameEN", k.nameEn);
        o.addProperty("CountryNameAR", k.nameAr);
        o.addProperty("CountryName", k.nameEn);
        o.addProperty("NationalityNameEN", k.nameEn);
        o.addProperty("NationalityNameAR", k.nameAr);
        o.addProperty("country_val", k.code3);
        o.addProperty("PhoneCode", k.phoneCode);
        o.addProperty("ArrayIndex", index);
        return o;
    }
}
