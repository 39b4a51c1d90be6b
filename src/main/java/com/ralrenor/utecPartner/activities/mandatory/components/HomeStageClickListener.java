/*
 * Reacts to taps on the home building stage list by recording the tapped position on the activity,
 * making its details view visible and asking it to open that stage.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Opens the details of the tapped stage. Only ROW_CLICKED is handled; other types are ignored.
 */
public final class HomeStageClickListener implements RecyclerViewClickListener {
    public final HomeBuildingStagesActivity activity;

    public HomeStageClickListener(HomeBuildingStagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        if (clickType == ClickAction.ROW_CLICKED) {
            // The index is stored on the activity before the details open, so the activity's
            // selection always matches the row it shows.
            this.activity.selectedStageIndex = position;
            this.activity.binding.stageDetailsView.setVisibility(View.VISIBLE);
            this.activity.openStageDetails(position);
        }
    }
}
