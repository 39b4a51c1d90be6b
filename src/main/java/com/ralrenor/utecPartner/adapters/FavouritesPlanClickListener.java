/*
 * Opens the plan visualization screen for a tapped favourite. It builds a one-item house plan list
 * from the payload's title, unique id and image URL. It sends that list together with the
 * payload's resource path, unique id and plan id.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PayloadResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

public final class FavouritesPlanClickListener implements View.OnClickListener {
    public final FavouritesDesignLibraryAdapter adapter;
    public final PayloadResponse payload;

    public FavouritesPlanClickListener(FavouritesDesignLibraryAdapter adapter, PayloadResponse payloadResponse) {
        this.adapter = adapter;
        this.payload = payloadResponse;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VisualizationDetailActivityNew.class);
        // The list is raw-typed and always holds exactly one entry; putParcelableArrayListExtra
        // writes its items as Parcelables.
        ArrayList housePlans = new ArrayList<>();
        HousePlanList housePlan = new HousePlanList();
        housePlan.setTitle(this.payload.getTitle());
        housePlan.setUniqueId(this.payload.getUnique_id());
        housePlan.setImageUrl(this.payload.getImageUrl());
        housePlans.add(housePlan);
        intent.putExtra("resourcePath", this.payload.getResourcePath());
        // The unique id is sent both as its own extra and inside the list entry.
        intent.putExtra("uniqueId", this.payload.getUnique_id());
        intent.putParcelableArrayListExtra("housePlansList", housePlans);
        intent.putExtra("id", this.payload.getPlan_id());
        this.adapter.context.startActivity(intent);
    }
}
