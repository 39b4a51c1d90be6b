/*
 * Checks the UTCL number field of PartnerStoreDetailsActivity when focus leaves it: a trimmed
 * entry of one to nine characters shows the utcl_length_10 message and clears the field.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class MinLengthFocusListener implements View.OnFocusChangeListener {

    public final PartnerStoreDetailsActivity activity;

    public MinLengthFocusListener(PartnerStoreDetailsActivity partnerStoreDetailsActivity) {
        this.activity = partnerStoreDetailsActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            String trimmedText = AppHelpers.getTrimmedText(this.activity.utclNumberEditText);
            // Empty input is left alone and ten or more characters pass; "12345" is cleared,
            // "1234567890" stays.
            if (!TextUtils.isEmpty(trimmedText) && trimmedText.length() < 10) {
                AppHelpers.showPartnerStoreMessage(this.activity, R.string.utcl_length_10, this.activity.getApplicationContext(), 2);
                this.activity.utclNumberEditText.setText("");
            }
        }
    }
}
