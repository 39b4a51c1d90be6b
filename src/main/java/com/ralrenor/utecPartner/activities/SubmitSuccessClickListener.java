/*
 * Confirms a submitted project: it closes the activity's popup dialog, shows a success toast and
 * finishes ExpertAddProjectActivity with RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class SubmitSuccessClickListener implements  View.OnClickListener{
    public final ExpertAddProjectActivity activity;
    public SubmitSuccessClickListener(ExpertAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.popupDialog.dismiss();
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.ex_pjd_submitted_successfully), 1);
        // The result is set before finish(), so the activity that launched this screen receives
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
