/*
 * Sends one payment request to the PayFort SDK and turns its outcome into a response code plus a
 * PayFortData for the caller's IPaymentRequestCallBack. requestForPayment first checks for an SDK
 * token, converts the amount into minor units, builds the request map and registers it with the
 * SDK in the production environment under REQUEST_CODE. The SDK's cancel, success and failure
 * callbacks each map to one RESPONSE_ code.
 */
package com.pelnebex.app.api.payfort;

import android.app.Activity;

import com.google.gson.Gson;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a card payment through the PayFort SDK and reports its outcome to the screen with one of
 * the response types below (the gateway's own page answers through request code 222).
 */
public class PayFortPayment {

    /**
     * Reported with null data when no SDK token was given, so the caller can fetch a token and
     * retry; in that case no request is sent.
     */
    public static final int RESPONSE_GET_TOKEN = 111;
    public static final int REQUEST_CODE = 222;
    public static final int RESPONSE_PURCHASE_CANCEL = 333;
    public static final int RESPONSE_PURCHASE_SUCCESS = 444;
    public static final int RESPONSE_PURCHASE_FAILURE = 555;

    private final Activity activity;
    private final FortCallBackManager fortCallback;
    private final IPaymentRequestCallBack callBack;
    private final String sdkToken;

    public PayFortPayment(Activity activity, FortCallBackManager fortCallback,
                          IPaymentRequestCallBack callBack, String sdkToken) {
        this.activity = activity;
        this.fortCallback = fortCallback;
        this.callBack = callBack;
        this.sdkToken = sdkToken;
    }

    public void requestForPayment(PayFortData payFortData) {
        if (sdkToken == null || sdkToken.isEmpty()) {
            callBack.onPaymentRequestResponse(RESPONSE_GET_TOKEN, null);
            return;
        }
        // Must run before requestMap, which reads amount; verifyAmount "99.99" with decimalNumber
        // "2" gives "9999".
        payFortData.amount = toMinorUnits(payFortData.verifyAmount, payFortData.decimalNumber);
        FortRequest fortRequest = new FortRequest();
        fortRequest.setRequestMap(requestMap(payFortData));
        fortRequest.setShowResponsePage(true);
        // Each outcome callback below converts the gateway's answer map with toData and reports it
        // under its own RESPONSE_ code.
        FortSdk.getInstance().registerCallback(activity, fortRequest, FortSdk.ENVIRONMENT.PRODUCTION,
                REQUEST_CODE, fortCallback, true, new FortInterfaces.OnTnxProcessed() {
                    @Override
                    public void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {
                        callBack.onPaymentRequestResponse(RESPONSE_PURCHASE_CANCEL, toData(responseMap));
                    }

                    @Override
                    public void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                        callBack.onPaymentRequestResponse(RESPONSE_PURCHASE_SUCCESS, toData(fortResponseMap));
                    }

                    @Override
                    public void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                        callBack.onPaymentRequestResponse(RESPONSE_PURCHASE_FAILURE, toData(fortResponseMap));
                    }
                });
    }

    /**
     * Only these seven keys are sent; decimalNumber and verifyAmount stay local, and sdk_token
     * comes from the constructor rather than from the data.
     */
    private Map<String, Object> requestMap(PayFortData data) {
        Map<String, Object> map = new HashMap<>();
        map.put("command", data.command);
        map.put("currency", data.currency);
        map.put("amount", data.amount);
        map.put("customer_email", data.customerEmail);
        map.put("language", data.language);
        map.put("merchant_reference", data.merchantReference);
        map.put("sdk_token", sdkToken);
        return map;
    }

    /**
     * The gateway takes amounts in the currency's smallest unit: "1.5" with 2 decimals is "150".
     */
    private static String toMinorUnits(String amount, String decimals) {
        // Null or empty decimals mean 0 places, and toBigInteger drops any digits beyond the
        // places, so "1.505" with "2" gives "150"; a null or unparsable amount or decimals throws
        // a RuntimeException and the raw amount is returned unchanged.
        try {
            int places = decimals == null || decimals.isEmpty() ? 0 : Integer.parseInt(decimals);
            return new BigDecimal(amount).movePointRight(places).toBigInteger().toString();
        } catch (RuntimeException e) {
            return amount;
        }
    }

    private static PayFortData toData(Map<String, Object> responseMap) {
        Gson gson = new Gson();
        // A round trip through JSON lets Gson map the answer's keys onto the SerializedName
        // fields; a null map yields an instance with every field null.
        return gson.fromJson(gson.toJson(responseMap == null ? new HashMap<>() : responseMap), PayFortData.class);
    }
}
