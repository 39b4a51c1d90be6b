package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ExpertDetailsItemClickListener2 implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDetailsItemClickListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        switch (clickType) {
            // Click type 603 copies the chosen firm type into firmTypeEdit and hides the picker
            // list. Other click types do nothing.
            case 603: {
                activity.firmTypeEdit.setText(activity.firmTypes.get(position));
                activity.storeTypeRecycler.setVisibility(View.GONE);
                break;
            }
        }
    }
}
