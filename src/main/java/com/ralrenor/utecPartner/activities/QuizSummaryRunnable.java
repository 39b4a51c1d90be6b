/*
 * Runnable that calls savePreferences on QuizSummaryActivity on whatever thread runs it.
 */
package com.ralrenor.utecPartner.activities;

public final class QuizSummaryRunnable implements Runnable {
    public final QuizSummaryActivity activity;

    public QuizSummaryRunnable(QuizSummaryActivity quizSummaryActivity) {
        this.activity = quizSummaryActivity;
    }

    @Override
    public final void run() {
        activity.savePreferences();
    }
}
