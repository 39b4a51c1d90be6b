/*
 * Lifecycle observer of a Boolean state that restyles activity.binding.continueButton through
 * HelperDataBundle's setVioletButtonState, passing 13 for true and 15 for false.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import androidx.lifecycle.Observer;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class StatusChangeObserver implements Observer<Boolean> {
    public final MandatoryPageActivity activity;

    public StatusChangeObserver(MandatoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // Unboxing makes a null value throw NullPointerException.
        if (bool.booleanValue()) {
            HelperDataBundle.Companion.setVioletButtonState(13, activity.binding.continueButton);
        } else {
            HelperDataBundle.Companion.setVioletButtonState(15, activity.binding.continueButton);
        }
    }
}
