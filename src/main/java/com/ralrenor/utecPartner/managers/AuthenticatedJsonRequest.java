/*
 * Sends a JSON request whose headers come from tokens stored on the device, and on success merges
 * the reply's HTTP headers into the parsed body. When Volley builds the request it calls
 * getHeaders, which reads both tokens from SharedPreferencesHelper, writes the access token into
 * the account manager and returns the header map. When the reply arrives, parseNetworkResponse
 * decodes it, adds the headers and hands the combined object to AccountManagerHelper so new tokens
 * are stored before the listener is called.
 */
package com.ralrenor.utecPartner.managers;

import android.accounts.Account;
import android.accounts.AccountManager;

import androidx.core.util.Preconditions;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticatedJsonRequest extends JsonObjectRequest
{

    /**
     * Gives the context used for the account manager, string resources and both helpers; it must
     * be non-null before any request is queued.
     */
    public final NetworkManager networkManager;

    public AuthenticatedJsonRequest(
            final NetworkManager networkManager, int method, String url,
                                    JSONObject jsonRequest,
                                    Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.networkManager = networkManager;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        NetworkManager instance = NetworkManager.instance;
        Map<String, String> headers = new HashMap<String, String>();

        String refreshToken;

        AccountManager accountManager = AccountManager.get(networkManager.context);
        // The account has a fixed name and a type read from resources, so every request writes to
        // the same account entry.
        Account account = new Account("Utec Partner", networkManager.context.getResources().getString(R.string.sync_account_type));

        // the stored access token is handed to the account manager, the refresh token goes into the headers
        refreshToken = SharedPreferencesHelper.getOrCreateInstance(networkManager.context).getRefreshToken();
        String token = SharedPreferencesHelper.getOrCreateInstance(networkManager.context).getAccessToken();
        // This runs on every getHeaders call, so the account manager keeps whatever access token
        // is stored at that moment.
        accountManager.setAuthToken(account, networkManager.context.getResources().getString(R.string.auth_token_type), token);

        // The value comes from preferences unchanged, so a missing refresh token is put into the
        // map as-is.
        headers.put("refreshToken", refreshToken);
        headers.put("Content-Type", "application/json");
        headers.put("Cache-Control", "no-cache");
        headers.put("App-Version", "V2");

        String message = "headers: " + headers;

        return headers;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset takes the charset from Content-Type and falls back to ISO-8859-1 when
            // none is given.
            String jsonString = new String(response.data,
                    com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));

            JSONObject jsonResponse = null;
            jsonResponse = new JSONObject(jsonString);
            // The body must be a JSON object; an array or empty body throws JSONException. Any
            // "headers" key already in the body is replaced.
            jsonResponse.put("headers", new JSONObject(response.headers));

            NetworkManager instance = NetworkManager.instance;
            String message = "Saving new JWT: " + jsonResponse;

            AccountManagerHelper managerHelper = AccountManagerHelper.getOrCreateInstance(networkManager.context);
            // Tokens are stored only after parsing succeeds, so a malformed reply leaves the
            // stored tokens unchanged.
            managerHelper.storeTokensFromHeaders(jsonResponse);

            Cache.Entry cacheEntry = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(jsonResponse, cacheEntry);

        } catch (UnsupportedEncodingException | JSONException e) {
            // Volley passes a ParseError to the error listener instead of the success listener.
            return Response.error(new ParseError(e));
        }
    }
}
