/*
 * Handles the reply to a design-detail request made for one plan position. A null, unsuccessful or
 * result-less reply shows the default error toast and changes nothing. Otherwise the one
 * MyDesignDetailVr is set on the housePlans entry and on the pager fragment at that position, each
 * only if it exists.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

/**
 * Attaches the fetched design request detail to the plan at position of
 * VisualizationDetailActivityNew: its entry in housePlans and its page.
 */
public final class PlanDetailCallback implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;
    public final int position;

    public PlanDetailCallback(VisualizationDetailActivityNew activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The checks short-circuit, so the cast to GetMyDesignDetailResponse is made only after a
        // non-null response whose status is "success".
        if (response == null || !"success".equals(response.getStatus()) || ((GetMyDesignDetailResponse) response).getResult() == null) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            return;
        }
        MyDesignDetailVr detail = ((GetMyDesignDetailResponse) response).getResult();
        // A position past the end of housePlans, or a null list, skips only this update.
        if (activity.housePlans != null && position < activity.housePlans.size()) {
            activity.housePlans.get(position).setMyDesignDetailVr(detail);
        }
        // getFragment may return null for a page that has not been created yet; then only
        // housePlans gets the detail.
        if (activity.pagerAdapter != null && activity.pagerAdapter.getFragment(position) != null) {
            activity.pagerAdapter.getFragment(position).setMyDesignDetailVr(detail);
        }
    }
}
