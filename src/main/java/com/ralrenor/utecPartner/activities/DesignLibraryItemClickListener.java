package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class DesignLibraryItemClickListener implements RecyclerViewClickListener {

    /**
     * A single shared instance holds no state. A tap changes nothing.
     */
    public static final DesignLibraryItemClickListener INSTANCE = new DesignLibraryItemClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
    }
}
