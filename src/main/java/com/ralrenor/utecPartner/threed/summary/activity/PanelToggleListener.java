package com.ralrenor.utecPartner.threed.summary.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Toggles panelOne open or closed. The arrow is set in the same branch, so it shows up while the
 * panel is expanded and down while it is collapsed.
 */
public final class PanelToggleListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public PanelToggleListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State 0 means the panel is collapsed
        if (activity.binding.panelOne.getState() == 0) {
            activity.binding.panelOne.expand();
            activity.binding.panelOneArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_orange_up));
        } else {
            activity.binding.panelOne.collapse();
            activity.binding.panelOneArrow.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_orange_down));
        }
    }
}
