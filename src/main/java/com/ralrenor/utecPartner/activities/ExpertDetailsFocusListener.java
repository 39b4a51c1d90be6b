/*
 * Validates the UTCL number field of ExpertPersonalDetailsActivity when the field loses focus. A
 * trimmed entry of one to nine characters triggers the length message and clears the field.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class ExpertDetailsFocusListener implements View.OnFocusChangeListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDetailsFocusListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            String utcl = AppHelpers.getTrimmedText(activity.utclNumberEdit);
            // An empty field passes, as does any entry of ten or more characters. An entry like
            // "12345" (length 5) would be cleared.
            if (!TextUtils.isEmpty(utcl) && utcl.length() < 10) {
                AppHelpers.showExpertPersonalMessage(activity, R.string.utcl_length_10, activity.getApplicationContext(), 2);
                activity.utclNumberEdit.setText("");
            }
        }
    }
}
