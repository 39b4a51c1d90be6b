package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

/**
 * Handles focus state changes for apply-home-loan input fields.
 *
 */
public final class ApplyHomeLoanFocusListener implements View.OnFocusChangeListener {

    public final ApplyHomeLoanMainActivity activity;

    public ApplyHomeLoanFocusListener(ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        // Losing focus reformats the amount for display, and gaining focus reformats it for
        // editing. Both steps are skipped when the AppHelpers.isEditTextEmpty check passes.
        if (!hasFocus) {
            activity.existingEmiField.clearFocus();
            if (!AppHelpers.isEditTextEmpty(activity.existingEmiField)) {
                // existingEmiText is saved before the field text is replaced, so it holds the value
                // read from the field beforehand.
                String value = activity.existingEmiText = AppHelpers.formatEditTextInput(activity.existingEmiField, activity);
                activity.existingEmiField.setText(activity.formatRupees(value));
            }
        }
        if (hasFocus && !AppHelpers.isEditTextEmpty(activity.existingEmiField)) {
            activity.existingEmiText = AppHelpers.formatEditTextInput(activity.existingEmiField, activity);
            EditText emiField = activity.existingEmiField;
            // stripCommas receives the field's current text, not existingEmiText.
            emiField.setText(activity.stripCommas(emiField.getText().toString()));
        }
    }
}
