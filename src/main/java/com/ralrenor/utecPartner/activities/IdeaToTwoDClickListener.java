/*
 * Click handler on the design library screen that opens the Idea to 2D activity, passing the
 * string "Idea to 2D" under the CURRENT_DESIGN_LIBRARY_STATUS extra.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class IdeaToTwoDClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public IdeaToTwoDClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, IdeaToTwoDActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Idea to 2D");
        activity.startActivity(intent);
    }
}
