/*
 * Submit handler for the month and year range dialog on the corner screen. It closes the dialog
 * and restores the range layout's background. If areInputsValid accepts the from and to months and
 * years, it asks the activity for points over that range; otherwise it shows a long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class UtecCornerSubmitClickListener implements View.OnClickListener {
    public final UTCLCornerMainActivity activity;

    public UtecCornerSubmitClickListener(UTCLCornerMainActivity uTCLCornerMainActivity) {
        this.activity = uTCLCornerMainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
        this.activity.openRangeCalLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
        // The same four values are read in the order from month, to month, from year, to year, for
        // both the check and the request.
        if (activity.areInputsValid(activity.dialogFromMonthText.getText().toString(), this.activity.dialogToMonthText.getText().toString(), this.activity.dialogFromYearSpinner.getSelectedItem().toString(), this.activity.dialogToYearSpinner.getSelectedItem().toString())) {
            activity.requestPoints(activity.dialogFromMonthText.getText().toString(), this.activity.dialogToMonthText.getText().toString(), this.activity.dialogFromYearSpinner.getSelectedItem().toString(), this.activity.dialogToYearSpinner.getSelectedItem().toString());
        } else {
            AndroidDesignHelper.showLongToast(this.activity.getApplicationContext(), "Please provide valid inputs");
        }
    }
}
