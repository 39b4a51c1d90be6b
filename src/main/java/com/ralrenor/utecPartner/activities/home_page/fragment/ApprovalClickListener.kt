/*
 * Handles the confirm tap in an approval dialog. It reads result.profile.status from the cached
 * "User Json" preference. When the network is up and the status is not "submitted", it shows the
 * loader and sends an ApprovalRequest, handing the parsed JSON to ProfileSubmitListener. Otherwise
 * it shows a generic error toast. The dialog is dismissed after every outcome.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.app.Dialog
import android.text.TextUtils
import android.view.View

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ApprovalRequest

import org.json.JSONObject

class ApprovalClickListener(private val dialog: Dialog, private val fragment: DashboardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val preferences = fragment.preferencesHelper.preferences
        val userJson = preferences.getString("User Json", null)
        if (!TextUtils.isEmpty(userJson)) {
            try {
                val jsonObject = JSONObject(userJson)
                // Throws JSONException when result, profile or status is missing, and the catch
                // below handles it.
                val profileStatus = jsonObject.getJSONObject("result").getJSONObject("profile")["status"].toString()
                val statusSubmitted = "submitted" == profileStatus
                if (NetworkHelper.getOrCreateInstance(fragment.context).isNetworkAvailable(true) && !statusSubmitted) {
                    fragment.binding.utecLoaderView.showUtecLoader(fragment.requireActivity())
                    val approvalRequest = ApprovalRequest()
                    PartnerProfileServiceCommunicator.initialize(fragment.context).requestApproval(approvalRequest, ProfileSubmitListener(fragment, jsonObject))
                } else {
                    // A submitted profile gets the same generic error as a missing network.
                    AndroidDesignHelper.showDismissibleErrorToast(fragment.requireActivity(), fragment.resources.getString(R.string.common_default_error_message))
                }
            } catch (exp: Exception) {
                // Any parse or request failure hides the loader.
                fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
            }
        }
        // Runs even when no user JSON is stored.
        dialog.dismiss()
    }
}
