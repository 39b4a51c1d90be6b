/*
 * Switches the reschedule screen to tomorrow. It checks the tomorrow toggle and clears the today
 * toggle, then sets the date, reloads the slots and refreshes the continue button, in that order.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class AskTheExpertRescheduleClickListener2 implements View.OnClickListener {
    public final AskTheExpertRescheduleActivity activity;

    public AskTheExpertRescheduleClickListener2(final AskTheExpertRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tomorrowToggle.setChecked(true);
        activity.todayToggle.setChecked(false);
        activity.setTomorrowDate();
        activity.loadSlotsForCurrentTime(true);
        activity.updateContinueButton();
    }
}
