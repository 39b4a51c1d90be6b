/*
 * Opens the visualization detail screen for a tapped house plan. It passes the plan's resource
 * path and unique id, the adapter's full plan list and the position captured at bind time.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

public final class HousePlanClickListener implements View.OnClickListener {
    public final HousePlansAdapter adapter;
    public final HousePlanList housePlan;
    public final int position;

    public HousePlanClickListener(HousePlansAdapter housePlansAdapter, HousePlanList housePlanList, int position) {
        this.adapter = housePlansAdapter;
        this.housePlan = housePlanList;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VisualizationDetailActivityNew.class);
        intent.putExtra("resourcePath", this.housePlan.getResourcePath());
        // The whole list goes in as a parcelable array list extra, so its elements must be
        // Parcelable, and a long list enlarges the intent that Android passes between processes
        // with a size cap.
        intent.putParcelableArrayListExtra("housePlansList", this.adapter.houseList);
        intent.putExtra("uniqueId", this.housePlan.getUniqueId());
        intent.putExtra("POSITION", this.position);
        this.adapter.context.startActivity(intent);
        this.housePlan.getResourcePath();
    }
}
