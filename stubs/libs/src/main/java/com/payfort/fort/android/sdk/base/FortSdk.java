// Stand-in for the PayFort SDK's FortSdk (com.payfort.fort.android.sdk.base). The payment gateway is not rebuilt:
// every payment is declined, unless a test has given the card that the user enters on the gateway's page
// (payNextWith); that one payment is then accepted with the answer the gateway gives (card masked, token, the
// request's amount, currency and reference). The device id is this device's Android id.
package com.payfort.fort.android.sdk.base;

import android.app.Activity;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import android.content.Context;
import android.provider.Settings;

public class FortSdk {

    private static final FortSdk INSTANCE = new FortSdk();
    private static String[] nextCard;

    public interface ENVIRONMENT {
        String TEST = "TEST";
        String PRODUCTION = "PRODUCTION";
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next payment is made with this card (number, expiry YYMM, holder) and accepted. */
    public static void payNextWith(String cardNumber, String expiryDate, String holderName) {
        nextCard = new String[]{cardNumber, expiryDate, holderName};
    }

    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callBackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> asked = request.getRequestMap();
        Map<String, Object> response = new HashMap<>();
        for (String key : new String[]{"command", "currency", "amount", "customer_email", "language", "merchant_reference", "sdk_token"})
            response.put(key, asked.get(key));
        String[] card = nextCard;
        nextCard = null;
        if (card == null) {
            response.put("response_code", "10072");
            response.put("status", "10");
            response.put("response_message", "The card payment was declined.");
            callback.onFailure(asked, response);
            return;
        }
        response.put("response_code", "14000");
        response.put("status", "14");
        response.put("response_message", "Success");
        response.put("card_number", card[0].substring(0, 6) + "******" + card[0].substring(card[0].length() - 4));
        response.put("expiry_date", card[1]);
        response.put("card_holder_name", card[2]);
        response.put("payment_option", card[0].startsWith("5") ? "MASTERCARD" : "VISA");
        response.put("token_name", UUID.randomUUID().toString().replace("-", ""));
        response.put("fort_id", String.valueOf(System.currentTimeMillis()));
        response.put("authorization_code", String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode() % 900000)));
        response.put("eci", "ECOMMERCE");
        callback.onSuccess(asked, response);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
