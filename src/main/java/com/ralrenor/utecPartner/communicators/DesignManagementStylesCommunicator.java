/*
 * Fetches style data from a styles base path: favourite styles, popular content, a list of design
 * elements and the details of one element. Each method joins its suffix to the base and passes the
 * request object and response class to the NetworkManager tied to the stored context. The result
 * is left to the listener. Only getFavourite uses GET; the rest POST. initInstance must create the
 * shared instance before getInstance, which otherwise throws IllegalStateException.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesPopularContentResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;

public class DesignManagementStylesCommunicator {

    /**
     * Public and static, shared by every caller, and set once by initInstance.
     */
    public static DesignManagementStylesCommunicator instance = null;
    public final Context context;

    public DesignManagementStylesCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized DesignManagementStylesCommunicator initInstance(Context context) {
        // Synchronized so concurrent first calls build one instance; a context given later is
        // ignored.
        if (instance == null) {
            instance = new DesignManagementStylesCommunicator(context);
        }
        return instance;
    }

    public static synchronized DesignManagementStylesCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementStylesCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * GET with code 0 and a SimpleGetRequest, mirroring the plans communicator's getFavourite but
     * parsing FavouriteStyleResponse.
     */
    public void getFavourite(SimpleGetRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/styles";

        String _url = _postApi + "/getFavourite";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET
                _url,
                request,
                FavouriteStyleResponse.class,
                false, true, FavouriteStyleResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Shares the StylesRequest type with getDesignElements; only the suffix and response class
     * differ, so one request object can be sent to either.
     */
    public void getPopularContent(StylesRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/styles";

        String _url = _postApi + "/getPopularContent";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                StylesPopularContentResponse.class,
                false, true, StylesPopularContentResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Parses the reply as StylesResponse; details of a single element come from
     * getDesignElementDetails, which takes a StylesDetailsRequest instead.
     */
    public void getDesignElements(StylesRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/styles";

        String _url = _postApi + "/designElements";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                StylesResponse.class,
                false, true, StylesResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Takes StylesDetailsRequest and parses StylesDetailsResponse; a RestError thrown by
     * executeRequest leaves this method instead of reaching callback.
     */
    public void getDesignElementDetails(StylesDetailsRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/styles";

        String _url = _postApi + "/designElementDetails";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                StylesDetailsResponse.class,
                false, true, StylesDetailsResponse.class.getSimpleName(), true, callback);

    }

}
