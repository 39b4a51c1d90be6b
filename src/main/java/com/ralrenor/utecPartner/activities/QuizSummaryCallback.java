/*
 * Looks up the latest style quiz for QuizSummaryActivity and requests its summary using the stored
 * quiz key. A non-success reply or any exception calls checkIfQuizTaken instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.FetchQuizWith3DResponse;

public final class QuizSummaryCallback implements NetworkManagerListener {

    public final QuizSummaryActivity activity;
    public final String quizKey;

    public QuizSummaryCallback(QuizSummaryActivity activity, String quizKey) {
        this.activity = activity;
        this.quizKey = quizKey;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed with the application context, not the activity.
        activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                FetchQuizWith3DResponse fetchQuizWith3DResponse = (FetchQuizWith3DResponse) response;
                // An empty quiz list ends the handler without fetching a summary and without
                // calling checkIfQuizTaken.
                if (fetchQuizWith3DResponse.getPayload().getQuiz().size() > 0) {
                    // The last element of the quiz list is taken as the current quiz, so three
                    // quizzes means index 2.
                    activity.styleQuizId = fetchQuizWith3DResponse.getPayload().getQuiz().get(fetchQuizWith3DResponse.getPayload().getQuiz().size() - 1).getId();
                    activity.fetchSummary(activity.styleQuizId, quizKey);
                }
            } else {
                activity.checkIfQuizTaken();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.checkIfQuizTaken();
        }
    }

}
