/*
 * Reruns the material search for the activity's pendingQuery. It clears the current results, shows
 * the loader, hides the empty view and starts a fresh search with searchFetchListener. The adapter
 * is refreshed at once only when the results list is visible.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class MaterialSearchRefreshTask2 implements Runnable {
    public final MaterialSearchActivity activity;

    public MaterialSearchRefreshTask2(MaterialSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.materialHelper.getMaterialSearchResult().clear();
        activity.loaderView.showUtecLoader(activity);
        activity.emptyView.setVisibility(View.GONE);
        activity.materialHelper.searchMaterials(activity.pendingQuery, activity.searchFetchListener, true);
        if (activity.materialRecyclerView.getVisibility() == View.VISIBLE) {
            activity.materialAdapter.notifyDataSetChanged();
        }

    }
}
