/*
 * Switches the day selection to tomorrow when clicked: it checks the tomorrow toggle and unchecks
 * today, then has the activity update its selection, its time slots and its submit button, in that
 * order.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class AskTheExpertTabClickListener implements View.OnClickListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public AskTheExpertTabClickListener(final ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tomorrowToggle.setChecked(true);
        activity.todayToggle.setChecked(false);
        activity.selectTomorrow();
        activity.setTimeSlots(true);
        activity.updateSubmitButton();
    }

}
