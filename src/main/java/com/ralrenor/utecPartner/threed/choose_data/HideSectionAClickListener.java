/*
 * Collapses the second card's longer description by hiding viewLessRectangle and viewMoreDescRect
 * and showing viewMoreRectanglePlot again, the exact reverse of ShowSectionAClickListener.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class HideSectionAClickListener implements View.OnClickListener{

    public final ChooseDataSharingMethod3D activity;

    public HideSectionAClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.viewMoreRectanglePlot.setVisibility(View.VISIBLE);
        activity.binding.viewLessRectangle.setVisibility(View.GONE);
        activity.binding.viewMoreDescRect.setVisibility(View.GONE);
    }
}
