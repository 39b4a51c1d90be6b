package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to sharing the style quiz with the current service request: on success the server's
 * message shows and the screen returns to its caller with RESULT_OK; otherwise an error shows.
 */
public final class ShareQuizResponseListener implements NetworkManagerListener<String> {
    public final QuizSummaryActivity activity;

    public ShareQuizResponseListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                AndroidDesignHelper.showStatusToast(activity, response.getMessage(), 1);
            }
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        } else {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
