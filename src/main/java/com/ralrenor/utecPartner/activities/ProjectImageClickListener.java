/*
 * Forwards a tap on a gallery list item to the activity as the index of the image to select. The
 * action code is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ProjectImageClickListener implements RecyclerViewClickListener {
    public final ProjectsImageGalleryActivity activity;

    public ProjectImageClickListener(ProjectsImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        activity.selectImage(i);
    }
}
