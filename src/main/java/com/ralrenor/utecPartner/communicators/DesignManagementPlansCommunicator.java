/*
 * Fetches plan data from a plans base path: favourite plans, the details of one design, and a list
 * of home designs. Each method appends its own suffix and hands a request object and the expected
 * response class to the shared NetworkManager, whose result goes to the listener. getFavourite is
 * a GET carrying a SimpleGetRequest, while the other two are POSTs. The shared instance must be
 * created by initInstance before getInstance is used.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;

public class DesignManagementPlansCommunicator {
    public static DesignManagementPlansCommunicator instance = null;
    public final Context context;

    public DesignManagementPlansCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized DesignManagementPlansCommunicator initInstance(Context context) {
        // Only the first call constructs; later calls return it unchanged, keeping the first
        // context.
        if (instance == null) {
            instance = new DesignManagementPlansCommunicator(context);
        }
        return instance;
    }

    public static synchronized DesignManagementPlansCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementPlansCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Uses method code 0, the only GET here, with a SimpleGetRequest; the reply is parsed as
     * FavouritePlansResponse.
     */
    public void getFavourite(SimpleGetRequest request,final NetworkManagerListener<String> callback)throws RestError{
        String _postApi = "https://dm.builder-portal.example/v1/plans";

        String _url = _postApi + "/getFavourite";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                0, // GET
                _url,
                request,
                FavouritePlansResponse.class,
                false, true, FavouritePlansResponse.class.getSimpleName(), true, callback);
    }

    /**
     * Takes StylesDetailsRequest, the same type the styles communicator sends for element details,
     * but posts it to the plans path and expects PlansDetailsResponse.
     */
    public void getDesignDetails(StylesDetailsRequest request,final NetworkManagerListener<String> callback)throws RestError{
        String _postApi = "https://dm.builder-portal.example/v1/plans";

        String _url = _postApi + "/designDetails";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                PlansDetailsResponse.class,
                false, true, PlansDetailsResponse.class.getSimpleName(), true, callback);
    }

    /**
     * Posts a PlansListRequest and parses the reply as PlansResponse; callback is the only channel
     * for the result since the method returns void.
     */
    public void getHomeDesigns(PlansListRequest request,final NetworkManagerListener<String> callback)throws RestError{
        String _postApi = "https://dm.builder-portal.example/v1/plans";

        String _url = _postApi + "/getHomeDesigns";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                PlansResponse.class,
                false, true, PlansResponse.class.getSimpleName(), true, callback);
    }

}
