package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

import java.util.ArrayList;

public final class NextImageListener implements View.OnClickListener {

    public final PartnerProjectImageViewActivity activity;

    public final ArrayList<?> images;

    /**
     * Smoothly scrolls to the next position in the list of images and adjusts visibility of the back and next image buttons.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {

        this.activity.binding.imagesList.post(new NextPositionScroller(this.activity));
        this.activity.binding.backImage.setVisibility(View.VISIBLE);
        // The scroll is posted, so position has not advanced yet; with 5 images the next button is
        // hidden when the tap starts at position 3, since the scroll will land on position 4.
        if (this.activity.position + 1 == images.size() - 1){
            this.activity.binding.nextImage.setVisibility(View.INVISIBLE);
        }
    }

    public NextImageListener(PartnerProjectImageViewActivity activity, ArrayList<?> images) {
        super();
        this.activity = activity;
        this.images = images;
    }
}
