/*
 * Click handler on the design library screen that starts the idea-to-2D screen, tagging the intent
 * with the "2D to 3D" design library status.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenTwoDActivityClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public OpenTwoDActivityClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, IdeaToTwoDActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "2D to 3D");
        activity.startActivity(intent);
    }
}
