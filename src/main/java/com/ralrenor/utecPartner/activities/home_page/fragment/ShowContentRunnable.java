package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.view.View;

/**
 * Replaces the dashboard shimmer placeholder with the content layout when run.
 */
public final class ShowContentRunnable implements Runnable {
    public final DashboardFragment fragment;

    @Override
    public final void run() {
        DashboardFragment fragment = this.fragment;
        fragment.binding.layoutDashboard.shimmerLayout.stopShimmer();
        fragment.binding.layoutDashboard.shimmerLayout.setVisibility(View.GONE);
        fragment.binding.layoutDashboard.contentLayout.setVisibility(View.VISIBLE);
    }

    public ShowContentRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
