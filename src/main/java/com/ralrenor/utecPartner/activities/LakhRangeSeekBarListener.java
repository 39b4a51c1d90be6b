/*
 * Relabels the budget seek bar as its left thumb moves. The value is stored raw in budgetValue and
 * rounded as text in budgetLakhs. The indicator format then depends on the value: the
 * one-crore-plus label at exactly 100, the one-crore label from 99.5 up to just below 100, a
 * plural lakhs suffix above 1, and a singular lakh suffix at 1 or less. rightValue and isFromUser
 * are ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.ralrenor.utecPartner.R;

public class LakhRangeSeekBarListener implements OnRangeChangedListener {
    public final HomePlanEntryDetailActivity activity;

    public LakhRangeSeekBarListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity) {
        activity = homePlanEntryDetailActivity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        activity.budgetValue = leftValue;
        // Math.round on a float gives an int, so 42.6 is stored as "43".
        activity.budgetLakhs = String.valueOf(Math.round(leftValue));
        // This format is replaced by whichever branch below runs, since each path sets the format
        // again.
        activity.budgetSeekBar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilder("%s ").append(activity.getResources().getString(R.string.hd_lakh)).toString());
        if (leftValue == 100.0f) {
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore_plus));
        } else if (((double) leftValue) >= 99.5d && leftValue < 100.0f) {
            activity.budgetSeekBar.setIndicatorTextStringFormat(activity.getResources().getString(R.string.fs_one_crore));
        } else if (leftValue > 1.0f) {
            activity.budgetSeekBar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilder("%s ").append(activity.getResources().getString(R.string.hd_lakhs)).toString());
        } else {
            activity.budgetSeekBar.setIndicatorTextStringFormat(com.android.tools.r8.AppHelpers.createStringBuilder("%s ").append(activity.getResources().getString(R.string.hd_lakh)).toString());
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
