/*
 * Builds and submits a service request from VaastuServiceRequestActivity's form when the dialog's
 * confirm button is clicked. With a network, it reads the area unit, plot, pincode, language and
 * documents from the activity. It then fills a CreateServiceRequest and a matching
 * CreateServiceDataModel and stores both on the activity. Paid requests go to ServiceCommunicator
 * and free ones to the activity's submitFreeServiceRequest. Without a network, this method does
 * nothing further.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.values.Constants;

public final class ServiceRequestSubmitClickListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The loader is shown and the dialog dismissed before the pincode check, so an empty
        // pincode hides the loader again and shows the message at the end.
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            activity.utecLoader.showUtecLoader(activity);
            dialog.dismiss();
            if (!activity.pincode.isEmpty()) {
                String areaUnit;
                // Maps the unit spinner's label to the unit text that is sent: the sqft label and
                // any unmatched label give "sq.ft", the guntha label gives "Guntha", and the sqkm
                // label gives "Sq.m".
                if (!String.valueOf(activity.areaUnitSpinner.getSelectedItem()).equals(activity.getResources().getString(R.string.sqft))) {
                    if (String.valueOf(activity.areaUnitSpinner.getSelectedItem()).equals(activity.getResources().getString(R.string.guntha))) {
                        areaUnit = "Guntha";
                    } else {
                        if (String.valueOf(activity.areaUnitSpinner.getSelectedItem()).equals(activity.getResources().getString(R.string.sqkm))) {
                            areaUnit = "Sq.m";
                        } else {
                            areaUnit = "sq.ft";
                        }
                    }
                } else {
                    areaUnit = "sq.ft";
                }
                // userId is re-read from shared preferences on every submit and written onto the
                // activity before it is used.
                activity.userId = SharedPreferencesHelper.getOrCreateInstance(activity).getUserId();
                ThreedDesignPlotDetails threedDesignPlotDetails = new ThreedDesignPlotDetails();
                // Plot area is sent only when the input is non-blank, as the trimmed number plus
                // the unit, so "1200" with sq.ft becomes "1200 sq.ft".
                if (!AppHelpers.isTrimmedEditTextEmpty(activity.plotAreaInput)) {
                    threedDesignPlotDetails.setPlotArea(activity.plotAreaInput.getText().toString().trim() + " " + areaUnit);
                }
                threedDesignPlotDetails.setPlotDirection(activity.plotDirection);
                threedDesignPlotDetails.setPlotAddress(activity.plotAddress);
                // Coordinates are joined as "latitude,longitude" from the cached address, which
                // must be non-null here.
                threedDesignPlotDetails.setGeoCoordinates(activity.cachedAddress.getCacheAddressLatitude() + "," + activity.cachedAddress.getCacheAddressLongitude());
                activity.serviceRequest = new CreateServiceRequest();
                activity.serviceRequest.setServiceTypeId(activity.serviceTypeId.longValue());
                activity.serviceRequest.setSkuType("Basic");
                // Long.parseLong throws NumberFormatException if the non-empty pincode holds
                // anything but digits.
                activity.serviceRequest.setPincode(Long.parseLong(activity.pincode));
                activity.serviceRequest.setPlatformId(Constants.PLATFORMID);
                activity.serviceRequest.setStageOfConstruction(activity.stageOfConstruction);
                activity.serviceRequest.setPlotDetails(threedDesignPlotDetails);
                // In "forCustomer" mode the request is made for the customer, with this partner
                // attached and source "other"; any other mode requests for the user themself with
                // source "self" and no partner id.
                if (activity.requestMode.equals("forCustomer")) {
                    activity.serviceRequest.setRequestedFor(activity.customerId);
                    activity.serviceRequest.setPartnerId(activity.userId);
                    activity.serviceRequest.setSourceOfRequest("other");
                } else {
                    activity.serviceRequest.setRequestedFor(activity.userId);
                    activity.serviceRequest.setSourceOfRequest("self");
                }
                if (!AppHelpers.isTrimmedEditTextEmpty(activity.alternateMobileInput)) {
                    activity.serviceRequest.setAlternateMobileNumber(activity.alternateMobileInput.getText().toString().trim());
                }
                // The language id comes from the list entry at the spinner's selected position, so
                // the languages list and the spinner items must be in the same order.
                activity.serviceRequest.setPreferredOutputLanguage(activity.languages.get(activity.languageSpinner.getSelectedItemPosition()).id);
                activity.serviceRequest.setDocs(activity.s3DataList);
                // isPaid is a Boolean, so unboxing throws if it is null; the flag is sent as 1 or
                // 0.
                activity.serviceRequest.setIsPaid(activity.isPaid.booleanValue() ? 1 : 0);
                CreateServiceRequest createRequest = activity.serviceRequest;
                // The data model copies fields from the request, so it is built after the request
                // is complete.
                CreateServiceDataModel createServiceDataModel = new CreateServiceDataModel();
                activity.serviceDataModel = createServiceDataModel;
                createServiceDataModel.setServiceTypeId(createRequest.getServiceTypeId());
                createServiceDataModel.setSkuType(createRequest.getSkuType());
                createServiceDataModel.setRequestedFor(createRequest.getRequestedFor());
                createServiceDataModel.setIsFreshConstruction(createRequest.getIsFreshConstruction());
                createServiceDataModel.setPincode(createRequest.getPincode());
                createServiceDataModel.setPlanName(createRequest.getPlanName());
                createServiceDataModel.setPlanDeliveryEmail(createRequest.getPlanDeliveryEmail());
                createServiceDataModel.setPurposeOfHomeBuilding(createRequest.getPurposeOfHomeBuilding());
                createServiceDataModel.setReasonForAtypical(createRequest.getReasonForAtypical());
                createServiceDataModel.setStageOfConstruction(createRequest.getStageOfConstruction());
                // The partner id is copied only when the activity's hasPartnerId flag is set,
                // whatever the request mode that put it on the request.
                if (activity.hasPartnerId) {
                    createServiceDataModel.setPartnerId(createRequest.getPartnerId());
                }
                createServiceDataModel.setSourceOfRequest(createRequest.getSourceOfRequest());
                createServiceDataModel.setRentAnySectionOfProperty(createRequest.getRentAnySectionOfProperty());
                createServiceDataModel.setTypeOfRequest(createRequest.getTypeOfRequest());
                createServiceDataModel.setHouseDetails(createRequest.getHouseDetails());
                createServiceDataModel.setPlotDetails(createRequest.getPlotDetails());
                createServiceDataModel.setPlanDeliveryEmail(createRequest.getPlanDeliveryEmail());
                createServiceDataModel.setIsPaidService(activity.isPaid);
                createServiceDataModel.setDocs(createRequest.getDocs());
                // The model's house details become a new object with floor count "Ground floor",
                // replacing the copy taken from the request just above.
                ThreeDHouseDetails threeDHouseDetails = new ThreeDHouseDetails();
                threeDHouseDetails.setFloorCount("Ground floor");
                createServiceDataModel.setHouseDetails(threeDHouseDetails);
                createServiceDataModel.setIsReferred(activity.isReferred);
                // For a referred request, the referred service id is set on both the request and
                // the model; the copy above has already run, so each needs its own assignment.
                if (activity.isReferred) {
                    createRequest.setServiceId(activity.referredServiceId);
                    createServiceDataModel.setServiceId(activity.referredServiceId);
                }
                // Both branches return, so the no-pincode handling below runs only when the
                // pincode is empty.
                if (activity.isPaid) {
                    ServiceCommunicator.Companion.sendRequest(activity, createRequest, activity.utecLoader);
                    return;
                } else {
                    activity.submitFreeServiceRequest();
                    return;
                }
            }
            activity.utecLoader.dismissUtecLoader(activity);
            AppHelpers.showVaastuServiceMessage(activity, R.string.ri_error_message_no_pincode, activity.getApplicationContext(), 2);
        }
    }

    public ServiceRequestSubmitClickListener(VaastuServiceRequestActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
