package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Takes the vaastu level from the slider, rounded to a whole number, stores it for the draft and
 * recolours the slider for the level's band.
 */
public final class LevelChangeListener implements OnRangeChangedListener {
    public final PlansVastuDetailActivity activity;

    public LevelChangeListener(PlansVastuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
        activity.vaastuLevel = Math.round(leftValue);
        PlansRoomSingletonClass.getInstance().setLevelVaastu(String.valueOf(activity.vaastuLevel));
        activity.applyProgressColors((float) activity.vaastuLevel);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }
}
