/*
 * Turns the vehicle-mapping reply into two parallel lists on the activity: the vehicles as
 * received, for display, and one VehicleMapping per vehicle in a fresh MCLRequest. Index i of both
 * lists describes the same vehicle, so a later edit by position must touch both. On a failed or
 * empty reply the activity's lists keep their old contents and an error toast is shown instead.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MCLRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.VehicleMapping;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.AssociatedSR;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclFetchVehicleMappingObj;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclFetchVehicleMappingResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

/**
 * Takes the vehicles allotted to the chosen services. It fills the display list and, at the same
 * positions, the request's vehicle mappings (service ids and booking ids), then shows the list.
 */
public final class VehicleMappingResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyNewActivity activity;

    public VehicleMappingResponseListener(OnSiteConsultancyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The shimmer placeholder is stopped and hidden before the status is checked, so it goes
        // away on a failed reply too.
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        // Status is matched ignoring case, so "SUCCESS" passes; a null reply, any other status or
        // a null payload falls through to the error toast.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())
                && ((MclFetchVehicleMappingResponse) restResponse).getPayload() != null) {
            activity.vehicleMappingList = ((MclFetchVehicleMappingResponse) restResponse).getPayload();
            // A new request replaces any earlier one, so mappings from a previous reply are
            // dropped rather than appended to.
            activity.mclRequest = new MCLRequest();
            for (MclFetchVehicleMappingObj vehicle : activity.vehicleMappingList) {
                VehicleMapping mapping = new VehicleMapping();
                mapping.setVehicleId(vehicle.getVehicleId());
                mapping.setBookingDate(vehicle.getBookingDate());
                mapping.setBookingSlot(vehicle.getBookingSlot());
                // Service ids and booking ids are filled in the same loop, so position j in both
                // lists belongs to the same service: a vehicle carrying (id 3, booking 11) and (id
                // 5, booking 12) yields associatedSRs [3, 5] and bookingId [11, 12].
                ArrayList<Integer> serviceIds = new ArrayList<>();
                ArrayList<Integer> bookingIds = new ArrayList<>();
                for (AssociatedSR service : vehicle.getAssociatedSRs()) {
                    serviceIds.add(service.getId());
                    bookingIds.add(service.getBookingId());
                }
                mapping.setAssociatedSRs(serviceIds);
                mapping.setBookingId(bookingIds);
                activity.mclRequest.getVehicleMappings().add(mapping);
            }
            // The recycler is made visible before the adapter is built from vehicleMappingList.
            activity.binding.allotmentRecycler.setVisibility(View.VISIBLE);
            activity.setupVehicleAdapter();
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
