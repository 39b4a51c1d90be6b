/*
 * A click handler that closes the activity's dialog and sets the range-calendar layout back to the
 * white rounded background.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class CancelDialogClickListener implements View.OnClickListener {
    public final UTCLCornerMainActivity activity;

    public CancelDialogClickListener(UTCLCornerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog must already exist, or dismiss throws a NullPointerException before the
        // background is reset.
        activity.dialog.dismiss();
        activity.openRangeCalLayout.setBackground(activity.getResources().getDrawable(R.drawable.white_background_radius_10dp));
    }
}
