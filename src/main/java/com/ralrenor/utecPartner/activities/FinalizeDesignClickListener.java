/*
 * Confirms finalizing a 2D design from the design detail screen. A click closes the confirmation
 * dialog. If the network check passes, it then shows a blocking progress dialog and sends a
 * FinalizeDesignRequest through DesignLibraryServiceCommunicator, with
 * FinalizeDesignResponseListener2 receiving the reply together with that progress dialog. When the
 * network check fails, the click only closes the dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;

public final class FinalizeDesignClickListener implements View.OnClickListener {
    public final MyDesignDetailActivity designActivity;
    public final Dialog dialog;

    public FinalizeDesignClickListener(final MyDesignDetailActivity designActivity, final Dialog dialog) {
        this.designActivity = designActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The dialog is dismissed first, so it closes even when there is no network.
        dialog.dismiss();
        if (NetworkHelper.getOrCreateInstance(designActivity.getApplicationContext()).isNetworkAvailable(true)) {
            // The progress dialog cannot be cancelled by the user (the last two arguments are
            // false). It is handed to FinalizeDesignResponseListener2.
            final ProgressDialog progressDialog = ProgressDialog.show(designActivity,
                    designActivity.getResources().getString(R.string.common_loading),
                    designActivity.getResources().getString(R.string.common_progress_message), false, false);
            // serviceRequestId is sent in its string form, with the second field null and the
            // design type fixed to 2D_DESIGN.
            final FinalizeDesignRequest request =
                    new FinalizeDesignRequest(String.valueOf(designActivity.serviceRequestId), null, "2D_DESIGN");
            try {
                DesignLibraryServiceCommunicator.initialize(designActivity.getApplicationContext())
                        .finalizeDesign(request, new FinalizeDesignResponseListener2(designActivity, progressDialog));
            } catch (RestError e) {
                // On RestError the progress dialog is closed here before the generic error is
                // shown, since it cannot be cancelled by the user and would otherwise keep
                // blocking the screen.
                progressDialog.dismiss();
                AppHelpers.showMyDesignMessage(designActivity, R.string.common_default_error_message, designActivity.getApplicationContext(), 3);
            }
        }
    }
}
