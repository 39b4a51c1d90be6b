/*
 * Opens the carousel image detail screen for any clicked pager item, passing the fragment's
 * vrResponse as the designDetailResponse extra.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.PlansImageCarousalDetailsActivity;
import com.ralrenor.utecPartner.views.ClickableViewPager;

public final class PlansCarouselItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final PlansSwipeDetailsFragment fragment;

    public PlansCarouselItemClickListener(PlansSwipeDetailsFragment plansSwipeDetailsFragment) {
        fragment = plansSwipeDetailsFragment;
    }

    @Override
    public final void onItemClick(final int position) {
        // position is not used, so every item opens the same screen with the whole response.
        Intent intent = new Intent(fragment.context, PlansImageCarousalDetailsActivity.class);
        intent.putExtra("designDetailResponse", fragment.vrResponse);
        fragment.startActivity(intent);
    }
}
