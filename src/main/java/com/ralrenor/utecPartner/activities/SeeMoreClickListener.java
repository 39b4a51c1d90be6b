package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * "See More" on the vastu text of SummaryTwodActivity: a text cut at 100 characters is shown in
 * full when tapped.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;
    public final String text;
    public final Integer length;

    public SeeMoreClickListener(SummaryTwodActivity activity, String text, Integer length) {
        this.activity = activity;
        this.text = text;
        this.length = length;
    }

    @Override
    public final void onClick(View view) {
        if (length > 100) {
            activity.binding.vastuText.setText(text);
        }
    }
}
