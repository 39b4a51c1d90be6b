/*
 * Watches the tenure input of an EmiCalculatorActivity. On each text change it rounds the entered
 * value into the activity's tenure and sets the calculator's tenure unit from whichever of the
 * years or months toggles is checked. It then schedules the matching follow-up task one second
 * later. Before posting, it clears every pending callback on the activity's handler, so fast
 * typing only runs the task posted after the last change.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiInputWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;

    public EmiInputWatcher(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        final boolean textEmpty = AppHelpers.isEditTextEmpty(this.activity.tenureEditText);
        if (!textEmpty) {
            // Float.parseFloat throws NumberFormatException on text that is not a number, such as
            // a lone "."; an entry of 2.5 rounds to 3.
            this.activity.tenure = Math.round(Float.parseFloat(this.activity.tenureEditText.getText().toString()));
            if (this.activity.yearsToggle.isChecked()) {
                this.activity.handler.removeCallbacksAndMessages(null);
                this.activity.handler.postDelayed((Runnable) new EmiTenureValidationTask(this), 1000L);
                this.activity.emiCalculator.setLoanTenureUnit("years");
            } else if (this.activity.monthsToggle.isChecked()) {
                this.activity.handler.removeCallbacksAndMessages(null);
                this.activity.handler.postDelayed((Runnable) new EmiTenureUpdateRunnable(this), 1000L);
                this.activity.emiCalculator.setLoanTenureUnit("months");
            }
            if (!AppHelpers.isTextViewEmpty(this.activity.monthlyInstallment)) {
                this.activity.emiCalculator.setMonthlyInstallment(this.activity.monthlyInstallment.getText().toString());
            }
            this.activity.tenure = Math.round(AppHelpers.parseEditTextFloat(this.activity.tenureEditText));
        }
    }
}
