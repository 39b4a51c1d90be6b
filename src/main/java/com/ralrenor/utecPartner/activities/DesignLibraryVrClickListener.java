/*
 * Opens VRFinaliseDesignActivity from DesignLibraryActivity when the attached view is clicked,
 * using an explicit intent with no extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class DesignLibraryVrClickListener implements View.OnClickListener {
    private final DesignLibraryActivity activity;

    public DesignLibraryVrClickListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        // The activity itself is the context, so the new screen joins its task on the back stack.
        activity.startActivity(new Intent(activity, VRFinaliseDesignActivity.class));
    }
}
