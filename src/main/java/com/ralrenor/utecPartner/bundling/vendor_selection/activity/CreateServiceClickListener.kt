/*
 * Turns the create-service form data held on FetchRecommendedPartnerActivity into a
 * CreateServiceRequest and then picks one of three outcomes from the paid flag and the net amount.
 * Unpaid services send the request at once through ServiceCommunicator. Paid services with a
 * positive amount store a payment summary and open InitialPaymentActivity. Paid services with no
 * amount save a zero-amount order through OrderDetailsCommunicator. The request is kept in the
 * activity's createServiceRequest field rather than a local, so it stays reachable after this
 * listener returns.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.ralrenor.utecPartner.activities.InitialPaymentActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utecPartner.utils.AppPreferences

class CreateServiceClickListener(private val activity: FetchRecommendedPartnerActivity)
    : View.OnClickListener {

    override fun onClick(view: View) {

        // A fresh request is built on every click, so fields left unset below do not carry over
        // from an earlier tap.
        activity.createServiceRequest = CreateServiceRequest()

        activity.createServiceRequest!!.serviceTypeId = activity.createServiceData.serviceTypeId

        activity.createServiceRequest!!.skuType = activity.createServiceData.skuType
        activity.createServiceRequest!!.requestedFor = activity.createServiceData.requestedFor
        activity.createServiceRequest!!.isFreshConstruction = activity.createServiceData.isFreshConstruction
        activity.createServiceRequest!!.pincode = activity.createServiceData.pincode

        activity.createServiceRequest!!.planName = activity.createServiceData.planName
        activity.createServiceRequest!!.planDeliveryEmail = activity.createServiceData.planDeliveryEmail
        activity.createServiceRequest!!.purposeOfHomeBuilding = activity.createServiceData.purposeOfHomeBuilding

        activity.createServiceRequest!!.stageOfConstruction = activity.createServiceData.stageOfConstruction
        // platformId is converted with toInt() here, while the zero-amount order path below sends
        // a fixed platform id of 2 instead.
        activity.createServiceRequest!!.platformId = activity.createServiceData.platformId.toInt()
        activity.createServiceRequest!!.typeOfRequest = activity.createServiceData.typeOfRequest
        activity.createServiceRequest!!.sourceOfRequest = activity.createServiceData.sourceOfRequest
        activity.createServiceRequest!!.rentAnySectionOfProperty = activity.createServiceData.rentAnySectionOfProperty
        activity.createServiceRequest!!.addOnId = activity.createServiceData.addOnId
        activity.createServiceRequest!!.vendorId = activity.vendorId

        activity.createServiceRequest!!.docs = activity.createServiceData.docs
        activity.createServiceRequest!!.title = activity.createServiceData.title
        // Only the partnerId assignment depends on forCustomer; the category and sub-category
        // assignments after it always run.
        if (activity.createServiceData.forCustomer)
        activity.createServiceRequest!!.partnerId = activity.createServiceData.partnerId
        activity.createServiceRequest!!.categoryName = activity.createServiceData.categoryName
        activity.createServiceRequest!!.subCategory = activity.createServiceData.subCategory

        activity.createServiceRequest!!.dateForScheduledCall = activity.createServiceData.dateForScheduledCall

        activity.createServiceRequest!!.timeForScheduledCall = activity.createServiceData.timeForScheduledCall

        // House and plot details are copied only when categoryName is null or empty, so requests
        // that carry a category omit both.
        if (TextUtils.isEmpty(activity.createServiceData.categoryName)) {
            activity.createServiceRequest!!.houseDetails = activity.createServiceData.houseDetails
            activity.createServiceRequest!!.plotDetails = activity.createServiceData.plotDetails
        }

        // isPaidService must be non-null here and again in the branch further down, or the !!
        // throws; true is sent as 1 and false as 0.
        activity.createServiceRequest!!.isPaid = if (activity.createServiceData.isPaidService!!) 1 else 0

        // Loan fields are copied only for service type 16, and solar panel details only for type
        // 1; other types leave them unset.
        if (activity.createServiceData.serviceTypeId != null && activity.createServiceData.serviceTypeId == 16L) {
            activity.createServiceRequest!!.typeOfLoan = activity.createServiceData.typeOfLoan
            activity.createServiceRequest!!.loanAmount = activity.createServiceData.loanAmount
        }

        if (activity.createServiceData.serviceTypeId != null && activity.createServiceData.serviceTypeId == 1L) {
            activity.createServiceRequest!!.solarPanelDetails = activity.createServiceData.solarPanelDetails
        }

        // A referred request reuses the existing serviceId, and for any other request the field
        // stays at its default.
        if (activity.createServiceData.isReferred)
            activity.createServiceRequest!!.serviceId = activity.createServiceData.serviceId

        if (activity.createServiceData.modelFiles != null && activity.createServiceData.modelFiles.size != 0)
       activity.createServiceData.modelFiles?.let { activity.createServiceRequest!!.modelFiles = it }

        if (activity.createServiceData.referenceImages != null && activity.createServiceData.referenceImages.size != 0)
            activity.createServiceData.referenceImages?.let { activity.createServiceRequest!!.referenceImages = it }

        // When the service is paid, the request built above is not sent from here; payment or
        // order saving takes over.
        if (activity.createServiceData.isPaidService!!) {
            // netAmount must be non-null once the service is paid.
            if (activity.netAmount!! > 0) {
                // The area becomes a String for the payment summary: "0" with no plot area, a
                // two-decimal square-foot value for square-metre input, or the stripped digits
                // otherwise.
                val areaInt = activity.createServiceData.plotDetails?.plotArea
                // Square metres are converted to square feet
                val area =
                        if (areaInt == null)
                            "0"
                        else if (areaInt.contains("sq.m") || areaInt.contains("Sq.m"))
                            // For example, if stripNonNumeric leaves "100" from "100 sq.m", this
                            // gives "1076.39".
                            String.format("%.2f",
                                    HelperDataBundle.stripNonNumeric(areaInt).toDouble() * 10.7639)
                        else
                            HelperDataBundle.stripNonNumeric(areaInt)

                // A missing houseDetails and a floor count of "0" are both stored as "Ground
                // floor".
                val floorCount = if (activity.createServiceData.houseDetails != null && activity.createServiceData.houseDetails.floorCount!="0") activity.createServiceData.houseDetails.floorCount else "Ground floor"

                // The summary is saved to preferences before the payment screen starts.
                AppPreferences.storePaymentSummary(activity.createServiceData.serviceId,  area, activity.createServiceData.requestedFor,
                        floorCount, activity.createServiceData.pincode.toString(),
                        activity.createServiceData.plotDetails?.city ?: "", activity.createServiceData.addOnId,
                        activity.vendorId, activity.createServiceData.serviceTypeId)

                val paymentIntent = Intent(activity, InitialPaymentActivity::class.java)
                // These extras are the only values passed directly to InitialPaymentActivity; the
                // rest comes from the summary stored above.
                paymentIntent.putExtra("from_where", true)
                paymentIntent.putExtra("type", activity.type)
                activity.startActivity(paymentIntent)
            }

            else if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                val saveOrderDetailsRequest = SaveOrderDetailsRequest()
                saveOrderDetailsRequest.platformId = 2
                val plotDetails = activity.createServiceData.plotDetails
                val plotArea = plotDetails?.plotArea

                // Unlike the summary path, this area stays a Double and is not rounded; a missing
                // plot or area gives 0.0.
                if (plotDetails != null && plotArea != null) {
                    val areaInt = plotDetails.plotArea
                    val area =
                        if (areaInt.contains("sq.m") || areaInt.contains("Sq.m"))
                            HelperDataBundle.stripNonNumeric(areaInt).toDouble() * 10.7639
                        else
                            HelperDataBundle.stripNonNumeric(areaInt).toDouble()
                    saveOrderDetailsRequest.totalPlotArea =
                            area
                } else {
                    saveOrderDetailsRequest.totalPlotArea = 0.0
                }
                if (activity.createServiceData.houseDetails != null) {
                    val houseDetails = activity.createServiceData.houseDetails
                    // Uses the same "Ground floor" rule as the payment summary.
                    saveOrderDetailsRequest.floorCount = if (houseDetails != null && houseDetails.floorCount != "0") houseDetails.floorCount else "Ground floor"
                } else {
                    saveOrderDetailsRequest.floorCount = "Ground floor";
                }
                saveOrderDetailsRequest.userId = activity.createServiceData.requestedFor
                saveOrderDetailsRequest.pincode = activity.createServiceData.pincode.toString()
                // The order is recorded with a zero amount.
                saveOrderDetailsRequest.amount = 0.0
                saveOrderDetailsRequest.addOnId = activity.createServiceData.addOnId
                saveOrderDetailsRequest.vendorId = activity.vendorId
                saveOrderDetailsRequest.serviceRequestId = activity.createServiceData.serviceId
                saveOrderDetailsRequest.transactionType = "ORIGINAL_TRANSACTION"
                OrderDetailsCommunicator.saveOrderDetails(activity, saveOrderDetailsRequest, activity.binding.utecLoaderView)
            }
        } else
            ServiceCommunicator.sendRequest(activity, activity.createServiceRequest!!,
                    activity.binding.utecLoaderView)

    }
}
