/*
 * Toggles the details expandable layout on SummaryTwodActivity and swaps the arrow icon to match.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class SummaryTwodExpandClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodExpandClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When getState() returns 0, the layout expands with the up arrow and the early return
        // skips the collapse; any other state collapses it and sets the down arrow.
        if (activity.binding.detailsExpandableLayout.getState() == 0) {
            activity.binding.detailsExpandableLayout.expand();
            AppHelpers.setSummaryTwodImage(activity, R.drawable.ic_orange_up, activity.binding.expandArrowIcon);
            return;
        }
        activity.binding.detailsExpandableLayout.collapse();
        AppHelpers.setSummaryTwodImage(activity, R.drawable.ic_orange_down, activity.binding.expandArrowIcon);
    }
}
