/*
 * Reacts to star rating changes on the feedback screen by clearing the activity's selected reason
 * ids and redrawing the rating UI for the new whole-star value.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RatingBar;

/**
 * This will update the feedback screen when the star rating changes
 */
public final class FeedbackRatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final FeedbackServiceActivity activity;

    @SuppressWarnings("WeakerAccess")
    public FeedbackRatingChangeListener(FeedbackServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        // The rating is read from the bar itself and truncated to int, so 3.5 is handled as 3.
        // Values outside 0 to 5 fall to default and change nothing.
        switch ((int) ratingBar.getRating()) {
            case 0:
                // For each rating from 0 to 5, reasons are cleared before the UI update, so
                // reasons picked under the previous rating never carry over.
                activity.reasonIds.clear();
                activity.updateRatingUi(0);
                break;
            case 1:
                activity.reasonIds.clear();
                activity.updateRatingUi(1);
                break;
            case 2:
                activity.reasonIds.clear();
                activity.updateRatingUi(2);
                break;
            case 3:
                activity.reasonIds.clear();
                activity.updateRatingUi(3);
                break;
            case 4:
                activity.reasonIds.clear();
                activity.updateRatingUi(4);
                break;
            case 5:
                activity.reasonIds.clear();
                activity.updateRatingUi(5);
                break;
            default:
                break;
        }
    }
}
