package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.a;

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
        // editing. Both steps are skipped when the a.o5 check passes.
        if (!hasFocus) {
            activity.amountInput.clearFocus();
            if (!a.o5(activity.amountInput)) {
                // amountValue is saved before the field text is replaced, so it holds the value
                // read from the field beforehand.
                String value = activity.amountValue = a.r7(activity.amountInput, activity);
                activity.amountInput.setText(activity.formatForDisplay(value));
            }
        }
        if (hasFocus && !a.o5(activity.amountInput)) {
            activity.amountValue = a.r7(activity.amountInput, activity);
            EditText amountInput = activity.amountInput;
            // formatForEditing receives the field's current text, not amountValue.
            amountInput.setText(activity.formatForEditing(amountInput.getText().toString()));
        }
    }
}
