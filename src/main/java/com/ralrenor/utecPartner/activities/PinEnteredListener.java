/*
 * PIN entry callback for cash payout: a four-character PIN resets the PIN box background and is
 * stored as the activity's OTP; any other length is ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import java.util.Objects;

public final class PinEnteredListener implements PinEntryEditText.OnPinEnteredListener {
    public final CashPayoutActivity activity;

    public PinEnteredListener(CashPayoutActivity cashPayoutActivity) {
        this.activity = cashPayoutActivity;
    }

    @Override
    public final void onPinEntered(CharSequence charSequence) {
        Objects.requireNonNull(activity);
        // A shorter entry leaves otpText at its previous value.
        if (charSequence.length() == 4) {
            activity.pinEntry.setPinBackground(activity.pinBoxDrawable);
            activity.otpText = charSequence;
        }
    }
}
