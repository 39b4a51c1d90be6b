package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.ShowImageDialogActivity;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class HousePlanImageClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;
    public final HousePlanList housePlan;

    public HousePlanImageClickListener(HousePlansAdapter housePlansAdapter, HousePlanList housePlanList) {
        this.adapter = housePlansAdapter;
        this.housePlan = housePlanList;
    }

    @Override
    public final void onClick(View view) {
        // When the adapter's clicks are disabled, image clicks do nothing. The flag is read at click
        // time, so changing it also affects rows already bound.
        if (this.adapter.clickEnabled) {
            Intent intent = new Intent(this.adapter.context, ShowImageDialogActivity.class);
            Bundle bundle = new Bundle();
            // The plan travels as a Parcelable under "houseObjectExtra", and
            // ShowImageDialogActivity must read that same key.
            bundle.putParcelable("houseObjectExtra", this.housePlan);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }
}
