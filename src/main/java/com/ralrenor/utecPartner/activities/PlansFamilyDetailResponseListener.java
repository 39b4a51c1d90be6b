/*
 * Receives the family details reply for PlansFamilyDetailActivity. When the status string is
 * "success", it passes the result to populateFamilyData. If populating throws, the default error
 * message is shown as a long toast. Any other status, a null reply or a failing cast is swallowed
 * by the outer catch, with no feedback to the user.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

public final class PlansFamilyDetailResponseListener implements NetworkManagerListener {
    public final PlansFamilyDetailActivity activity;
    @Override
    public final void onResponse(RestResponse it) {
        try {
            if ("success".equals(it.getStatus())) {

                // The cast assumes a success reply for this listener is a
                // GetFamilyDetailsResponse. A ClassCastException here reaches the outer catch, not
                // the toast.
                Object result = (GetFamilyDetailsResponse) it;
                try {
                  activity.populateFamilyData(((GetFamilyDetailsResponse) result).getResult());
                } catch (Exception ex) {
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                }

            }
        } catch (Exception e) {
            e.toString();

        }
    }

    public PlansFamilyDetailResponseListener(PlansFamilyDetailActivity plansFamilyDetailActivity) {
        this.activity = plansFamilyDetailActivity;
    }
}
