/*
 * Handles the server's answer to a customer check for CustomerDetailsActivity. On success with a
 * payload, it stores the returned user id on the activity and in preferences, together with the
 * name and mobile the activity already holds, and then opens the next screen. The target is chosen
 * in a fixed order: the home-design flag first, then a non-empty plan type, then the activity's
 * serviceType matched against string cases. Each route copies fields already set on the activity
 * into Intent extras or a Bundle, so those fields must be filled before the response arrives.
 * Failures show an error message, and the activity's loader is dismissed after both outcomes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.activities.mandatory.solar_service.SolarServiceMandatoryActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects.CheckCustomerResponse;

import java.util.Objects;

/**
 * Holds the activity so the callback can read the request context from its fields and write the
 * returned customer id back to it.
 */
public final class CustomerCheckResponseListener implements NetworkManagerListener {
    public final CustomerDetailsActivity activity;

    public CustomerCheckResponseListener(CustomerDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The response must be a CheckCustomerResponse whenever its status is success, because the
     * cast below relies on it.
     */
    @Override
    public final void onResponse(RestResponse response) {
        // Fails at once with NullPointerException if the listener was built without an activity,
        // before any of its fields are read.
        Objects.requireNonNull(activity);
        {
            {
                // The match ignores case, so "SUCCESS" also counts. Any other status, including
                // null, takes the error branch.
                if ("success".equalsIgnoreCase(response.getStatus())) {
                    CheckCustomerResponse checkCustomerResponses = (CheckCustomerResponse) response;
                    // A success with no payload skips storage and navigation but still reaches the
                    // loader dismissal at the end.
                    if (checkCustomerResponses.getPayload() != null) {
                        // Set before any branch runs because several routes below pass
                        // extraInteger on as a customerId extra.
                        activity.extraInteger = checkCustomerResponses.getPayload().getUserId();
                        // Only the id comes from the response; the stored name and mobile are the
                        // activity's own fields.
                        activity.preferencesHelper.setCustomerId(String.valueOf(checkCustomerResponses.getPayload().getUserId()));
                        activity.preferencesHelper.setCustomerName(activity.customerName);
                        activity.preferencesHelper.setCustomerMobileNo(activity.customerMobile);
                        // Home design takes priority over every other route. The isEmpty check
                        // also keeps a null flag from reaching equals.
                        if (!TextUtils.isEmpty(activity.homeDesignFlag) && activity.homeDesignFlag.equals("HOME DESIGN")) {
                            // Opens DesignThreeDVrPlanActivity. The Bundle is seeded with type
                            // "3D" and carries the detail object and ids, serviceName goes
                            // directly on the Intent, and putExtras merges the two.
                            Intent intent = new Intent(activity, DesignThreeDVrPlanActivity.class);
                            Bundle bundle = AppHelpers.createBundleWithString("type", "3D");
                            bundle.putLong("serviceRequestId", activity.serviceRequestId);
                            bundle.putSerializable("vr_threed_detail", activity.vrThreeDDetail);
                            bundle.putString("resourcePath", activity.resourcePath);
                            bundle.putString("plan_request_status", activity.planRequestStatus);
                            intent.putExtra("serviceName", activity.serviceName);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (!TextUtils.isEmpty(activity.typeOfPlan)) {
                            Intent intent = new Intent(activity, ScheduleUbsStoreVrActivity.class);
                            intent.putExtra("plan_request_status", activity.planRequestStatus);
                            // customerId carries extraInteger in its own type here, while several
                            // cases below pass String.valueOf of it, so each receiving screen must
                            // read the type it is given.
                            intent.putExtra("customerId", activity.extraInteger);
                            intent.putExtra("type_of_plan", activity.typeOfPlan);
                            activity.startActivity(intent);
                        } else {
                            String serviceType = activity.serviceType;
                            Intent intent;
                            Bundle bundle;
                            // A switch on a String uses equals, so matching is exact and
                            // case-sensitive: "Detailed_Estimate" and "DetailedEstimate" are
                            // separate cases that open different screens. A serviceType that
                            // matches no case opens nothing.
                            switch (serviceType) {
                                case "2D to 3D":
                                case "Idea to 2D":
                                    // needsReload works as a one-shot latch. The first success
                                    // sets it, and later successes do nothing in this case until
                                    // it is set false again.
                                    if (!activity.needsReload) {
                                        activity.needsReload = true;
                                        // If customisePlan is non-null but not "CustomisePlan",
                                        // nothing opens, even though the latch above is already
                                        // set.
                                        if (activity.customisePlan != null) {
                                            if (activity.customisePlan.equals("CustomisePlan")) {
                                                intent = new Intent(activity, CustomiseTwoDCollectDataActivity.class);
                                                activity.startActivity(intent);
                                            }
                                        } else {
                                            // Opens MandatoryPlans with the serviceType as
                                            // CURRENT_DESIGN_LIBRARY_STATUS, plus the customer and
                                            // service details held on the activity.
                                            intent = AppHelpers.createIntentWithExtra(activity, MandatoryPlans.class, "CURRENT_DESIGN_LIBRARY_STATUS", serviceType);
                                            intent.putExtra("plan_request_status", activity.planRequestStatus);
                                            intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                            intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                            intent.putExtra("serviceName", activity.serviceName);
                                            intent.putExtra("bundleType", activity.bundleType);
                                            intent.putExtra("serviceID", activity.serviceId);
                                            intent.putExtra("service_sku_type", activity.serviceSkuType);
                                            intent.putExtra("service_name_translated", activity.serviceNameTranslated);
                                            // Also records the service id in HelperDataBundle's
                                            // companion object, which is shared state outside this
                                            // Intent.
                                            HelperDataBundle.Companion.setServiceId(activity.serviceId);
                                            activity.startActivity(intent);
                                        }
                                    }
                                    break;
                                // This case shows a choice sheet instead of starting a screen.
                                case "Detailed_Estimate":
                                    // enabledFlag is cleared before the sheet is built, so later
                                    // successes skip this case until the flag is set true again.
                                    if (activity.enabledFlag) {
                                        activity.enabledFlag = false;
                                        // Replaces any earlier sheet held in
                                        // activity.bottomSheetDialog with the new one.
                                        activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
                                        // Inflated with a null parent because setContentView on
                                        // the sheet supplies the container.
                                        View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_browse, null);
                                        activity.bottomSheetDialog.setContentView(sheetView);
                                        activity.bottomSheetDialog.show();
                                        // The cancel listener is attached after show(), and
                                        // cancelling also happens on a touch outside the sheet.
                                        activity.bottomSheetDialog.setOnCancelListener(new CustomerDetailsCancelListener(activity));
                                        activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                                        LinearLayout cameraButton = sheetView.findViewById(R.id.ll_camera);
                                        LinearLayout browseButton = sheetView.findViewById(R.id.ll_upload_image);
                                        // The camera row and the upload row each get their own
                                        // listener bound to the activity.
                                        cameraButton.setOnClickListener(new CustomerImageCaptureClickListener(activity));
                                        browseButton.setOnClickListener(new AudioCompletionListener(activity));
                                    }
                                    break;
                                // Opens MyDesignThreeDPlanActivity. Unlike the home-design route,
                                // serviceRequestId goes directly on the Intent rather than in a
                                // Bundle.
                                case "Experience3D":
                                    intent = AppHelpers.createIntentWithExtra(activity, MyDesignThreeDPlanActivity.class, "type", "3D");
                                    intent.putExtra("serviceRequestId", activity.serviceRequestId);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    activity.startActivity(intent);
                                    break;
                                // Same target and Bundle as the home-design route, but it adds
                                // customer name, number and bundleType and leaves out
                                // serviceRequestId.
                                case "ExperienceThreeDVr":
                                    intent = new Intent(activity, DesignThreeDVrPlanActivity.class);
                                    bundle = AppHelpers.createBundleWithString("type", "3D");
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    bundle.putSerializable("vr_threed_detail", activity.vrThreeDDetail);
                                    bundle.putString("resourcePath", activity.resourcePath);
                                    bundle.putString("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    break;
                                // Same extras and HelperDataBundle update as the 2D route's
                                // MandatoryPlans launch, but without the needsReload latch, so
                                // every success opens it.
                                case "Independent Vr":
                                    intent = AppHelpers.createIntentWithExtra(activity, MandatoryPlans.class, "CURRENT_DESIGN_LIBRARY_STATUS", serviceType);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtra("service_sku_type", activity.serviceSkuType);
                                    intent.putExtra("service_name_translated", activity.serviceNameTranslated);

                                    HelperDataBundle.Companion.setServiceId(activity.serviceId);
                                    activity.startActivity(intent);
                                    break;
                                // Only the plan request status is passed to
                                // UploadThreeDModeActivity.
                                case "threedmode":
                                    intent = new Intent(activity, UploadThreeDModeActivity.class);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    activity.startActivity(intent);
                                    break;
                                // Tags the launch with from_where and ActivityName set to
                                // "customer". The selectedCustomerId extra is filled from
                                // activity.pendingCount.
                                case "rainHarvest":
                                    intent = new Intent(activity, RainWaterGetDetailsActivity.class);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("from_where", "customer");
                                    intent.putExtra("ActivityName", "customer");
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtra("selectedCustomerId", activity.pendingCount);
                                    activity.startActivity(intent);
                                    break;
                                // Same extra set as the rainHarvest case, sent to
                                // PestControlGetDetailsActivity.
                                case "pestControl":
                                    intent = new Intent(activity, PestControlGetDetailsActivity.class);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("from_where", "customer");
                                    intent.putExtra("ActivityName", "customer");
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtra("selectedCustomerId", activity.pendingCount);
                                    activity.startActivity(intent);
                                    break;
                                // Opens ResidentialAddressActivity. The request details,
                                // check_vr_visit "experienceVr" and the customer fields all go
                                // into one Bundle, while serviceName and bundleType are put on the
                                // Intent.
                                case "VrExperience":
                                    intent = new Intent(activity, ResidentialAddressActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("resourcePath", activity.resourcePath);
                                    bundle.putLong("serviceRequestId", activity.serviceRequestId);
                                    // vrDesignDetail is stored as a Parcelable, whereas the 3D
                                    // routes store vrThreeDDetail as a Serializable.
                                    bundle.putParcelable("vr_detail", activity.vrDesignDetail);
                                    bundle.putString("type", "");
                                    bundle.putString("check_vr_visit", "experienceVr");
                                    bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", serviceType);
                                    bundle.putString("CUSTOMER_NAME", activity.customerName);
                                    bundle.putString("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    break;
                                // Opens OnSiteConsultancyTestingActivity after marking in shared
                                // preferences that the design flow starts from a customer.
                                case "onSiteConsulting":
                                    intent = new Intent(activity, OnSiteConsultancyTestingActivity.class);

                                    // This Bundle receives no values, so putExtras below adds
                                    // nothing to the Intent.
                                    bundle = new Bundle();
                                    SharedPreferencesHelper.getInstance().setIsDesignFromCustomer("true");
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    // customerId is sent as a String in this case.
                                    intent.putExtra("customerId", String.valueOf(activity.extraInteger));
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    break;
                                case "ConstructionAdvisoryAskExpert":
                                    intent = new Intent(activity, ConstructionAdvisoryAskTheExpertActivity.class);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("customerId", String.valueOf(activity.extraInteger));
                                    intent.putExtra("from_where", "customer");
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtra("ActivityName", "customer");
                                    activity.startActivity(intent);
                                    break;
                                // Started from the application context with a fixed
                                // Select_Service_Type of "Executive Visit". customerId is sent as
                                // extraInteger in its own type.
                                case "package":
                                    intent = new Intent(activity.getApplicationContext(), ConsultancyServicesActivity.class);
                                    intent.putExtra("customerId", activity.extraInteger);
                                    intent.putExtra("Select_Service_Type", "Executive Visit");
                                    activity.startActivity(intent);
                                    break;

                                // The Vaastu route sends the plot pincode and address instead of
                                // customer name and number, and its from_where value is
                                // "forCustomer" rather than "customer".
                                case "vaastuService":
                                    intent = new Intent(activity, VaastuServiceRequestActivity.class);
                                    intent.putExtra("pincode", activity.pincode);
                                    intent.putExtra("plotAddress", activity.plotAddress);
                                    intent.putExtra("from_where", "forCustomer");
                                    intent.putExtra("serviceID", activity.serviceId);
                                    activity.startActivity(intent);
                                    break;
                                // Like Independent Vr but targets MandatoryPageActivity, omits the
                                // translated service name, and does not update HelperDataBundle.
                                case "Premium Package Bundle":
                                    intent = AppHelpers.createIntentWithExtra(activity, MandatoryPageActivity.class, "CURRENT_DESIGN_LIBRARY_STATUS", serviceType);
                                    intent.putExtra("plan_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceName", activity.serviceName);
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtra("service_sku_type", activity.serviceSkuType);
                                    activity.startActivity(intent);
                                    break;
                                // Only the customer name, number and service id reach
                                // SolarServiceMandatoryActivity.
                                case "solarPanel":
                                    intent = new Intent(activity, SolarServiceMandatoryActivity.class);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("serviceID", activity.serviceId);
                                    activity.startActivity(intent);
                                    break;
                                // Same screen and service type as the package case, but no
                                // customerId extra is sent.
                                case "Executive Visit":
                                    intent = new Intent(activity.getApplicationContext(), ConsultancyServicesActivity.class);
                                    intent.putExtra("Select_Service_Type", "Executive Visit");
                                    activity.startActivity(intent);
                                    break;
                                // The request status is sent as finance_request_status rather than
                                // plan_request_status, and customerId is sent as a String.
                                case "finance_request":
                                    intent = new Intent(activity, LoanApplicantDetailsActivity.class);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("finance_request_status", activity.planRequestStatus);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("customerId", String.valueOf(activity.extraInteger));
                                    intent.putExtra("serviceID", activity.serviceId);
                                    activity.startActivity(intent);
                                    break;
                                // Follows the onSiteConsulting pattern of setting the preference
                                // flag and merging an empty Bundle, but opens
                                // FinanceDetailedEstimateActivity. This is distinct from the
                                // "Detailed_Estimate" case.
                                case "DetailedEstimate":
                                    intent = new Intent(activity, FinanceDetailedEstimateActivity.class);

                                    bundle = new Bundle();
                                    SharedPreferencesHelper.getInstance().setIsDesignFromCustomer("true");
                                    intent.putExtra("CUSTOMER_NAME", activity.customerName);
                                    intent.putExtra("CUSTOMER_NUMBER", activity.customerMobile);
                                    intent.putExtra("customerId", String.valueOf(activity.extraInteger));
                                    intent.putExtra("bundleType", activity.bundleType);
                                    intent.putExtra("serviceID", activity.serviceId);
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                    break;
                            }
                        }
                    }
                } else {
                    // Failures carrying an error object go to AppHelpers.showRestErrorMessage. All other failures show the
                    // default error string.
                    if (response.getException() != null && response.getException().getError() != null) {
                        AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
                    } else {
                        // The fallback text comes from the common_default_error_message resource,
                        // resolved through the activity.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                // Runs after success and failure alike, including a success with no payload or an
                // unmatched serviceType, so a normal return leaves no loader showing.
                activity.loaderView.dismissUtecLoader(activity);
            }
        }
    }
}
