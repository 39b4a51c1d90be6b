/*
 * Handles the submit tap on vendor selection. It may save the chosen add-ons for an existing
 * service, then builds a CreateServiceRequest from the activity's serviceData and chosen vendor.
 * It then takes one of three paths: paid services with a positive ratio store a payment summary
 * and open InitialPaymentActivity, paid services with no positive ratio save a zero-amount order,
 * and unpaid services send the built request through ServiceCommunicator. Afterwards an Adjust
 * event is tracked for two service types.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.Intent
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utecPartner.activities.InitialPaymentActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest
import com.ralrenor.utecPartner.utils.AppPreferences

class SubmitClickListener(private val activity: VendorSelectionActivity): View.OnClickListener {
    override fun onClick(view: View) {
        // The add-on save runs only when serviceId is set. Its result goes to
        // VendorSelectionResponseListener, and the rest of this method carries on without waiting
        // for it.
        if (activity.serviceData.serviceId!=null){
            activity.binding.U.showUtecLoader(activity)
            // A vendorId of 0 means no vendor is chosen and is sent as null, so 0L gives null
            // while 42L gives 42.
            val requestVendorId = if (activity.vendorId == 0L) null else activity.vendorId
            val savedSelectedAddOnsRequest = SaveSelectedAddOnsRequest(
                activity.serviceData.serviceId as Long,
                requestVendorId,
                activity.serviceData.addOnId,
                activity.shippingDetails
            )

            IndividialBundlePricingServiceCommunicator(activity).saveSelectedAddOns(
                savedSelectedAddOnsRequest,
                VendorSelectionResponseListener(activity)
            )

        }
        // Each tap replaces the activity's createServiceRequest with a new one filled from
        // serviceData; it is sent only on the unpaid path below.
        activity.createServiceRequest = CreateServiceRequest()
        activity.createServiceRequest?.serviceTypeId = activity.serviceData.serviceTypeId
        activity.createServiceRequest?.skuType = activity.serviceData.skuType
        activity.createServiceRequest?.requestedFor = activity.serviceData.requestedFor
        activity.createServiceRequest?.isFreshConstruction =
            activity.serviceData.isFreshConstruction
        activity.createServiceRequest?.pincode = activity.serviceData.pincode
        activity.createServiceRequest?.planName = activity.serviceData.planName
        activity.createServiceRequest?.planDeliveryEmail = activity.serviceData.planDeliveryEmail
        activity.createServiceRequest?.purposeOfHomeBuilding = activity.serviceData.purposeOfHomeBuilding
        activity.createServiceRequest?.stageOfConstruction = activity.serviceData.stageOfConstruction
        // platformId is narrowed to Int for the request.
        activity.createServiceRequest?.platformId = activity.serviceData.platformId.toInt()
        activity.createServiceRequest?.typeOfRequest = activity.serviceData.typeOfRequest
        activity.createServiceRequest?.sourceOfRequest = activity.serviceData.sourceOfRequest
        activity.createServiceRequest?.sourceOfIncome = activity.serviceData.sourceOfIncome
        activity.createServiceRequest?.rentAnySectionOfProperty =
            activity.serviceData.rentAnySectionOfProperty

        activity.createServiceRequest?.addOnId = activity.serviceData.addOnId
        activity.createServiceRequest?.vendorId = activity.vendorId
        // The vendor name is read from the text view that vendor selection fills, not from the
        // vendor list.
        activity.createServiceRequest?.vendorName = activity.binding.tvVendorName.text.toString()
        activity.createServiceRequest?.docs = activity.serviceData.docs
        activity.createServiceRequest?.title = activity.serviceData.title

        // partnerId is copied only when the request is made for a customer.
        if (activity.serviceData.forCustomer){
            activity.createServiceRequest?.partnerId = activity.serviceData.partnerId
        }

        activity.createServiceRequest?.categoryName = activity.serviceData.categoryName
        activity.createServiceRequest?.subCategory = activity.serviceData.subCategory
        activity.createServiceRequest?.dateForScheduledCall =
            activity.serviceData.dateForScheduledCall
        activity.createServiceRequest?.timeForScheduledCall =
            activity.serviceData.timeForScheduledCall

        // House and plot details go into the request only when categoryName is null or empty.
        if (activity.serviceData.categoryName.isNullOrEmpty()) {
            activity.createServiceRequest?.houseDetails = activity.serviceData.houseDetails
            activity.createServiceRequest?.plotDetails = activity.serviceData.plotDetails
        }

        activity.createServiceRequest?.isPaid = if (activity.serviceData.isPaidService) 1 else 0

        // Loan fields are copied only for service type 16, and solar panel details only for type
        // 1.
        if (activity.serviceData.serviceTypeId == 16L) {
            activity.createServiceRequest?.typeOfLoan = activity.serviceData.typeOfLoan
            activity.createServiceRequest?.loanAmount = activity.serviceData.loanAmount
        }

        if (activity.serviceData.serviceTypeId == 1L) {
            activity.createServiceRequest?.solarPanelDetails = activity.serviceData.solarPanelDetails
        }

        // serviceId is put on the request only for referred services.
        if(activity.serviceData.isReferred){
            activity.createServiceRequest?.serviceId = activity.serviceData.serviceId
        }

        if (!activity.serviceData.modelFiles.isNullOrEmpty()) {
            activity.createServiceRequest?.modelFiles = activity.serviceData.modelFiles
        }

        if (!activity.serviceData.referenceImages.isNullOrEmpty()) {
            activity.createServiceRequest?.referenceImages = activity.serviceData.referenceImages
        }

        if (activity.serviceData.isPaidService) {
            if (activity.ratio>0){
                val area = activity.serviceData.plotDetails?.plotArea
                // The plot area becomes a string for the summary. A missing area gives "0". An
                // area labelled sq.m is passed to the helper with the factor 10.7639, the number
                // of square feet in a square metre, and formatted to two decimals. Any other area
                // goes through stripNonNumeric.
                val plotArea = if (area == null) {
                    "0"
                } else if (area.contains("sq.m") || area.contains("Sq.m")) {
                    String.format("%.2f", com.android.tools.r8.AppHelpers.multiplyParsedDouble(HelperDataBundle, area, 10.7639))

                } else {
                    HelperDataBundle.stripNonNumeric(area)
                }
                // A floorCount of "0", or missing houseDetails, is stored as "Ground floor".
                val floorCount =
                    if (activity.serviceData.houseDetails != null && activity.serviceData.houseDetails.floorCount != "0") {
                        activity.serviceData.houseDetails.floorCount
                    } else {
                        "Ground floor"
                    }
                // The summary holds the service, plot area, requester, floor count, pincode, city,
                // add-on, vendor and service type, and is stored before the payment screen is
                // opened.
                AppPreferences.storePaymentSummary(
                    activity.serviceData.serviceId,
                    plotArea,
                    activity.serviceData.requestedFor,
                    floorCount,
                    activity.serviceData.pincode.toString(),
                    activity.serviceData.plotDetails?.city,
                    activity.serviceData.addOnId,
                    activity.vendorId,
                    activity.serviceData.serviceTypeId
                )
                val i = Intent(activity, InitialPaymentActivity::class.java)
                // The extras give InitialPaymentActivity the from_where flag and pass on the
                // activity's type and userType.
                i.putExtra("from_where", true)
                i.putExtra("type", activity.type)
                i.putExtra("user_type", activity.userType)
                activity.startActivity(i)
            }else{
                // With no network this branch saves nothing.
                if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)){
                    val saveOrderDetailsRequest = SaveOrderDetailsRequest()
                    // platformId is fixed at 2 here rather than taken from serviceData.
                    saveOrderDetailsRequest.platformId = 2
                    saveOrderDetailsRequest.totalPlotArea = activity.serviceData.plotDetails?.plotArea?.let {
                        if (it.contains("sq.m") || it.contains("Sq.m")){
                            com.android.tools.r8.AppHelpers.multiplyParsedDouble(HelperDataBundle, it, 10.7639)
                        }else {
                            HelperDataBundle.stripNonNumeric(it).toDouble()
                        }
                    } ?: run{
                        0.0
                    }
                    saveOrderDetailsRequest.floorCount = if (activity.serviceData.houseDetails != null) {
                        if (activity.serviceData.houseDetails.floorCount != "0") {
                            activity.serviceData.houseDetails.floorCount
                        } else {
                            "Ground floor"
                        }
                    } else {
                        "Ground floor"
                    }
                    saveOrderDetailsRequest.userId = activity.serviceData.requestedFor
                    saveOrderDetailsRequest.pincode = activity.serviceData.pincode.toString()
                    // The amount is 0.0 because this branch runs only when ratio is not positive.
                    saveOrderDetailsRequest.amount = 0.0
                    saveOrderDetailsRequest.addOnId = activity.serviceData.addOnId
                    saveOrderDetailsRequest.vendorId = activity.vendorId
                    saveOrderDetailsRequest.serviceRequestId = activity.serviceData.serviceId
                    saveOrderDetailsRequest.transactionType = "ORIGINAL_TRANSACTION"
                    OrderDetailsCommunicator.saveOrderDetails(activity, saveOrderDetailsRequest, activity.binding.U)
                }

            }



        } else {
            // Unpaid services send the request built above. It was assigned earlier in this
            // method, so it is not null here.
            ServiceCommunicator.sendRequest(
                activity,
                activity.createServiceRequest!!,
                activity.binding.U
            )
        }

        // Tracking runs after whichever path was taken, without waiting for any network response.
        // Service types other than 14 and 16 track nothing.
        when(activity.serviceData.serviceTypeId){
            14L -> {
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(
                    adjustEvent,
                    "Mobile_Number",
                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Rain Water Harvesting"),
                    "Location"
                )
                // Request_Type is given to the helper call and then added again directly on the
                // event.
                adjustEvent.addCallbackParameter("Request_Type", "Rain Water Harvesting")
                Adjust.trackEvent(adjustEvent)
            }

            16L -> {
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(
                    adjustEvent,
                    "Mobile_Number",
                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Finance"),
                    "Location"
                )
                adjustEvent.addCallbackParameter("Request_Type", "Finance")
                Adjust.trackEvent(adjustEvent)
            }

        }

    }
}
