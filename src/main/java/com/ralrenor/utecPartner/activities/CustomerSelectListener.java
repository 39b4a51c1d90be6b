package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;

import java.util.Objects;

/**
 * Selects one customer from the call logs and copies name and mobile into the inputs.
 */
public final class CustomerSelectListener implements RecyclerViewClickListener {
    public final CustomerDetailsActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        CustomerDetailsActivity customerDetailsActivity = this.activity;
        Objects.requireNonNull(customerDetailsActivity);
        // Only type -1 is handled; other types are ignored.
        if (type == -1) {
            // Every flag is cleared first so at most one entry stays selected.
            for (int index = 0; index < customerDetailsActivity.callLogs.size(); index++) {
                customerDetailsActivity.callLogs.get(index).setSelectCustomerFlag(Boolean.FALSE);
            }
            CallLogData callLogData = customerDetailsActivity.callLogs.get(i);
            // A null entry leaves all entries cleared and the inputs unchanged.
            if (callLogData != null) {
                callLogData.setSelectCustomerFlag(Boolean.TRUE);
                customerDetailsActivity.customerNameInput.setText(customerDetailsActivity.callLogs.get(i).getName());
                customerDetailsActivity.phoneNumberInput.setText(customerDetailsActivity.callLogs.get(i).getMobile());
                // pendingCount receives the entry's id.
                customerDetailsActivity.pendingCount = customerDetailsActivity.callLogs.get(i).getId();
                customerDetailsActivity.customerListAdapter.notifyDataSetChanged();
            }
        }
    }

    public CustomerSelectListener(CustomerDetailsActivity customerDetailsActivity) {
        this.activity = customerDetailsActivity;
    }
}
