/*
 * Opens the plan image gallery when a carousel item is tapped, handing it the activity's carousel
 * items as the "listImages" extra and the tapped index as "POSITION".
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Objects;

public final class AllPlansItemClickListener2 implements ClickableViewPager.OnItemClickListener {
    public final AllPlansIntroActivity activity;

    public AllPlansItemClickListener2(AllPlansIntroActivity allPlansIntroActivity) {
        this.activity = allPlansIntroActivity;
    }

    @Override
    public final void onItemClick(int position) {
        Objects.requireNonNull(activity);
        // carouselItems is read at click time, so the gallery gets whatever list the activity
        // holds at that moment, not the list at construction.
        Intent intent = new Intent(activity, ServicesPlanImageGalleryActivity.class);
        // The cast requires carouselItems to be an ArrayList of Parcelable items, or it throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("listImages", (ArrayList) activity.carouselItems);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
