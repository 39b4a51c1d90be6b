/*
 * Forwards touch start and end from the AdapterEventImages list to
 * VrDesignLibraryImageListActivity.handleImageTouch, passing true when a touch starts and false
 * when it ends. Both branches pass the flag through unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.adapters.AdapterEventImages;

public final class VrLibraryTouchListener implements AdapterEventImages.OnTouchListener {
    public final VrDesignLibraryImageListActivity activity;

    public VrLibraryTouchListener(VrDesignLibraryImageListActivity vrDesignLibraryImageListActivity) {
        this.activity = vrDesignLibraryImageListActivity;
    }

    @Override
    public final void onTouchStateChanged(boolean startedTouch) {
        if (startedTouch) {
            activity.handleImageTouch(true);
        } else {
            activity.handleImageTouch(false);
        }
    }
}
