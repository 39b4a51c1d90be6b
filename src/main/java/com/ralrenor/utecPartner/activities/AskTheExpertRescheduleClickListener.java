/*
 * Handles a click on the reschedule screen by selecting today instead of tomorrow. It then resets
 * the activity's date to today, reloads the slots and refreshes the continue button.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class AskTheExpertRescheduleClickListener implements View.OnClickListener {
    public final AskTheExpertRescheduleActivity activity;

    public AskTheExpertRescheduleClickListener(AskTheExpertRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.todayToggle.setChecked(true);

        activity.tomorrowToggle.setChecked(false);

        activity.setTodayDate();

        activity.loadSlotsForCurrentTime(false);
        activity.updateContinueButton();
    }
}
