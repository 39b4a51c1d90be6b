/*
 * Handles the reply to saving style quiz preferences, and the loader is dismissed on every path. A
 * success reply stores the quiz id and sets the quiz type. If the reply carries a message, it is
 * shown and the save button is swapped for the share button; otherwise the default error toast is
 * shown. A null or failed reply returns without a message.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetSaveQuizPreferencesResponse;

import java.util.Objects;

public final class QuizSaveResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity activity;

    public QuizSaveResponseListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
        GetSaveQuizPreferencesResponse getSaveQuizPreferencesResponse = (GetSaveQuizPreferencesResponse) restResponse;
        // On success the payload must be non-null, because its quiz id is read straight away.
        activity.styleQuizId = getSaveQuizPreferencesResponse.getPayload().getQuizId();
        // flag must be non-null here, or this comparison throws.
        if (activity.flag.equals("2")) {
            activity.quizType = "minimal";
        } else {
            activity.quizType = "minimal";
        }
        if (getSaveQuizPreferencesResponse.getMessage() != null) {
            AndroidDesignHelper.showStatusToast(activity, getSaveQuizPreferencesResponse.getMessage(), 1);
            activity.sharePreferencesButton.setVisibility(View.VISIBLE);
            activity.savePreferencesButton.setVisibility(View.GONE);
            return;
        }
        AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
    }
}
