/*
 * Steps the "from" month picker of UTCLCornerMainActivity back by one month on each click and
 * updates the arrow states to match. It reads and writes the activity's fromMonthIndex and
 * fromMonths directly, so the index must stay within the array and in step with the shown text.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public class MonthNavigationClickListener implements View.OnClickListener {
    private final UTCLCornerMainActivity activity;

    public MonthNavigationClickListener(UTCLCornerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At index 0 the click does nothing, so the index never goes negative.
        if (activity.fromMonthIndex > 0) {
            activity.fromMonthIndex -= 1;
            activity.dialogFromMonthText.setText(activity.fromMonths[activity.fromMonthIndex]);

            // Landing on April makes the left arrow unclickable, apart from the index-0 check
            // below.
            if(activity.fromMonths[activity.fromMonthIndex].equalsIgnoreCase("April")){

                activity.fromLeftArrow.setClickable(false);
            }

            // Reaching the first month greys out the previous-month image; e.g. at index 1 a click
            // moves to 0 and disables it.
            if (activity.fromMonthIndex == 0) {
                activity.fromLeftArrowImage.setEnabled(false);
                AppHelpers.setUtcImage(activity,R.drawable.ic_disabled_previous_month,activity.fromLeftArrowImage);
            } else {
                activity.fromLeftArrowImage.setEnabled(true);
                AppHelpers.setUtcImage(activity,R.drawable.ic_previous_month,activity.fromLeftArrowImage);

                // After a backward step a later month exists, so the next-month arrow is turned
                // back on.
                if (activity.fromMonthIndex != activity.fromMonths.length-1){
                    activity.fromRightArrowImage.setEnabled(true);
                    AppHelpers.setUtcImage(activity,R.drawable.ic_next_month,activity.fromRightArrowImage);
                }
            }
        }
    }
}
