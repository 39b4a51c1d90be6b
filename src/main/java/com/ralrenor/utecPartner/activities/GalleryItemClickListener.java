/*
 * Links taps on ArticleGalleryView's recycler items to its viewPager: the tapped position becomes
 * the pager's current page, so both must list items in the same order.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class GalleryItemClickListener implements RecyclerViewClickListener {
    public final ArticleGalleryView gallery;

    public GalleryItemClickListener(final ArticleGalleryView gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int id) {
        gallery.viewPager.setCurrentItem(position);
    }
}
