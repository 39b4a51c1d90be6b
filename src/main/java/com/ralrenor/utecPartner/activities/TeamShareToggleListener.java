/*
 * Flips the selected flag of the tapped entry in the activity's shareListObjects. The list is
 * changed in place, and no adapter refresh happens here.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class TeamShareToggleListener implements RecyclerViewClickListener {
    public final TeamShareSelectActivity activity;

    public TeamShareToggleListener(TeamShareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        // A null list, an empty list or a position at or past the list size leaves everything
        // unchanged.
        if (activity.shareListObjects != null && !activity.shareListObjects.isEmpty() && activity.shareListObjects.size() > position) {
            // A null isSelected counts as unselected, so the first tap on such an entry sets it to
            // true.
            if (activity.shareListObjects.get(position).getIsSelected() != null && activity.shareListObjects.get(position).getIsSelected()) {
                activity.shareListObjects.get(position).setIsSelected(false);
            } else {
                activity.shareListObjects.get(position).setIsSelected(true);
            }
        }
    }
}
