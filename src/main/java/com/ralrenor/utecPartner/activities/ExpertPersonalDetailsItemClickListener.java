package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class ExpertPersonalDetailsItemClickListener implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalDetailsItemClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        Objects.requireNonNull(activity);
        // i2 is the action code and i the language position: ITEM_ADDED selects, ITEM_DELETED
        // deselects, any other code is ignored. Submit state is recomputed after each change.
        if (i2 == ClickAction.ITEM_ADDED) {
            activity.setLanguageSelected(i, true);
            activity.updateSubmitButtonState();
        } else if (i2 == ClickAction.ITEM_DELETED) {
            activity.setLanguageSelected(i, false);
            activity.updateSubmitButtonState();
        }
    }
}
