package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

public final class SideThreeClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public SideThreeClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        // The key is the enum constant's name, "SIDE_THREE", paired with side three's data from the
        // companion.
        activity.showSideBottomSheet(Side.SIDE_THREE.name(), companion.getSideDataThree());
    }
}
