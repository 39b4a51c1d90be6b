/*
 * Opens the address screen from the detailed estimate screen. The launch carries the service name
 * detailedEstimate and request code 102, so the activity can match the result when it returns.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class FinanceEstimateClickListener implements View.OnClickListener {
    public final FinanceDetailedEstimateActivity activity;

    public FinanceEstimateClickListener(FinanceDetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, GlobalAddressActivity.class);
        intent.putExtra("serviceName", "detailedEstimate");
        activity.startActivityForResult(intent, 102);
    }
}
