/*
 * Keeps the city field, the coordinates field and the confirm button in step with a pincode field.
 * At six characters the pincode is geocoded on a background thread, and the result is applied on
 * the UI thread. The button is enabled only when pincode, house and city are all non-empty. Any
 * other length clears city and coordinates and disables the button.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.annotation.SuppressLint
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralrenor.utecPartner.R

class ShippingPincodeTextWatcher(
    private val pincodeInput: EditText,
    private val activity: VendorSelectionActivity,
    private val cityInput: EditText,
    private val latLngInput: EditText,
    private val houseInput: EditText,
    private val confirmButton: TextView
) : TextWatcher{

    @SuppressLint("SuspiciousIndentation")
    override fun afterTextChanged(s: Editable) {
        if(pincodeInput.text.toString().isEmpty() == false && pincodeInput.length() == 6) {
            val geocoder = Geocoder(activity.applicationContext)
            val pincode = pincodeInput.text.toString()
            // Geocoder lookups block, so this runs off the UI thread; any exception becomes a null
            // result.
            Thread {
                val addresses = try {
                    geocoder.getFromLocationName(pincode, 1)
                } catch (e: Exception) {
                    null
                }
                activity.runOnUiThread {
                    // Drops stale results: if the pincode changed while the lookup ran, this
                    // result is ignored.
                    if (pincodeInput.text.toString() == pincode) {
                        // Only the first match is used, and it is stored as "latitude,longitude".
                        // With no match, the city keeps its current text for the check below.
                        if (addresses != null && addresses.size > 0) {
                            val latitude = addresses?.get(0)?.latitude
                            val longitude = addresses?.get(0)?.longitude
                            val city = addresses?.get(0)?.locality
                            cityInput?.setText(city)
                            latLngInput?.setText("$latitude,$longitude")
                        }
                        if (pincodeInput.text.toString().isEmpty() == false && houseInput.text.toString().isEmpty() == false && cityInput.text.toString().isEmpty() == false) {
                            confirmButton?.isEnabled = true
                            confirmButton?.setBackgroundResource(R.drawable.button_shipping)
                        } else {
                            confirmButton?.setBackgroundResource(R.drawable.button_background_disabled)
                            confirmButton?.isEnabled = false
                        }
                    }
                }
            }.start()
        }
        else{
            cityInput?.setText("")
            latLngInput?.setText("")
            confirmButton?.setBackgroundResource(R.drawable.button_background_disabled)
            confirmButton?.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
