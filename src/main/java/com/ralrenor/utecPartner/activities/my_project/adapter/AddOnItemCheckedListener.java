package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.widget.CompoundButton;

/**
 * Outside design mode: marks the delivery at the position as selected and tells the screen.
 */
public final class AddOnItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddOnsAdapter adapter;
    public final int position;

    public AddOnItemCheckedListener(AddOnsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.items.get(this.position).isSelected = isChecked;
        ((AddOnsAdapter.GetItemInterface) this.adapter.context).onItemChecked(this.position, isChecked);
    }
}
