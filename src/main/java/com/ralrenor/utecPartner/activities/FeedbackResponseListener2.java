/*
 * Forwards the feedback network response to the activity after showing the activity's loader.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the feedback response in {@link FeedBackRatingDetailsActivity}.
 */
public final class FeedbackResponseListener2 implements NetworkManagerListener {
    public FeedbackResponseListener2(FeedBackRatingDetailsActivity feedBackRevampActivity) {
        this.feedBackRatingDetailsActivity = feedBackRevampActivity;
    }

    public final FeedBackRatingDetailsActivity feedBackRatingDetailsActivity;

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is shown before the response is passed on, whatever its status, and it is not
        // hidden here. A null response is forwarded as is.
        feedBackRatingDetailsActivity.loaderView.showUtecLoader(feedBackRatingDetailsActivity);
        feedBackRatingDetailsActivity.onFeedbackResponse(response);
    }
}
