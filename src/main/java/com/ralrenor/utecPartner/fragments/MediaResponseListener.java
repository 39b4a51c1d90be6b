/*
 * Appends each page of media results to the fragment's media list and hands that same list to both
 * the media adapter and the section adapter, moving offset on by the page size. A null result sets
 * isLastPage, and error cases show the default message. isLoading is cleared at the end on every
 * path.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MediaItemAdapter;
import com.ralrenor.utecPartner.adapters.SectionRecyclerViewAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;

public final class MediaResponseListener implements NetworkManagerListener {
    public final MediaFragment fragment;

    public MediaResponseListener(MediaFragment mediaFragment) {
        this.fragment = mediaFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            MediaResponseObject mediaResponse = (MediaResponseObject) restResponse;
            if (mediaResponse.getResult() != null) {
                if (mediaResponse.getResult() != null) {
                    fragment.mediaList.addAll(mediaResponse.getResult());
                    int offset = fragment.offset;
                    // The offset counts the items received so far: an offset of 20 plus a page of
                    // 10 gives 30.
                    fragment.offset = mediaResponse.getResult().size() + offset;
                    MediaItemAdapter mediaAdapter = fragment.mediaAdapter;
                    // Both adapters get a reference to the same list object, so later additions to
                    // mediaList reach them too once they are notified.
                    mediaAdapter.mediaItems = fragment.mediaList;
                    mediaAdapter.notifyDataSetChanged();
                    SectionRecyclerViewAdapter sectionAdapter = fragment.sectionAdapter;
                    sectionAdapter.mediaList = fragment.mediaList;
                    sectionAdapter.notifyDataSetChanged();
                    // isLastPage goes back to false after any non-null page, even an empty one.
                    fragment.isLastPage = false;
                } else {
                    fragment.isLastPage = true;
                }
            } else {
                fragment.isLastPage = true;
                AndroidDesignHelper.showMessage(fragment.getActivity(),
                        fragment.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(fragment.getActivity(),
                    fragment.getResources().getString(R.string.common_default_error_message), 3);
        }
        // This runs after the success and failure branches alike, so isLoading never stays true
        // after a response.
        fragment.isLoading = false;
    }
}
