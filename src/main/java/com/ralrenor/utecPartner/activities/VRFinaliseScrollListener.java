/*
 * On every scroll, stores three values in VRFinaliseDesignActivity: the recycler's attached child
 * count, the layout manager's item count and the first visible position.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

public class VRFinaliseScrollListener extends RecyclerView.OnScrollListener {
    public final VRFinaliseDesignActivity activity;
    public VRFinaliseScrollListener(VRFinaliseDesignActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // getChildCount counts only views currently laid out, not all adapter items.
        activity.stageIndex = recyclerView.getChildCount();
        activity.statusIndex = activity.layoutManager.getItemCount();
        activity.stateIndex = activity.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleCount = activity.stateIndex + activity.stageIndex;
        int totalCount = activity.statusIndex;
    }
}
