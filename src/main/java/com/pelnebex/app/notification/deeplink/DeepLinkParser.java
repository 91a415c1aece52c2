package com.pelnebex.app.notification.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelnebex.app.ui.activities.master.MasterActivity;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Single shared instance that turns an incoming URI into an intent for MasterActivity.
 */
public class DeepLinkParser {
    private static DeepLinkParser mDeepLinkParser = null;
    private Context mContext;
    public static final String SCREEN_LOGIN = "login";
    public static final String SCREEN_REGISTER = "register";



    private DeepLinkParser(Context context) {
        mContext = context;
    }

    /**
     * Only the context from the first call is kept. Contexts passed in later calls are ignored.
     */
    public static DeepLinkParser getInstance(Context context){
        if(mDeepLinkParser == null) {
            mDeepLinkParser = new DeepLinkParser(context);
        }
        return mDeepLinkParser;
    }

    public Intent getDeepLinkIntent(Uri uri) {
        // A null URI gives an empty Intent with no target component.
        if(uri == null)
            return new Intent();
        
        String data = uri.toString();
        Intent intent = new Intent(mContext, MasterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This is a substring match anywhere in the URI. Login is tested first, so a URI
        // containing both words opens login.
        if (data.contains(SCREEN_LOGIN)) {
            intent.putExtra("EXTRA_DEEP_LINK", SCREEN_LOGIN);
        }
        else if (data.contains(SCREEN_REGISTER)) {
            intent.putExtra("EXTRA_DEEP_LINK", SCREEN_REGISTER);
        }
        return intent;
    }

    /**
     * Splits the query into UTF-8 decoded pairs, keeping their order. For example, "a=1&b=x%20y"
     * gives {a=1, b=x y}. A repeated key keeps its last value. A URL without a query gives an
     * empty map, and a pair without "=" gives its key with an empty value.
     */
    public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = url.getQuery();
        if (query == null) {
            return query_pairs;
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            if (idx < 0) {
                query_pairs.put(URLDecoder.decode(pair, "UTF-8"), "");
                continue;
            }
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }
}
