/*
 * Click listener that starts IdeaToTwoDActivity from the design library and passes a fixed status
 * string under CURRENT_DESIGN_LIBRARY_STATUS.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class IdeaToTwoDOpenClickListener implements View.OnClickListener {
    public final DesignLibraryActivity activity;

    public IdeaToTwoDOpenClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent ideaTo2DPageIntent = new Intent(activity, IdeaToTwoDActivity.class);
        String designLibraryStatus = "2D to 3D";
        // The value is always this literal, whatever state the library screen is in.
        ideaTo2DPageIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
        activity.startActivity(ideaTo2DPageIntent);
    }
}
