package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

public final class PreviousPositionScroller implements Runnable {

    public final PartnerProjectImageViewActivity activity;

    /**
     * Scrolls to the previous position in the image list with smooth animation.
     */
    @Override
    public final void run() {

        // Reads position when this posted task runs, not when the click was handled.
        this.activity.binding.imagesList.smoothScrollToPosition(this.activity.position - 1);
    }

    public PreviousPositionScroller(PartnerProjectImageViewActivity activity) {
        super();
        this.activity = activity;
    }
}
