/*
 * Posts favourite and like actions to one shared base path, one method per action. Each sends a
 * FavouriteLikeRequest and expects a FavouriteLikeResponse. The methods are identical except for
 * the path suffix, and all go through the NetworkManager tied to the context stored in the shared
 * instance. That instance is made by initInstance and must exist before getInstance, which
 * otherwise throws; results reach the caller only through the listener.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteLikeResponse;

public class DesignManagementEventsCommunicator {

    public static DesignManagementEventsCommunicator instance = null;
    public final Context context;

    public DesignManagementEventsCommunicator(Context context) {
        this.context = context;
    }

    /**
     * @param context caller context
     * @return the shared instance, created on the first call.
     */
    public static synchronized DesignManagementEventsCommunicator initInstance(Context context) {
        // Synchronized check-then-create, so concurrent first calls still yield one instance;
        // later contexts are ignored.
        if (instance == null) {
            instance = new DesignManagementEventsCommunicator(context);
        }
        return instance;
    }

    public static synchronized DesignManagementEventsCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignManagementEventsCommunicator.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The URL is the action base plus the addFavorite suffix, and the response class's simple name
     * is also passed as the string argument.
     */
    public void addFavorite(FavouriteLikeRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/userProfileAction";

        String _url = _postApi + "/addFavorite";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                FavouriteLikeResponse.class,
                false, true, FavouriteLikeResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Same request type as addFavorite; only the suffix differs, so the endpoint path alone tells
     * the two actions apart.
     */
    public void addLike(FavouriteLikeRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/userProfileAction";

        String _url = _postApi + "/addLike";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                FavouriteLikeResponse.class,
                false, true, FavouriteLikeResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Counterpart of addFavorite; this class keeps no favourite state, so calling it for an item
     * never favourited still sends the request.
     */
    public void removeFavorite(FavouriteLikeRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/userProfileAction";

        String _url = _postApi + "/removeFavorite";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                FavouriteLikeResponse.class,
                false, true, FavouriteLikeResponse.class.getSimpleName(), true, callback);

    }

    /**
     * Counterpart of addLike; any RestError thrown by executeRequest propagates out of this method
     * rather than through callback.
     */
    public void unLike(FavouriteLikeRequest request, final NetworkManagerListener<String> callback) throws RestError {
        String _postApi = "https://dm.builder-portal.example/v1/userProfileAction";

        String _url = _postApi + "/unLike";

        NetworkManager.getOrCreateInstance(context).executeRequest(
                1, // POST
                _url,
                request,
                FavouriteLikeResponse.class,
                false, true, FavouriteLikeResponse.class.getSimpleName(), true, callback);

    }
}
