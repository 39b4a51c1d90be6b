/*
 * Behaves the same as HomeStudioItemClickListener. It passes HomeStudio's current centers, the
 * position and the action code to handleCenterAction, and ignores the view.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

import com.ralrenor.utecPartner.listeners.ClickListener;

public final class MarkerItemClickListener implements ClickListener {
    @Override
    public final void onItemClick(View view, int position, int action) {
        this.homeStudio.handleCenterAction(this.homeStudio.centers, position, action);
    }

    public MarkerItemClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
