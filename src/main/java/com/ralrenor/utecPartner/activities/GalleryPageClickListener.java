/*
 * Click callback for a thumbnail list that moves the image pager to the clicked position, so list
 * indexes must match pager pages; the view and the third argument are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class GalleryPageClickListener implements RecyclerViewClickListener {
    public final ServiceRequestsImageGalleryActivity imageGalleryActivity;

    public GalleryPageClickListener(ServiceRequestsImageGalleryActivity imageGalleryActivity) {
        this.imageGalleryActivity = imageGalleryActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int anInt) {
        imageGalleryActivity.imagePager.setCurrentItem(position);
    }
}
