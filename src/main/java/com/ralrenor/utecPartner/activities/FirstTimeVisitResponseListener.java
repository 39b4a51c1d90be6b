/*
 * Routes the user after the server reports whether they have visited a module before. On a success
 * reply, the first result entry supplies a numeric id and a has-visited flag. For the vr module, a
 * flag of 1 opens ExploreVrActivity; otherwise the visit is posted through
 * UserProfileServiceCommunicator and the layout plan info screen opens. Other modules map the
 * design library status, then open the customer details, customise-plan or mandatory plans screen
 * depending on the activity's planRequestStatus and customisePlan fields.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostUserVisitToModuleRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;

public final class FirstTimeVisitResponseListener implements NetworkManagerListener {
    public final PlanRaiseServiceRequestLandingActivity activity;

    public FirstTimeVisitResponseListener(final PlanRaiseServiceRequestLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Only a success reply is handled; any other status leaves the screen as it is.
        if ("success".equals(restResponse.getStatus())) {
            try {
                // Any exception in this block, including a failed cast or equals called on a null
                // field, ends in the long generic-error toast from the catch below.
                final GetUserVisitedFirstTimeResponse pushUserVisitedFirstTimeResponse = (GetUserVisitedFirstTimeResponse) restResponse;
                Intent intent;
                if (pushUserVisitedFirstTimeResponse.getResult() != null) {
                    // Only the first result entry is read. An empty list or a non-numeric id or
                    // status throws, and the catch below shows the generic error message.
                    int id = Integer.parseInt(pushUserVisitedFirstTimeResponse.getResult().get(0).getId());
                    String status = pushUserVisitedFirstTimeResponse.getResult().get(0).getHasVisited();
                    // moduleType is compared by calling equals on it, so a null moduleType throws
                    // and reaches the catch.
                    if (activity.moduleType.equals("vr")) {
                        // A null status counts as not visited; a status of "1" opens the VR screen
                        // directly.
                        if (status != null && Integer.parseInt(status) == 1) {
                            intent = new Intent(activity, ExploreVrActivity.class);
                            intent.putExtra("plan_request_status", activity.planRequestStatus);
                            activity.startActivity(intent);
                        } else {
                            // First visit: record it before showing the info screen
                            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                                // The visit is recorded with the id from the first result entry,
                                // and UserVisitResponseCallback handles the reply.
                                final PostUserVisitToModuleRequest request = new PostUserVisitToModuleRequest(id);
                                try {
                                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                            .updateUserModuleVisits(request, new UserVisitResponseCallback(activity));
                                } catch (RestError re) {
                                    // A failed send only shows a toast; the info screen below
                                    // still opens.
                                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                                }
                            }
                            // This screen opens whether or not the network check passed or the
                            // visit was sent.
                            intent = new Intent(activity, GetLayoutPlanInfoActivity.class);
                            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", activity.currentDesignLibraryStatus);
                            intent.putExtra("serviceName", activity.strServiceName);
                            intent.putExtra("plan_request_status", activity.planRequestStatus);
                            activity.startActivity(intent);
                        }
                    } else {
                        // Example: "Get Layout Plan" becomes "Idea to 2D" and "Get 3D Plan"
                        // becomes "2D to 3D"; any other value leaves designLibraryStatus as it
                        // was.
                        if (activity.currentDesignLibraryStatus.equals("Get Layout Plan")) {
                            activity.designLibraryStatus = "Idea to 2D";
                        } else if (activity.currentDesignLibraryStatus.equals("Get 3D Plan")) {
                            activity.designLibraryStatus = "2D to 3D";
                        }
                        // TextUtils.isEmpty guards the equals call, so a null or empty
                        // planRequestStatus falls through to the plan screens.
                        if (!TextUtils.isEmpty(activity.planRequestStatus) && activity.planRequestStatus.equals("forCustomer")) {
                            intent = new Intent(activity, CustomerDetailsActivity.class);
                            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", activity.designLibraryStatus);
                            intent.putExtra("plan_request_status", activity.planRequestStatus);
                            intent.putExtra("serviceName", activity.strServiceName);
                            intent.putExtra("customise_plan", activity.customisePlan);
                            intent.putExtra("serviceID", activity.serviceId);
                            intent.putExtra("service_sku_type", activity.serviceSkuType);
                            intent.putExtra("service_name_translated", activity.serviceNameTranslate);
                            activity.startActivity(intent);
                        } else {
                            // A non-null customisePlan other than "CustomisePlan" starts no screen
                            // at all.
                            if (activity.customisePlan != null) {
                                if (activity.customisePlan.equals("CustomisePlan")) {
                                    intent = new Intent(activity, CustomiseTwoDCollectDataActivity.class);
                                    activity.startActivity(intent);
                                }
                            }
                            else{
                                intent = new Intent(activity, MandatoryPlans.class);
                                intent.putExtra("serviceID", activity.serviceId);
                                intent.putExtra("service_name", activity.strServiceName);
                                intent.putExtra("service_name_translated", activity.serviceNameTranslate);
                                // The service id is also stored in HelperDataBundle's companion,
                                // alongside the intent extra, before MandatoryPlans starts.
                                HelperDataBundle.Companion.setServiceId(activity.serviceId);
                                activity.startActivity(intent);
                            }
                        }
                    }
                } else {
                    // A success reply with a null result list shows the status toast instead of
                    // the long toast used by the catch.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } catch (Exception e) {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
