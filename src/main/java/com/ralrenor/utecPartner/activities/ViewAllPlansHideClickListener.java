/*
 * Click handler that sets ViewAllHousePlansActivityNew's explore-more layout to GONE, so the
 * layout also stops taking up space.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ViewAllPlansHideClickListener implements View.OnClickListener {
    public final ViewAllHousePlansActivityNew activity;

    public ViewAllPlansHideClickListener(ViewAllHousePlansActivityNew viewAllHousePlansActivityNew) {
        this.activity = viewAllHousePlansActivityNew;
    }

    @Override
    public final void onClick(View view) {
        activity.exploreMoreLayout.setVisibility(View.GONE);
    }
}
