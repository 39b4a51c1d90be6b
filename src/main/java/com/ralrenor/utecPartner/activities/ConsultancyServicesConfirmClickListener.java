/*
 * Dismisses the confirmation dialog and opens ConsultancyServiceConfirmationActivity, passing the
 * selected slot, date, stages and customer id as extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class ConsultancyServicesConfirmClickListener implements View.OnClickListener {
    public final ConsultancyServicesSelect activity;

    public ConsultancyServicesConfirmClickListener(ConsultancyServicesSelect activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.confirmationDialog.dismiss();
        Intent intent = new Intent(activity, ConsultancyServiceConfirmationActivity.class);
        Bundle b = new Bundle();
        b.putString("service_time", activity.selectedSlot);
        b.putString("service_date", activity.selectedDate);
        // selectedStages is stored under the key "cacheAddress", and the receiving screen must
        // read it by that key. putSerializable needs the value to be Serializable.
        b.putSerializable("cacheAddress", activity.selectedStages);
        b.putInt("customerId", activity.customerId);
        intent.putExtras(b);
        activity.startActivity(intent);
    }
}
