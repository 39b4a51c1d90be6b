/*
 * One listener is created for each bound tile and stores the row's position at bind time, so a
 * click reports that stored value even if the row has moved since.
 */
package com.ralrenor.utecPartner.bundling.home.adapter;

import android.view.View;

import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomePageCategoryList;

/**
 * Click listener for a bundle tile; passes the clicked position to the adapter's item click listener.
 */

public final  class BundleClickListener implements View.OnClickListener {

    public final HomeBundleListingAdapter adapter;
    public final HomePageCategoryList category;
    public final int position;

    @Override
    public final void onClick(View view) {

        HomeBundleListingAdapter adapter = this.adapter;
        HomePageCategoryList category = this.category;
        int position = this.position;

        // Clicks on a tile bound with a null category do nothing; itemClickListener is read at
        // click time, so reassigning it on the adapter redirects later clicks.
        if (category != null)
        {
            adapter.itemClickListener.onItemClick(position);
        }
    }

    public BundleClickListener(HomeBundleListingAdapter adapter, HomePageCategoryList category, int position)
    {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }
}
