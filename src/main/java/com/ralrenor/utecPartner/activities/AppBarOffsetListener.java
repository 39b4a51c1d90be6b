/*
 * Fades the profile screen's header out as the app bar collapses, turning the bar's vertical
 * offset into the header's alpha.
 */
package com.ralrenor.utecPartner.activities;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileActivity activity;

    public AppBarOffsetListener(final ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int n) {
        // The offset runs from 0 down to minus the total scroll range, so alpha goes from 1 to 0;
        // for example, an offset of -150 with a range of 300 gives 0.5.
        activity.headerView.setAlpha(1.0f - Math.abs(((float) n / appBarLayout.getTotalScrollRange())));
    }
}
