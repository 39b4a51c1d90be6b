/*
 * Forwards list clicks to the design detail activity and leaves the decision about what to reset
 * to that activity.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

/**
 * Clicks of any type except BOOKMARK_CLICKED clear the design detail state; BOOKMARK_CLICKED is
 * ignored.
 */
public final class DesignDetailClickListener implements RecyclerViewClickListener {
    public final DesignDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        // Throws a NullPointerException at once if the listener was built without an activity,
        // before any click is handled.
        Objects.requireNonNull(activity);
        if (type != ClickAction.BOOKMARK_CLICKED) {
            activity.clearState();
        }
    }

    public DesignDetailClickListener(DesignDetailActivity designDetailActivity) {
        this.activity = designDetailActivity;
    }
}
