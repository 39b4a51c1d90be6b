/*
 * Sends three pricing-service calls, each from a function that first shows a loader on the calling
 * Activity: fetch order details, fetch user service statistics, and save order details. Each
 * function builds a new IndividialBundlePricingServiceCommunicator for the activity and passes the
 * request on, together with a listener that gets the same activity and loader. If a RestError is
 * thrown while the call is sent, the loader is dismissed and the common default error message is
 * shown as a toast. After a normal send these functions do not dismiss the loader themselves. The
 * nested interfaces declare callbacks that take the response objects.
 */
package com.ralrenor.utecPartner.payment

import android.app.Activity
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetOrderDetailsResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utecPartner.views.UtecLoaderView

class OrderDetailsCommunicator {

    companion object {

        /**
         * The loader is shown before the request so the catch below has something to dismiss; only
         * RestError is caught here, and any other exception reaches the caller.
         */
        fun getOrderDetails(callingActivity: Activity, request: GetOrderDetailsRequest, utecLoaderView: UtecLoaderView) {
            try {
                utecLoaderView.showUtecLoader(callingActivity)
                IndividialBundlePricingServiceCommunicator(callingActivity).getOrderDetails(request, GetOrderDetailsListener(callingActivity,utecLoaderView))
            } catch (various: RestError) {
                utecLoaderView?.dismissUtecLoader(callingActivity)
                AndroidDesignHelper.showStatusToast(
                    callingActivity,
                    callingActivity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }



        fun getUserServiceStatistics(callingActivity: Activity, request: GetUserServiceStatisticsRequest, utecLoaderView: UtecLoaderView) {
            try {
                utecLoaderView.showUtecLoader(callingActivity)
                // appId is set to null on the caller's own request object before sending, so the
                // caller also sees that change afterwards.
                request.appId = null
                IndividialBundlePricingServiceCommunicator(callingActivity).getUserServiceStatistics(request, GetServiceStatisticsListener(callingActivity,utecLoaderView))
            } catch (various: RestError) {
                utecLoaderView?.dismissUtecLoader(callingActivity)
                AndroidDesignHelper.showStatusToast(
                    callingActivity,
                    callingActivity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }

        /**
         * Same pattern as the two fetches: show the loader, send with a SaveOrderDetailsListener
         * holding the activity and loader, and on RestError dismiss the loader and show the
         * default error toast.
         */
        fun saveOrderDetails(callingActivity: Activity, request: SaveOrderDetailsRequest, utecLoaderView: UtecLoaderView) {
            try {
                utecLoaderView.showUtecLoader(callingActivity)
                IndividialBundlePricingServiceCommunicator(callingActivity)
                    .saveOrderDetails(request, SaveOrderDetailsListener(callingActivity,utecLoaderView))
            } catch (various: RestError) {
                utecLoaderView?.dismissUtecLoader(callingActivity)
                AndroidDesignHelper.showStatusToast(
                    callingActivity,
                    callingActivity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        }


    }


    /**
     * Callback for fetched order details; the response may be null.
     */
    interface GetOrderDetailsInterface {
        fun onOrderDetailsReceived(response: GetOrderDetailsResponse?)
    }

    interface SaveSelectedAddOnsInterface


    /**
     * Statistics callback; it shares GetUserServiceStatisticsResponse with the cost callback
     * below, and the response may be null in both.
     */
    interface GetServiceStatisticsInterface {
        fun onServiceStatisticsReceived(response: GetUserServiceStatisticsResponse?)
    }

    interface GetServiceStatisticsCostInterface {
        fun onServiceStatisticsCostReceived(response: GetUserServiceStatisticsResponse?)
    }

    /**
     * Save callback; unlike the fetch callbacks, its response parameter is non-null.
     */
    interface SaveOrderDetailsInterface {
        fun onOrderDetailsSaved(orderDetailsResponse: SaveOrderDetailsResponse)
    }


}
