/*
 * Sends the style-quiz calls to remote endpoints. Each method joins a base URL and a path, then
 * hands that URL, a request object, a response class and the caller's listener to NetworkManager,
 * which runs the call and reports back through the listener. The class keeps one shared instance:
 * initialize must run once with a Context before getInstance is used, and that first Context is
 * the one later methods pass to NetworkManager. The methods return nothing and keep no state
 * between calls, so they can be called in any order and in any number.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.FetchQuizWith3DRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.FetchSummaryofQuizRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GenerateStyleQuizPDFRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GeneratesaveQuizPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetStyleQuizImagesRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizTo3DSRRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.FetchQuizWith3DResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.FetchSummaryofQuizResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GenerateQuizStyleImagesResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GenerateStyleQuizPDFResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.Get3DServiceListResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetSaveQuizPreferencesResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetStyleQuizImagesResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.ShareStyleQuizTo3DSRResponse;

public class StyleQuizCommunicator {
    /**
     * Set by initialize and not cleared anywhere in this class; it is public, so code elsewhere
     * can also read or replace it.
     */
    public static StyleQuizCommunicator instance;
    /**
     * Stored at construction; five of the nine request methods pass it to
     * NetworkManager.getOrCreateInstance, and the other four pass no context at all.
     */
    public final Context context;

    public StyleQuizCommunicator(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance only on the first call; later calls return that same instance and
     * ignore their context argument. Being synchronized, two threads calling at once cannot both
     * see null and build two instances.
     */
    public static synchronized StyleQuizCommunicator initialize(Context context) {
        if (instance == null) {
            instance = new StyleQuizCommunicator(context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException rather than returning null when initialize has not yet run, so
     * a missing setup step fails at once instead of later with a NullPointerException.
     */
    public static synchronized StyleQuizCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StyleQuizCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * POSTs the request and has the reply parsed as GenerateQuizStyleImagesResponse, whose simple
     * name is also the string argument. The three boolean flags are passed on unchanged and their
     * meaning is defined in NetworkManager; every method in this class uses the same false, true,
     * true pattern.
     */
    public void getStyleQuizImages(GetStyleQuizImagesRequest serviceReq, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/getStyleQuizImages";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, serviceReq, GenerateQuizStyleImagesResponse.class, false, true, GenerateQuizStyleImagesResponse.class.getSimpleName(), true, listener);
    }

    public void saveQuizPreferences(GeneratesaveQuizPreferencesRequest serviceReq, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/saveQuizPreferences";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, serviceReq, GetSaveQuizPreferencesResponse.class, false, true, GetSaveQuizPreferencesResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Sent as a GET even though it carries a request object. How its fields reach the server
     * on a GET is decided by NetworkManager.
     */
    public void generateFirstStyles(GetUserSelectedTopicsRequest serviceReq, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/generateFirstStyles";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, serviceReq, GetStyleQuizImagesResponse.class, false, true, GetStyleQuizImagesResponse.class.getSimpleName(), true, listener);
    }

    public void fetchSummaryOfQuiz(FetchSummaryofQuizRequest serviceReq, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/fetchSummaryOfQuiz";
        // Gets NetworkManager through getInstance() instead of getOrCreateInstance(context), so
        // this call hands over no context; the same holds for get3DServicesList, fetchQuizWith3D
        // and shareStyleQuiz.
        NetworkManager.getInstance().executeRequest(Request.Method.POST, url, serviceReq, FetchSummaryofQuizResponse.class, false, true, FetchSummaryofQuizResponse.class.getSimpleName(), true, listener);
    }


    public void generateStyleQuizPdf(GenerateStyleQuizPDFRequest serviceReq, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/generateStyleQuizPDF";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, serviceReq, GenerateStyleQuizPDFResponse.class, false, true, GenerateStyleQuizPDFResponse.class.getSimpleName(), true, listener);
    }

    public void getIsStyleQuizTaken(GetIsStyleQuizTaken serviceReq, final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/isStyleQuizTaken";
        // A GET with a request object, like generateFirstStyles.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, serviceReq, GetIsStyleQuizTakenResponse.class, false, true, GetIsStyleQuizTakenResponse.class.getSimpleName(), true, listener);
    }


    /**
     * Uses a different base URL from every other method here and sends a new, empty
     * SimpleGetRequest, so the caller supplies only the listener.
     */
    public void get3DServicesList(final NetworkManagerListener<String> listener) throws RestError {
        String url = "https://srt-api-live.sample-co.example/adminPanelService" + "/get3DServicesList";
        NetworkManager.getInstance().executeRequest(Request.Method.GET, url, new SimpleGetRequest(), Get3DServiceListResponse.class, false, true, Get3DServiceListResponse.class.getSimpleName(), true, listener);
    }

    public void fetchQuizWith3D(FetchQuizWith3DRequest serviceReq, NetworkManagerListener<String> listener) throws RestError {
        // The server path is fetchQuizesWithSR, which cannot be derived from the method name, so
        // searching by method name will not find this endpoint.
        String url = "https://ms-api.sample-co.example/v1/styles" + "/fetchQuizesWithSR";
        NetworkManager.getInstance().executeRequest(Request.Method.POST, url, serviceReq, FetchQuizWith3DResponse.class, false, true, FetchQuizWith3DResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POSTs the share request through the shared NetworkManager instance, like fetchQuizWith3D,
     * with the reply parsed as ShareStyleQuizTo3DSRResponse.
     */
    public void shareStyleQuiz(ShareStyleQuizTo3DSRRequest serviceReq, NetworkManagerListener<String> listener) throws RestError {
        String url = "https://ms-api.sample-co.example/v1/styles" + "/shareStyleQuiz";
        NetworkManager.getInstance().executeRequest(Request.Method.POST, url, serviceReq, ShareStyleQuizTo3DSRResponse.class, false, true, ShareStyleQuizTo3DSRResponse.class.getSimpleName(), true, listener);
    }
}
