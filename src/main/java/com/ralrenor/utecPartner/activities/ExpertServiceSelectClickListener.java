package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.HashMap;
import java.util.Objects;

/**
 * Toggles the tapped service's selection. Proceed stays enabled only while at least one service in
 * the list is selected.
 */
public final class ExpertServiceSelectClickListener implements RecyclerViewClickListener {

    public final ExpertServiceOfferedActivity activity;

    public ExpertServiceSelectClickListener(ExpertServiceOfferedActivity serviceActivity) {
        this.activity = serviceActivity;
    }

    @Override
    public final void onRecyclerItemClick(View itemView, int position, int resId) {
        ExpertServiceOfferedActivity serviceActivity = this.activity;
        boolean anySelected = false;
        int index = 0;
        Objects.requireNonNull(serviceActivity);
        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();
        helper.getApprovalStatus();
        // A click with any other resId changes nothing, including the proceed state.
        if (resId == 17) {
            String s = serviceActivity.servicesList.get(position).getName();
            // A null isSelected counts as unselected, so the first tap on such a service selects
            // it.
            if (serviceActivity.servicesList.get(position) != null && serviceActivity.servicesList.get(position).getIsSelected() != null && serviceActivity.servicesList.get(position).getIsSelected()) {
                serviceActivity.servicesList.get(position).setIsSelected(Boolean.FALSE);
            } else {
                serviceActivity.servicesList.get(position).setIsSelected(Boolean.TRUE);
                HashMap<String, String> selectedService = new HashMap<>();
                selectedService.put("ServicesSelected",
                          serviceActivity.servicesList.get(position).getName());
            }

            // The action stays enabled while at least one service is selected
            while (index < serviceActivity.servicesList.size()) {
                // The scan stops at the first selected service. A list with nothing selected falls
                // through with anySelected still false.
                if (Boolean.TRUE.equals(serviceActivity.servicesList.get(index).getIsSelected())) {
                    anySelected = true;
                    break;
                }
                ++index;
            }

            if (anySelected) {
                serviceActivity.setSubmitEnabled(true);
            } else {
                serviceActivity.setSubmitEnabled(false);
            }
        }

    }

}
