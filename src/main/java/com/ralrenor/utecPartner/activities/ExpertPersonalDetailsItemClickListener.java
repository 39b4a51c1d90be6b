package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ExpertPersonalDetailsItemClickListener implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsItemClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        Objects.requireNonNull(activity);
        // i2 is the action code and i the language position: 205 selects, 206 deselects, any other
        // code is ignored. Submit state is recomputed after each change.
        if (i2 == 205) {
            activity.setLanguageSelected(i, true);
            activity.updateSubmitButtonState();
        } else if (i2 == 206) {
            activity.setLanguageSelected(i, false);
            activity.updateSubmitButtonState();
        }
    }
}
