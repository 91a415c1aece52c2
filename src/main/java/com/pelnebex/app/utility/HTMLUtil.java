package com.pelnebex.app.utility;

import android.net.Uri;

import java.util.HashMap;

/**
 * Reads the parameters the payment gateway puts in the return URL of its 3-D Secure page.
 */
public class HTMLUtil {

    /**
     * The value of one query parameter of url, or null when it is absent.
     */
    public static String getParamValueByKey(String url, String key) {
        if (url == null) return null;
        return Uri.parse(url).getQueryParameter(key);
    }

    /**
     * Every query parameter of the gateway's return URL, by name.
     */
    public static HashMap<String, Object> getResponseFromPayfort(String url) {
        HashMap<String, Object> response = new HashMap<>();
        if (url == null) return response;
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            response.put(name, uri.getQueryParameter(name));
        }
        return response;
    }
}
