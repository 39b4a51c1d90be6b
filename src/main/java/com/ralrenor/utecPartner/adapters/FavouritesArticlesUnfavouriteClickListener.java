/*
 * Removes a favourite article on the server when its unfavourite control is tapped. It records the
 * tapped position on the adapter. Then, only if the network is available, it sends a
 * PostUnfavouriteRequest through UserProfileServiceCommunicator. A
 * FavouritesRemoveResponseListener bound to the same adapter receives the reply.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

public final class FavouritesArticlesUnfavouriteClickListener implements View.OnClickListener {

    public FavouritesArticlesUnfavouriteClickListener(final FavouritesArticlesAdapter adapter,
            final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final UBSStores favourite = adapter.articles.get(position);
        // This is set before the network check, so selectedPosition moves to this row even when
        // the device is offline and no request follows.
        adapter.selectedPosition = position;
        final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(adapter.context);
        if (networkHelper.isNetworkAvailable(false)) {
            final PostUnfavouriteRequest req = new PostUnfavouriteRequest();
            req.setFavouriteResourcePath(favourite.getResourcePath());
            // The favourite type is fixed to "article" for every row this adapter shows.
            req.setFavouriteType("article");
            try {
                final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(adapter.context);
                communicator.removeFavourite(req, new FavouritesRemoveResponseListener(adapter));
            } catch (final RestError e) {
                com.android.tools.r8.AppHelpers.showRequestPromoMessage(adapter.context, R.string.common_default_error_message, adapter.context, 3);
            }
        }
    }


    public final FavouritesArticlesAdapter adapter;
    public final int position;
}
