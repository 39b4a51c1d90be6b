/*
 * Turns range seek bar moves on the house details screen into the activity's budget string, then
 * refreshes the update button and the bar's indicator text.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public class HouseRangeSeekListener implements OnRangeChangedListener {
    public final HouseDetailsActivity activity;

    public HouseRangeSeekListener(HouseDetailsActivity houseDetailsActivity) {
        this.activity = houseDetailsActivity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
        this.activity.houseBudget = String.valueOf(Math.round(leftValue));
        this.activity.refreshUpdateButton();
        if (40.0f > leftValue) {
            this.activity.budgetSeekBar.setIndicatorText(null);
        } else {
            this.activity.budgetSeekBar.setIndicatorText("40+");
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }
}
