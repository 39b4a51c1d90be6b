/*
 * Moves the activity's viewPager to the tapped gallery position, so thumbnail index N shows page
 * N; the view and flag arguments are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class GalleryItemClickListener3 implements RecyclerViewClickListener {
    public final ServicesPlanImageGalleryActivity activity;

    public GalleryItemClickListener3(ServicesPlanImageGalleryActivity servicesPlanImageGalleryActivity) {
        this.activity = servicesPlanImageGalleryActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        this.activity.viewPager.setCurrentItem(position);
    }
}
