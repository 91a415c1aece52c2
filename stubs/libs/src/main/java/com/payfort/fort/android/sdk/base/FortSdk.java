// Stand-in for the PayFort SDK's FortSdk (com.payfort.fort.android.sdk.base). The payment
// gateway is not rebuilt; the device id is this device's Android id.
package com.payfort.fort.android.sdk.base;

import android.app.Activity;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.provider.Settings;

public class FortSdk {

    private static final FortSdk INSTANCE = new FortSdk();

    public interface ENVIRONMENT {
        String TEST = "TEST";
        String PRODUCTION = "PRODUCTION";
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** No gateway runs here: every payment is answered as failed, with a message saying so. */
    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callBackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> response = new HashMap<>();
        response.put("response_message", "The payment gateway is not available");
        callback.onFailure(request.getRequestMap(), response);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
