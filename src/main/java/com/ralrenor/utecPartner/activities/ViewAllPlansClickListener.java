/*
 * Opens DesignLibraryServiceOffered from ViewAllHousePlansActivityNew on click, with no extras and
 * without waiting for a result.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class ViewAllPlansClickListener implements View.OnClickListener {
    public final ViewAllHousePlansActivityNew activity;

    public ViewAllPlansClickListener(ViewAllHousePlansActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, DesignLibraryServiceOffered.class));
    }
}
