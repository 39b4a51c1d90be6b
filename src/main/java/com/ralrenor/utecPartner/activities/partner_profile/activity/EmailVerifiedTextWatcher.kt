/*
 * Watches a text field and, on each change, swaps between the verifyEmail control and the verified
 * icon, then has the owning activity recompute its save button state.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class EmailVerifiedTextWatcher(
    private val activity: AboutPartnerProfileInfoActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The icon shows only when the text equals placeholderText and isUploadPending is true;
        // any other text, or no pending upload, brings back verifyEmail.
        if (s.toString() == activity.placeholderText && activity.isUploadPending) {
            activity.binding.verifyEmail.visibility = View.GONE
            activity.binding.icVerified.visibility = View.VISIBLE
        } else {
            activity.binding.verifyEmail.visibility = View.VISIBLE
            activity.binding.icVerified.visibility = View.GONE
        }
        activity.updateSaveButtonState()
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
