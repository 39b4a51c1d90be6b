/*
 * Click listener that opens ShowImageDialogActivity for one house plan, which is handed over as a
 * Parcelable in the intent's extras.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.ShowImageDialogActivity;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class DesignHousePlanClickListener implements View.OnClickListener {
    public final DesignAdapter adapter;
    public final HousePlanList housePlan;

    public DesignHousePlanClickListener(DesignAdapter adapter, HousePlanList housePlan) {
        this.adapter = adapter;
        this.housePlan = housePlan;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
        Bundle bundle = new Bundle();
        // The plan goes under the key "houseObjectExtra", so the receiving activity must read that
        // same key to get it back.
        bundle.putParcelable("houseObjectExtra", this.housePlan);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
