/*
 * When clicked, opens the side bottom sheet for side four, passing the enum name as the side key
 * and the companion's shared side-four data for editing.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SideFourClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public SideFourClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        activity.showSideBottomSheet(Side.SIDE_FOUR.name(), companion.getSideDataFour());
    }
}
