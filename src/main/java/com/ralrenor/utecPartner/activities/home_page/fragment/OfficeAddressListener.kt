/*
 * Handles the office-address reply for the dashboard in the same way as the cached-address
 * listener, with two differences. It opens OnboardingAddressCapturingActivity when the status is
 * not success or when both city and pin are empty. On success it saves city and pin to shared
 * preferences and the fragment, joins the non-empty parts with commas, and stores the result as
 * office and cache address along with the pin. The finally block sets addressFetchFailed to true
 * and calls registerReferralProfile on every path, including early returns and caught exceptions.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.content.Intent
import android.text.TextUtils
import com.ralrenor.utecPartner.activities.OnboardingAddressCapturingActivity
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import java.util.ArrayList

class OfficeAddressListener(
    private val fragment: DashboardFragment
) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        try {
            // Here the loader is dismissed inside the try, so an exception from it is caught and
            // the finally block still runs.
            fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
            if ("success" != response.status) {
                // A failed status opens address capture and returns at once. The finally block
                // still runs.
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        OnboardingAddressCapturingActivity::class.java
                    )
                )
                return
            }
            val getResidentialAddressResponse =
                response as GetResidentialAddressResponse
            // A success reply with a null result returns without opening address capture.
            if (getResidentialAddressResponse.result == null) {
                return
            }

            val address = getResidentialAddressResponse.result
            fragment.userEmail = address.city
            fragment.userPincode = address.pin

            SharedPreferencesHelper.getOrCreateInstance(fragment.context)
                .setPin(fragment.userPincode)
            SharedPreferencesHelper.getOrCreateInstance(fragment.context)
                .setCity(fragment.userEmail)
            val addressLines: MutableList<String> = ArrayList()
            // With both city and pin empty, the capture screen is started but the method does not
            // return. The remaining parts are still joined and may still be saved.
            if (
                TextUtils.isEmpty(fragment.userEmail) && TextUtils.isEmpty(
                    fragment.userPincode
                )
            ) {
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        OnboardingAddressCapturingActivity::class.java
                    )
                )
            }
            if (!TextUtils.isEmpty(getResidentialAddressResponse.result
                    .entityNumber)
            ) {
                addressLines.add(
                    getResidentialAddressResponse.result
                        .entityNumber
                )
            }
            if (!TextUtils.isEmpty(getResidentialAddressResponse.result
                    .streetAddress)
            ) {
                addressLines.add(
                    getResidentialAddressResponse.result
                        .streetAddress.trim({ it <= ' ' })
                )
            }
            if (!TextUtils.isEmpty(fragment.userEmail)) {
                addressLines.add(fragment.userEmail!!)
            }
            // A pin that parses to zero is left out of the address. A non-numeric pin throws here,
            // which skips every save below.
            if (!TextUtils.isEmpty(fragment.userPincode) &&
                0L != java.lang.Long.parseLong(fragment.userPincode)
            ) {
                addressLines.add(
                    fragment.userPincode!!
                )
            }
            if (!TextUtils.isEmpty(getResidentialAddressResponse.result
                    .landmark)
            ) {
                addressLines.add(
                    getResidentialAddressResponse.result
                        .landmark.trim({ it <= ' ' })
                )
            }
            // This check tests the untrimmed landmark and treats a zero pin as present. With only
            // pin "0", userSource becomes "0" yet nothing is saved.
            if (
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .entityNumber
                )
                || !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .streetAddress
                )
                || !TextUtils.isEmpty(fragment.userEmail)
                || !TextUtils.isEmpty(fragment.userPincode)
                || !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .landmark
                )
            ) {
                fragment.userSource = fragment.userPincode
            }
            if (addressLines.size <= 0) {
                return
            }
            // Office and cache address receive the same joined string, for example "12, MG Road,
            // Pune, 411001".
            fragment.preferencesHelper.setOfficeAddress(
                TextUtils.join(", ", addressLines)
            )
            fragment.preferencesHelper.setCacheAddress(
                TextUtils.join(", ", addressLines)
            )
            fragment.preferencesHelper.setCacheAddressPincode(
                fragment.userPincode.toString()
            )
        } catch (exception: Exception) {
            // Address errors leave the cached address unchanged.
        } finally {
            fragment.addressFetchFailed = true
            fragment.registerReferralProfile()
        }
    }
}
