package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ExpertPersonalDetailsClickListener2 implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsClickListener2(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        activity.prepareForItemClick();
        // prepareForItemClick always runs first. The click itself is then ignored while the
        // activity is busy.
        if (!activity.isBusy) {
            // i2 is the action code of the clicked element
            if (i2 != -1) {
                if (i2 != 4) {
                    if (i2 == 6) {
                        activity.handleAddAction();
                    }
                } else {
                    activity.handleItemAction(i);
                }
            } else {
                activity.handleAddAction();
            }
        }
    }
}
