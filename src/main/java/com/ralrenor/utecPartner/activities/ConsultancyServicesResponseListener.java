/*
 * Handles the consultancy services fetch. On a "success" status, it casts the response to
 * GetConsultancyServicesObject, rebuilds the activity's stages list and attaches a new vertical
 * adapter to the activity's stagesRecycler. Any other status shows an error toast. That toast uses
 * the server's error message when the response carries one, and the default error string
 * otherwise. Each successful response replaces activity.stages rather than adding to it.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ConsultancyServicesAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.GetConsultancyServicesObject;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;

import java.util.ArrayList;

public final class ConsultancyServicesResponseListener implements NetworkManagerListener {
    public final ConsultancyServicesActivity activity;

    public ConsultancyServicesResponseListener(ConsultancyServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The comparison is case-sensitive, so a status of "Success" falls through to the error
        // branches.
        if ("success".equals(response.getStatus())) {
            GetConsultancyServicesObject servicesObject = (GetConsultancyServicesObject) response;
            // A fresh list drops stages from any earlier response. A null stages payload leaves it
            // empty, and the adapter then shows no rows.
            activity.stages = new ArrayList<>();
            if (servicesObject.getResult().getData().getStages() != null) {
                activity.stages.addAll(servicesObject.getResult().getData().getStages());
            }
            activity.stagesRecycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            activity.stagesRecycler.setNestedScrollingEnabled(true);
            activity.stagesRecycler.setLayoutManager(layoutManager);
            activity.getApplication();
            ArrayList<Stage> stages = activity.stages;
            // The adapter is given the same list object that activity.stages holds, so a change
            // made through either reference is visible through the other.
            RecyclerView.Adapter<ConsultancyServicesAdapter.ViewHolder> adapter = new ConsultancyServicesAdapter(stages, activity);
            activity.stagesRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (response.getException() != null && response.getException().getError() != null) {
            AndroidDesignHelper.showErrorCrossToast(activity.getApplicationContext(), response.getException().getError().getMessage());
        } else {
            AndroidDesignHelper.showErrorCrossToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
