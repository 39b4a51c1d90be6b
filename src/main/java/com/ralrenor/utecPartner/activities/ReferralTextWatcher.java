/*
 * Revalidates the referral form on every text change by calling validateAndSubmit(false) from all
 * three watcher callbacks, so one edit runs it three times.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferralTextWatcher implements TextWatcher {
    public final UserReferralActivity activity;

    public ReferralTextWatcher(UserReferralActivity activity) {

        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.validateAndSubmit(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This is called before the edit is applied, so this run still sees the old text.
        activity.validateAndSubmit(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.validateAndSubmit(false);
    }
}
