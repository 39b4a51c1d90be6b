/*
 * Click handler that opens IdeaToTwoDActivity from the design library screen, passing the status
 * string "2D to 3D" under the CURRENT_DESIGN_LIBRARY_STATUS extra key.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class DesignLibraryClickListener2 implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryClickListener2(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, IdeaToTwoDActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "2D to 3D");
        this.activity.startActivity(intent);
    }
}
