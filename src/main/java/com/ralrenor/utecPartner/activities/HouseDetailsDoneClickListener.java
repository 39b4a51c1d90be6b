/*
 * Closes HouseDetailsActivity on the done click, returning RESULT_OK with the activity's own
 * launch intent, unchanged, as the result data.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;

public final class HouseDetailsDoneClickListener implements View.OnClickListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsDoneClickListener(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
