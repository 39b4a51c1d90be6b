/*
 * Steps the "to" month picker back one entry in activity.toMonths and shows that month. It then
 * updates the enabled state and images of the left and right arrows.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public class UtclCornerPreviousMonthListener implements View.OnClickListener {
    public final UTCLCornerMainActivity activity;

    public UtclCornerPreviousMonthListener(final UTCLCornerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // At index 0 the click does nothing, so the index never goes below zero.
        if ((activity.toMonthIndex) > 0) {
            --activity.toMonthIndex;
            activity.dialogToMonthText.setText(activity.toMonths[activity.toMonthIndex]);
            // Reaching index 0 disables the left arrow and shows its disabled image. Example: from
            // index 1, one click moves to 0 and turns the left arrow off.
            if (activity.toMonthIndex != 0) {
                activity.toLeftArrowImage.setEnabled(true);
                AppHelpers.setUtcImage(activity, R.drawable.ic_previous_month, activity.toLeftArrowImage);
                // The right arrow is only ever enabled here, never disabled. Example: with five
                // months, stepping from 3 to 2 enables both arrows, while landing on 0 leaves the
                // right arrow as it was.
                if (activity.toMonthIndex != activity.toMonths.length - 1) {
                    activity.toRightArrowImage.setEnabled(true);
                    AppHelpers.setUtcImage(activity, R.drawable.ic_next_month, activity.toRightArrowImage);

                }
            } else {
                activity.toLeftArrowImage.setEnabled(false);
                AppHelpers.setUtcImage(activity, R.drawable.ic_disabled_previous_month, activity.toLeftArrowImage);

            }
        }

    }
}
