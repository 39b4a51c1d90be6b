/*
 * Handles the share-preference request result for ChangeSharePrefActivity. Each handled outcome
 * dismisses the activity's loader before showing a toast. A status other than success or FAILURE,
 * compared without case, leaves the loader showing and shows nothing. Any exception in the
 * branches lands in the catch, which dismisses the loader and shows the default error.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

// onResponse(RestResponse restResponse):
//   success: dismiss loader, show status toast
//   failure: dismiss loader, show error toast
public final class ChangeSharePrefNetworkListener implements NetworkManagerListener {

    public final ChangeSharePrefActivity changeSharePrefActivity;

    public ChangeSharePrefNetworkListener(ChangeSharePrefActivity outerActivity) {
        this.changeSharePrefActivity = outerActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(changeSharePrefActivity);
        try {
            // The null test guards only this branch. A null restResponse falls to the else-if,
            // whose getStatus call throws into the catch below.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                this.changeSharePrefActivity.loaderView.dismissUtecLoader(this.changeSharePrefActivity);
                AndroidDesignHelper.showStatusToast(this.changeSharePrefActivity,
                        this.changeSharePrefActivity.getResources().getString(R.string.str_style_shared_success), 1);
            } else if (restResponse.getStatus().equalsIgnoreCase("FAILURE")) {
                this.changeSharePrefActivity.loaderView.dismissUtecLoader(this.changeSharePrefActivity);
                // The failure toast shows the server's own message rather than a local string.
                AndroidDesignHelper.showStatusToast(this.changeSharePrefActivity, restResponse.getMessage(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The loader is dismissed here too, so a thrown exception never leaves it on screen.
            this.changeSharePrefActivity.loaderView.dismissUtecLoader(this.changeSharePrefActivity);
            AndroidDesignHelper.showLongToast(this.changeSharePrefActivity,
                    this.changeSharePrefActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
