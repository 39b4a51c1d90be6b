/*
 * Click handler that ignores the clicked view and, on every tap, calls openActiveExperts on the
 * activity given at construction.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class DesignLibraryClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        activity.openActiveExperts();
    }
}
