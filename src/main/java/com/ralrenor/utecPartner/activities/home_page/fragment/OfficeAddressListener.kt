package com.ralrenor.utecPartner.activities.home_page.fragment

import android.content.Intent
import android.text.TextUtils
import com.ralrenor.utecPartner.activities.OnboardingAddressCapturingActivity
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse
import java.util.ArrayList

/**
 * Builds the office address from the response. Whatever the outcome, including early returns and
 * exceptions, finally sets addressFetchFailed and calls registerReferralProfile.
 */
class OfficeAddressListener(
    private val f: DashboardFragment
) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        try {
            f.binding.utecLoaderView.dismissUtecLoader(f.requireActivity())
            // A non-success response opens address capture. The return still runs the finally
            // block.
            if ("success" != response.status) {
                f.startActivity(
                    Intent(
                        f.context,
                        OnboardingAddressCapturingActivity::class.java
                    )
                )
                return
            }
            val getResidentialAddressResponse =
                response as GetResidentialAddressResponse
            if (getResidentialAddressResponse.result == null) {
                return
            }

            val address = getResidentialAddressResponse.result
            // userEmail receives the city, and later lines treat it as the city.
            f.userEmail = address.city
            f.userPincode = address.pin

            SharedPreferencesHelper.getOrCreateInstance(f.context)
                .setPin(f.userPincode)
            SharedPreferencesHelper.getOrCreateInstance(f.context)
                .setCity(f.userEmail)
            // The order is entityNumber, streetAddress, city, pin, landmark, joined with ", ".
            // Street and landmark are trimmed. Example: entity "4", street " S ", city "C", pin
            // "0", no landmark gives "4, S, C".
            val addressLines: MutableList<String> = ArrayList()
            // With both city and pin empty, address capture opens but nothing returns, so the
            // lines below still run.
            if (
                TextUtils.isEmpty(f.userEmail) && TextUtils.isEmpty(
                    f.userPincode
                )
            ) {
                f.startActivity(
                    Intent(
                        f.context,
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
            if (!TextUtils.isEmpty(f.userEmail)) {
                addressLines.add(f.userEmail!!)
            }
            // A pin of "0" or "000" is left out. A non-numeric pin makes parseLong throw, which
            // skips the saves below, though pin and city were already stored above.
            if (!TextUtils.isEmpty(f.userPincode) &&
                0L != java.lang.Long.parseLong(f.userPincode)
            ) {
                addressLines.add(
                    f.userPincode!!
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
            // Pin is checked only for emptiness here, so a pin of "0" still sets userSource.
            if (
                !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .entityNumber
                )
                || !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .streetAddress
                )
                || !TextUtils.isEmpty(f.userEmail)
                || !TextUtils.isEmpty(f.userPincode)
                || !TextUtils.isEmpty(
                    getResidentialAddressResponse.result
                        .landmark
                )
            ) {
                f.userSource = f.userPincode
            }
            // With no lines, the stored office and cache addresses stay as they were.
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
        } catch (exception: Exception) {
            // Address errors leave the cached address unchanged.
        } finally {
            // Set in finally, so it becomes true after every response, including success.
            f.addressFetchFailed = true
            f.registerReferralProfile()
        }
    }
}
