/*
 * Handles the store-address reply for RefernewActivity in the same way as the residential
 * listener, but with stricter pin rules: a pin of 0 counts as missing, and a non-numeric pin
 * forces the update prompt. The prompt replaces the text of addressText and hides the services
 * list; otherwise the pin becomes the activity's pincode. loadHomeBundle then runs either way. A
 * non-success status or a null result only hides the loader and shows no message.
 */
package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse

class StoreAddressListener(private val activity: RefernewActivity) : NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse) {
        try {
            activity.hideLoader()
            if ("success" == restResponse.status){
                val resAdd = restResponse as GetResidentialAddressResponse
                if (resAdd.result != null) {
                    try {
                        resAdd.toString()

                        val entityNumber: String? = resAdd.result.entityNumber
                        var streetAddress: String? = resAdd.result.streetAddress
                        val city: String? = resAdd.result.city
                        val pin: String? = resAdd.result.pin
                        var landmark: String? = resAdd.result.landmark

                        val list: MutableList<String?> = ArrayList<String?>()

                        if (!TextUtils.isEmpty(entityNumber)) {
                            list.add(entityNumber)
                        }

                        if (!TextUtils.isEmpty(streetAddress)) {
                            // Trimming first means a whitespace-only street address counts as
                            // empty in the test below.
                            streetAddress = streetAddress!!.trim { it <= ' ' }
                            list.add(streetAddress)
                        }

                        if (!TextUtils.isEmpty(city)) {
                            list.add(city)
                        }

                        // A pin of "0" is left out of list and counts as empty below.
                        if (!TextUtils.isEmpty(pin) && 0L != pin!!.toLongOrNull()) {
                            list.add(pin)
                        }

                        if (!TextUtils.isEmpty(landmark)) {
                            landmark = landmark!!.trim { it <= ' ' }
                            list.add(landmark)
                        }

                        // && binds tighter than ||, so the test reads as (all five fields empty)
                        // or (pin non-empty and not a number). For example, filled street, city
                        // and landmark with pin 56A001 still show the prompt, since toLongOrNull
                        // gives null.
                        if (TextUtils.isEmpty(entityNumber)
                            && TextUtils.isEmpty(streetAddress)
                            && TextUtils.isEmpty(city)
                            && (TextUtils.isEmpty(pin) || 0L == pin!!.toLongOrNull())
                            && TextUtils.isEmpty(landmark)
                            || !TextUtils.isEmpty(pin) && pin!!.toLongOrNull() == null
                        ) {
                            // The update prompt appears when every address field is empty, or when
                            // the pin is not a number (it could not be sent with a referral).
                            activity.binding.addressText.text = "Update Store Address"
                            // Unlike the residential listener, addressText stays visible and shows
                            // the prompt text itself.
                            activity.binding.servciesRecyclerview.visibility = View.GONE
                            activity.binding.updateLocationView.visibility = View.VISIBLE


                        } else {
                            // Here pin is null, empty or numeric. A pin of 0 is still stored when
                            // another field is filled.
                            activity.pincode = pin
                        }
                        activity.loadHomeBundle()
                    }catch (ignored: Exception) {
                        ignored.message
                    }
                }

            }
        } catch (e: Exception) {
            activity.hideLoader()
            e.message
        }
    }
}
