/*
 * Handles the server's reply to a rating submission for FeedbackRatingActivity. It closes the
 * activity's loader before looking at the reply. A "success" status finishes the activity. A reply
 * that carries an exception with an error shows that message through AppHelpers. Anything else
 * shows the generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the reply to the submitted rating: the loader closes, success closes the screen and a
 * failure shows the error message.
 */
public final class RatingFeedbackSubmitCallback implements NetworkManagerListener {
    public final FeedbackRatingActivity activity;

    public RatingFeedbackSubmitCallback(FeedbackRatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // A null reply skips both branches that read it and ends in the generic toast.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            activity.finish();
        } else if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null) {
            AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
