/*
 * Infinite-scroll listener for material search. On each scroll it copies the layout manager's
 * visible, total and first-visible counts into the activity, and it requests the next page once
 * the last item is in view. activity.fetching blocks duplicate requests; until it is cleared
 * elsewhere, no further page is fetched.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaterialSearchScrollListener extends RecyclerView.OnScrollListener {

    public final MaterialSearchActivity activity;
    public final LinearLayoutManager layoutManager;

    public MaterialSearchScrollListener(MaterialSearchActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.visibleItemCount = layoutManager.getChildCount();
        activity.totalItemCount = layoutManager.getItemCount();
        activity.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached
        if ((activity.pastVisibleItems + activity.visibleItemCount) >= activity.totalItemCount && !activity.fetching) {
            // The flag is set before the call so scroll events that arrive while the request is
            // running do not send it again.
            activity.fetching = true;
            activity.materialHelper.searchMaterials(activity.pendingQuery, activity.searchFetchListener, false);
        }
    }
}
