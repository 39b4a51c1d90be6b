/*
 * Builds the layout-plan list from the server's plan details. Only plans that carry at least one
 * image are copied into SelectLayoutPlanData objects, which are shown through
 * SelectLayoutPlanAdapter with the activity's request id. A child request id is passed on when the
 * design detail has one. A success with a null result shows a generic toast, and a non-success
 * status does nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SelectLayoutPlanAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

import java.util.ArrayList;

/**
 * Plain network callback: success  ->  parse result, copy plans that have images into adapter
 */
public final class SelectLayoutPlanResponseListener implements NetworkManagerListener {
    public final SelectLayoutPlanActivity activity;

    public SelectLayoutPlanResponseListener(SelectLayoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            SelectLayoutPlanResponse ds_response = (SelectLayoutPlanResponse) response;
            if (ds_response.getResult() != null) {
                // The raw result is kept on the activity, including plans that the filter below
                // drops.
                activity.layoutPlanResult = ds_response.getResult();
                // An empty plan list leaves the recycler without a new adapter, so any earlier
                // list stays on screen.
                if (activity.layoutPlanResult.getPlanDetails().size() > 0) {
                    ArrayList<SelectLayoutPlanData> selectLayoutPlanDataArrayList = new ArrayList<>();
                    for (int i = 0; i < activity.layoutPlanResult.getPlanDetails().size(); i++) {
                        // A plan with a null or empty image list is skipped. For example, from
                        // three plans where the second has no images, the adapter receives two
                        // entries.
                        if (activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList() != null && activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList().size() > 0) {
                            SelectLayoutPlanData selectLayoutPlanData = new SelectLayoutPlanData();
                            selectLayoutPlanData.setIsApproved(activity.layoutPlanResult.getPlanDetails().get(i).getIsApproved());
                            selectLayoutPlanData.setPlanDescription(activity.layoutPlanResult.getPlanDetails().get(i).getPlanDescription());
                            selectLayoutPlanData.setPlanName(activity.layoutPlanResult.getPlanDetails().get(i).getPlanName());
                            selectLayoutPlanData.setPlanImageUrl(activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrl());
                            selectLayoutPlanData.setPlanId(activity.layoutPlanResult.getPlanDetails().get(i).getPlanId());
                            selectLayoutPlanData.setPlanImageUrlList(activity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList());
                            selectLayoutPlanData.setPlanPdfUrl(activity.layoutPlanResult.getPlanDetails().get(i).getPlanPdfUrl());
                            selectLayoutPlanDataArrayList.add(selectLayoutPlanData);
                        }
                    }
                    // setHasFixedSize tells RecyclerView that item changes will not alter the
                    // view's own size, which lets it skip full relayouts.
                    activity.planRecyclerView.setHasFixedSize(true);
                    SelectLayoutPlanAdapter detailedReportAdapter = new SelectLayoutPlanAdapter(activity, selectLayoutPlanDataArrayList, activity.requestId);
                    // designDetail must be non-null here whenever plans exist, because it is read
                    // before the adapter is attached.
                    if (activity.designDetail.getChildRequestId() != null) {
                        detailedReportAdapter.setChildRequestID(activity.designDetail.getChildRequestId());
                    }
                    activity.planRecyclerView.setAdapter(detailedReportAdapter);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
