/*
 * Asks TimelinePostAdapter to toggle the expert favourite for the post at the stored position,
 * once the guards below pass.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class TimelineFavouriteClickListener implements View.OnClickListener {
    public final TimelinePostAdapter adapter;
    public final int position;

    public TimelineFavouriteClickListener(TimelinePostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        // Nothing happens while no expert is selected.
        if (adapter.selectedExpert == null) {
            return;
        }

        // A missing post or a null favourite flag also ends the tap. getExpert() itself must not
        // return null.
        if (adapter.timelinePosts.get(position) == null || adapter.timelinePosts.get(position).getExpert().getIsFavourite() == null) {
            return;
        }

        if (adapter.timelinePosts.get(position).getExpert().getIsFavourite()) {
            adapter.toggleExpertFavourite(position);
        } else {
            adapter.toggleExpertFavourite(position);
        }
    }
}
