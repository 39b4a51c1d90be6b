/*
 * Maps the feedback screen's star rating to a label and stores it as selectedRating. The rating is
 * cast to int, so a half star is cut off: 3.5 shows the average label and stores 3. A value below
 * 1, such as 0 or 0.5, matches no case and leaves both the label and selectedRating unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RatingBar;

import com.ralrenor.utecPartner.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final FeedbackActivityForThreeDVr activity;

    public RatingChangeListener(FeedbackActivityForThreeDVr activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch ((int) ratingBar.getRating()) {
            case 1:
                activity.ratingText.setText(activity.getString(R.string.poor_s));
                activity.selectedRating = 1;
                break;
            case 2:
                activity.ratingText.setText(activity.getString(R.string.bad_s));
                activity.selectedRating = 2;
                break;
            case 3:
                activity.ratingText.setText(activity.getString(R.string.average_s));
                activity.selectedRating = 3;
                break;
            case 4:
                activity.ratingText.setText(activity.getString(R.string.good_s));
                activity.selectedRating = 4;
                break;
            case 5:
                activity.ratingText.setText(activity.getString(R.string.excellent_s));
                // As the last case, 5 needs no break.
                activity.selectedRating = 5;
        }
    }
}
