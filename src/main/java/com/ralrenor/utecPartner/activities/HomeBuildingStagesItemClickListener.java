package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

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
     * Only id -1 is handled, and it opens the stage sheet for the row with Boolean.TRUE. Clicks
     * with any other id are ignored.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        switch (id){
            case -1:
                stagesActivity.showStageSheet(position, Boolean.TRUE);
                break;
        }
    }
}
