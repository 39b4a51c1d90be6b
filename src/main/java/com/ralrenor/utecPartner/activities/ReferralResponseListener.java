/*
 * Handles the reply to a service referral request. On success it deselects each referred service
 * in the activity's list and records analytics and referral events for each one. It then refreshes
 * the adapter and collects the names of services that were not referred. On failure or any
 * exception it shows the generic error toast. In every case it then posts a dialog task to the
 * main thread with the collected names, which is empty if nothing was collected.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.os.Looper;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.ReferData;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.ReferServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.ServiceNotReferredData;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.ServiceReferredData;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ReferralResponseListener implements NetworkManagerListener<String> {

    public final RefernewActivity activity;
    /**
     * Maps service type ids, looked up as Long keys, to the display names used in events and in
     * the dialog.
     */
    public final HashMap serviceTypeNames;
    /**
     * A parameter map supplied by the caller. service_type and sr_id are overwritten for each
     * referred service before the map goes to sendReferralEvent.
     */
    public final HashMap requestParams;

    public ReferralResponseListener(RefernewActivity activity, HashMap serviceNames, HashMap requestParams) {
        this.activity = activity;
        this.serviceTypeNames = serviceNames;
        this.requestParams = requestParams;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ArrayList notReferredServices = new ArrayList<>();
        activity.hideLoader();
        try {
            if (restResponse != null && StringsKt.equals(restResponse.getStatus(), "success", true)) {
                HashMap facebookParams = new HashMap<>();
                ReferServiceResponse referResponse = (ReferServiceResponse) restResponse;
                ReferData payload = referResponse.payload;
                if (payload != null) {
                    if (!payload.serviceReferred.isEmpty()) {
                        // Counts are set only when their list is non-empty, so an empty list keeps
                        // the activity's previous count.
                        activity.referredServiceCount = referResponse.payload.serviceReferred.size();
                        for (ServiceReferredData data : referResponse.payload.serviceReferred) {
                            String serviceTypeId = data.serviceTypeId;
                            int size = activity.services.size();
                            // Deselect every service that has been referred
                            for (int i = 0; i < size; i++) {
                                ServiceReferralList item = activity.services.get(i);
                                // The length and blank checks keep Integer.parseInt away from an
                                // empty id. For example, id "4" deselects every item whose id is
                                // 4, not just the first.
                                if (serviceTypeId.length() > 0 && !StringsKt.isBlank(serviceTypeId)
                                        && Integer.parseInt(serviceTypeId) == item.id) {
                                    item.isSelected = Boolean.FALSE;
                                    activity.services.set(i, item);
                                }
                            }
                            // facebookParams is shared across iterations, so each referred service
                            // overwrites the previous type and role before logging, while
                            // eventParams is rebuilt each time. A non-numeric id makes
                            // Long.parseLong throw; the catch below handles it, and services
                            // processed earlier have already sent their events.
                            facebookParams.put("ReferServiceType", serviceTypeNames.get(Long.parseLong(data.serviceTypeId)));
                            HashMap eventParams = new HashMap<>();
                            eventParams.put("ReferServiceType", serviceTypeNames.get(Long.parseLong(data.serviceTypeId)));
                            facebookParams.put("ReferUserType", activity.getRole());
                            eventParams.put("ReferUserType", activity.getRole());
                            BaseApplication.cleverTapApi.pushEvent("Referral", eventParams);
                            FacebookUtils.logEvent("Referral", facebookParams, activity);
                            requestParams.put("service_type", serviceTypeNames.get(Long.parseLong(data.serviceTypeId)));
                            requestParams.put("sr_id", data.serviceId);
                            activity.sendReferralEvent(requestParams);
                        }
                        // Notified once, after all referred services have been processed.
                        activity.notifyAdapterChanged();
                    }
                    if (!referResponse.payload.serviceNotReferred.isEmpty()) {
                        activity.notReferredServiceCount = referResponse.payload.serviceNotReferred.size();
                        for (ServiceNotReferredData data : referResponse.payload.serviceNotReferred) {
                            // A type id with no entry in the map adds null to the list.
                            notReferredServices.add(serviceTypeNames.get(Long.valueOf(Long.parseLong(data.serviceTypeId))));
                        }
                    }
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Hides the loader again and shows the generic error toast. Nothing is rethrown, so
            // the dialog below is still posted.
            activity.hideLoader();
            e.getMessage();
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
        // Posted through the main looper so the dialog runs on the UI thread. It receives whatever
        // names were collected before any failure.
        new Handler(Looper.getMainLooper()).post(new ReferralDialogRunnable(activity, serviceTypeNames, notReferredServices));
    }
}
