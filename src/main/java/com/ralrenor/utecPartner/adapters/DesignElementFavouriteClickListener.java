/*
 * Sends a request to add a style to favourites when it is tapped, but only while the network
 * helper reports a connection; with no network the tap does nothing. The request carries the event
 * type "style", app id 1, the style id as object id and a null appId. The server reply goes to a
 * DesignElementSaveResponseListener built from the adapter, the tapped view and the row position.
 * If a RestError is thrown while sending, the default error toast is shown instead.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylePayload;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;

public final class DesignElementFavouriteClickListener implements View.OnClickListener {
    public final DesignElementNewAdapter adapter;
    public final StylePayload stylePayload;
    public final int position;

    public DesignElementFavouriteClickListener(DesignElementNewAdapter adapter, StylePayload stylePayload, int position) {
        this.adapter = adapter;
        this.stylePayload = stylePayload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkHelper.getInstance(this.adapter.context).isNetworkAvailable(false)) {
            FavouriteLikeRequest request = new FavouriteLikeRequest();
            request.setEvent_for("Style".toLowerCase());
            request.setApp_id(1);
            request.setObject_id(this.stylePayload.getStyle_id());
            // setApp_id and setAppId are separate setters: the first receives 1 and this one
            // receives null.
            request.setAppId(null);
            try {
                DesignManagementEventsCommunicator.initInstance(this.adapter.context).addFavorite(request,
                        new DesignElementSaveResponseListener(this.adapter, view, this.position));
            } catch (RestError e) {
                Context context = this.adapter.context;
                AndroidDesignHelper.showToast(context, context.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
