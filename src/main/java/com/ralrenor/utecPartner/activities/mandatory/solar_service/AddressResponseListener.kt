/*
 * Handles the residential-address reply for SolarServiceMandatoryActivity. On a "success" status
 * it writes the pincode, city and coordinates into the activity and shows the joined address in
 * the toolbar. Then it starts the service-availability check with that pincode. The loader is
 * dismissed before the status is checked, so it closes on failed replies too.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service

import com.ralrenor.utecPartner.activities.CharSequenceJoiner
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import com.ralrenor.utecPartner.threed.utils.CommonUtils

class AddressResponseListener(private val activity: SolarServiceMandatoryActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        activity.binding!!.utecLoaderView.dismissUtecLoader(activity)
        // The status match is case-sensitive, and a null response throws here.
        if ("success" == restResponse!!.status) {
            val response = restResponse as GetResidentialAddressResponse
            activity.pincode = CommonUtils.nullToEmpty(
                response.result.pin
            )
            val result = response.result
            // Parts are joined in pin, city, street order, and empty ones are skipped; e.g. a
            // present pin, an empty city and a present street give "pin, street".
            val sb: MutableList<String?> = ArrayList<String?>()
            if (!result.pin.isNullOrEmpty()) {
                sb.add(result.pin)
            }
            if (!result.city.isNullOrEmpty()) {
                sb.add(result.city)
                activity.defaultText = result.city
            }
            if (!result.streetAddress.isNullOrEmpty()) {
                sb.add(result.streetAddress)
            }
            if (!result.latitude.isNullOrEmpty() &&
                !result.longitude.isNullOrEmpty()
            ) {
                // This is set only when both values are present; otherwise the activity keeps
                // whatever value it had before.
                activity.geoCoordinates = result.latitude +
                        ", " + result.longitude
            }
            activity.binding!!.toolBar.addressText.setText(
                CharSequenceJoiner.join(
                    ", ",
                    sb
                )
            )
            activity.checkServiceAvailability(activity.pincode)
        }
    }
}
