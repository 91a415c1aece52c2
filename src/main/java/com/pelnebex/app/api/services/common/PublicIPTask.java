/*
 * Finds the device's public IP on a background thread by querying a list of echo services in turn.
 * It stores the first valid answer in CountryIP and, if no country name is known yet, starts
 * GetIpDataTask to look one up. The listener is told onSuccess once the work ends.
 */
package com.pelnebex.app.api.services.common;

import android.os.AsyncTask;
import android.util.Log;

import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.entities.interfaces.OnGetPublicIPListener;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.utility.Utils;

import kotlin.Lazy;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

public class PublicIPTask extends AsyncTask<String, String, String> {

    /**
     * The client is resolved lazily through Koin under the "legacyOkHttp" qualifier, at the first
     * getValue call.
     */
    private static final Lazy<OkHttpClient> client = KoinJavaComponent.inject(OkHttpClient.class, QualifierKt.named("legacyOkHttp"));
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    public static String[] originalDomainsList = {"https://api.ipify.org",
            "http://ifcfg.me/ip",
            "https://wtfismyip.com/text"
    };
    /**
     * The loop reads this array, not originalDomainsList, and order sets priority.
     */
    public static String[] domainsList = {"https://api.ipify.org",
            "http://ifcfg.me/ip",
            "https://wtfismyip.com/text"
    };
    private OnGetPublicIPListener mOnGetPublicIPListener;

    public PublicIPTask(OnGetPublicIPListener onGetPublicIPListener) {
        mOnGetPublicIPListener = onGetPublicIPListener;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Services are tried in order, and the first response that validIP accepts ends the loop.
        // A failed call or an invalid body moves on to the next service.
        for (int i = 0; i < domainsList.length; i++) {
            try {
                Request request = new Request.Builder().url(domainsList[i]).build();
                // This is a blocking call on the AsyncTask's worker thread; any network or body
                // error is caught below.
                String responseDomain = client.getValue().newCall(request).execute().body().string();

                if (networkHelper.getValue().validIP(responseDomain)) {
                    Log.d("IP :: ", domainsList[i] + ": -->" + responseDomain);
                    CountryIP.setCountryIP(responseDomain);
                    // The IP must be stored before the country lookup, because GetIpDataTask puts
                    // CountryIP.getCountryIP() into its footer.
                    setCountryName();
                    return "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // When every service fails, the IP is set to an empty string rather than left at an
        // earlier value.
        CountryIP.setCountryIP("");
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the UI thread, and onSuccess is called whether or not an IP was
        // found.
        if (!Utils.isNullOrEmpty(mOnGetPublicIPListener)) {
            mOnGetPublicIPListener.onSuccess();
        }
    }

    private void setCountryName() {
        // The lookup starts only when no country name is stored yet (null or empty), so an earlier
        // result is kept.
        if (CountryIP.getCountryName() == null || CountryIP.getCountryName().isEmpty()) {
            try {
                GetIpDataTask tasks = new GetIpDataTask();

                // GetIpDataTask is run tagged GET_USER_IP, with a null argument and no dialog. An
                // exception while setting it up is printed and does not stop the IP result.
                new TaskExecutor(null)
                        .withTask(tasks.withTag(APITags.GET_USER_IP))
                        .withShowDialog(false)
                        .execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
