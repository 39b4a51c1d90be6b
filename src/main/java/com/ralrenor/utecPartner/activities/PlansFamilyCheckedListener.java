/*
 * Checked-change listener on the family details screen that returns straight away when the button
 * is unchecked.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public class PlansFamilyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansFamilyDetailActivity activity;

    public PlansFamilyCheckedListener(PlansFamilyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a checked state goes on to read the olderValue text.
        if (!isChecked) {
            return;
        }
        activity.olderValue.getText().toString().equals("0");
    }
}
