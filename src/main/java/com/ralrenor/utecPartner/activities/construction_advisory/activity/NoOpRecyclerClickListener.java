/*
 * Recycler click listener that ignores every click, for lists whose rows need no action.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerClickListener implements RecyclerViewClickListener {

    /**
     * One shared instance suffices since the class has no fields.
     */
    public static final NoOpRecyclerClickListener INSTANCE = new NoOpRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int type) {
        // Do nothing
    }
}
