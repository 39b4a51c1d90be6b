package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class ApplyHomeLoanFocusListener2 implements View.OnFocusChangeListener {
    public final ApplyHomeLoanMainActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ApplyHomeLoanMainActivity activity = this.activity;
        // On losing focus, the income is read and shown in rupee format. On gaining focus, commas
        // are stripped from the shown text. Both steps are skipped when isEditTextEmpty is true for
        // the field.
        if (!hasFocus) {
            activity.incomeInput.clearFocus();
            if (!AppHelpers.isEditTextEmpty(activity.incomeInput)) {
                activity.incomeValue = AppHelpers.formatEditTextInput(activity.incomeInput, activity);
                activity.incomeInput.setText(activity.formatRupees(activity.incomeValue));
            }
        }
        if (hasFocus && !AppHelpers.isEditTextEmpty(activity.incomeInput)) {
            activity.incomeValue = AppHelpers.formatEditTextInput(activity.incomeInput, activity);
            activity.incomeInput.setText(activity.stripCommas(activity.incomeInput.getText().toString()));
        }
    }

    public ApplyHomeLoanFocusListener2(ApplyHomeLoanMainActivity activity) {
        this.activity = activity;
    }
}
