package com.ralrenor.utecPartner.activities.home_page.fragment

import android.text.TextUtils
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import java.util.ArrayList

/**
 * Same address assembly as OfficeAddressListener. A non-success response simply returns, and empty
 * city and pin never open address capture.
 */
class CachedAddressListener(
    private val f: DashboardFragment
) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // This sits outside the try. If it throws, the finally below never runs and
        // registerReferralProfile is not called.
        f.binding.utecLoaderView.dismissUtecLoader(f.requireActivity())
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
            f.userEmail = address.city
            f.userPincode = address.pin
            SharedPreferencesHelper.getOrCreateInstance(f.context)
                .setPin(f.userPincode)
            SharedPreferencesHelper.getOrCreateInstance(f.context)
                .setCity(f.userEmail)
            // The trimmed landmark is used both for the list and for the userSource check below.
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
            if (!TextUtils.isEmpty(f.userEmail)) {
                addressLines.add(f.userEmail!!)
            }
            // Same pin rule: "0" is skipped, and a non-numeric pin throws before anything is
            // saved.
            if (!TextUtils.isEmpty(f.userPincode) &&
                0L != java.lang.Long.parseLong(f.userPincode)
            ) {
                addressLines.add(f.userPincode!!)
            }
            if (!TextUtils.isEmpty(landmark)) {
                landmark =
                    landmark.trim({ it <= ' ' })
                addressLines.add(landmark)
            }
            if (
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                                            .entityNumber
                        ) ||
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                                            .streetAddress
                        ) ||
                !TextUtils.isEmpty(f.userEmail) ||
                !TextUtils.isEmpty(f.userPincode) || !TextUtils.isEmpty(
                                landmark
                            )
            ) {
                f.userSource = f.userPincode
            }
            if (addressLines.size <= 0) {
                return
            }
            f.preferencesHelper.setOfficeAddress(
                TextUtils.join(", ", addressLines)
            )
            f.preferencesHelper.setCacheAddress(
                TextUtils.join(", ", addressLines)
            )
            f.preferencesHelper.setCacheAddressPincode(
                f.userPincode.toString()
            )
            fetchFailed = false
        } catch (exception: Exception) {
            // Address errors leave the cached address unchanged.
        } finally {
            // Runs for every outcome inside the try, including early returns.
            f.addressFetchFailed = fetchFailed
            f.registerReferralProfile()
        }
    }
}
