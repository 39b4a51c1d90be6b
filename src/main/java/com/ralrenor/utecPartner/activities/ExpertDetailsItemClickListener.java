package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 *  ExpertDetailsItemClickListener is a {@link RecyclerViewClickListener} implemented object
 *  to navigate the expert profile to project details screen,
 *  it has activity instance as variable
 */

public final class ExpertDetailsItemClickListener implements RecyclerViewClickListener {

    public final ExpertDetailsActivity activity;

    public ExpertDetailsItemClickListener(ExpertDetailsActivity expertDetailActivity) {
        this.activity = expertDetailActivity;
    }

    /**
     * Every row sends the same expert resource path, so rows differ only by the POSITION extra.
     * The id argument is not used.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("ResourcePath", activity.expert.getResourcePath());
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
