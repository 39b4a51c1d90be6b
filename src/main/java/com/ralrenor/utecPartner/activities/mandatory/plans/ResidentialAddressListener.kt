/*
 * Handles the residential-address response for MandatoryPlans. It fills the toolbar address,
 * coordinates and pincode, checks service availability for that pincode, then obtains user
 * details. For a customer it sends a UserDetailsRequest through ServiceCommunicator. Otherwise it
 * builds a UserDetailsResponse locally from the address and passes it to setupMandatoryList
 * without a network call. A non-success status only dismisses the loader.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans

import com.ralrenor.utecPartner.activities.CharSequenceJoiner
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsRequest
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.activities.mandatory.api.model.Payload
import com.ralrenor.utecPartner.activities.mandatory.api.model.UserDetails
import com.ralrenor.utecPartner.api.ServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import com.ralrenor.utecPartner.threed.utils.CommonUtils

class ResidentialAddressListener(val plans: MandatoryPlans) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        val binding = plans.binding
        // Dismissed before the status check, so the loader also closes when the request did not
        // succeed.
        binding.utecLoaderView.dismissUtecLoader(plans)
        if ("success" == response.status) {
            val residentialAddressResponse = response as GetResidentialAddressResponse
            val result = residentialAddressResponse.result
            plans.pincode = CommonUtils.nullToEmpty(result.pin)

            // Only non-empty parts are kept, in the order pin, city, street, so a missing city
            // gives just pin and street joined by ", ".
            val addessItems: MutableList<String> = ArrayList()
            if (!result.pin.isNullOrEmpty())
                addessItems.add(result.pin)
            if (!result.city.isNullOrEmpty())
                addessItems.add(result.city)
            if (!result.streetAddress.isNullOrEmpty())
                addessItems.add(result.streetAddress)
            binding.toolBar.addressText.setText(CharSequenceJoiner.join(", ", addessItems))

            val address = binding.toolBar.addressText.text.toString()

            val plotCoordinates = plans.plotDetails
            // Latitude comes first, then longitude, for example "19.0, 72.8".
            plotCoordinates.geoCoordinates = result.latitude.toString() + ", " + result.longitude.toString()
            // If latitude or longitude is null, toString yields the text "null", which ends up in
            // these fields and in geoCoordinates.
            plans.latitude = result.latitude.toString()
            plans.longitude = result.longitude.toString()

            plans.checkServiceAvailability(plans.pincode)
            var userDetailsRequest: UserDetailsRequest? = null
            // The customer number must be set when forCustomer is true, since !! throws otherwise;
            // either branch needs a numeric string for toLong.
            userDetailsRequest = if (MandatoryPlans.forCustomer) {
                UserDetailsRequest(MandatoryPlans.customerNumber!!.toLong())
            } else {
                UserDetailsRequest(SharedPreferencesHelper.getInstance().mobileNumber.toLong())
            }
            userDetailsRequest.appId = null
            if (MandatoryPlans.forCustomer) {
                ServiceCommunicator.sendRequest(plans, userDetailsRequest, binding.utecLoaderView)
            } else {
                // Every field except the user details is left null; only pin, city, street and
                // coordinates are filled below.
                val userDetailsResponse = UserDetailsResponse(Payload(null, null, null, UserDetails(null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null), null, null), null)
                // A present pin must be all digits here, because toInt throws otherwise.
                userDetailsResponse.payload.userDetails.pinCode = result.pin?.takeIf { it.isNotEmpty() }?.toInt()
                userDetailsResponse.payload.userDetails.city = result.city
                userDetailsResponse.payload.userDetails.streetAddress = result.streetAddress
                userDetailsResponse.payload.userDetails.plotLatitude = result.latitude?.toDouble()
                userDetailsResponse.payload.userDetails.plotLongitude = result.longitude?.toDouble()

                plans.setupMandatoryList(userDetailsResponse)
            }
        }
    }
}
