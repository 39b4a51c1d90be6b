/*
 * Opens the VR exploration screen from the design library, starting a new ExploreVrActivity on
 * each click of the bound view.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class ExploreVrClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public ExploreVrClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, ExploreVrActivity.class));
    }
}
