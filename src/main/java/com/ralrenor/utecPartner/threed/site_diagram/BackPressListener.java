/*
 * Sends a click to the site-diagram activity's onBackPressed, so this view behaves like the system
 * back action.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.view.View;

/**
 * Handles back pressed action.
 */
public final class BackPressListener implements View.OnClickListener{

    public final SiteDiagramActivity3D activity;   // activity


    /**
     * constructor
     * @param activity activity
     */
    public BackPressListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
