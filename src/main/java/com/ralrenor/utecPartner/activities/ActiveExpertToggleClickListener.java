/*
 * Flips the activity between list and grid mode on each click, applies the new mode through
 * setViewMode, then hides the loading views.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class ActiveExpertToggleClickListener implements View.OnClickListener {
    public final ActiveExpertActivity activity;

    public ActiveExpertToggleClickListener(ActiveExpertActivity activeExpertActivity) {
        activity = activeExpertActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isListView = !activity.isListView;
        // The flag is stored before setViewMode runs, so the activity's field already matches the
        // mode being applied.
        activity.isListView = isListView;
        activity.setViewMode(isListView);
        activity.hideLoadingViews();
    }
}
