/*
 * Sends a buyer search request to a remote partner-details endpoint through the shared
 * NetworkManager and hands the outcome to a caller-supplied listener. One shared instance is
 * created by initInstance and read by getInstance, so initInstance must run first, and the context
 * stored there is the one every later request uses.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject.BuyerSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.BuyerSearchResponse;

public class BuyerSearchRefferalCommunicator {
    /**
     * Set once by initInstance and then reused; getInstance fails while it is still null.
     */
    public static BuyerSearchRefferalCommunicator instance = null;
    public final Context context;

    public BuyerSearchRefferalCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized BuyerSearchRefferalCommunicator initInstance(Context context) {
        // Only the first call builds the instance, so a context passed on any later call is
        // ignored.
        if (instance == null) {
            instance = new BuyerSearchRefferalCommunicator(context);
        }
        return instance;
    }

    public static synchronized BuyerSearchRefferalCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(BuyerSearchRefferalCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Returns nothing: the reply, parsed as BuyerSearchResponse, reaches the caller only through
     * callback.
     */
    public void fetchPartnerDetails(BuyerSearchRequest buyerSearchRequest, final NetworkManagerListener<String> callback)
            throws RestError {

        String _postApi = "https://bpd.builder-portal.example";
        String _url = _postApi + "/v1/fetchPartnerDetails";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                buyerSearchRequest,
                BuyerSearchResponse.class,
                false, true, BuyerSearchResponse.class.getSimpleName(), true, callback);

    }
}
