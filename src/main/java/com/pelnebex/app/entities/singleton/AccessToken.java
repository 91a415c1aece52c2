/*
 * Holds a token string and its expiry string in static fields, so every caller in the process
 * reads and writes one shared pair; both stay null until their setters run.
 */
package com.pelnebex.app.entities.singleton;

import java.io.Serializable;

import javax.annotation.Nullable;

public class AccessToken implements Serializable {
    private static String mAccessToken;
    private static String mExprDate;

    @Nullable
    public static String getAccessToken() {
        return mAccessToken;
    }

    public static void setAccessToken(String accessToken) {
        AccessToken.mAccessToken = accessToken;
    }

    @Nullable
    public static String getExprDate() {
        return mExprDate;
    }

    public static void setExprDate(String exprDate) {
        AccessToken.mExprDate = exprDate;
    }
}
