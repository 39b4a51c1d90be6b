package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.view.View;

public final class PreviousImageListener implements View.OnClickListener {

    public final PartnerProjectImageViewActivity activity;

    /**
     * Smooth scroll to the previous position on click and adjust visibility of the next and back image buttons.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {

        this.activity.binding.imagesList.post(new PreviousPositionScroller(this.activity));
        this.activity.binding.nextImage.setVisibility(View.VISIBLE);
        // The scroll is posted and has not run yet, so position still holds the old index; at 1 or
        // below the target is the first image.
        if (this.activity.position <= 1){
            this.activity.binding.backImage.setVisibility(View.INVISIBLE);
        }
    }

    public PreviousImageListener(PartnerProjectImageViewActivity activity) {
        super();
        this.activity = activity;
    }
}
