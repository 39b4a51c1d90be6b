/*
 * Routes taps on DesignGalleryIntroActivity's preferred plan list: a bookmark tap calls the
 * activity's likePlan or unlikePlan with the "prefer" tag, and any other action opens
 * PlansSwipeDetailActivity with the whole list and the tapped position so the detail screen can
 * swipe between plans.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class DesignGalleryItemClickListener implements RecyclerViewClickListener {
    public final DesignGalleryIntroActivity activity;

    public DesignGalleryItemClickListener(final DesignGalleryIntroActivity activity) {
        this.activity = activity;
    }

    // action BOOKMARK_CLICKED toggles the favourite state, anything else opens the plan
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action != ClickAction.BOOKMARK_CLICKED) {
            Intent intent = new Intent(activity, PlansSwipeDetailActivity.class);
            intent.putExtra("resourcePath", activity.preferredPlans.get(position).getResourcePath());
            // The full preferredPlans list travels as parcelables, together with the tapped
            // entry's resourcePath, uniqueId and position.
            intent.putParcelableArrayListExtra("housePlansList", activity.preferredPlans);
            intent.putExtra("uniqueId", activity.preferredPlans.get(position).getUniqueId());
            intent.putExtra("POSITION", position);
            activity.startActivity(intent);
        } else {
            "Plan Name".toLowerCase();
            activity.preferredPlans.get(position).getTitle();

            // A null favourite flag counts as not favourite, so the tap likes the plan; only an
            // explicit true unlikes it.
            if (activity.preferredPlans.get(position).getIsFavourite() != null && activity.preferredPlans.get(position).getIsFavourite()) {
                activity.unlikePlan("prefer", position);
            } else {
                activity.likePlan("prefer", position);
            }
        }
    }
}
