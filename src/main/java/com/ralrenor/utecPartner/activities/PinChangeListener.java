/*
 * When the full PIN is entered, resets the pin view's box background to the activity's drawable
 * and stores the entered characters in the activity's enteredOtp field.
 */
package com.ralrenor.utecPartner.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinChangeListener implements PinEntryEditText.OnPinEnteredListener {

    public final VerifySettingsMobileOtpActivity activity;

    public PinChangeListener(VerifySettingsMobileOtpActivity a) {
        activity = a;
    }

    @Override
    public final void onPinEntered(CharSequence pin) {
        activity.pinEntryView.setPinBackground(activity.pinBoxDrawable);
        activity.enteredOtp = pin;
    }
}
