/*
 * Closes UTCLPointsDataActivity when the bound view is clicked, returning to the screen below it
 * in the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class UTCLPointsCloseClickListener implements View.OnClickListener {
    public final UTCLPointsDataActivity activity;
    public UTCLPointsCloseClickListener(UTCLPointsDataActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
