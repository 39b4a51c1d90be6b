/*
 * Moves the dialog's "to" month one step forward through the activity's toMonths array and sets
 * the arrow images and enabled states to match the new index.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * Next month arrow for {@link UTCLCornerMainActivity}.
 */
public class NextMonthClickListener implements View.OnClickListener {

    public final UTCLCornerMainActivity activity;

    public NextMonthClickListener(final UTCLCornerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.toMonthIndex < activity.toMonths.length - 1) {
            activity.toMonthIndex++;
            activity.dialogToMonthText.setText(activity.toMonths[activity.toMonthIndex]);
        }

        // At the last index the right arrow is disabled and given its greyed icon; with three
        // months, going from index 1 to 2 disables it. The left arrow is only ever enabled here,
        // and only when the index is not 0.
        if (activity.toMonthIndex == activity.toMonths.length - 1) {
            activity.toRightArrowImage.setEnabled(false);
            AppHelpers.setUtcImage(activity, R.drawable.ic_disabled_next_month, activity.toRightArrowImage);
        } else {
            activity.toRightArrowImage.setEnabled(true);
            AppHelpers.setUtcImage(activity, R.drawable.ic_next_month, activity.toRightArrowImage);
            if (activity.toMonthIndex != 0) {
                activity.toLeftArrowImage.setEnabled(true);
                AppHelpers.setUtcImage(activity, R.drawable.ic_previous_month, activity.toLeftArrowImage);
            }
        }
    }
}
