package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Pin watcher of the cash payout OTP entry: a full 4-digit entry is kept as the OTP and the pin
 * boxes get their normal background back.
 */
public final class CashPayoutPinTextWatcher implements TextWatcher {
    public final CashPayoutActivity activity;

    public CashPayoutPinTextWatcher(CashPayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 4) {
            activity.otpText = s.toString();
            activity.pinEntry.setPinBackground(activity.pinBoxDrawable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
