/*
 * Opens DesignElementActivity from DesignLibraryActivity when the attached view is clicked, with
 * no extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class DesignLibraryOpenClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryOpenClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, DesignElementActivity.class));
    }
}
