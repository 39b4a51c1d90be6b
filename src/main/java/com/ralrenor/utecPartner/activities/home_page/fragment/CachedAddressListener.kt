/*
 * Handles the residential-address reply for the dashboard. On success it saves city and pin to
 * shared preferences and onto the fragment, joins the filled-in address parts with commas, and
 * stores the result as both office and cache address. fetchFailed starts true and is cleared only
 * after all three stores succeed. A failed status, a null result, an empty address or any
 * exception therefore leaves addressFetchFailed true. The finally block then calls
 * registerReferralProfile on every path, so that call follows each reply.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.text.TextUtils
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import java.util.ArrayList

class CachedAddressListener(
    private val fragment: DashboardFragment
) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // The loader is dismissed before the try, so it closes even when the reply reports a
        // failure.
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
        var fetchFailed = true
        try {
            if ("success" != response.status) {
                return
            }
            val getResidentialAddressResponse =
                response as GetResidentialAddressResponse
            if (getResidentialAddressResponse.result == null) {
                return
            }
            val address = getResidentialAddressResponse.result
            // The city is written to userEmail, and the later steps read it back from there.
            fragment.userEmail = address.city
            fragment.userPincode = address.pin
            SharedPreferencesHelper.getOrCreateInstance(fragment.context)
                .setPin(fragment.userPincode)
            SharedPreferencesHelper.getOrCreateInstance(fragment.context)
                .setCity(fragment.userEmail)
            var landmark = getResidentialAddressResponse.result.landmark
            val addressLines: MutableList<String> = ArrayList()
            if (
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .entityNumber)) {
                addressLines.add(
                    getResidentialAddressResponse.result
                        .entityNumber
                )
            }
            if (!TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .streetAddress
                )
            ) {
                addressLines.add(
                    getResidentialAddressResponse.result
                        .streetAddress.trim({ it <= ' ' })
                )
            }
            if (!TextUtils.isEmpty(fragment.userEmail)) {
                addressLines.add(fragment.userEmail!!)
            }
            // A pin that parses to zero, such as "000000", is left out of the address. A
            // non-numeric pin makes parseLong throw, and the outer catch ends the method with
            // fetchFailed still true, after pin and city were already saved.
            if (!TextUtils.isEmpty(fragment.userPincode) &&
                0L != java.lang.Long.parseLong(fragment.userPincode)
            ) {
                addressLines.add(fragment.userPincode!!)
            }
            if (!TextUtils.isEmpty(landmark)) {
                landmark =
                    landmark.trim({ it <= ' ' })
                addressLines.add(landmark)
            }
            // userSource is set when any part is non-empty, including a zero pin that was left out
            // of addressLines. With only pin "0", userSource becomes "0" but the empty list
            // returns before anything is stored. The landmark tested here is the trimmed one.
            if (
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                                            .entityNumber
                        ) ||
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                                            .streetAddress
                        ) ||
                !TextUtils.isEmpty(fragment.userEmail) ||
                !TextUtils.isEmpty(fragment.userPincode) || !TextUtils.isEmpty(
                                landmark
                            )
            ) {
                fragment.userSource = fragment.userPincode
            }
            if (addressLines.size <= 0) {
                return
            }
            // Example: entity "12", street " MG Road ", city "Pune", pin "411001" and no landmark
            // join to "12, MG Road, Pune, 411001".
            fragment.preferencesHelper.setOfficeAddress(
                TextUtils.join(", ", addressLines)
            )
            fragment.preferencesHelper.setCacheAddress(
                TextUtils.join(", ", addressLines)
            )
            fragment.preferencesHelper.setCacheAddressPincode(
                fragment.userPincode.toString()
            )
            fetchFailed = false
        } catch (exception: Exception) {
            // Address errors leave the cached address unchanged.
        } finally {
            fragment.addressFetchFailed = fetchFailed
            fragment.registerReferralProfile()
        }
    }
}
