/*
 * Reacts to the keyboard's send action on CashPayoutActivity's pinEntry field by calling the
 * activity's own onClick with verifyOtpButton. Keyboard submission and button taps therefore share
 * one verification path.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class CashPayoutOtpActionListener implements TextView.OnEditorActionListener {
    public final CashPayoutActivity activity;

    public CashPayoutOtpActionListener(CashPayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Four or more characters start verification and consume the event. Shorter input goes
            // to AppHelpers.showCashPayoutMessage with please_enter_OTP and returns false.
            if (activity.pinEntry.getText().toString().length() >= 4) {
                activity.onClick(activity.verifyOtpButton);
                return true;
            }
            AppHelpers.showCashPayoutMessage(activity, R.string.please_enter_OTP, activity.getApplicationContext(), 2);
        }
        // Any other action id is left unconsumed, so the editor keeps its default handling.
        return false;
    }
}
