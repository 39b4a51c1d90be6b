package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.CheckBox;

import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.List;

/**
 * Copies a service checkbox's state into the matching ServiceInfo's selected flag in the adapter's
 * list.
 */
public final class ServiceSelectionClickListener implements View.OnClickListener {
    public final SelectValueServiceAdapter adapter;
    public final int position;

    public ServiceSelectionClickListener(SelectValueServiceAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The view must be a CheckBox. A CheckBox toggles before it calls its click listener, so
        // this reads the new state.
        boolean checked = ((CheckBox) v).isChecked();
        List<ServiceInfo> serviceList = adapter.services;
        // A null list makes the click a no-op. Otherwise position must be in range or get throws.
        if (serviceList != null) {
            if (checked) {
                serviceList.get(position).setIsSelected(Boolean.TRUE);
            } else {
                serviceList.get(position).setIsSelected(Boolean.FALSE);
            }
        }
    }
}
