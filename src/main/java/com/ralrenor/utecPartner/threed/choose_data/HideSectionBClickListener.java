/*
 * Collapses the first card's longer description: viewMoreAllTypes becomes visible again while
 * viewLess and viewMoreDesc are hidden, reversing ShowSectionBClickListener's three visibility
 * changes.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class HideSectionBClickListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public HideSectionBClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.viewMoreAllTypes.setVisibility(View.VISIBLE);
        activity.binding.viewLess.setVisibility(View.GONE);
        activity.binding.viewMoreDesc.setVisibility(View.GONE);
    }

}
