/*
 * Handles a click in a dialog listing service request delivery data: it dismisses the dialog, then
 * either opens a detail screen or switches the main activity to the My Work tab at position 2. A
 * detail screen is chosen only when the list holds exactly one PlansSrDeliveryData that has a
 * service name, an SKU type and a request type id, and whose SKU type is not "Bundle". The request
 * type id then picks the activity and its extras. Every other case goes to My Work, with the
 * "Plan" redirect flag set only around the navigation call.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.activities.AskExpertDetailActivity;
import com.ralrenor.utecPartner.activities.DetailedUnFinalizedActivity;
import com.ralrenor.utecPartner.activities.FinanceDetailsActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.ValueAddedServiceDetailActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utecPartner.activities.my_project.activity.SolarPanelServiceDetailActivity;
import com.ralrenor.utecPartner.activities.my_project.fragment.MyWorkServiceRequestFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;

import java.util.ArrayList;

public final class ServiceRequestClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Only the first element is read, and only when the list has exactly one element. That element
     * is cast to PlansSrDeliveryData.
     */
    public final ArrayList serviceRequests;

    public ServiceRequestClickListener(final MainActivity activity, final Dialog dialog,
                                final ArrayList serviceRequests) {

        this.activity = activity;
        this.dialog = dialog;
        this.serviceRequests = serviceRequests;
    }

    @Override
    public void onClick(final View view) {
        // The dialog closes before any branching, so each path below starts with it dismissed.
        this.dialog.dismiss();
        // An empty list, or one with two or more requests, falls to the final else and opens My
        // Work.
        if (serviceRequests.size() == 1) {
            // TextUtils.isEmpty treats null and "" alike. A missing name or SKU type, or a null
            // type id, sends the click to My Work.
            if (!TextUtils.isEmpty(((PlansSrDeliveryData) serviceRequests.get(0)).getServiceName())
                    && !TextUtils.isEmpty(((PlansSrDeliveryData) serviceRequests.get(0)).getSkuType())
                    && ((PlansSrDeliveryData) serviceRequests.get(0)).getRequestTypeId() != null) {
                if (((PlansSrDeliveryData) serviceRequests.get(0)).getSkuType().equalsIgnoreCase("Bundle")) {
                    // The "Plan" redirect flag is set only around the navigateToPosition call and
                    // cleared right after, so it is present only while that call runs.
                    activity.preferencesHelper.setMyWorkRedirectFlag("Plan");
                    // serviceState is a static field on MyWorkServiceRequestFragment, so this
                    // completed setting outlives the navigation call.
                    MyWorkServiceRequestFragment.serviceState.setServiceCompleted(true);
                    activity.navigateToPosition(2, 0, "");
                    activity.preferencesHelper.setMyWorkRedirectFlag(null);
                } else {
                    // The type id was null-checked above, so the unboxing in the comparisons below
                    // cannot throw NullPointerException.
                    Long requestTypeId = ((PlansSrDeliveryData) serviceRequests.get(0)).getRequestTypeId();
                    Long serviceRequestId = ((PlansSrDeliveryData) serviceRequests.get(0)).getServiceRequestId();
                    String serviceName = ((PlansSrDeliveryData) serviceRequests.get(0)).getServiceName();
                    // The static MainActivity.instance is used only by the fallback My Work
                    // branch. That branch also reads SharedPreferencesHelper.getInstance() rather
                    // than the activity's preferencesHelper.
                    MainActivity mainInstance = MainActivity.instance;
                    // Type 1 opens the solar panel detail screen, with only serviceRequestId in
                    // the extras.
                    if (requestTypeId.longValue() == 1L) {
                        Intent intent = new Intent(activity, SolarPanelServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 2L) {
                        // Type 2 passes the service name with the key "requestType" to the bundle
                        // helper.
                        Intent intent = new Intent(activity, AskExpertDetailActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "requestType",
                                serviceName);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 3L) {
                        // Type 3 opens the design detail screen, with the service name under the
                        // key "SR".
                        Intent intent = new Intent(activity, MyDesignDetailActivityNew.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 13L) {
                        Intent intent = new Intent(activity, ValueAddedServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "plan_name",
                                serviceName);
                        bundle.putString("pincode", "");
                        bundle.putString("plotArea", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 14L) {
                        Intent intent = new Intent(activity, ValueAddedServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "plan_name",
                                serviceName);
                        bundle.putString("pincode", "");
                        bundle.putString("plotArea", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 15L) {
                        Intent intent = new Intent(activity, ValueAddedServiceDetailActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "plan_name",
                                serviceName);
                        bundle.putString("pincode", "");
                        bundle.putString("plotArea", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 16L) {
                        // Type 16 opens finance details and passes an empty string under
                        // "requestFor" instead of the service name.
                        Intent intent = new Intent(activity, FinanceDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "requestFor", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() == 17L) {
                        // Type 17 builds the same extras as types 13 to 15 but opens the
                        // unfinalized detail screen.
                        Intent intent = new Intent(activity, DetailedUnFinalizedActivity.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "plan_name",
                                serviceName);
                        bundle.putString("pincode", "");
                        bundle.putString("plotArea", "");
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (requestTypeId.longValue() != 18L && requestTypeId.longValue() != 19L) {
                        // Ids 4 to 11 make this test false and open the construction advisory
                        // screen, with the name under "SR". Any other id, for example 12 or 20,
                        // passes the test and goes to My Work.
                        if (requestTypeId.longValue() != 4L && requestTypeId.longValue() != 5L
                                && requestTypeId.longValue() != 6L && requestTypeId.longValue() != 7L
                                && requestTypeId.longValue() != 8L && requestTypeId.longValue() != 9L
                                && requestTypeId.longValue() != 10L && requestTypeId.longValue() != 11L) {
                            // Any other request type opens the "My Work" tab
                            SharedPreferencesHelper.getInstance().setMyWorkRedirectFlag("Plan");
                            MyWorkServiceRequestFragment.serviceState.setServiceCompleted(true);
                            mainInstance.navigateToPosition(2, 0, "");
                            SharedPreferencesHelper.getInstance().setMyWorkRedirectFlag(null);
                        } else {
                            Intent intent = new Intent(activity, ConstructionAdvisoryDetailActivity.class);
                            Bundle bundle = new Bundle();
                            com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    } else {
                        // Types 18 and 19 get the same screen and extras as type 3, plus
                        // isSRSubmitted set to true.
                        Intent intent = new Intent(activity, MyDesignDetailActivityNew.class);
                        Bundle bundle = new Bundle();
                        com.android.tools.r8.AppHelpers.putLongAndStringInBundle(serviceRequestId, bundle, "serviceRequestId", "SR", serviceName);
                        intent.putExtras(bundle);
                        intent.putExtra("isSRSubmitted", true);
                        activity.startActivity(intent);
                    }
                }
            } else {
                // Reached when the single request lacks a service name, SKU type or type id. It
                // uses the same My Work navigation as the Bundle case.
                activity.preferencesHelper.setMyWorkRedirectFlag("Plan");
                MyWorkServiceRequestFragment.serviceState.setServiceCompleted(true);
                activity.navigateToPosition(2, 0, "");
                activity.preferencesHelper.setMyWorkRedirectFlag(null);
            }
        } else {
            // Taken for an empty list or more than one request.
            activity.preferencesHelper.setMyWorkRedirectFlag("Plan");
            MyWorkServiceRequestFragment.serviceState.setServiceCompleted(true);
            activity.navigateToPosition(2, 0, "");
            activity.preferencesHelper.setMyWorkRedirectFlag(null);
        }
    }
}
