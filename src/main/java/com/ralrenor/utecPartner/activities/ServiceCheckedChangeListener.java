package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * Keeps the value added services chosen on the refer screen: checking adds the row's text once,
 * unchecking removes it, and the continue button is re-evaluated.
 */
public final class ServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferActivity activity;

    public ServiceCheckedChangeListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String buttonText = buttonView.getText().toString();
        if (isChecked) {
            if (!activity.selectedValueAddedServices.contains(buttonText)) {
                activity.selectedValueAddedServices.add(buttonText);
            }
        } else {
            activity.selectedValueAddedServices.remove(buttonText);
        }
        activity.validateAndSubmit(false);
    }
}
