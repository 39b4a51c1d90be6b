/*
 * Closes the favourite items screen when the attached view is tapped, returning to the screen
 * beneath it in the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FinishClickListener3 implements View.OnClickListener {

    public final FavouriteItemsActivity activity;

    public FinishClickListener3(FavouriteItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
