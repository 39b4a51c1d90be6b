package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class EstimatesResultClickListener implements RecyclerViewClickListener {
    public final EstimatesActivity activity;

    public EstimatesResultClickListener(EstimatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int event) {
        // Only event 207 sets RESULT_OK with an empty intent and closes. Other events and the
        // position are ignored.
        if (event == 207) {
            this.activity.setResult(Activity.RESULT_OK, new Intent());
            this.activity.finish();
        }
    }
}
