/*
 * Recycler click listener that ignores every click; the shared noOpInstance fills any spot that
 * needs a listener when no response is wanted.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class EmptyRecyclerClickListener implements RecyclerViewClickListener {
    public static final EmptyRecyclerClickListener noOpInstance = new EmptyRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
    }
}
