/*
 * Toggles the selection of one service in the activity's servicesList when its checkbox is tapped.
 * It then enables the submit action if at least one service is selected and disables it otherwise.
 * Taps with any other resId are ignored. Selection is kept in the Boolean isSelected flag on each
 * list item, which the activity's list shares with this listener.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.HashMap;
import java.util.Objects;

public final class ExpertServiceSelectClickListener implements RecyclerViewClickListener {

    public final ExpertServiceOfferedActivity activity;

    public ExpertServiceSelectClickListener(ExpertServiceOfferedActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public final void onRecyclerItemClick(View itemView, int position, int resId) {
        boolean anySelected = false;
        int index = 0;
        Objects.requireNonNull(activity);
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();
        helper.getApprovalStatus();
        if (resId == ClickAction.CHECKBOX) {
            String s = activity.servicesList.get(position).getName();
            // A null or FALSE flag counts as unselected, so the first tap on a fresh item sets it
            // to TRUE.
            if (activity.servicesList.get(position) != null && activity.servicesList.get(position).getIsSelected() != null && activity.servicesList.get(position).getIsSelected()) {
                activity.servicesList.get(position).setIsSelected(Boolean.FALSE);
            } else {
                activity.servicesList.get(position).setIsSelected(Boolean.TRUE);
                HashMap<String, String> selectedService = new HashMap<>();
                selectedService.put("ServicesSelected",
                          activity.servicesList.get(position).getName());
            }

            // The action stays enabled while at least one service is selected
            while (index < activity.servicesList.size()) {
                // The scan starts at index 0 and stops at the first selected item; with selections
                // only at positions 3 and 5, the loop ends at 3 and does not look at later items.
                // An empty list leaves anySelected false, which disables submit.
                if (Boolean.TRUE.equals(activity.servicesList.get(index).getIsSelected())) {
                    anySelected = true;
                    break;
                }
                ++index;
            }

            if (anySelected) {
                activity.setSubmitEnabled(true);
            } else {
                activity.setSubmitEnabled(false);
            }
        }

    }

}
