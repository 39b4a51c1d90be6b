/*
 * Handles the stage-update network response for a StageViewHolder. It stores the returned epic
 * stage list, makes sure the first stage is selected if none is, builds a Stage for the holder and
 * binds it. Which entry becomes the Stage depends on whether the hosting MandatoryPageActivity or
 * MandatoryPlans is in customer mode. An exception while reading the response or while binding
 * shows the default error message on the activity instead of propagating.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.api.model.Stage;
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.util.Objects;

public final class StageResponseListener implements NetworkManagerListener<String> {
    public final StageViewHolder holder;

    @Override
    public final void onResponse(RestResponse response) {

        StageViewHolder stageHolder = holder;
        Stage selectedStage;

        try {

            StageUpdatedResponse stageResponse = (StageUpdatedResponse) response;
            holder.epicStages = stageResponse.result.epicStageDetails;
            // An empty list makes next() throw NoSuchElementException, which the catch below turns
            // into the error message.
            int isSelectedId = (holder.epicStages.iterator().next().isSelected);
            // Only the first entry is examined; if it is not 1 it is set to 1, so at least one
            // entry is selected before the choice below.
            if (isSelectedId != 1) {
                int index = 0;
                holder.epicStages.get(index).isSelected = 1;
            }
            // Customer mode is read from the companion of whichever of the two activity types
            // hosts the holder; any other activity counts as not customer mode.
            if ((holder.activity instanceof MandatoryPageActivity) ?
                    MandatoryPageActivity.Companion.getForCustomer() :
                    (holder.activity instanceof MandatoryPlans) ? MandatoryPlans.Companion.getForCustomer() : false) {
                // The loop does not stop at the first match, so the last selected entry wins; for
                // isSelected values [1, 0, 1] the third entry becomes the stage.
                for (int i = 0, size = holder.epicStages.size(); i < size; i++) {
                    if (holder.epicStages.get(i).isSelected == 1) {
                        holder.stage = new Stage(holder.epicStages.get(i).epicId,
                                holder.epicStages.get(i).stageName,
                                holder.epicStages.get(i).stageImage,
                                holder.epicStages.get(i).epicName,
                                holder.epicStages.get(i).stageNameTranslated,
                                holder.epicStages);


                    }

                }
            } else {
                // Outside customer mode the first entry is used whatever its selection value.
                holder.stage = new Stage(holder.epicStages.get(0).epicId,
                        holder.epicStages.get(0).stageName,
                        holder.epicStages.get(0).stageImage,
                        holder.epicStages.get(0).epicName,
                        holder.epicStages.get(0).stageNameTranslated,
                        holder.epicStages);
            }

            // hasSelection and the local copy are set only after a Stage has been built; a failure
            // above returns before anything is bound.
            holder.hasSelection = true;
            selectedStage = stageHolder.stage;

        } catch (Exception e) {
            Activity activity = this.holder.activity;
            // Shows the default error message on the activity and returns, so no stage is bound.
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
            return;
        }

        Objects.requireNonNull(selectedStage);
        try {

            // Binding errors have their own catch, so the stored stages, the stage and
            // hasSelection stay set even if display fails.
            stageHolder.bindStage(selectedStage);
        } catch (Exception e) {
            Activity activity = this.holder.activity;
            com.android.tools.r8.AppHelpers.showActivityMessage(activity, R.string.common_default_error_message, activity, 3);
        }
    }

    public StageResponseListener(StageViewHolder holder) {
        super();
        this.holder = holder;
    }

}
