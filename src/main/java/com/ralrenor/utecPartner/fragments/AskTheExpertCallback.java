package com.ralrenor.utecPartner.fragments;

import com.facebook.FacebookSdk;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;

/**
 * Reply to a video consult requested from a work list row (action 812; the row is at the
 * fragment's pageIndex). On success the request is marked as requested; otherwise the row is
 * redrawn, which gives back its unrequested look, and an error is shown.
 */
public final class AskTheExpertCallback implements NetworkManagerListener {
    public final MyWorkFragment fragment;

    public AskTheExpertCallback(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = fragment.pageIndex;
        if ("success".equals(restResponse.getStatus())) {
            if (position >= 0 && position < fragment.requests.size()) {
                ServiceRequestDetails request = fragment.requests.get(position);
                if (request.getVideoConsult() != null) {
                    request.getVideoConsult().setIsRequested("true");
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(),
                    fragment.getResources().getString(R.string.common_default_error_message), 3);
        }
        if (fragment.listAdapter != null) {
            fragment.listAdapter.notifyItemChanged(position);
        }
    }
}
