/*
 * Handles a response with a page of favourites for VideoAssistFavouriteVideoFragment. On success
 * it appends any result to favourites and refreshes the adapter. On any status the loader is
 * dismissed and updateEmptyState runs.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

import java.util.Objects;

public final class VideoAssistFavouriteResponseListener implements NetworkManagerListener {
    public final VideoAssistFavouriteVideoFragment fragment;

    @Override
    public final void onResponse(final RestResponse genericResponse) {
        Objects.requireNonNull(fragment);
        // The status match here is case-sensitive.
        if ("success".equals(genericResponse.getStatus())) {
            fragment.loaderView.dismissUtecLoader(fragment.getActivity());
            if (((GetUBSStoresResponse) genericResponse).getResult() != null) {
                // Results are appended after the earlier entries rather than replacing them.
                fragment.favourites.addAll(((GetUBSStoresResponse) genericResponse).getResult());
                fragment.adapter.notifyDataSetChanged();
                // loading becomes true only when the page comes back empty and is left unchanged
                // when the result is null.
                fragment.loading = ((GetUBSStoresResponse) genericResponse).getResult().isEmpty();
            }
            fragment.updateEmptyState();
        } else {
            fragment.loaderView.dismissUtecLoader(fragment.getActivity());
            fragment.updateEmptyState();
        }
    }

    public VideoAssistFavouriteResponseListener(VideoAssistFavouriteVideoFragment fragment) {
        this.fragment = fragment;
    }
}
