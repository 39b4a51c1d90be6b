/*
 * Toggles the 2D summary's expandable section on click and swaps the toggle icon to match.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public final class SummaryTwodToggleListener implements View.OnClickListener {
    public final SummaryTwodActivity summaryTwodActivity;

    public SummaryTwodToggleListener(SummaryTwodActivity summaryTwodActivity) { this.summaryTwodActivity = summaryTwodActivity; }

    @Override
    public final void onClick(View view) {
        // A state of 0 is the one the section expands from, and it sets the up arrow. Any other
        // state collapses the section and sets the down arrow. The early return means only one
        // branch runs per click.
        if (summaryTwodActivity.binding.expandableLayout.getState() == 0) {
            summaryTwodActivity.binding.expandableLayout.expand();
            AppHelpers.setSummaryTwodImage(summaryTwodActivity, R.drawable.ic_orange_up, summaryTwodActivity.binding.toggleIcon);
            return;
        }
        summaryTwodActivity.binding.expandableLayout.collapse();
        AppHelpers.setSummaryTwodImage(summaryTwodActivity, R.drawable.ic_orange_down, summaryTwodActivity.binding.toggleIcon);
    }
}
