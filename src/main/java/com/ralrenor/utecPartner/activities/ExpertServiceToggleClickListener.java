/*
 * Toggles the selection of a service row in ExpertServiceOfferedActivityNew and keeps the submit
 * button in step with the list. Newly selecting a service pushes a Submit_Click analytics event
 * carrying the service name. After every toggle the whole list is scanned, so submit is enabled
 * only while at least one service is selected.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.HashMap;

public final class ExpertServiceToggleClickListener implements RecyclerViewClickListener {
    public final ExpertServiceOfferedActivityNew activity;

    public ExpertServiceToggleClickListener(ExpertServiceOfferedActivityNew activity) { this.activity = activity; }

    @Override
    public void onRecyclerItemClick(View action, int position, int keyCode) {
        boolean isSelected = false;
        // Only the checkbox code is handled; other codes are ignored.
        if (keyCode == ClickAction.CHECKBOX) {

            activity.selectedServicesList.get(position).getName();
            // A row whose isSelected is null counts as unselected, so the first click on it
            // selects it and sends the event.
            if (activity.selectedServicesList.get(position) != null && activity.selectedServicesList.get(position).getIsSelected
                    () != null && activity.selectedServicesList.get(position).getIsSelected()) {
                activity.selectedServicesList.get(position).setIsSelected(false);

            } else {
                activity.selectedServicesList.get(position).setIsSelected(true);
                HashMap<String, Object> props = new HashMap<>();
                props.put("ServicesSelected", activity.selectedServicesList.get(position).getName());
                com.ralrenor.utecPartner.application.BaseApplication.cleverTapApi.pushEvent("Submit_Click", props);
            }

            // The scan stops at the first selected row. For example, with rows false, true, false
            // the loop ends at index 1 and submit is enabled.
            for (int i = 0; i < activity.selectedServicesList.size(); i++) {
                if (Boolean.TRUE.equals(activity.selectedServicesList.get(i).getIsSelected())) {
                    isSelected = true;
                    break;
                }
            }

            // Deselecting the last selected row leaves isSelected false, which disables submit.
            if (isSelected) {
                activity.setSubmitEnabled(true);

            } else {
                activity.setSubmitEnabled(false);
            }
        }
    }
}
