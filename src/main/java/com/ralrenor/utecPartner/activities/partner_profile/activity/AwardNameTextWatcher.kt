/*
 * Asks the upload activity to recheck its save button each time the award name text changes.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.Editable
import android.text.TextWatcher

class AwardNameTextWatcher(private val activity: AwardAndCertificationUploadActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires once the new characters are in place, so any read of the field here sees the
        // edited text.
        this.activity.updateSaveButtonState()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
