/*
 * Enables the submit button only while all three fields are non-empty, and disables it otherwise,
 * switching its background to match. Every field is reread on each edit, so the same instance
 * works whichever of the three fields it is attached to.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralrenor.utecPartner.R

class ShippingThreeFieldTextWatcher(
    private val firstInput: EditText,
    private val secondInput: EditText,
    private val thirdInput: EditText,
    private val submitButton: TextView
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // A field holding only spaces counts as filled, since isEmpty does not trim.
        if (firstInput.text.toString().isEmpty() == false && secondInput.text.toString().isEmpty() == false && thirdInput.text.toString().isEmpty() == false) {
            submitButton?.isEnabled = true
            submitButton?.setBackgroundResource(R.drawable.button_shipping)
        } else {
            submitButton?.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton?.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
