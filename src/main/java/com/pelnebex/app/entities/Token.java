/*
 * Parses a token response. parse copies the token, its lifetime, expiry date, latest mobile
 * version and update flag from required JSON keys into the instance. It then hands the token and
 * expiry date to AccessToken. globalToken is static and shared by all instances, so getGlobalToken
 * returns whatever the latest parse or setGlobalToken call stored.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Token implements Parsable {

    private static String globalToken = "";
    private final String OUTPUT_TOKEN = "Token";
    private final String OUTPUT_TOKEN_LIFETIME = "TokenLifeTime";
    private final String OUTPUT_TOKEN_EXPDATE = "TokenExpDate";
    private final String OUTPUT_MOB_LATESTVER = "MobLatestVer";
    private final String OUTPUT_MAN_UPDATE_FLAG = "ManUpdateFlag";
    private String token;
    private Integer tokenLifeTime;
    private String tokenExpDate;
    private Double mobLatestVer;
    private Integer manUpdateFlag;

    public static String getGlobalToken() {
        return globalToken;
    }

    public static void setGlobalToken(String token) {
        globalToken = token;
    }

    /**
     * @return The manUpdateFlag
     */
    public Integer getManUpdateFlag() {
        return manUpdateFlag;
    }

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @return The tokenLifeTime
     */
    public Integer getTokenLifeTime() {
        return tokenLifeTime;
    }

    /**
     * @return The tokenExpDate
     */
    public String getTokenExpDate() {
        return tokenExpDate;
    }

    /**
     * @return The mobLatestVer
     */
    public Double getMobLatestVer() {
        return mobLatestVer;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        JsonObject apiObject = jsonElement.getAsJsonObject();

        // Every key must exist, and getAsInt and getAsDouble throw on non-numeric values. The
        // token reaches globalToken before those reads, so a failure partway leaves the new token
        // global while AccessToken keeps the old one.
        globalToken = apiObject.get(OUTPUT_TOKEN).getAsString();
        token = globalToken;
        tokenLifeTime = apiObject.get(OUTPUT_TOKEN_LIFETIME).getAsInt();
        tokenExpDate = apiObject.get(OUTPUT_TOKEN_EXPDATE).getAsString();
        mobLatestVer = apiObject.get(OUTPUT_MOB_LATESTVER).getAsDouble();
        manUpdateFlag = apiObject.get(OUTPUT_MAN_UPDATE_FLAG).getAsInt();

        AccessToken.setAccessToken(token);
        AccessToken.setExprDate(tokenExpDate);
        return this;
    }
}
