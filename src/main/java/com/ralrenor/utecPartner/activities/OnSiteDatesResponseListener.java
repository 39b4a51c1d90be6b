/*
 * Handles the slots and holidays reply on the on-site consultancy screen. A null response is
 * ignored. A non-success status dismisses the loader and shows a toast. On success the activity's
 * slots and bookedDates are refilled from the first vehicle entry, with each holiday passed
 * through formatDate before it goes into bookedDates. Then, when the network is available, the
 * loader is shown again and a vehicle details request for activity.vehicleId is chained to
 * OnSiteDateResponseListener.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnDateAndHolidaysResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnSiteDatesResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivityNew activity;

    public OnSiteDatesResponseListener(OnSiteConsultancyCollectInfoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if (response != null) {
            // A missing status counts as a failure, the same as any value other than "success".
            if (response.getStatus() == null || !response.getStatus().equals("success")) {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
                return;
            }
            AppHelpers.describeRestResponse(response, "   ");
            activity.loaderView.dismissUtecLoader(activity);
            OnDateAndHolidaysResponse dateAndHolidaysResponse = (OnDateAndHolidaysResponse) response;
            List<String> holidays = new ArrayList();
            // Both lists are emptied before refilling, so a repeated reply replaces the old values
            // instead of adding to them.
            if (activity.bookedDates.size() > 0) {
                activity.bookedDates.clear();
            }
            if (activity.slots.size() > 0) {
                activity.slots.clear();
            }
            // Only the first vehicle entry is read. With no entries, slots and bookedDates stay
            // empty but the vehicle details request still goes out.
            if (dateAndHolidaysResponse.getResult().getVehicleData() != null && !dateAndHolidaysResponse.getResult().getVehicleData().isEmpty()) {
                activity.slots.addAll(dateAndHolidaysResponse.getResult().getVehicleData().get(0).getSlots());
                holidays.addAll(dateAndHolidaysResponse.getResult().getVehicleData().get(0).getHolidays());
            }
            for (int i = 0; i < holidays.size(); i++) {
                // bookedDates ends up holding holidays only, each passed through formatDate with
                // the patterns yyyy/MM/dd and yyyy-MM-dd.
                String temp = OnSiteConsultancyCollectInfoActivityNew.formatDate("yyyy/MM/dd", "yyyy-MM-dd", holidays.get(i));
                activity.bookedDates.add(temp);
            }
            int vehicleId = activity.vehicleId;
            // Offline, the method stops here with the loader already dismissed and the lists
            // already refilled.
            if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                try {
                    // The loader shown again here is dismissed either by the chained listener or
                    // by the catch below.
                    activity.loaderView.showUtecLoader(activity);
                    JSONObject jsonObject = new JSONObject();
                    SimpleGetRequest getRequest = new SimpleGetRequest();
                    // The vehicle id goes into a JSON object sent as the jsonQuery query parameter
                    // of a GET request.
                    jsonObject.accumulate("mclVehicleId", vehicleId);
                    getRequest.getQueryParams().put("jsonQuery", jsonObject);
                    AdminPanelServiceCommunicator.getOrCreateInstance(activity.getApplicationContext()).fetchVehicleDetails(getRequest, new OnSiteDateResponseListener(activity));
                } catch (RestError | JSONException e) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
                }
            }
        }
    }
}
