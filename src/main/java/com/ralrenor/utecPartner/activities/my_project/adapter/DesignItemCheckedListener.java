package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.widget.CompoundButton;

/**
 * In design mode: marks the delivery at the position as chosen (isSelecteserviceName) and tells the screen, which recounts the chosen ones.
 */
public final class DesignItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOnsAdapter adapter;
    public final int position;

    public DesignItemCheckedListener(AddOnsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.items.get(this.position).isSelecteserviceName = isChecked;
        ((AddOnsAdapter.GetItemInterface) this.adapter.context).onItemChecked(this.position, isChecked);
    }
}
