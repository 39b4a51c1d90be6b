/*
 * Handles the response to the request for the mandatory page's UI data, and gets the user details
 * the page needs before it calls proceedWithUserDetails. On success in user-id mode, it sends a
 * second request for that user's details and passes the page response and address to
 * MandatoryUserDetailsCallback, which carries the flow on. In the other mode it builds a
 * user-details response locally from the residential address and proceeds at once. On any other
 * status the loader is dismissed and a status toast shows the server message, or a default error
 * when the message is null.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageCommunicator
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageResponse
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsRequest
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.activities.mandatory.api.model.Payload
import com.ralrenor.utecPartner.activities.mandatory.api.model.UserDetails
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress

import java.util.Locale

class MandatoryPageDataCallback(private val activity: MandatoryPageActivity, val address: ResidentialAddress) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        // The status is lowercased with Locale.ROOT, so "SUCCESS" and "Success" both match; the
        // response must be non-null, because the !! throws otherwise.
        if ("success" == response!!.status.lowercase(Locale.ROOT)) {
            val mandatoryDataResponse = response as MandatoryPageResponse
            //Send Request to get the users details
            val request: UserDetailsRequest = if (MandatoryPageActivity.isUserIdMode) {
                UserDetailsRequest(
                    MandatoryPageActivity.userId!!.toLong()
                )
            } else {
                UserDetailsRequest(
                    SharedPreferencesHelper.getInstance().mobileNumber.toLong()
                )
            }
            request.appId = null

            if (MandatoryPageActivity.isUserIdMode) {
                // The user-details request is sent only when isNetworkAvailable(true) reports a
                // connection.
                if (NetworkHelper.getOrCreateInstance(
                        activity.applicationContext
                    ).isNetworkAvailable(true)
                ) {
                    try {
                        MandatoryPageCommunicator.getInstance(
                            activity
                        ).getMandatoryPageUserDetails(
                            request,
                            MandatoryUserDetailsCallback(activity, mandatoryDataResponse, address)
                        )
                    } catch (e: Exception) {
                        // If the request cannot be started, the loader is dismissed and a generic
                        // error toast is shown, and no callback follows.
                        activity.binding.utecLoaderView.dismissUtecLoader(activity)
                        AndroidDesignHelper.showLongToast(
                            activity.applicationContext,
                            activity.resources.getString(
                                R.string.common_default_error_message
                            )
                        )
                    }
                }
            } else {
                // In this mode there is no second network call; a placeholder response with all 29
                // UserDetails fields null is built so that the address fields below can be set on
                // it.
                val userDetailsResponse = UserDetailsResponse(
                    Payload(
                        null,
                        null,
                        null,
                        UserDetails(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null
                        ),
                        null,
                        null,
                    ), null
                )
                // A present pin, latitude or longitude must be numeric, or this throws; a missing
                // one stays null. For example, pin "400001" becomes 400001 and latitude "19.07"
                // becomes 19.07.
                userDetailsResponse.payload.userDetails.pinCode = address.pin?.takeIf { it.isNotEmpty() }?.toInt()
                // City and street are copied as they are, including null.
                userDetailsResponse.payload.userDetails.city = address.city
                userDetailsResponse.payload.userDetails.streetAddress = address.streetAddress
                userDetailsResponse.payload.userDetails.plotLatitude = address.latitude?.toDouble()
                userDetailsResponse.payload.userDetails.plotLongitude = address.longitude?.toDouble()

                // This hands the result straight to the activity, with no second round trip as in
                // user-id mode.
                activity.proceedWithUserDetails(mandatoryDataResponse, userDetailsResponse, address)
            }

        } else {
            // Like the status check above, this relies on response being non-null.
            activity.binding.utecLoaderView.dismissUtecLoader(activity)
            AndroidDesignHelper.showStatusToast(
                activity.applicationContext, response.message ?: activity.getString(R.string.common_default_error_message), 3
            )
        }
    }
}
