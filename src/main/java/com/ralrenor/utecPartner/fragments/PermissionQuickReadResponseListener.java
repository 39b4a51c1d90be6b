/*
 * Passes the result of a favourite request to the quick-read fragment's handleFavouriteResult,
 * together with the page index captured when this listener was created.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PermissionQuickReadResponseListener implements NetworkManagerListener {
    public final PermissionQuickReadFragment fragment;
    public final int page;

    public PermissionQuickReadResponseListener(PermissionQuickReadFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onResponse(RestResponse response) {
        fragment.handleFavouriteResult(response, page);
    }
}
