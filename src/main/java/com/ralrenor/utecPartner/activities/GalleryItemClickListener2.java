/*
 * Click callback for the recommended-plans list. A bookmark click likes or unlikes the plan at the
 * clicked position; any other click opens PlansSwipeDetailActivity with the whole list and the
 * chosen plan's details.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class GalleryItemClickListener2 implements RecyclerViewClickListener {
    public final DesignGalleryIntroActivity galleryActivity;

    public GalleryItemClickListener2(DesignGalleryIntroActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int requestId) {
        // Request id BOOKMARK_CLICKED toggles the favourite state, and a null isFavourite counts as
        // not liked, so the plan gets liked. Any other id opens the swipe detail screen.
        if (requestId == ClickAction.BOOKMARK_CLICKED) {
            String packageName = "Plan Name".toLowerCase();
            String name = galleryActivity.recommendedPlans.get(position).getTitle();
            if (galleryActivity.recommendedPlans.get(position).getIsFavourite() != null && galleryActivity.recommendedPlans.get(position).getIsFavourite()) {
                galleryActivity.unlikePlan("recommend", position);
            } else {
                galleryActivity.likePlan("recommend", position);
            }
        } else {
            // The detail screen gets the resource path and unique id of the clicked plan, plus the
            // full recommendedPlans list and its index under "POSITION", so it has both the list
            // and the entry to start from.
            Intent intent = new Intent(galleryActivity, PlansSwipeDetailActivity.class);
            intent.putExtra("resourcePath", galleryActivity.recommendedPlans.get(position).getResourcePath());
            // putParcelableArrayListExtra needs recommendedPlans to be an ArrayList whose items
            // are Parcelable.
            intent.putParcelableArrayListExtra("housePlansList", galleryActivity.recommendedPlans);
            intent.putExtra("uniqueId", galleryActivity.recommendedPlans.get(position).getUniqueId());
            intent.putExtra("POSITION", position);
            galleryActivity.startActivity(intent);
        }
    }
}
