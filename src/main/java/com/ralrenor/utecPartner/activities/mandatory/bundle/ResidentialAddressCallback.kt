/*
 * Handles the residential-address response. It fills in the activity's pin, coordinates and
 * toolbar address text, then requests the data that builds the mandatory page and passes the
 * address on to MandatoryPageDataCallback. The loader is dismissed first and shown again just
 * before that request, so it stays up across the chained calls. On a non-success status, nothing
 * happens beyond dismissing the loader.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.CharSequenceJoiner
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageCommunicator
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageRequest
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import com.ralrenor.utecPartner.threed.utils.CommonUtils

class ResidentialAddressCallback(private val activity: MandatoryPageActivity, val request: MandatoryPageRequest) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity)
        if ("success" == response.status) {
            val addressResponse = response as GetResidentialAddressResponse
            // The pin is stored through CommonUtils.nullToEmpty, and updatePinCode below relies on
            // it with !!.
            activity.pin = CommonUtils.nullToEmpty(addressResponse.result.pin)
            val address = addressResponse.result
            val addressComponents = mutableListOf<String>()
            // Only non-empty parts are kept, in the order pin, city, street; with pin "400001",
            // city null and street "MG Road", the list is ["400001", "MG Road"].
            address.pin?.let { if (it.isNotEmpty()) addressComponents.add(it) }
            address.city?.let { if (it.isNotEmpty()) addressComponents.add(it) }
            address.streetAddress?.let { if (it.isNotEmpty()) addressComponents.add(it) }
            // Missing or empty coordinates leave the activity's earlier latitude and longitude
            // unchanged.
            address.latitude?.let { if (it.isNotEmpty()) activity.latitude = it }
            address.longitude?.let { if (it.isNotEmpty()) activity.longitude = it }
            val formattedAddress = CharSequenceJoiner.join(", ", addressComponents)
            activity.binding.toolBar.addressText.text = formattedAddress
            activity.binding.toolBar.addressText.text.toString()
            activity.updatePinCode(activity.pin!!)


            // The page-data request is sent only when a connection is reported.
            if (NetworkHelper.getOrCreateInstance(activity.applicationContext).isNetworkAvailable(true)) {
                activity.binding.utecLoaderView.showUtecLoader(activity)
                try {
                    MandatoryPageCommunicator.getInstance(
                        activity
                    ).getMandatoryPageDataToCreateUi(
                        request,
                        MandatoryPageDataCallback(activity, address)
                    )
                } catch (e: Exception) {
                    // If the request cannot be started, the loader shown just above is dismissed
                    // again and a generic error toast appears.
                    activity.binding.utecLoaderView.dismissUtecLoader(activity)
                    AndroidDesignHelper.showLongToast(
                        activity.applicationContext,
                        activity.resources.getString(
                            R.string.common_default_error_message
                        )
                    )
                }
            }
        }

    }
}
