/*
 * Forwards an item click to HomeStudio.handleCenterAction. It passes the activity's centers list
 * as it is at click time, along with the clicked position and action code. The view is ignored.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

import com.ralrenor.utecPartner.listeners.ClickListener;

public final class HomeStudioItemClickListener implements ClickListener {
    @Override
    public final void onItemClick(View view, int position, int action) {
        this.homeStudio.handleCenterAction(this.homeStudio.centers, position, action);
    }

    public HomeStudioItemClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
