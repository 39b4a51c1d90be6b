/*
 * Scrolls the activity's image list one item past its current position, as the Runnable that
 * NextImageListener posts to the list.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

public final class NextPositionScroller implements Runnable {

    public final PartnerProjectImageViewActivity activity;

    /**
     * Smoothly scrolls to the next position in the images list.
     */
    @Override
    public final void run() {

        // Position is read when run, not when built: at 2 this targets 3.
        this.activity.binding.imagesList.smoothScrollToPosition(this.activity.position + 1);
    }

    public NextPositionScroller(PartnerProjectImageViewActivity activity) {
        super();
        this.activity = activity;
    }
}
