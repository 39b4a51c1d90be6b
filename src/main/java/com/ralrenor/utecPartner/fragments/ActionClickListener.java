package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Action taps on a timeline item are handled as taps on the post: see PostClickListener.
 */
public final class ActionClickListener implements RecyclerViewClickListener {
    public final TimelineFragment fragment;

    public ActionClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickId) {
        this.fragment.postClickListener.onRecyclerItemClick(view, position, clickId);
    }
}
