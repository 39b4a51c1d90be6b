/*
 * Submits the entered estimate. It first copies the amount and day count from their fields into
 * the activity. Then, if canSubmit is set and the network is up, it either shows the empty-amount
 * error or calls submitEstimate with a tag that says whether the screen came from my projects.
 */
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

        activity.estimateAmount = editText.getText().toString();
        activity.numberOfDays = activity.numberOfDaysInput.getText().toString();
        // Taps are ignored while canSubmit is false. The my-projects branch sets it false before
        // submitting, and every other path here leaves it true.
        if (activity.canSubmit) {
            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(false)) {
                // When AppHelpers.trimmedTextLength(editText) returns 0, the empty-amount error is shown, the text shrinks
                // to 12sp, and submitting stays allowed.
                if (AppHelpers.trimmedTextLength(editText) == 0) {
                    activity.showEmptyAmountError();
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    activity.canSubmit = Boolean.TRUE;
                } else if (activity.isFromMyProjects) {
                    // Cleared before submitEstimate so further taps do nothing until something
                    // sets the flag back to true.
                    activity.canSubmit = Boolean.FALSE;
                    activity.estimateAmount = editText.getText().toString();
                    activity.submitEstimate("myProjects");
                } else {
                    activity.submitEstimate("notFromMyProjects");
                    activity.loaderView.dismissUtecLoader(activity);
                    activity.canSubmit = Boolean.TRUE;
                }
            } else {
                activity.canSubmit = Boolean.TRUE;
                // Without a network the loader is dismissed and submitting stays allowed, so the
                // user can tap again once connected.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "No internet connection!", 3);
            }
        }
    }
}
