/*
 * Opens HomeBuildingStagesActivity when the stage card is clicked, passing the current stage's
 * epic list as an extra. It starts the activity for a result, so the holder's activity receives
 * the outcome with request code 401.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Stage;

import java.util.Objects;

public final class StageListClickListener implements View.OnClickListener {
    public final StageViewHolder holder;

    @Override
    public final void onClick(View view) {
        // holder.stage is set when a stage response has been bound; a click before that throws a
        // NullPointerException here.
        Stage currentStage = holder.stage;
        Objects.requireNonNull(currentStage);

        Stage stage = currentStage;
        Intent intent = new Intent(this.holder.activity, HomeBuildingStagesActivity.class);
        String key = "list_of_stage_package";
        intent.putExtra(key, stage.getEpicArrayList());
        // request code for the stage list screen
        this.holder.activity.startActivityForResult(intent, 401);
    }

    public StageListClickListener(StageViewHolder holder) {
        super();
        this.holder = holder;
    }

}
