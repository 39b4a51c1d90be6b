/*
 * Checks the first character of a partner store code typed on the store details screen. Empty text
 * passes. Text starting with anything but 6 or 8 shows an error message and clears the code field.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class PartnerCodeValidationRunnable implements Runnable {
    public final PartnerStoreDetailsActivity.PartnerStoreCodeWatcher textWatcher;
    public final CharSequence text;

    public PartnerCodeValidationRunnable(final PartnerStoreDetailsActivity.PartnerStoreCodeWatcher textWatcher, final CharSequence text) {
        this.textWatcher = textWatcher;
        this.text = text;
    }

    @Override
    public final void run() {
        final PartnerStoreDetailsActivity activity = textWatcher.activity;
        // The code must start with 6 or 8
        if (!TextUtils.isEmpty(text) && text.charAt(0) != '6' && text.charAt(0) != '8') {
            // Example: "7123" fails both character checks, so the message is shown and the field
            // emptied; "6123" and "8123" pass untouched.
            AppHelpers.showPartnerStoreMessage(activity, R.string.utcl_code_start_6_8, activity.getApplicationContext(), 2);
            activity.utclNumberEditText.setText("");
        }
    }
}
