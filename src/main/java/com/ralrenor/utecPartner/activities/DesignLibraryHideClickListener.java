/*
 * On click, hides the activity's gotItTopLayout with GONE, so the layout also gives up its space
 * instead of leaving a blank area.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DesignLibraryHideClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryHideClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.gotItTopLayout.setVisibility(View.GONE);
    }
}
