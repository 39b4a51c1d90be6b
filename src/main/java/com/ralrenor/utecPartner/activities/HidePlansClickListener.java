package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class HidePlansClickListener implements View.OnClickListener {
    public final ViewAllHousePlansActivityNew activity;

    @Override
    public final void onClick(View view) {
        // View.GONE, so the top explore-more view also gives up its layout space.
        this.activity.exploreMoreTop.setVisibility(View.GONE);
    }

    public HidePlansClickListener(ViewAllHousePlansActivityNew viewAllHousePlansActivityNew) {
        this.activity = viewAllHousePlansActivityNew;
    }
}
