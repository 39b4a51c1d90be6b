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
        QuizSummaryActivity quizSummaryActivity = this.activity;
        Objects.requireNonNull(quizSummaryActivity);
        // The loader is dismissed on both paths. A null or non-success response does nothing else.
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            quizSummaryActivity.loaderView.dismissUtecLoader(quizSummaryActivity);
            return;
        }
        quizSummaryActivity.loaderView.dismissUtecLoader(quizSummaryActivity);
        GetSaveQuizPreferencesResponse getSaveQuizPreferencesResponse = (GetSaveQuizPreferencesResponse) restResponse;
        // The quiz id is stored before the message check, so it is kept even when the error toast
        // is shown.
        quizSummaryActivity.styleQuizId = getSaveQuizPreferencesResponse.getPayload().getQuizId();
        // Both branches assign "minimal", so flag does not change quizType here.
        if (quizSummaryActivity.flag.equals("2")) {
            quizSummaryActivity.quizType = "minimal";
        } else {
            quizSummaryActivity.quizType = "minimal";
        }
        // A message in the response is treated as saved: it is shown, and share replaces save.
        // Without one only the generic error appears and the buttons stay as they were.
        if (getSaveQuizPreferencesResponse.getMessage() != null) {
            AndroidDesignHelper.showStatusToast(quizSummaryActivity, getSaveQuizPreferencesResponse.getMessage(), 1);
            quizSummaryActivity.sharePreferencesButton.setVisibility(View.VISIBLE);
            quizSummaryActivity.savePreferencesButton.setVisibility(View.GONE);
            return;
        }
        AndroidDesignHelper.showLongToast(quizSummaryActivity, quizSummaryActivity.getResources().getString(R.string.common_default_error_message));
    }
}
