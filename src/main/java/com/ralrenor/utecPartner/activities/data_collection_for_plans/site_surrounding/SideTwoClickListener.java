/*
 * When clicked, opens the side bottom sheet for side two, passing the enum name as the side key
 * and the companion's shared side-two data for editing.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SideTwoClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public SideTwoClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        activity.showSideBottomSheet(Side.SIDE_TWO.name(), companion.getSideDataTwo());
    }
}
