/*
 * Keeps the home loan terms state in step with the terms switch. Each change first refreshes the
 * apply button. Switching on without prior acceptance resets the viewed flag and shows the terms
 * dialog, and switching off clears acceptance.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public final class HomeLoanSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplyHomeLoanMainActivity activity;

    public HomeLoanSwitchListener(ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.updateApplyButtonState();
        if (isChecked) {
            if (!this.activity.termsAccepted) {
                this.activity.termsViewed = false;
                this.activity.showTermsDialog();
                return;
            }
            return;
        }
        this.activity.termsAccepted = false;
    }
}
