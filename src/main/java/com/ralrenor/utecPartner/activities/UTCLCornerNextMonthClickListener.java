package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

/**
 * Listener that:
 * - Handles next month selection in the month picker
 */
public class UTCLCornerNextMonthClickListener implements View.OnClickListener
{
    /**
     * Moves the from-month forward only; all picker state lives on the activity.
     */
    public final UTCLCornerMainActivity activity;

    public UTCLCornerNextMonthClickListener(final UTCLCornerMainActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void onClick(View view)
    {
        // From month increment
        if (activity.fromMonthIndex < activity.fromMonths.length - 1)
        {
            // Increment index and set text
            activity.fromMonthIndex++;
            activity.dialogFromMonthText.setText(activity.fromMonths[activity.fromMonthIndex]);

            activity.fromMonths[activity.fromMonthIndex].equalsIgnoreCase("December");
            // If it is the last month, disable right arrow
            if (activity.fromMonthIndex == activity.fromMonths.length - 1)
            {
                activity.fromRightArrowImage.setEnabled(false);
                AppHelpers.setUtcImage(activity, R.drawable.ic_disabled_next_month, activity.fromRightArrowImage);
            } else
            {
                // Enable right arrow
                activity.fromRightArrowImage.setEnabled(true);
                AppHelpers.setUtcImage(activity, R.drawable.ic_next_month, activity.fromRightArrowImage);
                // Enable the left arrow unless it is the first month
                if (activity.fromMonthIndex != 0)
                {
                    // Enable the left arrow
                    activity.fromLeftArrowImage.setEnabled(true);
                    AppHelpers.setUtcImage(activity, R.drawable.ic_previous_month, activity.fromLeftArrowImage);
                }
            }
        }
    }
}
