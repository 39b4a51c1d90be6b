/*
 * Handles the pin-code lookup reply for the testing activity. A successful reply with existing
 * entries opens the already-raised dialog, an empty list opens the consultancy form, and a failure
 * shows an error toast.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.PinCodeWiseCAResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PinCodeWiseResponseListener implements NetworkManagerListener {


    public final OnSiteConsultancyTestingActivity activity;

    public PinCodeWiseResponseListener(final OnSiteConsultancyTestingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse responseObject) {
        // The loader is closed before any check, so it disappears on every outcome.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (responseObject != null && "success".equalsIgnoreCase(responseObject.getStatus())) {
                // A reply of another type fails this cast and falls into the catch below, which
                // shows the same error toast.
                final PinCodeWiseCAResponse caResponse = (PinCodeWiseCAResponse) responseObject;
                // A null payload on a success reply shows nothing further.
                if (caResponse.getPayload() != null) {
                    if (caResponse.getPayload().size() > 0) {
                        activity.showAlreadyRaisedDialog(caResponse.getPayload());
                    } else {
                        activity.openConsultancyForm();
                    }
                }
            } else {

                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (final Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
