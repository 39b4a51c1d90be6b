/*
 * Closes the view-all house plans screen on tap. It first sets the static DesignLibraryHelper
 * instance to null, so that instance is no longer held once the screen is gone.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;

public final class ViewAllHousePlansCloseListener implements View.OnClickListener {

    public final ViewAllHousePlansActivityNew activity;

    public ViewAllHousePlansCloseListener(ViewAllHousePlansActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // clear the shared design library helper instance
        DesignLibraryHelper.instance = null;
        activity.finish();
    }
}
