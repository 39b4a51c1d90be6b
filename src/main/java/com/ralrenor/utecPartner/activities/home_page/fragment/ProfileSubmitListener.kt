/*
 * Handles the reply to a profile submission. On success it marks the cached profile JSON as
 * submitted, writes it back to preferences under "User Json" and shows the approval popup. A
 * failed status, a missing "result" or "profile" object, or a failing write shows the default
 * error toast instead.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import org.json.JSONObject

internal class ProfileSubmitListener(
    private val fragment: DashboardFragment,
    private val profileJson: JSONObject
) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
        try {
            if ("success" == response.status) {
                // This changes the JSONObject passed to the constructor, so any holder of the same
                // object also sees "submitted". A missing key throws JSONException, which the
                // outer catch turns into the error toast.
                profileJson.getJSONObject("result")
                    .getJSONObject("profile")
                    .put("status", "submitted")
                val preferencesHelper = fragment.preferencesHelper
                try {
                    // The JSON is serialised through the New Relic JSONObject instrumentation
                    // wrapper.
                    val newUserJson: String = JSONObjectInstrumentation.toString(profileJson)
                    val editor = preferencesHelper.preferences.edit()
                    editor.putString("User Json", newUserJson)
                    editor.commit()
                    editor.apply()
                    // The popup comes after the write, so an exception from serialising or saving
                    // skips it and shows the error toast.
                    fragment.showApprovalPopup()
                } catch (e: Exception) {
                    AndroidDesignHelper.showDismissibleErrorToast(
                        fragment.requireActivity(),
                        fragment.resources.getString(R.string.common_default_error_message)
                    )
                }
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.common_default_error_message)
                )
            }
        } catch (e: Exception) {
            AndroidDesignHelper.showDismissibleErrorToast(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.common_default_error_message)
            )
        }
    }
}
