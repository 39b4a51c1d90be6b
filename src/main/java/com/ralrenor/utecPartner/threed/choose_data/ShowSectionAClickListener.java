/*
 * Expands the second card's longer description: viewMoreRectanglePlot is hidden, and
 * viewLessRectangle and viewMoreDescRect are shown, so the view-less link can collapse it again.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class ShowSectionAClickListener implements View.OnClickListener{

    public final ChooseDataSharingMethod3D activity;

    public ShowSectionAClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.viewMoreRectanglePlot.setVisibility(View.GONE);
        activity.binding.viewLessRectangle.setVisibility(View.VISIBLE);
        activity.binding.viewMoreDescRect.setVisibility(View.VISIBLE);
    }
}
