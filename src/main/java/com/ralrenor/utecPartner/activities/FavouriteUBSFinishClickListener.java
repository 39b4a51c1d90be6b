package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * FavouriteUBSFinishClickListener is a {@link View.OnClickListener} implemented object
 * to finish the current activity , it takes the instance of FavouriteUBSStoreActivity
 * as object parameter to perform this task
 */

public final class FavouriteUBSFinishClickListener implements View.OnClickListener {

    public final FavouriteUBSStoreActivity storeActivity;

    public FavouriteUBSFinishClickListener(FavouriteUBSStoreActivity storeActivity) {
        this.storeActivity = storeActivity;
    }

    /**
     * finish() closes the activity without going through onBackPressed, and returns to whatever
     * screen is below it in the task.
     */
    @Override
    public final void onClick(View view) {
        storeActivity.finish();
    }
}
