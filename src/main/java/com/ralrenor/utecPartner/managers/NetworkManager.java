/*
 * Sends the app's REST calls through one shared Volley request queue and turns the server's JSON
 * into response objects. A single NetworkManager is created by getOrCreateInstance. Every manager
 * takes its queue from NetworkRequestQueue, which is started on first use with an HTTPS stack
 * built around PublicKeyManager's current key, when that stack can be built. Most execute methods
 * follow the same path: a RestRequest becomes a query string for GET or a JSON body otherwise, a
 * JsonObjectRequest is built with fixed and auth headers, and the response is parsed into a
 * JSONObject that carries the response headers before a per-method handler pair receives it.
 * getAuthToken supplies the Authorization header and may renew the token or log the user out.
 * logout clears local flags, tells the server and returns to the login screen.
 */
package com.ralrenor.utecPartner.managers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.common.base.Joiner;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException;
import com.ralrenor.utecPartner.factories.TLSSocketFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.CryptoHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPD;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDDetails;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerFSCBPD;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerUTCl;
import com.ralrenor.utecPartner.models.JsonWebToken;
import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;
import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;
import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.RestResponseMessage;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.LogoutRequest;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.Keys;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance returns the object that getOrCreateInstance created. Any NetworkManager that gets
 * built uses the RequestQueue held by NetworkRequestQueue, so requests from all callers share the
 * same dispatcher threads and disk cache.
 */
@Instrumented
public class NetworkManager {

    /**
     * Stays null until the first getOrCreateInstance call. getInstance and getOrCreateInstance
     * both synchronize on the class, so the null check and the assignment in getOrCreateInstance
     * happen together.
     */
    public static NetworkManager instance;
    /**
     * The queue taken from NetworkRequestQueue.instance. Every execute method adds its request
     * here, and so does the token renewal in getAuthToken; sendImageRequest uses a queue of its
     * own instead.
     */
    public final RequestQueue requestQueue;
    /**
     * Kept exactly as passed to the constructor, not converted to the application context. It is
     * used for helper lookups, resource strings and starting LoginActivity.
     */
    public final Context context;

    static {
        // Runs once, when the class is initialized. It fetches the default HTTPS socket factory
        // and does not keep the returned value.
        HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    /**
     * Builds the TLS socket factory first. Then, under the class lock, it gets or creates the
     * shared NetworkRequestQueue and attaches a started RequestQueue to it if it has none yet.
     * When the queue already exists, the factory built here goes unused, so the network stack is
     * fixed by whichever manager first created the queue.
     */
    public NetworkManager(final Context context) {

        // Left null if TLSSocketFactory construction throws either of the two caught exceptions.
        // The stack choice below reads null as a signal to use HurlStack's own defaults.
        TLSSocketFactory tlsSocketFactory = null;
        try {
            tlsSocketFactory = new TLSSocketFactory(PublicKeyManager.initialize(context).getUpdatedKey());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // falls back to the default socket factory
        }
        // NetworkRequestQueue receives the application context, so the shared queue never holds a
        // reference to an Activity that may have been passed in.
        Context applicationContext = context.getApplicationContext();
        NetworkRequestQueue networkRequestQueue;
        // Locking on NetworkRequestQueue.class makes the create-if-null step atomic, so two
        // managers built at the same time end up with the same NetworkRequestQueue.
        synchronized (NetworkRequestQueue.class) {
            if (NetworkRequestQueue.instance == null) {
                NetworkRequestQueue.instance = new NetworkRequestQueue(applicationContext);
            }
            networkRequestQueue = NetworkRequestQueue.instance;
        }
        // The RequestQueue is built only once. Its cache lives in the cache directory of
        // NetworkRequestQueue.appContext, and its size is 10 * 1024 * 1024 bytes. Calling start()
        // launches the cache and network dispatcher threads; without it, added requests would
        // never be processed.
        if (networkRequestQueue.requestQueue == null) {
            // 10 MB disk cache
            DiskBasedCache cache = new DiskBasedCache(NetworkRequestQueue.appContext.getCacheDir(), 10485760);
            // HurlStack(null, factory) means no URL rewriter, with the custom SSL socket factory
            // used for HTTPS connections.
            HurlStack stack = tlsSocketFactory != null ? new HurlStack(null, tlsSocketFactory) : new HurlStack();
            BasicNetwork network = new BasicNetwork(stack);
            (networkRequestQueue.requestQueue = new RequestQueue(cache, network)).start();
        }
        // Every manager reads the queue back from the shared holder, so this field points at the
        // same queue no matter which instance created it.
        requestQueue = networkRequestQueue.requestQueue;
        this.context = context;
    }

    /**
     * Throws IllegalStateException until getOrCreateInstance has run at least once. Use it only
     * from code that runs after that initialization.
     */
    public synchronized static NetworkManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(NetworkManager.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Creates the instance on the first call only. Later calls ignore their context argument and
     * return the same object, so the first caller's context is the one kept in the context field.
     */
    public synchronized static NetworkManager getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    /**
     * Serializes with Jackson, leaving out null fields, then reparses the text as an org.json
     * object for Volley. A failure in either step is swallowed and the empty JSONObject created
     * first is returned, so a request that cannot be serialized goes out with the body {} instead
     * of failing.
     */
    public static JSONObject toJsonObject(RestRequest restRequest) {
        JSONObject jsonObject = new JSONObject();
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        String json = null;
        try {
            json = mapper.writeValueAsString(restRequest);
        } catch (Exception ignored) {
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    /**
     * Only an object whose runtime class is exactly SimpleGetRequest, and not a subclass, takes
     * the key=value path. Anything else, null included, is sent as a single jsonQuery parameter
     * holding the URL-encoded JSON.
     */
    public static String toQueryString(RestRequest restRequest) throws UnsupportedEncodingException, MarshallingInternalError {
        String queryStr = "";
        if (restRequest != null && SimpleGetRequest.class.equals(restRequest.getClass())) {
            SimpleGetRequest getRequest = (SimpleGetRequest) restRequest;
            // A null or empty parameter map leaves the result as the empty string, so the caller's
            // URL ends in a bare question mark.
            if (getRequest.getQueryParams() != null && !getRequest.getQueryParams().isEmpty()) {
                // Each value is URL-encoded as UTF-8 and written back into the request's own map
                // under the same key, so after this call the SimpleGetRequest holds the encoded
                // values. Keys are not encoded.
                for (Map.Entry entry : getRequest.getQueryParams().entrySet())
                    getRequest.getQueryParams().put(entry.getKey().toString(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                // Example: the map {q=a b, page=2} becomes q=a+b&page=2, because URLEncoder turns
                // a space into a plus sign. The order of the pairs follows the map's iteration
                // order.
                queryStr = Joiner.on("&").withKeyValueSeparator("=").join(getRequest.getQueryParams());
            }
        } else {
            ObjectMapper mapper = new ObjectMapper();
            // Default typing for properties declared as java.lang.Object makes Jackson write type
            // information next to those values. Unlike toJsonObject, this mapper does not drop
            // null fields, so the JSON here can differ from the POST body built for the same
            // request.
            mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
            String json;
            try {
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                json = mapper.writeValueAsString(restRequest);
            } catch (IOException e) {
                // The IOException is rethrown as MarshallingInternalError. The execute methods
                // catch only UnsupportedEncodingException, so this error propagates to their
                // callers.
                throw new MarshallingInternalError("Unable to fetch json from object", e);
            }
            // Example: a request that serializes to {"a":1} yields jsonQuery=%7B%22a%22%3A1%7D.
            queryStr = "jsonQuery" + "=" + URLEncoder.encode(json, "UTF-8");
        }
        return queryStr;
    }

    /**
     * Deserializes the response received from server
     */
    public static RestResponse parseResponse(String json, Class respClazz) throws RestError {
        // Null or empty input is rejected before any parsing. The parser accepts unquoted control
        // characters and backslash escapes of any character, and it ignores JSON fields the target
        // class lacks. Any IOException, malformed JSON included, becomes MarshallingInternalError.
        // The cast is not checked against respClazz, so a class outside RestResponse's hierarchy
        // ends in an uncaught ClassCastException.
        RestResponse response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (RestResponse) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }

    /**
     * Same empty check and lenient parser settings as parseResponse, but the result is cast to
     * RestResponseMessage. respClazz must name that type or one of its subtypes.
     */
    public static RestResponseMessage parseResponseMessage(String json, Class respClazz) throws RestError {
        RestResponseMessage response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (RestResponseMessage) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }

    /**
     * Variant of parseResponse for ResponseBPDDetailsMessage. An empty string throws
     * MarshallingInternalError before Jackson runs, and unknown fields in the body are skipped.
     */
    public static ResponseBPDDetailsMessage parseBPDDetailsMessage(String json, Class respClazz) throws RestError {
        ResponseBPDDetailsMessage response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (ResponseBPDDetailsMessage) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }


    /**
     * Variant of parseResponse that casts to ResponseBPD. As in the other parse methods, a fresh
     * ObjectMapper is configured on every call.
     */
    public static ResponseBPD parseBPDResponse(String json, Class respClazz) throws RestError {
        ResponseBPD response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (ResponseBPD) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }

    /**
     * Variant of parseResponse that casts to ResponseBPDMessage. Parse failures surface only as
     * MarshallingInternalError, with the Jackson exception as its cause.
     */
    public static ResponseBPDMessage parseBPDMessage(String json, Class respClazz) throws RestError {
        ResponseBPDMessage response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (ResponseBPDMessage) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }

    /**
     * Variant of parseResponse that casts to ResponseBPDDetailsifscMessage, with the same rules on
     * empty input, unknown fields and parse failures.
     */
    public static ResponseBPDDetailsifscMessage parseBPDDetailsifscMessage(String json, Class respClazz) throws RestError {
        ResponseBPDDetailsifscMessage response;
        if (TextUtils.isEmpty(json))
            throw new MarshallingInternalError("json string found null");
        ObjectMapper mapper = new ObjectMapper();
        try {
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            mapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            response = (ResponseBPDDetailsifscMessage) mapper.readValue(json, respClazz);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return response;
    }


    /**
     * Resets five tutorial flags and the referral flag to "no" and updates the analytics profile.
     * Only when the network is reachable does it then ask the server to log out and open
     * LoginActivity. Offline, only the local flag and profile changes happen.
     */
    public final void logout() {
        // Each flag gets its own editor, and commit() writes it synchronously, so every value is
        // stored before the server logout starts.
        SharedPreferences.Editor scoreCheckEditor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        scoreCheckEditor.putString("vaastuscorechecktutorial", "no");
        scoreCheckEditor.commit();
        scoreCheckEditor.apply();
        SharedPreferences.Editor roomSelectionEditor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        roomSelectionEditor.putString("vaasturoomselectiontutorial", "no");
        roomSelectionEditor.commit();
        roomSelectionEditor.apply();
        SharedPreferences.Editor singleRoomEditor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        singleRoomEditor.putString("vaastuSingleRoomSelection", "no");
        singleRoomEditor.commit();
        singleRoomEditor.apply();
        SharedPreferences.Editor compassEditor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        compassEditor.putString("vaastuCompassTutorial", "no");
        compassEditor.commit();
        compassEditor.apply();
        SharedPreferences.Editor prefsPrivateEditor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        prefsPrivateEditor.putString( /* key */ "vaastuCompassRoomTutorial",  /* value */ "no");
        prefsPrivateEditor.commit();
        prefsPrivateEditor.apply();
        // Built here but sent only after the referral flag is reset. MSG-push false and role
        // Keys.PARTNER are the two profile fields this logout changes.
        HashMap<String, Object> profileUpdate = new HashMap<>();
        profileUpdate.put("MSG-push", false);
        profileUpdate.put("role", Keys.PARTNER);
        SharedPreferences.Editor prefsisReferralProfileCreate = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
        prefsisReferralProfileCreate.putString( /* key */ "isReferralProfileCreated",  /* value */ "no");
        prefsisReferralProfileCreate.commit();
        prefsisReferralProfileCreate.apply();
        CleverTapUtils.updateProfileData(profileUpdate);
        // Server-side logout needs the stored refresh token. A RestError from building or sending
        // the call is shown to the user as the common default error string instead of being
        // thrown, and the local steps continue.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                String refreshToken = SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken();
                LogoutRequest logoutRequest = new LogoutRequest(refreshToken);
                // LogoutListener receives this manager so the server's reply can be handled after
                // this method returns. The communicator is looked up with the application context.
                UserOnBoardingServiceCommunicator.getOrCreate(context.getApplicationContext()).logOut(logoutRequest, new LogoutListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
            }
        }
        // Connectivity is checked a second time, separately. The local reset and navigation depend
        // on this check alone, not on whether the server call was made.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            // RegulatoryInfoHelper is reset and the partner project list is set to an empty list
            // before LoginActivity starts, so screens opened after login begin from these cleared
            // values.
            RegulatoryInfoHelper.getOrCreateInstance(context).reset();
            ProjectHelper.getOrCreateInstance(context).setProjectDetailsPartner(new ArrayList<>());
            Intent intent = new Intent(context, LoginActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, and the stored context may be the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Queues the request; the response is handed to the listener.
     */
    public void executeRequest(final int requestMethod, final String url, final RestRequest restRequest, final Class respClazz,
                               final Boolean setCookie, final Boolean requiresAuth, final String tag, final Boolean encoding, final NetworkManagerListener<String> listener) throws MarshallingInternalError {
        // GET requests carry the RestRequest in the URL and send an empty JSON body. Every other
        // method sends toJsonObject's result and leaves the URL unchanged.
        String queryString = "";
        JSONObject jsonObject = new JSONObject();
        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            // Example: url /api/items with query q=a+b gives /api/items?q=a+b. An empty query
            // still adds the question mark.
            requestUrl = url + "?" + queryString;
        } else {
            requestUrl = url;
            jsonObject = toJsonObject(restRequest);
        }
        final JSONObject finalJsonObject = jsonObject;
        // The error handler gets the original url and restRequest as well as the built requestUrl
        // and body.
        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new AccountSyncResponseHandler(this, requestUrl, requestMethod, finalJsonObject, setCookie, respClazz, listener), new RequestRetryErrorHandler(this, requestMethod, url, restRequest, respClazz, setCookie, requiresAuth, tag, encoding, listener, requestUrl, finalJsonObject)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Called on a Volley network thread each time the request is sent. With
                // requiresAuth true it calls getAuthToken(true), which can block for up to five
                // seconds while a token renewal runs. requiresAuth is a Boolean that gets unboxed
                // here, so a null value throws NullPointerException.
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                // Among the execute methods that build their own header map, only this one adds a
                // Content-Type entry. getBodyContentType still reports JSON for the body.
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                return headers;
            }


            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                // Replaces the error with one whose message is the response body, so the error
                // handler can read the server's text. The replacement has no networkResponse, so
                // the HTTP status is no longer available there. Errors with no response data, such
                // as timeouts, pass through unchanged.
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }


            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    // Decodes the body with the platform's default charset, which is UTF-8 on
                    // Android. The other execute methods take the charset from the response
                    // headers.
                    String jsonString = new String(network.data);
                    JSONObject responseJson = new JSONObject(jsonString);
                    // The response headers are copied into the parsed object under the key headers
                    // so the success handler can read them, and a body field of that name is
                    // overwritten. A body that is not a JSON object, such as an array, fails here
                    // and reaches the error handler as a ParseError.
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };
        // A single attempt with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request joins the shared queue. With the RequestQueue constructor used here, Volley
        // delivers the handler callbacks on the main thread.
        requestQueue.add(request);
    }

    /**
     * Queues the request; the response is handed to the listener.
     */
    public void executeJsonRequest(int requestMethod, String url, JSONObject jsonObject, Class respClazz,
                                   Boolean setCookie, Boolean requiresAuth, NetworkManagerListener listener) throws MarshallingInternalError {


        // Sends the caller's JSONObject unchanged to url, with no query string, whatever the
        // method. The error handler receives the url, the method, the body and the listener, but
        // not respClazz or setCookie.
        Request<JSONObject> request = new JsonObjectRequest(requestMethod, url, jsonObject, new AccountSyncResponseHandlerAlt(this, url, requestMethod, jsonObject, setCookie, respClazz, listener), new FallbackErrorHandler(this, url, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No Content-Type entry is added here, so only getBodyContentType describes the
                // body.
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    // The charset comes from the Content-Type response header, with Volley's
                    // default when the header names none. An unsupported charset name ends as a
                    // ParseError rather than an exception.
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Zero retries, so the backoff multiplier never comes into play and a timeout goes
        // straight to FallbackErrorHandler.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);


    }

    /**
     * Uploads raw image bytes on a RequestQueue created for this call instead of the shared one,
     * so it uses Volley's default stack, not the TLS factory set up in the constructor. The
     * listener gets a RestResponse that carries only a status string: the HTTP code on success, or
     * "504" for any Volley error.
     */
    public void sendImageRequest(final int requestMethod, final String url, final byte[] inputStream, final NetworkManagerListener<String> listener)
            throws MarshallingInternalError {
        try {
            // Each call creates a fresh queue with its own dispatcher threads. Stopping it in both
            // callbacks ends those threads once the single request has finished.
            final RequestQueue requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            StringRequest stringRequest = new StringRequest(requestMethod, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // the listener is notified from parseNetworkResponse
                            requestQueue.stop();
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            String err = error.toString();
                            requestQueue.stop();
                            // Every failure, whether a timeout, a connection error or an HTTP
                            // error status, is reported as "504". The real cause is not passed to
                            // the listener.
                            if (listener != null) {
                                RestResponse response = new RestResponse();
                                response.setStatus("504");
                                listener.onResponse(response);
                            }
                        }
                    }
            ) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    // The byte array is sent as the request body exactly as given.
                    return inputStream;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    return headers;
                }

                @Override
                public Response<String> parseNetworkResponse(NetworkResponse response) {
                    // Runs on a network dispatcher thread, so the listener is called there, before
                    // Volley hands the success to onResponse on the main thread.
                    String responseString = "";
                    if (response != null) {
                        // The status code in text form, for example "200", is both the status
                        // given to the listener and the string result passed to onResponse.
                        responseString = String.valueOf(response.statusCode);
                    }
                    RestResponse instance = null;
                    try {
                        instance = new RestResponse();
                        instance.setStatus(String.valueOf(response.statusCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            instance = new RestResponse();
                            instance.setStatus("500");
                            listener.onResponse(instance);
                        }
                    }
                    if (listener != null) {
                        listener.onResponse(instance);
                    }
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                }

                @Override
                public String getBodyContentType() {
                    return "image/jpg; charset=utf-8";
                }
            };

            // One retry is allowed, so an upload can be sent up to twice. The second attempt's
            // timeout is increased by the backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */1,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

        } catch (Exception ex) {
            // An exception while the request is built or queued is printed and swallowed, and the
            // listener is not called in that case.
            ex.printStackTrace();
        }
    }


    /**
     * Builds the URL and body the same way as executeRequest but sends no Content-Type header.
     * Responses go to the message handlers, and the error handler gets only the built requestUrl
     * and body.
     */
    public void executeMessageRequest(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                      Boolean setCookie, Boolean requiresAuth, NetworkManagerListenerMessage listener) throws MarshallingInternalError {
        // The URL and body are built exactly as in executeRequest. Only the headers and the
        // handler pair differ.
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        // MessageResponseHandler receives respClazz and setCookie for the success path.
        // MessageErrorHandler receives the built URL, the method, the body and the listener.
        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new MessageResponseHandler(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new MessageErrorHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Same auth lookup as executeRequest, so an expired token may trigger a blocking
                // renewal on the network thread before this request is sent.
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    // Decoding follows the charset from the response headers. The parsed body gets
                    // an added headers entry, as in the other execute methods.
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A single attempt with the shared socket timeout. Any failure goes to MessageErrorHandler
        // without a second try.
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * Same request shape as executeMessageRequest. BpdDetailsMessageResponseHandler and
     * BpdDetailsMessageErrorHandler carry the results to a NetworkManagerListenerBPD.
     */
    public void executeBPDRequest(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                  Boolean setCookie, Boolean requiresAuth, NetworkManagerListenerBPD listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new BpdDetailsMessageResponseHandler(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new BpdDetailsMessageErrorHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Authorization is added only when requiresAuth is true. The three fixed headers
                // are always sent.
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Same request shape as executeMessageRequest, with BpdDetailsResponseCallback and
     * BpdDetailsErrorHandler delivering to a NetworkManagerListenerBPDDetails.
     */
    public void executeBPDDetailsRequest(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                         Boolean setCookie, Boolean requiresAuth, NetworkManagerListenerBPDDetails listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new BpdDetailsResponseCallback(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new BpdDetailsErrorHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    // A response that is not a JSON object becomes a ParseError, which then
                    // reaches BpdDetailsErrorHandler.
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * Same request shape as executeMessageRequest, with IfscBpdResponseHandler and
     * BpdDetailsIfscErrorHandler delivering to a NetworkManagerListenerFSCBPD.
     */
    public void executeFSCBPDRequest(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                     Boolean setCookie, Boolean requiresAuth, NetworkManagerListenerFSCBPD listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new IfscBpdResponseHandler(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new BpdDetailsIfscErrorHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Same request shape as executeMessageRequest, with BpdOtpResponseHandler and
     * BpdOtpErrorHandler delivering to a NetworkManagerListenerBPDOTP.
     */
    public void executeBPDOTPRequest(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                     Boolean setCookie, Boolean requiresAuth, NetworkManagerListenerBPDOTP listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new BpdOtpResponseHandler(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new BpdOtpErrorHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Takes a Boolean named respClazz instead of a Class and has no setCookie argument.
     */
    public void executeUTClRequest(int requestMethod, String url, RestRequest restRequest, Boolean respClazz,
                                   Boolean requiresAuth, NetworkManagerListenerUTCl listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        // The Boolean and the listener go only to SuccessResponseHandler. GenericErrorHandler is
        // not given the listener, only the built URL, the method and the body.
        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new SuccessResponseHandler(this, requestUrl, requestMethod, jsonObject, respClazz, listener), new GenericErrorHandler(this, requestUrl, requestMethod, jsonObject)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }


    /**
     * The caller's map is sent as the complete set of headers. No Authorization, Accept or
     * App-Version header is added, so the caller must include any it needs.
     */
    public void executeRequestWithHeaders(final int requestMethod, final String url, final RestRequest restRequest, final Class respClazz,
                                          final HashMap<String, String> headers, final NetworkManagerListener<String> listener) throws MarshallingInternalError {
        String queryString = "";
        JSONObject jsonObject = new JSONObject();

        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;

        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);

        }

        // The error handler gets the original url, restRequest and headers as well as the built
        // requestUrl and body.
        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new RestResponseHandler(this, requestUrl, requestMethod, jsonObject, respClazz, listener), new RestErrorCallback(this, requestMethod, url, restRequest, respClazz, headers, listener, requestUrl, jsonObject)) {
            /**
             * Sends the headers passed by the caller.
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Builds the request like executeRequest but sends no Content-Type header. The error handler
     * gets only the built requestUrl and body.
     */
    public void executeRequestWithListener(int requestMethod, String url, RestRequest restRequest, Class respClazz,
                                           Boolean setCookie, Boolean requiresAuth, NetworkManagerListener listener) throws MarshallingInternalError {
        // RestResponseCallback receives setCookie and respClazz. ErrorResponseHandler receives
        // only the built URL, the method, the body and the listener.
        String queryString = "";
        JSONObject jsonObject = new JSONObject();
        String requestUrl = null;
        if (requestMethod == Request.Method.GET) {
            try {
                queryString = toQueryString(restRequest);
            } catch (UnsupportedEncodingException e) {
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            requestUrl = url + "?" + queryString;


        } else {

            requestUrl = url;
            jsonObject = toJsonObject(restRequest);


        }

        Request<JSONObject> request = new JsonObjectRequest(requestMethod, requestUrl, jsonObject, new RestResponseCallback(this, requestUrl, requestMethod, jsonObject, setCookie, respClazz, listener), new ErrorResponseHandler(this, requestUrl, requestMethod, jsonObject, listener)) {
            /**
             * {@inheritDoc}
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (requiresAuth) {
                    headers.put("Authorization", getAuthToken(
                            /* isExpiryCheckRequired */true));
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse network) {
                try {
                    String jsonString = new String(network.data, HttpHeaderParser.parseCharset(network.headers));
                    JSONObject responseJson = new JSONObject(jsonString);
                    responseJson.put("headers", new JSONObject(network.headers));
                    return Response.success(responseJson, HttpHeaderParser.parseCacheHeaders(network));
                } catch (UnsupportedEncodingException | JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }


            /**
             * {@inheritDoc}
             */
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS,  /* maxNumRetries */0,  /* backoffMultiplier */DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    /**
     * Returns the access token. When it has expired and the refresh token is
     * still valid, a token renewal is requested first; when the refresh token
     * has expired, the user is logged out.
     * @return access token
     */

    public String getAuthToken(boolean isExpiryCheckRequired) {
        // On the normal path AccountManagerHelper returns the token and the method ends.
        // Everything below runs only when that call throws AuthTokenExpiryException.
        String authToken = null;
        try {
            authToken = AccountManagerHelper.getOrCreateInstance(context).getAuthToken(isExpiryCheckRequired);
        } catch (AuthTokenExpiryException e) {
            String token = SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken(); //Get the refresh token stored in the SharedPreferences
            // With no refresh token stored, the method returns null without a renewal attempt and
            // without logging out.
            if (!TextUtils.isEmpty(token)) { //If RefreshToken is not empty, then decode the JWTToken
                JsonWebToken json = null;
                // An empty decoded payload, or a Jackson failure while reading it, leaves json
                // null. The method then returns null with no renewal and no logout.
                String decodedString = CryptoHelper.decodeJwtPayload(token); //Decode the Refresh Token
                if (!TextUtils.isEmpty(decodedString)) { //Check if the decodedJWTToken is not empty
                    ObjectMapper mapper = new ObjectMapper(); //Object Mapper to read the decodedString
                    try {
                        json = mapper.readValue(decodedString, JsonWebToken.class); //Loading the decoded jwt token string
                    } catch (IOException e1) {
                        json = null;
                    }
                }
                if (json != null) { //Check if the decoded JWT token is loaded
                    // exp is read as seconds. Multiplying by 1000L uses long arithmetic, so the
                    // milliseconds cannot overflow an int; for example, exp 90 becomes 90000 ms.
                    if (json.getExp() != null) { //getting the expiry. Check for Expiry itself is null
                        Date currentDate = null, expiryDate = null;
                        // The expiry instant is turned into text by TimeUtils and parsed back with
                        // the pattern below. If formatTimestamp returns null, or its output does
                        // not match yyyy-MM-dd HH:mm:ss.SSS, expiryDate stays null and the user is
                        // logged out.
                        String expiryTime = TimeUtils.formatTimestamp
                                (new Date(json.getExp() * 1000L)); //Refresh Token Expiry time
                        currentDate = new Date(); //Get A Date Object
                        if (expiryTime != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH); //Refresh Token Expiry date
                            try {
                                expiryDate = sdf.parse(expiryTime); //Refresh Token Expiry Date
                            } catch (ParseException be) {
                                expiryDate = null;
                            }
                        }
                        String log1 = "Refresh currentDate: " + currentDate;
                        String log2 = "Refresh expiryDate: " + expiryDate;
                        // Renewal is tried when the current time is at or before the refresh
                        // expiry; an expiry equal to now still counts as valid.
                        if (expiryDate != null && !currentDate.after(expiryDate)) { //Refresh token still valid: renew the token without logging out
                            // A refresh token made only of whitespace skips the renewal call but
                            // still falls through to the token read below.
                            if (!SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken().trim().isEmpty()) {
                                final String endpoint = UserOnBoardingServiceCommunicator.getOrCreate(context).getVerifyEmailEndPoint() + "/renewToken";
                                // RequestFuture is passed as both the listener and the error
                                // listener, which turns the queued request into a blocking call on
                                // the same shared queue as ordinary requests.
                                RequestFuture<JSONObject> future = RequestFuture.newFuture();
                                AuthenticatedJsonRequest authenticatedJsonRequest = new AuthenticatedJsonRequest(this, Request.Method.GET, endpoint, new JSONObject(), future, future);
                                requestQueue.add(authenticatedJsonRequest);
                                try {
                                    // Blocks the calling thread for at most five seconds; when
                                    // reached from getHeaders, that thread is a Volley network
                                    // dispatcher. The returned JSON is not read here, and timeouts
                                    // and failed renewals are ignored, leaving the token read
                                    // below to decide the result.
                                    JSONObject response = future.get(5, TimeUnit.SECONDS); //Renewal of Token
                                } catch (TimeoutException e1) {
                                } catch (InterruptedException e1) {
                                    // Restores the interrupt flag that the wait cleared, so code
                                    // further up the call stack can still see the interruption.
                                    Thread.currentThread().interrupt();
                                } catch (ExecutionException e1) {
                                }
                            }
                            try {
                                // Reads the token again after the renewal attempt. If that read
                                // throws AuthTokenExpiryException, the method returns null.
                                authToken = !TextUtils.isEmpty(authToken) ? AccountManagerHelper.getOrCreateInstance(context).getAuthToken(isExpiryCheckRequired) : SharedPreferencesHelper.getOrCreateInstance(context).getAccessToken();
                            } catch (AuthTokenExpiryException ate) {
                                authToken = null;
                            }
                        } else {
                            // The refresh expiry has passed or could not be parsed, so
                            // AccountManagerHelper ends the session and authToken stays null.
                            AccountManagerHelper.logout(context);
                        }
                    } else {
                        // A refresh token without an exp claim is treated the same as an expired
                        // one.
                        AccountManagerHelper.logout(context);
                    }
                }
            }
        }
        // Null is returned on every path that neither finds a valid token nor reads one back after
        // renewal. Callers put this value straight into the Authorization header.
        return authToken;
    }
}
