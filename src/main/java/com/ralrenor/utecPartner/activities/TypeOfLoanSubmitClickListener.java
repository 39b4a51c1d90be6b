/*
 * Submit handler for TypeOfLoanActivity that, once a loan type and a loan amount are both set,
 * builds a CreateServiceRequest for service type 16 from the activity's fields, a
 * GetVendorListRequest for the same type, and a CreateServiceDataModel copied from the service
 * request. The service request and data model are stored on the activity as createServiceRequest
 * and serviceDataModel, while only the vendor list request is sent through ServiceCommunicator
 * with the activity's loader view. If either value is empty, a toast asks for the loan type
 * instead.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorLocationModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPlotDetailModel;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.values.Constants;

public class TypeOfLoanSubmitClickListener implements View.OnClickListener {
    public final TypeOfLoanActivity activity;

    public TypeOfLoanSubmitClickListener(final TypeOfLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // budgetValue is the loan type passed to setTypeOfLoan; both strings must be non-null,
        // since equals is called on them, and non-empty.
        if (!activity.budgetValue.equals("") && !activity.loanAmount.equals("")) {
            // The same id is reused for the vendor list request below, so both requests name the
            // same service type.
            Long serviceTypeId = 16L;
            CreateServiceRequest createServiceRequest = activity.createServiceRequest = new CreateServiceRequest();
            createServiceRequest.setServiceTypeId(serviceTypeId);
            activity.createServiceRequest.setSkuType(activity.accountType);
            activity.createServiceRequest.setRequestedFor(activity.userId);
            // pincode and loanAmount are parsed with Long.parseLong, so a non-numeric value throws
            // NumberFormatException out of onClick.
            activity.createServiceRequest.setPincode(Long.parseLong(activity.pincode));
            activity.createServiceRequest.setSourceOfIncome(activity.incomeType);
            activity.createServiceRequest.setTypeOfLoan(activity.budgetValue);
            activity.createServiceRequest.setLoanAmount(Long.parseLong(activity.loanAmount));
            activity.createServiceRequest.setPlatformId(Constants.PLATFORMID);
            activity.createServiceRequest.setSourceOfRequest("self");
            activity.createServiceRequest.setIsPaid(0);
            ThreedDesignPlotDetails plotDetails = new ThreedDesignPlotDetails();
            // Coordinates come from the cached address in SharedPreferencesHelper, not from
            // activity.latitude or longitude, joined as latitude, comma, longitude.
            plotDetails.setGeoCoordinates(SharedPreferencesHelper.getInstance().getCacheAddressLatitude() + ","
                    + SharedPreferencesHelper.getInstance().getCacheAddressLongitude());
            plotDetails.setPlotAddress(activity.address);
            activity.createServiceRequest.setPlotDetails(plotDetails);
            // For a referred request the existing serviceRequestId is attached; it is set again on
            // the same object further down.
            if (activity.isReferred) {
                activity.createServiceRequest.setServiceId(activity.serviceRequestId);
            }
            // Requests raised on behalf of a customer are attributed to the partner
            if (activity.requestFor.equalsIgnoreCase("forCustomer")) {
                activity.createServiceRequest.setSourceOfRequest("other");
                // requestedFor moves from the user to the customer, and the vendor request's
                // userId below copies whichever value ends up here.
                activity.createServiceRequest.setRequestedFor(activity.customerId);
                activity.createServiceRequest.setPartnerId(activity.userId);
            }
            GetVendorListRequest getVendorListRequest = new GetVendorListRequest();
            getVendorListRequest.setAppId(null);
            getVendorListRequest.setIsAddOnList(1);
            // Language name is capitalised: first character upper-cased, the rest lower-cased,
            // e.g. "ENGLISH" becomes "English"; an empty name would make substring(0, 1) throw.
            String laungageSet = HelperDataBundle.Companion.getLanguageName(SharedPreferencesHelper.getInstance().getSelectedLanguageCode()).substring(0, 1).toUpperCase() + HelperDataBundle.Companion.getLanguageName(SharedPreferencesHelper.getInstance().getSelectedLanguageCode()).substring(1).toLowerCase();
            getVendorListRequest.setLanguage(laungageSet);
            getVendorListRequest.setServiceTypeId(serviceTypeId);
            VendorLocationModel location = new VendorLocationModel();
            location.setPincode(activity.pincode);
            // Missing activity coordinates are sent as the string "0.0" rather than left out.
            location.setLongitude(activity.longitude != null ? activity.longitude.toString() : "0.0");
            location.setLatitude(activity.latitude != null ? activity.latitude.toString() : "0.0");
            getVendorListRequest.setLocation(location);
            // Read back from the service request so it follows the forCustomer switch above.
            getVendorListRequest.setUserId(activity.createServiceRequest.getRequestedFor());
            VendorPlotDetailModel details = new VendorPlotDetailModel();
            // Plot area "0" and "Ground floor" are sent for every loan request whatever the user
            // entered.
            details.setPlotArea("0");
            details.setNumberOfFloors("Ground floor");
            getVendorListRequest.setPlotDetails(details);
            getVendorListRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(activity).getUserProfession());

            // The data model mirrors the finished request; fields this handler never sets, such as
            // plan name or house details, are copied from the fresh request as they stand.
            CreateServiceRequest request = activity.createServiceRequest;
            activity.serviceDataModel = new CreateServiceDataModel();
            activity.serviceDataModel.setServiceTypeId(request.getServiceTypeId());
            activity.serviceDataModel.setSkuType(request.getSkuType());
            activity.serviceDataModel.setRequestedFor(request.getRequestedFor());
            activity.serviceDataModel.setIsFreshConstruction(request.getIsFreshConstruction());
            activity.serviceDataModel.setPincode(request.getPincode());
            activity.serviceDataModel.setPlanName(request.getPlanName());
            activity.serviceDataModel.setPlanDeliveryEmail(request.getPlanDeliveryEmail());
            activity.serviceDataModel.setPurposeOfHomeBuilding(request.getPurposeOfHomeBuilding());
            activity.serviceDataModel.setReasonForAtypical(request.getReasonForAtypical());
            activity.serviceDataModel.setStageOfConstruction(request.getStageOfConstruction());
            // intValue() unboxes the platform id, relying on setPlatformId above having given it a
            // non-null value.
            activity.serviceDataModel.setPlatformId(request.getPlatformId().intValue());
            activity.serviceDataModel.setRentAnySectionOfProperty(request.getRentAnySectionOfProperty());
            activity.serviceDataModel.setTypeOfRequest(request.getTypeOfRequest());
            activity.serviceDataModel.setHouseDetails(request.getHouseDetails());
            activity.serviceDataModel.setPlotDetails(request.getPlotDetails());
            activity.serviceDataModel.setPlanDeliveryEmail(request.getPlanDeliveryEmail());
            // false matches setIsPaid(0) on the request.
            activity.serviceDataModel.setIsPaidService(false);
            activity.serviceDataModel.setIsReferred(activity.isReferred);
            activity.serviceDataModel.setTypeOfLoan(request.getTypeOfLoan());
            activity.serviceDataModel.setLoanAmount(request.getLoanAmount());
            activity.serviceDataModel.setSourceOfRequest(request.getSourceOfRequest());
            activity.serviceDataModel.setSourceOfIncome(request.getSourceOfIncome());
            if (activity.isReferred) {
                request.setServiceId(activity.serviceRequestId);
                activity.serviceDataModel.setServiceId(activity.serviceRequestId);
            }
            // Only the vendor list request is sent here; createServiceRequest and serviceDataModel
            // stay on the activity.
            ServiceCommunicator.Companion.sendRequest(activity, getVendorListRequest, activity.loaderView);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Please Select Type of Loan", 3);
        }
    }
}
