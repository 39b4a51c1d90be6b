/*
 * Sends requests to a ranking service over a Volley queue and converts between request objects,
 * JSON and query strings. A single instance is built by create and later fetched with getInstance;
 * it keeps the first Context and makes one RequestQueue lazily on the first execute. execute turns
 * a RestRequest into either a URL query string (GET, via encodeQuery) or a JSON body (other
 * methods). It wraps that in a JsonObjectRequest whose getHeaders may renew an expired access
 * token before adding the bearer header, and the reply goes to the success and error listener
 * objects. parseResponse maps a JSON string onto a given response class.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.google.common.base.Joiner;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.AuthenticatedJsonRequest;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utecPartner.values.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder: the constructor is public, but create and getInstance share the one static
 * instance.
 */
@Instrumented
public class InvizCommunicator {

    /**
     * Set once by create; getInstance throws IllegalStateException until then.
     */
    public static InvizCommunicator instance;
    /**
     * Used to build the request queue and to reach the token and preference helpers inside
     * getHeaders.
     */
    public final Context context;
    /**
     * Null until the first execute, which creates it; the token-renew request in getHeaders is
     * added to this same queue.
     */
    public RequestQueue requestQueue;

    public InvizCommunicator(final Context context) {
        this.context = context;
    }

    /**
     * Later calls return the first instance and ignore their Context argument.
     */
    public static synchronized InvizCommunicator create(final Context context) {
        if (instance == null) {
            instance = new InvizCommunicator(context);
        }
        return instance;
    }

    /**
     * Only returns an instance already made by create; it never builds one.
     */
    public static synchronized InvizCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(InvizCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Always POSTs to the fixed similar endpoint with authentication on, naming
     * InvizSimilarResponse as the reply type.
     */
    public void findSimilar(InvizSimilarRequest invizSimilarRequest, final NetworkManagerListener<String> listener) throws RestError {
        String url = "http://ranking.example/ranking-service-api/api/v1" + "/similar";
        execute(Request.Method.POST, url, invizSimilarRequest, InvizSimilarResponse.class, true, listener);
    }

    /**
     * Builds and enqueues one request and returns without waiting; results reach listener through
     * the success and error listener objects. A GET carries the request as a query string plus an
     * empty JSON body; any other method carries it as a JSON body. isAuthRequired is unboxed
     * inside getHeaders, so it must not be null.
     */
    public final void execute(int reqMethod, String URL, RestRequest request, Class responseClass, Boolean isAuthRequired, NetworkManagerListener listener) throws MarshallingInternalError {

        // Made lazily, so a communicator that never sends anything never creates a queue.
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.context);
        }
        String authLog = "execute: auth " + isAuthRequired;
        String urlToHit = URL;

        JSONObject jsonRequestWrapper = new JSONObject();

        Response.Listener successListener = new SuccessResponseListener(InvizCommunicator.this, responseClass, listener);
        Response.ErrorListener errorListener = new ErrorResponseListener(InvizCommunicator.this, listener);

        String queryString;
        // Example: with a SimpleGetRequest that has no parameters, encodeQuery returns "" and the
        // URL becomes the base URL followed by a bare "?".
        if (reqMethod == Request.Method.GET) {
            try {
                queryString = encodeQuery(request);
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is rethrown here, before anything is queued.
                throw new MarshallingInternalError("Unable to get query string", e);
            }
            urlToHit = urlToHit + "?" + queryString;
        } else {
            jsonRequestWrapper = new JSONObject();
            ObjectMapper om = new ObjectMapper();
            // NON_NULL keeps null fields out of the body, so the server sees them as absent rather
            // than as JSON null.
            om.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
            String requestJson = null;
            try {
                requestJson = om.writeValueAsString(request);
            } catch (IOException e) {
                e.getMessage();
            }
            try {
                // Re-parses Jackson's string into org.json, since JsonObjectRequest takes a
                // JSONObject body.
                jsonRequestWrapper = new JSONObject(requestJson);
            } catch (JSONException e) {
                e.getMessage();
            }
            JSONObjectInstrumentation.toString(jsonRequestWrapper);
        }

        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(reqMethod, urlToHit, jsonRequestWrapper, successListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Only authenticated requests get an Authorization header; the three fixed headers
                // below are added either way.
                if (isAuthRequired) {
                    String authToken = null;
                    try {
                        // Volley calls getHeaders while sending, so the token is read at send
                        // time, not when execute ran.
                        authToken = AccountManagerHelper.getOrCreateInstance(context).getAuthToken(true);
                    } catch (AuthTokenExpiryException e) {
                        e.getMessage();
                        // token expired: renew it with the stored refresh token, waiting at most 5 seconds
                        if (!SharedPreferencesHelper.getOrCreateInstance(context).getRefreshToken().trim().isEmpty()) {
                            // The renew URL is the onboarding communicator's verify-email endpoint
                            // plus /renewToken.
                            String renewTokenUrl = UserOnBoardingServiceCommunicator.getOrCreate(context).getVerifyEmailEndPoint() + "/renewToken";
                            // The future serves as both the success and the error listener, so get
                            // returns the reply or throws ExecutionException on an error.
                            RequestFuture<JSONObject> future = RequestFuture.newFuture();
                            AuthenticatedJsonRequest renewTokenRequest = new AuthenticatedJsonRequest(NetworkManager.getOrCreateInstance(context), Request.Method.GET, renewTokenUrl, new JSONObject(), future, future);
                            requestQueue.add(renewTokenRequest);
                            try {
                                // Blocks the thread running getHeaders while the renew request
                                // goes through the same queue; after a timeout, an interrupt or an
                                // error the code carries on with whatever token is stored.
                                future.get(5L, TimeUnit.SECONDS);
                            } catch (TimeoutException | InterruptedException | ExecutionException e1) {
                                e1.getMessage();
                            }
                        }
                        try {
                            // TextUtils.isEmpty(null) is true, so the condition is false and the
                            // token always comes from the access token stored in preferences,
                            // whether or not renewal ran.
                            authToken = !TextUtils.isEmpty(null) ? AccountManagerHelper.getOrCreateInstance(context).getAuthToken(true)
                                    : SharedPreferencesHelper.getOrCreateInstance(context).getAccessToken();
                        } catch (AuthTokenExpiryException e1) {
                            e1.getMessage();
                        }
                    }
                    // If no token was read, authToken is still null here and the header value
                    // becomes "Bearer null".
                    headers.put("Authorization", "Bearer " + authToken);
                }
                headers.put("Cache-Control", "no-cache");
                headers.put("Accept", "application/json");
                headers.put("App-Version", "V2");
                final String headersLog = "headers : " + headers;

                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {

                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {

                    // Swaps in an error whose message is the response body decoded with the
                    // platform default charset, so listeners see the server's error text; the new
                    // error carries no networkResponse.
                    volleyError = new VolleyError(new String(volleyError.networkResponse.data));
                }
                return volleyError;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                try {
                    // The charset comes from the Content-Type header, and HttpHeaderParser falls
                    // back to a default when none is given.
                    String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
                    JSONObject json = new JSONObject(jsonString);
                    // Response headers are added under the key "headers", replacing any body field
                    // with that name, so listeners read both from one object.
                    json.put("headers", new JSONObject(response.headers));

                    Cache.Entry cache = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
                    return Response.success(json, cache);

                } catch (UnsupportedEncodingException | JSONException e) {
                    // A body that is not a JSON object, such as an array or plain text, becomes a
                    // ParseError for the error listener.
                    final VolleyError volleyError = new ParseError(e);
                    return Response.error(volleyError);
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // Zero retries with backoff 1.0: each request is tried once and fails after
        // Constants.SOCKET_TIMEOUT_MS.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(Constants.SOCKET_TIMEOUT_MS, 0, 1.0F));
        requestQueue.add(jsonObjRequest);
    }

    /**
     * encodes query into string and returns the same
     *
     * @return query in string
     */
    public final String encodeQuery(RestRequest request) throws java.io.UnsupportedEncodingException, MarshallingInternalError {
        String jsonQueryString = "";
        // This is an exact class match, so a subclass of SimpleGetRequest takes the JSON branch. A
        // null request also goes there, serializes to "null" and yields "jsonQuery=null".
        if (null == request || !SimpleGetRequest.class.equals(request.getClass())) {

            ObjectMapper objectMapper = new ObjectMapper();
            // Default typing adds type information to properties declared as Object when they are
            // written.
            objectMapper.enableDefaultTyping(ObjectMapper.DefaultTyping.JAVA_LANG_OBJECT);
            String jsonQuery;
            try {
                objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
                objectMapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
                objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                jsonQuery = objectMapper.writeValueAsString(request);
            } catch (IOException e) {
                throw new MarshallingInternalError("Unable to fetch json from object", e);
            }
            // Example: a request serialized as {"a":1} becomes jsonQuery=%7B%22a%22%3A1%7D.
            jsonQueryString = new StringBuilder("jsonQuery").append("=")
                    .append(URLEncoder.encode(jsonQuery, "UTF-8"))
                    .toString();
        } else {
            SimpleGetRequest simpleGetRequest = (SimpleGetRequest) request;
            Iterator it;
            Map.Entry en;
            // A null or empty parameter map gives an empty query string.
            if (simpleGetRequest.getQueryParams() == null || simpleGetRequest.getQueryParams().isEmpty()) {
                return "";
            } else {
                // After next() fetches an entry, the loop's update step puts the key back with its
                // URL-encoded value. When getQueryParams() returns the same map each time, the
                // join below reads encoded values, and encoding the same request again encodes
                // them twice. A null value fails at toString.
                for (it = simpleGetRequest.getQueryParams().entrySet().iterator(); it.hasNext(); simpleGetRequest.getQueryParams().put(en.getKey().toString(), URLEncoder.encode(en.getValue().toString(), "UTF-8"))) {
                    en = (Map.Entry) it.next();
                }
            }
            // Example: {city=New York, page=2} joins to city=New+York&page=2 in the map's
            // iteration order; keys are not encoded.
            jsonQueryString = Joiner.on("&").withKeyValueSeparator("=").join(simpleGetRequest.getQueryParams());
        }
        return jsonQueryString;
    }

    public final RestResponse parseResponse(String responseStr, Class anyClass) throws RestError {

        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches Jackson.
        if (TextUtils.isEmpty(responseStr)) {
            throw new MarshallingInternalError("json string found null");
        }

        ObjectMapper objectMapper = new ObjectMapper();

        RestResponse object;
        try {
            objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            objectMapper.configure(JsonParser.Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
            // Unknown JSON fields are ignored, so extra fields from the server don't break
            // parsing.
            objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // anyClass must be a RestResponse subtype; otherwise the cast throws
            // ClassCastException, which is not wrapped.
            object = (RestResponse) objectMapper.readValue(responseStr, anyClass);
        } catch (IOException e) {
            throw new MarshallingInternalError("Unable to fetch response object", e);
        }
        return object;

    }
}
