/*
 * Refreshes the map search screen for the current address: it reloads results, starts the shimmer
 * placeholders when they exist, and then sets up the filters.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

/*
 * Reloads results for the address, shows the shimmer placeholders and sets up the filters
 * */
public final class MaterialSearchRefreshRunnable2 implements Runnable {
    public final MaterialSearchListMapsActivity activity;

    public  MaterialSearchRefreshRunnable2(MaterialSearchListMapsActivity activity) {
        this.activity = activity;
    }

    public final void run() {

        activity.reloadForAddress();

        // The shimmer views are static on the activity; the horizontal one is started only when
        // the vertical one is non-null, and setupFilters runs either way.
        if (MaterialSearchListMapsActivity.shimmerLayout != null) {
            MaterialSearchListMapsActivity.shimmerLayout.startShimmer();
            MaterialSearchListMapsActivity.shimmerLayout.setVisibility(View.VISIBLE);
            MaterialSearchListMapsActivity.shimmerLayoutHorizontal.startShimmer();
            MaterialSearchListMapsActivity.shimmerLayoutHorizontal.setVisibility(View.VISIBLE);
        }
        activity.setupFilters();
    }
}
