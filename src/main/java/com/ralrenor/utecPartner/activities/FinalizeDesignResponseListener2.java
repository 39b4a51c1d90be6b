/*
 * Handles the reply to a finalize-design request from MyDesignDetailActivity. It first closes the
 * progress dialog, then shows the default error message when the reply is missing or failed. A
 * success that carries a result shows a "design finalized" toast, opens VRFinaliseDesignActivity
 * and finishes the detail screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

public final class FinalizeDesignResponseListener2 implements NetworkManagerListener {
    public final MyDesignDetailActivity activity;
    /**
     * The dialog shown while the request runs; closing it is this listener's job once the reply
     * arrives.
     */
    public final ProgressDialog progressDialog;

    public FinalizeDesignResponseListener2(MyDesignDetailActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The progressDialog is dismissed before any check, so it closes on success, failure and a
        // null response alike.
        progressDialog.dismiss();

        String responseMessage = "Response " + response;

        if (response == null || !"success".equals(response.getStatus())) {
            // Show error toast if response failed
            AppHelpers.showMyDesignMessage(activity, R.string.common_default_error_message,
                    activity.getApplicationContext(), 3);
            return;
        }

        FinalizeDesigneResponse finalizeResponse = (FinalizeDesigneResponse) response;
        // A success with a null result leaves the user on the detail screen with no message,
        // although the progress dialog has already closed.
        if (finalizeResponse.getResult() == null) {
            return;
        }

        // Show success toast and navigate to finalize activity
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                activity.getString(R.string.design_finalized), 1);

        // startActivity comes before finish, so the finalise screen opens and the detail screen is
        // removed from the back stack; pressing Back there does not return to it.
        Intent intent = new Intent(activity, VRFinaliseDesignActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
