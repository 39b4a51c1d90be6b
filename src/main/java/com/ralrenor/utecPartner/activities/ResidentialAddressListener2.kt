/*
 * Handles the residential-address reply for RefernewActivity. It hides the loader, checks the five
 * address fields, and either shows an office-address update prompt or stores the pin as the
 * activity's pincode, then calls loadHomeBundle. Exceptions inside are swallowed without a
 * message. A non-success status shows a centered error toast instead.
 */
package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse

class ResidentialAddressListener2(private val activity: RefernewActivity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        activity.hideLoader()
        try {
            if ("success" == restResponse.status) {
                val getResidentialAddressResponse = restResponse as GetResidentialAddressResponse
                // A null result ends here with no prompt, no toast and no loadHomeBundle call.
                if (getResidentialAddressResponse.result != null) {
                    try {
                        getResidentialAddressResponse.toString()

                        val entityNumber: String? = getResidentialAddressResponse.result.entityNumber
                        var streetAddress: String? = getResidentialAddressResponse.result.streetAddress
                        val city: String? = getResidentialAddressResponse.result.city
                        val pin: String? = getResidentialAddressResponse.result.pin
                        var landmark: String? = getResidentialAddressResponse.result.landmark

                        val list: MutableList<String?> = ArrayList<String?>()

                        if (!TextUtils.isEmpty(entityNumber)) {
                            list.add(entityNumber)
                        }

                        if (!TextUtils.isEmpty(streetAddress)) {
                            // The trim drops spaces and control characters at both ends. A street
                            // address of three spaces therefore becomes empty and counts as empty
                            // in the check below.
                            streetAddress = streetAddress!!.trim { it <= ' ' }
                            list.add(streetAddress)
                        }

                        if (!TextUtils.isEmpty(city)) {
                            list.add(city)
                        }

                        // A pin of "0" is left out of list but still ends up in activity.pincode.
                        if (!TextUtils.isEmpty(pin) && 0L != pin!!.toLongOrNull()) {
                            list.add(pin)
                        }

                        if (!TextUtils.isEmpty(landmark)) {
                            landmark = landmark!!.trim { it <= ' ' }
                            list.add(landmark)
                        }
                            // Only null or empty values count here. A pin of 0 is not empty, so a
                            // 0 pin on its own keeps the prompt away.
                            if (TextUtils.isEmpty(entityNumber)
                                && TextUtils.isEmpty(streetAddress)
                                && TextUtils.isEmpty(city)
                                && TextUtils.isEmpty(pin)
                                && TextUtils.isEmpty(landmark)
                            ) {
                                activity.binding.addressText.visibility = View.GONE
                                activity.binding.updateLocationView.visibility = View.VISIBLE
                                 // The prompt text is set on a child of updateLocationView, found
                                 // by id each time.
                                 activity.binding.updateLocationView.findViewById<android.widget.TextView>(R.id.update_location).text = "Update Office Address"

                            } else {
                                // pin is stored as it stands, so it may be null or non-numeric
                                // when other fields are filled.
                                activity.pincode = pin
                            }
                            // loadHomeBundle runs in both cases, but it is skipped when any step
                            // above throws.
                            activity.loadHomeBundle()
                        }catch (ignored: Exception) {
                        ignored.message
                    }
                }
            } else {
                AndroidDesignHelper.showCenteredToast(activity, activity.getString(R.string.f_something_went_wrong))
            }
        } catch (e: Exception) {
            e.message
        }
        restResponse.toString()
    }
}
