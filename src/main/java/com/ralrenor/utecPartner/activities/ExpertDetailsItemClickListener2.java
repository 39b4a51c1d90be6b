package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class ExpertDetailsItemClickListener2 implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertDetailsItemClickListener2(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        switch (clickType) {
            // This click type copies the chosen firm type into firmTypeEdit and hides the picker
            // list. Other click types do nothing.
            case ClickAction.STORE_TYPE_CLICKED: {
                activity.firmTypeEdit.setText(activity.firmTypes.get(position));
                activity.storeTypeRecycler.setVisibility(View.GONE);
                break;
            }
        }
    }
}
