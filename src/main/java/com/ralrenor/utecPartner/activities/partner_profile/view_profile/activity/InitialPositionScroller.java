/*
 * Scrolls the activity's image list to a position fixed when the task is built, as a Runnable so
 * the scroll can be posted and run later rather than at once.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

public final class InitialPositionScroller implements Runnable {

    public final PartnerProjectImageViewActivity activity;

    /**
     * Captured at construction, so unlike NextPositionScroller it ignores the activity's current
     * position at run time.
     */
    public final int position;

    /**
     * Smoothly scrolls the images list to the item at [position].
     */
    @Override
    public final void run() {

        this.activity.binding.imagesList.smoothScrollToPosition(this.position);
    }

    public InitialPositionScroller(PartnerProjectImageViewActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }
}
