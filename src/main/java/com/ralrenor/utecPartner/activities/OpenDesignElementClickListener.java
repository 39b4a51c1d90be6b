/*
 * A click handler that starts DesignElementActivity from the design library screen. The intent
 * carries no extras, so nothing about the clicked view is passed on.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenDesignElementClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;
    public OpenDesignElementClickListener(DesignLibraryActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, DesignElementActivity.class);
        activity.startActivity(intent);
    }
}
