/*
 * Opens IdeaToTwoDActivity from DesignLibraryActivity and passes the value "Idea to 2D" under the
 * CURRENT_DESIGN_LIBRARY_STATUS extra key.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class IdeaToTwoDClickListener2 implements View.OnClickListener {

    public final DesignLibraryActivity activity;

    public IdeaToTwoDClickListener2(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, IdeaToTwoDActivity.class);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Idea to 2D");
        this.activity.startActivity(intent);
    }

}
