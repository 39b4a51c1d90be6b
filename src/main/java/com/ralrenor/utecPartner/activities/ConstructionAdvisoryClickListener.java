/*
 * Switches the expert-booking screen to today by checking the today toggle and unchecking
 * tomorrow. It then calls selectToday, setTimeSlots(false) and updateSubmitButton in that order,
 * so the submit button reflects the new slots.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class ConstructionAdvisoryClickListener implements View.OnClickListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryClickListener(final ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.todayToggle.setChecked(true);
        activity.tomorrowToggle.setChecked(false);
        activity.selectToday();
        activity.setTimeSlots(false);
        activity.updateSubmitButton();
    }
}
