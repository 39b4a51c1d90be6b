package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * HomeBuildingStagesItemClickListener is a {@link RecyclerViewClickListener} implemented
 * object to handle {@link HomeBuildingStagesProfileActivity} item click events, it takes the
 * event click event type as a parameter to process the event
 */

public final class HomeBuildingStagesItemClickListener implements RecyclerViewClickListener {

    public final HomeBuildingStagesProfileActivity stagesActivity;

    public HomeBuildingStagesItemClickListener(HomeBuildingStagesProfileActivity activity) {
        this.stagesActivity = activity;
    }

    /**
     * Only ROW_CLICKED is handled, and it opens the stage sheet for the row with Boolean.TRUE.
     * Clicks with any other id are ignored.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        switch (id){
            case ClickAction.ROW_CLICKED:
                stagesActivity.showStageSheet(position, Boolean.TRUE);
                break;
        }
    }
}
