/*
 * Dismisses the dialog and opens the customer-details screen marked forCustomer, copying the
 * activity's service and design data into the intent. Optional values go in only when present,
 * while serviceRequestId, serviceID and the translated service name are always sent.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * Click listener for the "for customer" dialog button. Dismisses the dialog, then
 * opens {@link CustomerDetailsActivity} with the design detail, plot address,
 * pincode and service extras taken from the RaiseServiceRequestLandingActivity.
 */
public class ServiceRequestDialogClickListener implements View.OnClickListener {
    public final RaiseServiceRequestLandingActivity activity;
    public final Dialog dialog;

    public ServiceRequestDialogClickListener(RaiseServiceRequestLandingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, CustomerDetailsActivity.class);
        intent.putExtra("plan_request_status", "forCustomer");
        // An extra skipped for a null or empty value is absent on the receiving side, not empty.
        if(!TextUtils.isEmpty(activity.serviceName)){
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", activity.serviceName);
        }
        Bundle bundle=new Bundle();
        if (activity.threedDetail != null) {
            bundle.putSerializable("vr_threed_detail", activity.threedDetail);
        }
        if (!TextUtils.isEmpty(activity.resourcePath)) {
            bundle.putString("resourcePath",activity.resourcePath);
        }
        if (activity.designDetail != null) {
            bundle.putParcelable("vr_detail", activity.designDetail);
        }
        // Put unconditionally, so a serviceRequestId of zero is still sent as a value.
        bundle.putLong("serviceRequestId", activity.serviceRequestId);
        bundle.putString("plan_request_status","forCustomer");
        if (activity.plotAddress != null) {
            bundle.putString("plotAddress", activity.plotAddress);
        }
        if (activity.pincode != null) {
            bundle.putString("pincode", activity.pincode);
        }
        intent.putExtra("serviceID", activity.serviceId);
        intent.putExtra("service_name_translated", activity.translatedServiceName);
        // putExtras merges the bundle into the intent's extras, so plan_request_status, set both
        // ways with the same value, ends up as a single entry.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
