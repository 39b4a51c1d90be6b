package com.ralrenor.utecPartner.activities;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

/**
 * Validates the entered estimate before submitting it
 */
public final class EstimateSubmitClickListener2 implements View.OnClickListener {

    public final EditText editText;
    public final FinanceDetailedEstimateActivity activity;

    public EstimateSubmitClickListener2(FinanceDetailedEstimateActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        final FinanceDetailedEstimateActivity this$0 = activity;
        final EditText editText = this.editText;

        // Both inputs are stored before the canSubmit check, so the activity holds the latest text
        // even when submission is blocked.
        this$0.estimateAmount = editText.getText().toString();
        this$0.numberOfDays = this$0.numberOfDaysInput.getText().toString();
        // Only the my-projects path sets canSubmit to false, so further clicks do nothing until it
        // is set true again.
        if (this$0.canSubmit) {
            if (NetworkHelper.getOrCreateInstance(this$0.getApplicationContext()).isNetworkAvailable(false)) {
                // When AppHelpers.trimmedTextLength(editText) returns 0, the empty-amount error is shown, the text shrinks
                // to 12sp, and submitting stays allowed.
                if (AppHelpers.trimmedTextLength(editText) == 0) {
                    this$0.showEmptyAmountError();
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    this$0.canSubmit = Boolean.TRUE;
                } else if (this$0.isFromMyProjects) {
                    this$0.canSubmit = Boolean.FALSE;
                    this$0.estimateAmount = editText.getText().toString();
                    this$0.submitEstimate("myProjects");
                } else {
                    // Outside my projects, the loader is dismissed and submitting is allowed again
                    // right after the call.
                    this$0.submitEstimate("notFromMyProjects");
                    this$0.loaderView.dismissUtecLoader(this$0);
                    this$0.canSubmit = Boolean.TRUE;
                }
            } else {
                // With no network, submitting stays allowed so the user can retry.
                this$0.canSubmit = Boolean.TRUE;
                this$0.loaderView.dismissUtecLoader(this$0);
                AndroidDesignHelper.showStatusToast(this$0.getApplicationContext(), "No internet connection!", 3);
            }
        }
    }
}
