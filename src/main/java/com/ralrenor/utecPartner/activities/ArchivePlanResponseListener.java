/*
 * Handles the layout-plan reply for ArchivePlanActivity. It stores the result on the activity,
 * copies each plan into a new SelectLayoutPlanData, and gives the unapproved ones to an
 * ArchievePlanAdapter on the activity's recycler view. The adapter also receives the service
 * request id from the activity's designDetail, so designDetail must be set before the reply
 * arrives. A null result shows the generic error toast, and a status other than "success" does
 * nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ArchievePlanAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SelectLayoutPlanResponse;

import java.util.ArrayList;

public final class ArchivePlanResponseListener implements NetworkManagerListener {
  public final ArchivePlanActivity activity;

  public ArchivePlanResponseListener(ArchivePlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    ArchivePlanActivity archivePlanActivity = activity;
    if ("success".equals(response.getStatus())) {
      SelectLayoutPlanResponse selectLayoutPlanResponse = (SelectLayoutPlanResponse) response;
      if (selectLayoutPlanResponse.getResult() != null) {
        // The full result is stored before filtering, so the activity keeps every plan, including
        // approved ones, while the list shows only a subset.
        archivePlanActivity.layoutPlanResult = selectLayoutPlanResponse.getResult();
        // With no plans the adapter is not replaced, so the recycler keeps showing whatever it had
        // before.
        if (archivePlanActivity.layoutPlanResult.getPlanDetails().size() > 0) {
          ArrayList<SelectLayoutPlanData> planDetails = new ArrayList<>();
          for (int i = 0; i < archivePlanActivity.layoutPlanResult.getPlanDetails().size(); i++) {
            // Seven fields are copied into a fresh object for each plan. For isApproved values
            // true, null and false, only the third plan is added to the list.
            SelectLayoutPlanData planDetailsObj = new SelectLayoutPlanData();
            planDetailsObj.setIsApproved(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getIsApproved());
            planDetailsObj.setPlanDescription(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanDescription());
            planDetailsObj.setPlanName(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanName());
            planDetailsObj.setPlanImageUrl(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrl());
            planDetailsObj.setPlanImageUrlList(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanImageUrlList());
            planDetailsObj.setPlanId(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanId());
            planDetailsObj.setPlanPdfUrl(archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getPlanPdfUrl());
            // only plans that are explicitly not approved are listed
            if (archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getIsApproved() != null &&
                archivePlanActivity.layoutPlanResult.getPlanDetails().get(i).getIsApproved().equals(Boolean.FALSE))
              planDetails.add(planDetailsObj);
          }
          // setHasFixedSize tells RecyclerView that its own size does not depend on adapter
          // contents, so it can skip some layout passes when items change.
          archivePlanActivity.selectLayoutRecyclerView.setHasFixedSize(true);
          ArchievePlanAdapter mAdapter = new ArchievePlanAdapter(
              archivePlanActivity, planDetails, archivePlanActivity.designDetail.getServiceRequestId());
          archivePlanActivity.selectLayoutRecyclerView.setAdapter(mAdapter);
        }
      } else {
        AndroidDesignHelper.showStatusToast(archivePlanActivity.getApplicationContext(), archivePlanActivity.getResources().getString(R.string.common_default_error_message), 3);
      }
    }
  }
}
