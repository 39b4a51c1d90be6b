/*
 * A shared, stateless recycler click listener whose callback ignores every view, position and
 * click type.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerClickListener2 implements RecyclerViewClickListener {
    public static final NoOpRecyclerClickListener2 INSTANCE = new NoOpRecyclerClickListener2();

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
    }
}
