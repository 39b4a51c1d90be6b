/*
 * Maps the checked radio button in the design-type group to a label and stores that label in the
 * activity's selectedDesignType field.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;

import java.util.Objects;

public final class ExploreVrRadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ExploreVrActivity activity;

    public ExploreVrRadioCheckListener(ExploreVrActivity exploreVrActivity) {
        this.activity = exploreVrActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Objects.requireNonNull(activity);
        switch (checkedId) {
            case R.id.rough_sketch_radio:
                activity.selectedDesignType = "Rough Sketch";
                break;
            case R.id.three_d_mode_radio:
                activity.selectedDesignType = "ThreeD Mode";
                break;
            case R.id.twod_radio:
                activity.selectedDesignType = "2D Plan";
                break;
            case R.id.my_design_radio:
                activity.selectedDesignType = "Delivered Files";
                break;
            // Any other checked id, including -1 when the group is cleared, leaves the previous
            // selectedDesignType unchanged.
            default:
                break;
        }

    }

}
