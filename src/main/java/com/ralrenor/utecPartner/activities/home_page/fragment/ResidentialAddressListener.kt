/*
 * Handles the residential address response on the dashboard. It hides the loader, then on a
 * "success" status copies city and pin into fragment fields and preferences and gathers the
 * non-empty address parts. Whatever happens inside the try, the finally block flags the step as
 * done and calls registerReferralProfile, so the dashboard goes on to profile registration.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.text.TextUtils

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse

internal class ResidentialAddressListener(private val fragment: DashboardFragment) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // This runs before the try, so a null binding throws without reaching the finally block
        // and skips registerReferralProfile.
        val binding = fragment.binding!!
        binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
        try {
            if ("success" == response.status) {
                // If the response is some other RestResponse subtype, the cast throws and the
                // outer catch swallows it.
                val getResidentialAddressResponse = response as GetResidentialAddressResponse
                if (getResidentialAddressResponse.result != null) {
                    try {
                        getResidentialAddressResponse.toString()
                        val residentialAddress = getResidentialAddressResponse.result
                        // The fragment field userEmail is given the city value here.
                        fragment.userEmail = residentialAddress.city
                        fragment.userPincode = residentialAddress.pin
                        SharedPreferencesHelper.getOrCreateInstance(fragment.context).setPin(
                            fragment.userPincode
                        )
                        SharedPreferencesHelper.getOrCreateInstance(fragment.context).setCity(
                            fragment.userEmail
                        )
                        var finalLandmark = getResidentialAddressResponse.result.landmark
                        val residentialAddressList = ArrayList<String>()
                        if (!TextUtils.isEmpty(getResidentialAddressResponse.result.entityNumber)) {
                            residentialAddressList.add(getResidentialAddressResponse.result.entityNumber)
                        }
                        if (!TextUtils.isEmpty(getResidentialAddressResponse.result.streetAddress)) {
                            // trim with it <= ' ' strips spaces and control characters from both
                            // ends.
                            residentialAddressList.add(getResidentialAddressResponse.result.streetAddress.trim { it <= ' ' })
                        }
                        if (!TextUtils.isEmpty(fragment.userEmail)) {
                            residentialAddressList.add(fragment.userEmail!!)
                        }
                        // A pin of zero such as "000000" is left out. A pin that is not numeric
                        // makes toLong throw, and the inner catch then skips the landmark and
                        // userSource steps.
                        if (!TextUtils.isEmpty(fragment.userPincode) && 0L != fragment.userPincode!!.toLong()) {
                            residentialAddressList.add(fragment.userPincode!!)
                        }
                        if (!TextUtils.isEmpty(finalLandmark)) {
                            finalLandmark = finalLandmark.trim { it <= ' ' }
                            residentialAddressList.add(finalLandmark)
                        }
                        // True if any single part is non-empty. With only a street address,
                        // userSource still becomes userPincode, which may itself be empty.
                        if (!TextUtils.isEmpty(getResidentialAddressResponse.result.entityNumber) || !TextUtils.isEmpty(
                                getResidentialAddressResponse.result.streetAddress
                            ) || !TextUtils.isEmpty(fragment.userEmail) || !TextUtils.isEmpty(
                                fragment.userPincode
                            ) || !TextUtils.isEmpty(finalLandmark)
                        ) {
                            fragment.userSource = fragment.userPincode
                        }
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
            }
        } catch (ex: Exception) {
            ex.message
        } finally {
            // Runs on success, failure and exceptions alike.
            fragment.residentialAddressFailed = true
            fragment.registerReferralProfile()
        }
    }

}
