/*
 * Makes a tapped call-log entry the single selected customer and copies its name and mobile number
 * into the activity's input fields. Its id is kept in the activity's pendingCount field, and only
 * clicks of type -1 act.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;

import java.util.Objects;

public final class CustomerSelectListener implements RecyclerViewClickListener {
    public final CustomerDetailsActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        Objects.requireNonNull(activity);
        // Every entry is cleared first, so at most one stays selected. A null entry at position i
        // leaves all entries cleared and the inputs unchanged.
        if (type == -1) {
            for (int index = 0; index < activity.callLogs.size(); index++) {
                activity.callLogs.get(index).setSelectCustomerFlag(Boolean.FALSE);
            }
            CallLogData callLogData = activity.callLogs.get(i);
            if (callLogData != null) {
                callLogData.setSelectCustomerFlag(Boolean.TRUE);
                activity.customerNameInput.setText(activity.callLogs.get(i).getName());
                activity.phoneNumberInput.setText(activity.callLogs.get(i).getMobile());
                activity.pendingCount = activity.callLogs.get(i).getId();
                // Refreshes the adapter so the rows redraw with the cleared flags and the newly
                // set one.
                activity.customerListAdapter.notifyDataSetChanged();
            }
        }
    }

    public CustomerSelectListener(CustomerDetailsActivity customerDetailsActivity) {
        this.activity = customerDetailsActivity;
    }
}
