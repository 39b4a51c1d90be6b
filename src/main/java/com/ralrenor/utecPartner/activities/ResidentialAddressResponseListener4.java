/*
 * Receives the partner's saved residential address for the store address screen. On success with a
 * result, it stores the address on the activity and posts StoreAddressFillRunnable half a second
 * later. A success with no result closes the screen, and any other response shows a generic error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

/**
 * Callback with guarded handling: stores the saved residential address and posts a delayed update, else finishes
 */
public final class ResidentialAddressResponseListener4 implements NetworkManagerListener {
    public final StoreAddressActivity activity;

    public ResidentialAddressResponseListener4(StoreAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // A null response and a non-success status both take the toast branch.
            if (response != null && "success".equals(response.getStatus())) {
                GetResidentialAddressResponse get_residential_address_response = (GetResidentialAddressResponse) response;
                if (get_residential_address_response.getResult() != null) {
                    // The address is stored before the runnable is posted, so it is already in
                    // place when the runnable reads the activity half a second later.
                    activity.residentialAddress = get_residential_address_response.getResult();
                    // new Handler() binds to the Looper of the calling thread, so the runnable
                    // runs on that same thread.
                    new Handler().postDelayed(new StoreAddressFillRunnable(activity), 500);
                } else {
                    // With no saved address, the activity is closed and no message is shown.
                    activity.finish();
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception SendOtpReferral) {
            // Any exception, including a failed cast to GetResidentialAddressResponse, is caught
            // here, and nothing is shown to the user.
            SendOtpReferral.toString();
        }
    }
}
