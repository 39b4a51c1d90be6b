/*
 * Fills the timeline fragment's favourites list from a favourites-count response and switches
 * which views show. A success with items replaces the list, shows the share text and hides the
 * posts list. A success with no items only hides the share text. A null result or a non-success
 * status shows a message through AppHelpers.showTimelineMessage.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.List;

public final class FavouritesResponseListener implements NetworkManagerListener {
    public final TimelineFragment fragment;

    public FavouritesResponseListener(TimelineFragment timelineFragment) {
        fragment = timelineFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetFavouritesCountResponse favouritesCountResponse = (GetFavouritesCountResponse) restResponse;
            if (favouritesCountResponse.getResult() != null) {
                List<FavouriteItems> result = favouritesCountResponse.getResult();
                // Old entries are cleared and the adapter notified first, so an empty result still
                // empties the shown list.
                if (!fragment.favourites.isEmpty()) {
                    fragment.favourites.clear();
                    fragment.favouritesAdapter.notifyDataSetChanged();
                }
                // On an empty result the posts list keeps whatever visibility it already had.
                if (result.size() > 0) {
                    fragment.favourites.addAll(result);
                    fragment.favouritesAdapter.notifyDataSetChanged();
                    fragment.shareTextView.setVisibility(View.VISIBLE);
                    fragment.postsRecyclerView.setVisibility(View.GONE);
                } else {
                    fragment.shareTextView.setVisibility(View.GONE);
                }
            } else {
                // The last argument differs between the two messages: 2 here for an empty result,
                // 3 below for an error status.
                com.android.tools.r8.AppHelpers.showTimelineMessage(fragment, R.string.emptyFavouritesCount, fragment.getActivity(), 2);
            }
        } else {
            com.android.tools.r8.AppHelpers.showTimelineMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
        }
    }
}
