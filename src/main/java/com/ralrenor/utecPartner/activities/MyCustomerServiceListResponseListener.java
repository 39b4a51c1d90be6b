/*
 * Appends one page of service requests to the customer module list. On success with results, it
 * advances currentPage, prefixes each service icon with the payload's S3 base path and adds the
 * page to requestList. It then shows either the empty layout or the list layout. hasLoaded takes
 * the payload's callAgain value, or true when the page has no results. A failure shows a
 * dismissible error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class MyCustomerServiceListResponseListener implements NetworkManagerListener {

    public final MyCustomerModuleActivityNew activity;

    public MyCustomerServiceListResponseListener(final MyCustomerModuleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The flag and the loader are reset first, so both happen on every path, including a
        // failed or throwing reply.
        activity.isRequestPending = false;
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (null != response && "success".equalsIgnoreCase(response.getStatus())) {
                ServiceRequestListResponse serviceRequestListResponse = (ServiceRequestListResponse) response;
                if (serviceRequestListResponse.getPayload().getResult() != null) {
                    activity.currentPage = activity.currentPage + 1;

                    // drop the last entry before appending the next page
                    if (activity.requestList.size() != 0) {
                        // With 10 rows and a 10-row page, the list goes to 9 and then to 19. An
                        // empty list skips the removal.
                        activity.requestList.remove(activity.requestList.size() - 1);
                    }
                    if (!TextUtils.isEmpty(serviceRequestListResponse.getPayload().getS3BasePath())) {
                        for (ServiceRequestListResult result : serviceRequestListResponse.getPayload().getResult()) {
                            // With base path "base" and icon "a.png", the icon becomes
                            // "base/a.png". With an empty base path, icons stay as returned.
                            result.setServiceIcon(serviceRequestListResponse.getPayload().getS3BasePath() + "/" + result.getServiceIcon());
                        }
                    }
                    activity.requestList.addAll(serviceRequestListResponse.getPayload().getResult());
                    activity.requestListAdapter.notifyDataSetChanged();
                    activity.hasLoaded = serviceRequestListResponse.getPayload().getCallAgain();
                    if (activity.requestList.isEmpty()) {
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.availableLayout.setVisibility(View.GONE);
                    } else {
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.availableLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.hasLoaded = true;
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            // Exceptions such as a null payload or a failed cast end here with no message shown.
            e.getMessage();
        }
    }


}
