/*
 * When the PIN entry reports a PIN of exactly four characters, enables the verify button, resets
 * the pin boxes' background and stores the code in the activity's otp; any other length is
 * ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import java.util.Objects;

public final class PinCompleteListener implements PinEntryEditText.OnPinEnteredListener {
    public final VerifyProprietorNumberActivity activity;

    public PinCompleteListener(VerifyProprietorNumberActivity verifyProprietorNumberActivity) {
        this.activity = verifyProprietorNumberActivity;
    }

    @Override
    public final void onPinEntered(CharSequence charSequence) {
        Objects.requireNonNull(activity);
        if (charSequence.length() == 4) {
            activity.enableVerifyButton();
            activity.pinEntry.setPinBackground(activity.pinBoxDrawable);
            activity.otp = charSequence;
        }
    }
}
