/*
 * Handles the residential address lookup for the profile info screen. It fills the address views
 * and copies the returned fields into the activity's residentialAddressRequest. onResponse reads
 * the result once into locals. It then either shows an empty-address prompt or builds a
 * comma-joined address line, which it also saves to preferences as the office address. The loader
 * is dismissed on every path: in the inner catch, at the end of the success branch, and after the
 * outer try for failed statuses or thrown exceptions.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse

class AboutPartnerProfileListener(private val activity: AboutPartnerProfileInfoActivity) :
    NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        try {
            if ("success" == response!!.status) {
                val residentialAddressResponse = response as GetResidentialAddressResponse
                val entityNumber: String?
                val streetNumber: String?
                val city: String?
                val pin: String?
                val landmark: String?
                val isStreetNumberEmpty: Boolean
                // A null result or any failure while reading its fields ends here: the loader is
                // dismissed and nothing on screen changes.
                try {
                    val result = residentialAddressResponse.result
                    entityNumber = result!!.entityNumber
                    streetNumber = result.streetAddress
                    city = result.city
                    pin = result.pin
                    landmark = result.landmark
                    isStreetNumberEmpty = TextUtils.isEmpty(streetNumber)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    activity.binding.utecLoaderView.dismissUtecLoader(activity)
                    return
                }
                val addressParts = ArrayList<String?>()
                try {
                    // The entity number is not part of this check, so a result holding only an
                    // entity number still shows the add prompt.
                    if (isStreetNumberEmpty && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
                        activity.binding.editAddress.setText(
                            HelperDataBundle.fromHtml(defaultHighlight + activity.resources.getString(R.string.profile_add) + suffixHighlight)
                        )
                        activity.binding.addressLine.text =
                            activity.resources.getString(R.string.ex_pd_office_address_hint)
                        activity.binding.tvAddress.visibility = View.GONE
                    } else {
                        // Only non-empty fields join the line, and only those overwrite the
                        // request, so empty ones leave earlier request values in place. Example:
                        // entity 12, street ' Main St ', city Pune, pin 411001 and no landmark
                        // give '12, Main St, Pune, 411001'.
                        if (!TextUtils.isEmpty(entityNumber)) {
                            addressParts.add(entityNumber)
                        }
                        if (!TextUtils.isEmpty(streetNumber)) {
                            // Trims every leading and trailing character at or below a space, such
                            // as spaces, tabs and newlines.
                            val trimmedStreet = streetNumber!!.trim { it <= ' ' }
                            addressParts.add(trimmedStreet)
                            activity.residentialAddressRequest.streetAddress = trimmedStreet
                        }
                        if (!TextUtils.isEmpty(city)) {
                            addressParts.add(city)
                            activity.residentialAddressRequest.city = city
                        }
                        if (!TextUtils.isEmpty(pin)) {
                            addressParts.add(pin)
                            activity.residentialAddressRequest.pin = pin
                        }
                        if (!TextUtils.isEmpty(landmark)) {
                            val trimmedLandmark = landmark!!.trim { it <= ' ' }
                            addressParts.add(trimmedLandmark)
                            activity.residentialAddressRequest.landmark = trimmedLandmark
                        }
                        if (!TextUtils.isEmpty(residentialAddressResponse.result!!.latitude)) {
                            activity.residentialAddressRequest.latitude = residentialAddressResponse.result!!.latitude
                        }
                        if (!TextUtils.isEmpty(residentialAddressResponse.result!!.longitude)) {
                            activity.residentialAddressRequest.longitude = residentialAddressResponse.result!!.longitude
                        }
                        // The heading shows only the city, while the full joined line goes to
                        // tvAddress.
                        activity.binding.addressLine.text = city
                        activity.binding.tvAddress.text = TextUtils.join(", ", addressParts)
                        activity.binding.tvAddress.visibility = View.VISIBLE
                        // Reads back the text just set, so the stored value matches what the view
                        // shows.
                        activity.preferencesHelper!!.officeAddress = activity.binding.tvAddress.text.toString()
                        activity.binding.editAddress.setText(
                            HelperDataBundle.fromHtml(defaultHighlight + activity.resources.getString(R.string.str_edit) + suffixHighlight)
                        )
                    }
                } catch (ex: Exception) {
                    // Errors while filling the views are only printed; the loader is still
                    // dismissed below.
                    ex.printStackTrace()
                }
                activity.binding.utecLoaderView.dismissUtecLoader(activity)
                return
            } else {
                // Any status other than success shows the generic error, then falls through to the
                // loader dismissal after the try.
                AndroidDesignHelper.showToast(
                    activity,
                    activity.resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (ex: Exception) {
            ex.toString()
        }
        activity.binding.utecLoaderView.dismissUtecLoader(activity)


    }

    /**
     * HTML fragments wrapped around the add and edit labels before fromHtml, so those labels
     * render as an underlined coloured link.
     */
    companion object {
        private val defaultHighlight = "<font color=#6A4CBD> <u>"
        private val suffixHighlight = "</u></font>"
    }
}
