/*
 * Turns the left thumb of the budget range seek bar into the activity's houseBudget text, capped
 * at "99+", and shows that cap on the bar's indicator.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;

public class DesignLibrarySeekBarListener implements OnRangeChangedListener {
    public final DesignLibraryEntryDetailActivity activity;

    public DesignLibrarySeekBarListener(final DesignLibraryEntryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {}

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
        // Below 99 the value is rounded, so 42.6 becomes "43"; a value of 98.6 still takes this
        // branch and becomes "99".
        if (leftValue < (float) 99) {
            this.activity.houseBudget = String.valueOf(Math.round(leftValue));
        } else {
            this.activity.houseBudget = "99+";
        }
        // Uses the same threshold as above: the indicator text is cleared below 99 and reads "99+"
        // at 99 or above.
        if (((float) 99) > leftValue) {
            this.activity.budgetSeekBar.setIndicatorText(null);
        } else {
            this.activity.budgetSeekBar.setIndicatorText("99+");
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {}
}
