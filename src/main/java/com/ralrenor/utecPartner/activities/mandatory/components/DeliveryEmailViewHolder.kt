/*
 * Binds the delivery-email field and keeps the companion email equal to the field text when that
 * text matches Patterns.EMAIL_ADDRESS, and null otherwise. Each bind detaches the previous
 * watcher, prefills the field from the model and then attaches a fresh watcher, so each holder has
 * at most one watcher on the field.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.MandatoryItemDeliveryEmailBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper

class DeliveryEmailViewHolder(
    @JvmField val binding: MandatoryItemDeliveryEmailBinding,
    @JvmField val activity: Activity
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        var checkData = false
        var email: String? = null
        var mandatory = false
    }

    /**
     * Kept so the next bind can detach this watcher before the field is refilled.
     */
    private var emailWatcher: TextWatcher? = null

    fun setData(email: DeliveryEmail) {
        // Detaching first stops the old watcher from reacting to the prefilled text and showing a
        // toast for it.
        emailWatcher?.let { binding.emailEditText.removeTextChangedListener(it) }
        // The text is set before the watcher is attached, so email is taken from the prefilled text here.
        // Later, email changes only after an edit.
        binding.emailEditText.setText(email.email?:"")
        // For example, a null model email leaves the field empty and email null, and "a@b" is
        // shown but gives null without a toast.
        DeliveryEmailViewHolder.email = email.email?.takeIf { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                DeliveryEmailViewHolder.email = if (input.isNotEmpty() && input.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                        input
                    )
                        .matches()
                )
                    s.toString()
                else {
                    // An empty field is cleared silently, only invalid input is reported
                    if (input.isNotEmpty()) {
                        AndroidDesignHelper.showStatusToast(
                            activity,
                            activity.getString(R.string.email_id_hint),
                            3
                        )
                    }
                    null
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        emailWatcher = watcher
        binding.emailEditText.addTextChangedListener(watcher)
        // The status is refreshed once per bind; the watcher changes email without calling this.
        HelperDataBundle.updateDataInputStatus(activity)
    }
}
