/*
 * Expands the first card's longer description by hiding the viewMoreAllTypes link and showing
 * viewLess and viewMoreDesc; HideSectionBClickListener undoes exactly these three changes.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

public final class ShowSectionBClickListener implements View.OnClickListener{

    public final ChooseDataSharingMethod3D activity;

    public ShowSectionBClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.viewMoreAllTypes.setVisibility(View.GONE);
        activity.binding.viewLess.setVisibility(View.VISIBLE);
        activity.binding.viewMoreDesc.setVisibility(View.VISIBLE);
    }

}
