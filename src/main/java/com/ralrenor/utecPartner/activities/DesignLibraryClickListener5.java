/*
 * Opens the active experts screen of the design library activity whenever the attached view is
 * clicked; the clicked view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DesignLibraryClickListener5 implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryClickListener5(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openActiveExperts();
    }
}
