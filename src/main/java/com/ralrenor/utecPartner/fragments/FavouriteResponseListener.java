/*
 * Forwards the reply to a favourite removal to the PermissionQuickReadFragment, together with the
 * list position the request was made for, so handleFavouriteResult can update that item.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FavouriteResponseListener implements NetworkManagerListener {
    public final PermissionQuickReadFragment fragment;
    /**
     * Position of the clicked item in the fragment's list when the request was sent.
     */
    public final int position;

    public FavouriteResponseListener(PermissionQuickReadFragment permissionQuickReadFragment, int position) {
        this.fragment = permissionQuickReadFragment;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.fragment.handleFavouriteResult(response, this.position);
    }
}
