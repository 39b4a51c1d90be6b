/*
 * Closes the side-surrounding screen when its view is clicked and swaps the default exit animation
 * for a fade.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public final class CloseClickListener implements View.OnClickListener {
    public final SideSurroundingActivity activity;

    public CloseClickListener(SideSurroundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        // This runs after finish so that the transition applies to the closing screen.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }
}
