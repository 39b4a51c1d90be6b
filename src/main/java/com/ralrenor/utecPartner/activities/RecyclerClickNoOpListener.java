/*
 * Shared item-click listener that ignores every click. Its single static instance can be passed
 * wherever a listener is required but no action is wanted.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class RecyclerClickNoOpListener implements RecyclerViewClickListener {
    public static final RecyclerClickNoOpListener instance = new RecyclerClickNoOpListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
    }
}
