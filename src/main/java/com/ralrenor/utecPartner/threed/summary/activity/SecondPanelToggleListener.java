/*
 * Click handler that toggles the summary screen's second expandable panel open or closed and flips
 * the arrowHome icon to match.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;

public final class SecondPanelToggleListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public SecondPanelToggleListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State 0 means the panel is collapsed
        if (activity.binding.expandableLayout2.getState() == 0) {
            activity.binding.expandableLayout2.expand();
            // The up arrow marks the panel as open.
            activity.binding.arrowHome.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_orange_up));
        } else {
            // Any nonzero state, including one still animating, is taken as open, so the click
            // collapses the panel and restores the down arrow.
            activity.binding.expandableLayout2.collapse();
            activity.binding.arrowHome.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_orange_down));
        }
    }
}
