package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

/**
 * Clicks of any type except 333 clear the design detail state; 333 is ignored.
 */
public final class DesignDetailClickListener implements RecyclerViewClickListener {
    public final DesignDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        Objects.requireNonNull(activity);
        if (type != 333) {
            activity.clearState();
        }
    }

    public DesignDetailClickListener(DesignDetailActivity designDetailActivity) {
        this.activity = designDetailActivity;
    }
}
