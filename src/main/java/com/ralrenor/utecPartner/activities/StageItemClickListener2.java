package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class StageItemClickListener2 implements RecyclerViewClickListener {
    public final StageMainUpdatedActivity activity;

    public StageItemClickListener2(StageMainUpdatedActivity stageMainUpdatedActivity) {
        this.activity = stageMainUpdatedActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        Objects.requireNonNull(activity);
        // Only clicks reported with ROW_CLICKED select a stage. The position is stored, the
        // continue button is shown and that stage's details open.
        if (flag == ClickAction.ROW_CLICKED) {
            activity.currentStagePosition = position;
            activity.continueButton.setVisibility(View.VISIBLE);
            activity.showStageDetails(position);
        }
    }
}
