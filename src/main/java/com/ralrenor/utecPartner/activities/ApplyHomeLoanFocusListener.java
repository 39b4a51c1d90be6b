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
            activity.amountInput.clearFocus();
            if (!AppHelpers.isEditTextEmpty(activity.amountInput)) {
                // amountValue is saved before the field text is replaced, so it holds the value
                // read from the field beforehand.
                String value = activity.amountValue = AppHelpers.formatEditTextInput(activity.amountInput, activity);
                activity.amountInput.setText(activity.formatForDisplay(value));
            }
        }
        if (hasFocus && !AppHelpers.isEditTextEmpty(activity.amountInput)) {
            activity.amountValue = AppHelpers.formatEditTextInput(activity.amountInput, activity);
            EditText amountInput = activity.amountInput;
            // formatForEditing receives the field's current text, not amountValue.
            amountInput.setText(activity.formatForEditing(amountInput.getText().toString()));
        }
    }
}
