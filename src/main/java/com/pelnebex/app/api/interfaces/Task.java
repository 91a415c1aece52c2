/*
 * Each task sends one gateway request and turns the reply into an APIResponse. Subclass
 * constructors fill requestData through addParam. execute then wraps those parameters as
 * BodyRequest, with a header and a checksum footer. The request is posted as JSON, or as multipart
 * with files, to a URL built from getArea and getAPIName. The reply text is parsed through the
 * subclass's Parsable. Build, offline, network, empty-reply and parse failures are not thrown.
 * Each one returns an APIResponse marked false, and every failure except offline is logged to
 * Crashlytics. TaskExecutor calls execute off the main thread and reads isBlookable to decide
 * whether a failure stops its queue.
 */
package com.pelnebex.app.api.interfaces;

import android.util.Log;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.events.ForceUpdate;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

/**
 * Base type for all the API tasks, it includes basic methods to form a request
 * to the server API gateway and handles the response as well by different
 * parsing mechanism
 */

public abstract class Task {

    /*********** Start of Request ITAGs ************/
    protected static final String TAG_ChkSum = "ChkSum";
    /**
     * Written into the header only when buildRequestHeader receives at least one token argument.
     */
    private static final String TAG_Token = "Token";
    private static final String TAG_DEVICE_AGENT = "DeviceAgent";
    private static final String TAG_DEVICE_AGENT_ID = "DeviceAgentID";
    //Constants
    //Crashlytics keys
    private static final String KEY_CRASHLYTICS_API_ENDPOINT = "API_EndPoint";
    private final static String KEY_CRASHLYTICS_API_CALL = "API_Call";
    private final static String KEY_CRASHLYTICS_RESPONSE = "Response";
    /**
     * Content type for the non-multipart body.
     */
    private final static MediaType JSON_MEDIATYPE = MediaType.parse("application/json; charset=utf-8");
    private static final String TAG_Reference = "Reference";
    private static final String TAG_UUID = "UUID";
    private static final String TAG_TrxDateTime = "TrxDateTime";
    /*****************************************************************/
    /* START OF FIELDS                                               */
    /*****************************************************************/
    protected static final String TAG_HeaderRequest = "HeaderRequest";
    protected static final String TAG_BodyRequest = "BodyRequest";
    protected static final String TAG_FooterRequest = "FooterRequest";
    /**
     * Kotlin Lazy injections resolve through Koin on the first getValue, not at construction; the
     * client is the one registered under the qualifier legacyOkHttp.
     */
    private final Lazy<OkHttpClient> client = KoinJavaComponent.inject(OkHttpClient.class, QualifierKt.named("legacyOkHttp"));
    private final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    /**
     * Protected and initialised before any subclass constructor body runs, so SessionTask can read
     * the shared account right after super().
     */
    protected Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    /**
     * One value per key; every entry becomes a BodyRequest field and feeds the footer checksum.
     */
    protected final HashMap<String, Object> requestData = new HashMap<>();
    /**
     * When true and this task's response is a failure, TaskExecutor stops processing the remaining
     * queued tasks.
     */
    private boolean blookable = false;
    private boolean multiPartForm = false;
    /**
     * Must be set before execute whenever multiPartForm is true, because fetchResponse reads its
     * size in that case.
     */
    private List<File> kycDocs = null;
    /**
     * Stored only when execute reaches its end; early failure returns leave the previous value,
     * which is null before the first run.
     */
    private APIResponse mResponse = null;
    private Object tag = null;
    private String statusMessage;
    private FirebaseCrashlytics mCrashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Walks the priorResponse chain and counts its links. For example, a final response whose
     * priorResponse is a redirect with no earlier response gives 1.
     */
    private static int responseCount(Response response) {
        int result = 0;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    public APIResponse getAPIResponse() {
        return mResponse;
    }

    private void setAPIResponse(APIResponse response) {
        this.mResponse = response;
    }

    /**
     * Package-private, so only code in this package, such as TaskExecutor, can read it.
     */
    boolean isBlookable() {
        return this.blookable;
    }

    public void setBlookable(boolean b) {
        this.blookable = b;
    }

    public boolean isMultiPartForm() {
        return multiPartForm;
    }

    public void setMultiPartForm(boolean multiPartForm) {
        this.multiPartForm = multiPartForm;
    }

    public List<File> getKycDocs() {
        return kycDocs;
    }

    public void setKycDocs(List<File> kycDocs) {
        this.kycDocs = kycDocs;
    }

    /**
     * Falls back to the localised "please wait" text when no message was set.
     */
    String getStatusMessage() {
        return statusMessage == null
                ? Init.getContext().getResources().getString(R.string.text_please_wait)
                : statusMessage;
    }

    protected void setStatusMessage(String message) {
        this.statusMessage = message;
    }

    public Object getTag() {
        return tag;
    }

    private void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Returns this so the tag can be chained at creation, as TaskExecutor does with its
     * authentication task.
     */
    public Task withTag(Object tag) {
        setTag(tag);
        return this;
    }

    /**
     * The last value given for a key wins, so a subclass constructor can replace the defaults set
     * by SessionTask.
     */
    public void addParam(String key, Object value) {
        requestData.remove(key);
        requestData.put(key, value);
    }

    /**
     * Gets the area.
     *
     * @return the area
     */
    abstract protected String getArea();

    /**
     * Gets the API name.
     *
     * @return the API name
     */
    abstract protected String getAPIName();

    /**
     * Gets the url info.
     *
     * @return the url info
     */

    private String getURL() {
        // Fills the template's first %s with the area and the second with the API name. For
        // example, area "common" and name "login" give URL_PREFIX/API_VERSION/rest/common/login.
        return String.format(Constants.getWebUrl(), getArea(), getAPIName());
    }

    /**
     * Builds the request body.
     *
     * @return the request JSON with header, body and footer
     * @throws JSONException the JSON exception
     */
    protected JSONObject buildRequestBody() throws JSONException {
        JSONObject jsonRequest = new JSONObject();
        JSONObject jsonBody = new JSONObject();
        JSONObject jsonFooter = new JSONObject();

        // requestData is a HashMap, so the order of keys in the body is not fixed.
        for (Map.Entry<String, Object> each : requestData.entrySet()) {
            jsonBody.put(each.getKey(), each.getValue());
        }
        // Logs only the parameter names, not their values.
        Log.d("jsonBody", requestData.keySet().toString());

        // The checksum is computed from the raw parameter map, not from the JSON text; the three
        // Extra fields are sent empty.
        jsonFooter.put(TAG_ChkSum, Utility.generateChkSum(requestData));
        jsonFooter.put("Extra1", "");
        jsonFooter.put("Extra2", "");
        jsonFooter.put("Extra3", "");

        // The current access token is passed as the vararg here, so the header includes a Token
        // entry.
        jsonRequest.put(TAG_HeaderRequest, buildRequestHeader(AccessToken.getAccessToken()));
        jsonRequest.put(TAG_BodyRequest, jsonBody);
        jsonRequest.put(TAG_FooterRequest, jsonFooter);

        return jsonRequest;
    }

    protected JSONObject buildRequestHeader(String... Token) throws JSONException {

        // A new UUID is generated for every header, so each built request gets its own.
        String UUID = java.util.UUID.randomUUID().toString();

        // Set the transaction date/time, in UTC as the Z appended below says.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        // Replacing the space with T and then appending Z gives an ISO 8601 UTC timestamp with
        // whole seconds.
        String formattedDate = simpleDateFormat.format(date).replace(" ", "T");
        String TrxDateTime = formattedDate.concat("Z");

        JSONObject jsonObject = new JSONObject();
        // Reference carries the CountryIP value; TaskExecutor looks it up first when it is empty.
        jsonObject.put(TAG_Reference, CountryIP.getCountryIP());
        jsonObject.put(TAG_UUID, UUID);
        // Only the first token argument is used; any others are ignored.
        if (Token.length != 0)
            jsonObject.put(TAG_Token, Token[0]);
        jsonObject.put(TAG_TrxDateTime, TrxDateTime);
        jsonObject.put(TAG_DEVICE_AGENT, "android");
        jsonObject.put(TAG_DEVICE_AGENT_ID, "USERAGENTID");

        return jsonObject;
    }

    /**
     * Sends the request synchronously and returns the raw body text. OkHttp's execute does not
     * throw on HTTP error statuses, so their bodies come back here too. Network failures surface
     * as IOException, which execute catches.
     */
    private String fetchResponse(JSONObject jsonBody) throws IOException {
        RequestBody body;
        if (isMultiPartForm()) {

            // A lone .mp4 file is sent as video/mp4. Otherwise each file is typed by its suffix:
            // for example, "a.png" becomes image/png and "b.jpg" becomes image/jpeg.
            if (kycDocs.size() == 1 && kycDocs.get(0).getName().endsWith("mp4")) {
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                for (File file : kycDocs) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("video/mp4"), file);
                    // Every file shares the part name "files[]", and the JSON request follows as
                    // the "data" part.
                    multipartBodyBuilder.addFormDataPart("files[]", file.getName(), fileBody);
                }
                // The JSON request goes in the "data" part
                multipartBodyBuilder.addFormDataPart("data", jsonBody.toString());

                body = multipartBodyBuilder.build();
            } else {
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                for (File file : kycDocs) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse(file.getName().endsWith("png") ? "image/png" : "image/jpeg"), file);
                    multipartBodyBuilder.addFormDataPart("files[]", file.getName(), fileBody);
                }
                // The JSON request goes in the "data" part
                multipartBodyBuilder.addFormDataPart("data", jsonBody.toString());

                body = multipartBodyBuilder.build();
            }

        } else {
            body = RequestBody.create(JSON_MEDIATYPE, jsonBody.toString());
        }


        // Logging the URL before sending means a crash during the call still shows which endpoint
        // was in use.
        logUrl();

        Request request = new Request.Builder()
                .url(getURL())
                .post(body)
                .build();


        // Blocking call, so it must run off the main thread; string() reads and consumes the whole
        // body.
        Response response = client.getValue().newCall(request).execute();
        String thisResponseString = response.body().string();

        return thisResponseString;
    }

    private void logUrl() {
        mCrashlytics.log("url= " + getURL());
    }

    /**
     * Supplies the parser that APIResponse applies to the JSON root of the reply.
     */
    protected abstract Parsable getParser();

    /**
     * Executes the request and handles the server response.
     *
     * @param aTaskExecutor the a task executor
     * @return APIResponse
     */
    public APIResponse execute(TaskExecutor aTaskExecutor) {
        // Starts empty, so the Crashlytics entry for a body-build failure records an empty
        // response.
        String respStr = "";
        JSONObject jsonBody;
        // Default result that each early failure path marks false, gives a localised message and
        // returns.
        APIResponse response = new APIResponse(Task.this, true, "", null);

        try {
            jsonBody = buildRequestBody();

        } catch (JSONException e) {
            // jsonBody was never assigned, so null is logged as the request.
            logCrashlyticsException(respStr, null, e.getStackTrace());

            response.setResult(false);
            response.setResMsg(Init.getContext().getResources().getString(R.string.err_something_wrong));
            return response;
        }

        /*****************************************************************/
        /* EXECUTE IT NOW !                                            */
        /*****************************************************************/
        try {
            // Offline is checked before any network work and returns without Crashlytics logging
            // or analytics.
            if (networkHelper.getValue().isConnected()) {
                respStr = fetchResponse(jsonBody);
                // An empty body is treated as a failure; the throw lands in the catch below with
                // the err_perform_request message.
                if (respStr.isEmpty())
                    throw new Exception(Init.getContext().getString(R.string.task_could_not_fetch_data));
            } else {
                response.setResult(false);
                response.setResMsg(Init.getContext().getResources().getString(R.string.no_internet_connection_msg));
                return response;
            }
        } catch (Exception e) {
            // Any exception from fetchResponse, including IOException, is logged with the request,
            // tracked as an API_ERROR event and stored on the response.
            logCrashlyticsException(respStr, jsonBody, e.getStackTrace());
            // Track Engineering Events
            AppAnalyticsManager.getInstance().trackEngineeringEvent(
                    "API_ERROR", AppAnalyticsManager
                            .appendAdditionalProperties());

            response.setResult(false);
            response.setResMsg(Init.getContext().getResources().getString(R.string.err_perform_request));
            response.setEx(e);

            return response;
        }
        /*****************************************************************/
        /* PARSE RESPONSE ...                                            */
        /*****************************************************************/

        try {
            JsonParser jsonParser = new JsonParser();
            // Malformed JSON throws here and ends in the err_process_request branch.
            JsonElement jsonRoot = jsonParser.parse(respStr.trim());

            // Replaces the default with a response tied to the subclass parser. If parsing throws,
            // this new object is the one marked failed and returned.
            response = new APIResponse(this, getParser());
            response.parse(jsonRoot);

        } catch (Exception e) {
            logCrashlyticsException(respStr, jsonBody, e.getStackTrace());
            response.setResult(false);
            response.setResMsg(Init.getContext().getResources().getString(R.string.err_process_request));
            response.setEx(e);
            Log.d("ErrorResponse", "" + respStr);

            return response;
        }

        // An update code posts ForceUpdate on the default EventBus, but the response is still
        // stored and returned.
        if (response.getResCod().equals(AppConstants.ERROR_CODE_UPDATE)) {
            EventBus.getDefault().post(new ForceUpdate());
        }
        /*****************************************************************/
        /* END PARSE RESPONSE ...                                            */
        /*****************************************************************/
        setAPIResponse(response);
        return response;
    }

    private void logCrashlyticsException(String respStr, JSONObject jsonBody, StackTraceElement[] stackTrace) {
        mCrashlytics.setCustomKey(KEY_CRASHLYTICS_API_ENDPOINT, AppConstants.URL_PREFIX + "/" + getArea() + "/" + getAPIName());
        // String.valueOf records a null request body as the text "null" rather than failing.
        mCrashlytics.setCustomKey(KEY_CRASHLYTICS_API_CALL, String.valueOf(jsonBody));
        mCrashlytics.setCustomKey(KEY_CRASHLYTICS_RESPONSE, respStr);
        // The stack trace is stored as a plain log line; no exception object is recorded.
        mCrashlytics.log(Arrays.toString(stackTrace));
    }
}
