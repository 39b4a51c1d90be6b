/*
 * Handles the reply for a saved design's details and closes the progress dialog passed in by the
 * caller. A "success" status with a non-null result stores that result as the activity's
 * designDetail and binds it to the screen. A missing result or any other status shows the default
 * error message.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

/**
 * Handles the design detail response and binds the selected design data.
 *
 */
public final class MyDesignDetailListener implements NetworkManagerListener {

    public final MyDesignDetailActivity activity;

    public final ProgressDialog progressDialog;

    public MyDesignDetailListener(MyDesignDetailActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Any exception in here, such as a reply of another type failing the cast below, is
        // dropped with no message shown.
        try {
            if ("success".equals(response.getStatus())) {
                GetMyDesignDetailResponse detailResponse = (GetMyDesignDetailResponse) response;
                if (detailResponse.getResult() != null) {
                    MyDesignDetailVr result = detailResponse.getResult();
                    activity.designDetail = result;
                    if (result != null) {
                        activity.bindDetails(result);
                    }
                } else {
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
        }
        // Sits after the try so the dialog closes on every path, including caught exceptions.
        progressDialog.dismiss();
    }
}
