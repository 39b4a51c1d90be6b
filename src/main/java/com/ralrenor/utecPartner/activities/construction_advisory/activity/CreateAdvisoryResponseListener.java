/*
 * Handles the reply to the advisory creation request on OnSiteConsultancyNewActivity and picks one
 * of three outcomes: success dialog, already-created dialog or default error toast.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * A created advisory shows the success dialog. A refusal with a message (the request already
 * exists) shows that message in the already-created dialog.
 */
public final class CreateAdvisoryResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public CreateAdvisoryResponseListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed on every outcome, including a null reply, before any branch
        // runs.
        activity.loaderView.dismissUtecLoader(activity);
        // The status match ignores case, so "SUCCESS" also counts.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.showSuccessDialog();
        } else if (restResponse != null && !TextUtils.isEmpty(restResponse.getMessage())) {
            activity.showAlreadyCreatedDialog(restResponse.getMessage());
        } else {
            // This branch covers a null reply, or a non-success reply whose message is null or
            // empty.
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
