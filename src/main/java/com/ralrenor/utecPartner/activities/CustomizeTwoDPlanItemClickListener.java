/*
 * Opens the plan image gallery when a pager item is tapped. It passes the activity's planImages as
 * a parcelable list under "listImages" and the tapped index under "POSITION".
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;

public final class CustomizeTwoDPlanItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final CustomizeTwoDPlanActivity activity;

    public CustomizeTwoDPlanItemClickListener(CustomizeTwoDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(activity, ServicesPlanImageGalleryActivity.class);
        // The cast needs planImages to really be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown.
        intent.putParcelableArrayListExtra("listImages", (ArrayList) activity.planImages);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
