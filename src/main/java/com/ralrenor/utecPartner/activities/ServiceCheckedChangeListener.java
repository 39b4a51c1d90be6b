/*
 * Keeps the refer screen's list of chosen value-added services in step with its check boxes, keyed
 * by each box's label text, and revalidates after every change.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public class ServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferActivity activity;

    public ServiceCheckedChangeListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String value = buttonView.getText().toString();
        if (isChecked && !activity.selectedValueAddedServices.contains(value)) {
            activity.selectedValueAddedServices.add(value);
        } else {
            // Otherwise one entry equal to the label is removed, if present.
            activity.selectedValueAddedServices.remove(value);
        }
        activity.validateAndSubmit(false);
    }
}
