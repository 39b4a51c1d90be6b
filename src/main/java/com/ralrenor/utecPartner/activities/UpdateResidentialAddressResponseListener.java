package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to the residential address update (address flag 0): on success the screen closes with
 * RESULT_OK; otherwise a toast shows and the form stays open.
 */
public final class UpdateResidentialAddressResponseListener implements NetworkManagerListener<String> {
    public final ResidentialAddressActivity activity;

    public UpdateResidentialAddressResponseListener(ResidentialAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            activity.finishWithResult(true);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
