/*
 * Each listener is built for one row and holds that row's adapter, video and position. A tap sends
 * an unfavourite request for the video's resource path with type "video" through
 * UserProfileServiceCommunicator. The reply, together with the tapped view and position, goes to
 * FavouriteVideoRemoveResponseListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;

/**
 * The bookmark of a favourite video row removes the video from the favourites;
 * FavouriteVideoRemoveResponseListener takes the row out on success.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final FavouritesVideoAssistAdapter adapter;
    public final UBSStores video;
    public final int position;

    public BookmarkClickListener(FavouritesVideoAssistAdapter adapter, UBSStores video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Without a network the tap sends nothing from here.
        if (!NetworkHelper.getOrCreateInstance(adapter.context).isNetworkAvailable(true)) {
            return;
        }
        PostUnfavouriteRequest request = new PostUnfavouriteRequest();
        request.setFavouriteResourcePath(video.getResourcePath());
        request.setFavouriteType("video");
        try {
            // A RestError thrown while sending the request is caught below and shown as a long
            // toast with the default error message, and the row stays as it is.
            UserProfileServiceCommunicator.initInstance(adapter.context).removeFavourite(request, new FavouriteVideoRemoveResponseListener(adapter, view, position));
        } catch (RestError e) {
            AndroidDesignHelper.showLongToast(adapter.context, adapter.context.getResources().getString(R.string.common_default_error_message));
        }
    }
}
