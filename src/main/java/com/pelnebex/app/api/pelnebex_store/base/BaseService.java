/*
 * Builds and queues Volley GsonRequest objects with a target Type, and hands every result to one
 * BaseListener. The constructor joins Constants.GO_CARDI_BASE_URL and a path into one URL buffer.
 * A subclass may extend that buffer with appendLangParam before call. call formats the URL with
 * the current language, adds the bearer token, client IP and device agent headers, and enqueues
 * the request. Success goes straight to the listener. Errors other than 401 first show an
 * ErrorDialog on the top activity.
 */
package com.pelnebex.app.api.pelnebex_store.base;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse;
import com.pelnebex.app.api.pelnebex_store.error.VolleyErrorHelper;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.api.pelnebex_store.request.GsonRequest;
import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.api.interfaces.Constants;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseService implements Response.Listener<Object>, Response.ErrorListener {
    protected static final String TAG_HeaderRequest = "HeaderRequest";
    protected static final String TAG_BodyRequest = "BodyRequest";
    protected static final String TAG_FooterRequest = "FooterRequest";

    private static final String TAG_Token = "Authorization";
    private static final String TAG_DEVICE_AGENT = "USER-DEVICE-AGENT";
    private static final String TAG_UUID = "UUID";
    private static final String TAG_Reference = "Reference";
    private static final String TAG_DEVICE_AGENT_ID = "DeviceAgentID";
    private static final String TAG_USER_IP = "USER-IP";
    private static final String TAG_TrxDateTime = "TrxDateTime";
    private static final String DEVICE_AGENT = "android";

    protected static final String TAG_ChkSum = "ChkSum";


    private static final String LANG_PARAM = "?lang=%1$s";

    private BaseListener baseListener;
    /**
     * Shared URL buffer that is only ever appended to, so each append lasts for every later
     * request made by this instance.
     */
    private StringBuilder requestedUrl;
    private Context context;

    public BaseService(Context context, String url, BaseListener baseListener) {
        this.context = context;
        this.baseListener = baseListener;
        this.requestedUrl = new StringBuilder();
        appendUrl(Constants.GO_CARDI_BASE_URL + "");
        appendUrl(url);
    }

    private void appendUrl(String url) {
        requestedUrl.append(url);
    }

    /**
     * Only method[0] is read, so callers must pass at least one Volley method constant; an empty
     * varargs throws ArrayIndexOutOfBoundsException.
     */
    protected void call(Map<String, String> params, final String mRequestBody, Type type, int... method) {
        android.util.Log.i(getServiceName(), "*** Start ** Service ***");
        android.util.Log.i(getServiceName(), "Name   : " + getServiceName());


        // The URL buffer is used as a format string with the current language as its only
        // argument, so the path must contain no % signs other than a language placeholder.
        GsonRequest gsonObjRequest = new GsonRequest<Object>(
                method[0], String.format(Locale.ENGLISH, requestedUrl.toString(), LanguageHelper.INSTANCE.getCurrentLang())
                , type, params, this, this) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Bearer token authentication
                Map<String, String> headers = new HashMap<>();

                // Headers are rebuilt each time Volley asks for them, reading Init.GOCARDI_TOKEN
                // and CountryIP at that moment rather than when call ran.
                headers.put(TAG_Token, "Bearer " + Init.GOCARDI_TOKEN);
                headers.put(TAG_USER_IP, CountryIP.getCountryIP());
                headers.put(TAG_DEVICE_AGENT, DEVICE_AGENT);

                // Log only the header names so the token never reaches the log
                LogUtils.i(getServiceName(), "HEADERS    : " + headers.keySet().toString());

                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                Log.d("bodyVolley", mRequestBody + " ");
                // A null body defers to the parent class; any other string is sent as UTF-8 bytes.
                if (mRequestBody == null)
                    return super.getBody();
                return mRequestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        android.util.Log.i(getServiceName(), "URL    : " + gsonObjRequest.getUrl());
        android.util.Log.d(getServiceName(), "************************");

        // The reply comes back later through onResponse or onErrorResponse below, because this
        // object is passed as both listeners.
        RequestHandler.getInstance(context).addToRequestQueue(gsonObjRequest, null);
    }

    protected String getServiceName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Appends ?lang=<code> to the shared buffer itself and returns the whole URL, so a second call
     * adds the parameter again. Passing false leaves the buffer unchanged and returns an empty
     * string.
     */
    protected String appendLangParam(boolean shouldAppend) {
        if (shouldAppend) {
            return this.requestedUrl.append(String.format(LANG_PARAM, LanguageHelper.INSTANCE.getCurrentLang())).toString();
        } else return "";
    }

    @Override
    public void onResponse(Object object) {

        // The cast throws ClassCastException before the listener is reached if the parsed object
        // is not a BaseResponse.
        BaseResponse baseResponse = (BaseResponse) object;
        baseListener.onResponse(object);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A 401 reply stops here, so neither the dialog nor the listener hears of it; errors with
        // no HTTP reply at all reach both.
        if (error.networkResponse != null)
            if (error.networkResponse.statusCode == 401) {
                return;
            }
        // The top activity is cast to AppCompatActivity, so one must be in front; the dialog is
        // shown before the listener's own error handling runs.
        ErrorDialog.newInstance((AppCompatActivity) ActivityUtils.getTopActivity()).show(VolleyErrorHelper.getMessage(error, ActivityUtils.getTopActivity()));

        baseListener.onErrorResponse(error);
    }
}
