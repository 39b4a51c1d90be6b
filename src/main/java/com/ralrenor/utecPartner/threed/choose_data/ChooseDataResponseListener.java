/*
 * Handles the reply to the data-sharing submission and picks the next screen. On success, the
 * filled-form choice marks the flow as data collection in ThreedDataSingleton and opens the
 * requirements screen. The schedule-call choice opens plot dimensions for a rectangular plot and
 * the site diagram otherwise. Each next screen gets a from_where extra of dataCollection; a null
 * or failed reply does nothing.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.content.Intent;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.choose_data.ChooseDataSharingResponse3D;
import com.ralrenor.utecPartner.threed.plot_dimensions.PlotDimensions3D;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.site_diagram.SiteDiagramActivity3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

public final class ChooseDataResponseListener implements NetworkManagerListener {

    public final ChooseDataSharingMethod3D activity;

    public ChooseDataResponseListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            // getStatus() must be non-null here, or equalsIgnoreCase throws.
            if (response.getStatus().equalsIgnoreCase("success")) {
                ChooseDataSharingResponse3D dataResponse = (ChooseDataSharingResponse3D) response;

                // selectedTag is compared against the activity's two tags; a tag matching neither
                // opens nothing.
                if (activity.selectedTag.equals(activity.filledFormTag)) {
                    ThreedDataSingleton.getInstance().setFromwhere("dataCollection");
                    Intent intent = new Intent(activity, RequirementsScreen3D.class);
                    intent.putExtra("from_where", "dataCollection");
                    activity.startActivity(intent);
                } else if (activity.selectedTag.equals(activity.scheduleCallTag)) {

                    // Plot shape is compared case-sensitively with rectangular; any other value,
                    // including other casing, goes to the site diagram.
                    if (ThreedDataSingleton.getInstance().getPlotShape().equals("rectangular")) {
                        Intent intent = new Intent(activity, PlotDimensions3D.class);
                        intent.putExtra("from_where", "dataCollection");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, SiteDiagramActivity3D.class);
                        intent.putExtra("from_where", "dataCollection");
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
