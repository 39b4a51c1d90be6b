/*
 * When run, ends the dashboard's loading placeholder: it stops the shimmer animation, removes the
 * shimmer layout with GONE and shows the content layout in its place.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.view.View;

public final class ShowContentRunnable implements Runnable {
    public final DashboardFragment fragment;

    @Override
    public final void run() {
        fragment.binding.includeViewBinding.shimmerLayout.stopShimmer();
        fragment.binding.includeViewBinding.shimmerLayout.setVisibility(View.GONE);
        fragment.binding.includeViewBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    public ShowContentRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
