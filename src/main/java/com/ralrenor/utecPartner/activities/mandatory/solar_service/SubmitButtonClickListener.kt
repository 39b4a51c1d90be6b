/*
 * Handles the submit tap on the solar-service screen. When a pincode is present, it builds a
 * CreateServiceRequest from the form fields and activity state and mirrors its fields into a
 * CreateServiceDataModel. For a paid service it then sends the request and records an Adjust
 * event; for an unpaid one it asks the activity for the vendor list. Both objects are stored on
 * the activity, and the data model reads scalar values from the finished request, so the request
 * must be filled in first. Without a pincode, only an error toast is shown.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service

import android.text.TextUtils
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.SolarPanelDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreeDHouseDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.ThreedDesignPlotDetails
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper

class SubmitButtonClickListener(private val activity: SolarServiceMandatoryActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {

        // The pincode is set by the address reply. It is later parsed with toLong, so a
        // non-numeric value throws.
        if (!TextUtils.isEmpty(activity.pincode)) {
            val plotDetails = ThreedDesignPlotDetails()
            plotDetails.plotAddress = activity.binding!!.toolBar.addressText.text.toString()
            plotDetails.city = activity.defaultText
            plotDetails.geoCoordinates = activity.geoCoordinates
            // Plot area and roof area both come from the same roof-area field, tagged with the
            // activity's current unit, e.g. "1200 sq.ft".
            plotDetails.plotArea = activity.binding!!.roofArea.text.toString() +
                    " " + activity.areaUnit

            val solarPanelDetails = SolarPanelDetails()
            solarPanelDetails.roofArea = activity.binding!!.roofArea.text.toString() +
                    " " + activity.areaUnit
            solarPanelDetails.monthlyElectricityConsumption = activity.binding!!.unitConsumed.text
                .toString() + " kWh"
            solarPanelDetails.isTerraceOwned = activity.terraceOwned
            val houseDetails = ThreeDHouseDetails()
            houseDetails.floorCount = "Ground floor"
            activity.serviceRequest = CreateServiceRequest()
            activity.serviceRequest!!.serviceTypeId =
                activity.serviceId.toLong()
            activity.serviceRequest!!.skuType =
                "Basic"
            activity.serviceRequest!!.pincode = activity.pincode.toLong()
            activity.serviceRequest!!.plotDetails = plotDetails
            activity.serviceRequest!!.solarPanelDetails = solarPanelDetails
            activity.serviceRequest!!.houseDetails = houseDetails
            activity.serviceRequest!!.platformId = 2
            // stageOfConstruction takes the epic id chosen by the stage reply.
            activity.serviceRequest!!.stageOfConstruction = activity.epicId
            // The request always carries areas in square feet
            if (activity.areaUnit == "sq.m") {
                activity.serviceRequest!!.solarPanelDetails.roofArea = String.format(
                    "%.2f",
                    activity.binding!!.roofArea.text.toString()
                        .toDouble() * 10.7639
                ) + " sq.ft"
                activity.serviceRequest!!.plotDetails.plotArea = String.format(
                    "%.2f",
                    activity.binding!!.roofArea.text.toString()
                        .toDouble() * 10.7639
                ) + " sq.ft"
            }
            // For a named customer, the request is made on the customer's behalf, with the
            // logged-in user as partner. If no customer id is stored, requestedFor, partnerId and
            // sourceOfRequest are left as the constructor set them.
            if (activity.hasCustomerName) {
                if (SharedPreferencesHelper.getOrCreateInstance(activity)
                        .customerId != null
                ) {
                    activity.serviceRequest!!.requestedFor =
                        SharedPreferencesHelper.getOrCreateInstance(
                            activity
                        ).customerId.toLong()
                    activity.serviceRequest!!.partnerId =
                        SharedPreferencesHelper.getOrCreateInstance(
                            activity
                        ).userId
                    activity.serviceRequest!!.sourceOfRequest = "other"
                }
            } else {
                // Otherwise the logged-in user requests for themselves, and partnerId is not set.
                activity.serviceRequest!!.requestedFor =
                    SharedPreferencesHelper.getOrCreateInstance(
                        activity
                    ).userId
                activity.serviceRequest!!.sourceOfRequest = "self"
            }
            // The request carries isPaid as 1 or 0, while the data model keeps the boolean.
            activity.serviceRequest!!.isPaid = if (activity.isPaid) 1 else 0
            // Each field is copied from the request rather than recomputed, so the model holds the
            // converted areas and the chosen requestedFor.
            activity.serviceDataModel = CreateServiceDataModel()
            activity.serviceDataModel!!.serviceTypeId = activity.serviceRequest!!.serviceTypeId
            activity.serviceDataModel!!.skuType = activity.serviceRequest!!.skuType
            activity.serviceDataModel!!.requestedFor = activity.serviceRequest!!.requestedFor
            activity.serviceDataModel!!.pincode = activity.serviceRequest!!.pincode
            activity.serviceDataModel!!.stageOfConstruction =
                activity.serviceRequest!!.stageOfConstruction
            // partnerId is copied only for a named customer, which is the only case where the
            // request sets it.
            if (activity.hasCustomerName) {
                activity.serviceDataModel!!.partnerId =
                    activity.serviceRequest!!.partnerId.toLong()
            }
            activity.serviceDataModel!!.platformId =
                activity.serviceRequest!!.platformId.toLong()
            activity.serviceDataModel!!.plotDetails = activity.serviceRequest!!.plotDetails
            activity.serviceDataModel!!.houseDetails = activity.serviceRequest!!.houseDetails
            activity.serviceDataModel!!.sourceOfRequest =
                activity.serviceRequest!!.sourceOfRequest
            activity.serviceDataModel!!.isPaidService = activity.isPaid
            activity.serviceDataModel!!.solarPanelDetails =
                activity.serviceRequest!!.solarPanelDetails
            activity.serviceDataModel!!.isReferred = activity.isReferred
            // A referred service reuses the existing service request id on both objects.
            if (activity.isReferred) {
                activity.serviceRequest!!.serviceId = activity.serviceRequestId
                activity.serviceDataModel!!.serviceId = activity.serviceRequestId
            }
            "redirectToAddOnsVendorSelection: " + activity.serviceDataModel!!
            "redirectToAddOnsVendorSelection: " + activity.serviceRequest
            // A paid request goes straight to the server with the loader view, while an unpaid one
            // is handed to fetchVendorList instead.
            if (activity.isPaid) {
                ServiceCommunicator.sendRequest(
                    activity,
                    activity.serviceRequest!!,
                    activity.binding!!.utecLoaderView
                )
//                adjust event
                val event = AdjustEvent("te04s1")
                com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(
                    event,
                    "Mobile_Number",
                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(
                        event,
                        "Mobile_Number",
                        "Location",
                        "Request_Type",
                        "solarPanelService"
                    ),
                    "Location"
                )
                event.addCallbackParameter(
                    "Request_Type",
                    "solarPanelService"
                )
                Adjust.trackEvent(event)
            } else {
                activity.fetchVendorList()
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                activity.applicationContext,
                activity.resources.getString(R.string.ri_error_message_no_pincode),
                2
            )
        }
    }
}
