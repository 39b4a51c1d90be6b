package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse;

/**
 * ExperienceResponseListener is a {@link NetworkManagerListener} implemented object to process
 * success or errors from post experience details service, it takes {@link RestResponse} as
 * parameter to process the resulted object.
 */

public final class ExperienceResponseListener implements NetworkManagerListener {

    public final ExperienceThreedElevationActivity activity;

    public ExperienceResponseListener(ExperienceThreedElevationActivity exprActivity) {
        this.activity = exprActivity;
    }

    /**
     * A null response or a response of another type throws inside the try, and the outer catch
     * shows the default error toast. Any status other than "success", including null, shows the
     * default error toast.
     */
    @Override
    public final void onResponse(RestResponse response) {
        try {
            if("success".equals(response.getStatus())) {
                // When the status is "success", the response must be a PostTypicalResponse.
                PostTypicalResponse res = (PostTypicalResponse) response;

                if ((res != null) && (res.getResult() != null)) {
                    try {
                        res.getResult();
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources()
                                .getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources()
                        .getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources()
                    .getString(R.string.common_default_error_message));
        }
    }
}
