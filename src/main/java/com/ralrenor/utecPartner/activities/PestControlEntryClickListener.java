/*
 * A recycler item click on PestControlEntryActivity only null-checks the activity reference. The
 * view, position and item type are ignored, and nothing else happens.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class PestControlEntryClickListener implements RecyclerViewClickListener {

    public final PestControlEntryActivity pestControlEntryActivity;

    public PestControlEntryClickListener(PestControlEntryActivity activity) {
        this.pestControlEntryActivity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemType) {
        Objects.requireNonNull(this.pestControlEntryActivity);
    }
}
