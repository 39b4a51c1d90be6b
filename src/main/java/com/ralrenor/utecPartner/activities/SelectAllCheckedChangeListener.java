package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * The select-all box of the delivered files: checking it ticks every delivery; unchecking it while
 * all are ticked clears them. The activity's own recount unchecks it when only some are ticked,
 * which leaves that selection as it is.
 */
public final class SelectAllCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MyDesignDetailActivityNew activity;

    public SelectAllCheckedChangeListener(MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int selected = 0;
        for (int i = 0; i < activity.deliveryDetails.size(); i++) {
            if (activity.deliveryDetails.get(i).isSelecteserviceName) {
                selected++;
            }
        }
        if (!isChecked && selected < activity.deliveryDetails.size()) {
            return;
        }
        for (int i = 0; i < activity.deliveryDetails.size(); i++) {
            activity.deliveryDetails.get(i).isSelecteserviceName = isChecked;
        }
        if (activity.addOnsAdapter != null) {
            activity.addOnsAdapter.notifyDataSetChanged();
        }
        activity.onItemChecked(0, isChecked);
    }
}
