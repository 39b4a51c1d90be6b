/*
 * Opens the explore VR screen from the design library when the bound view is tapped. It launches a
 * new activity each time and passes no extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenExploreVrClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public OpenExploreVrClickListener(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ExploreVrActivity.class));
    }
}
