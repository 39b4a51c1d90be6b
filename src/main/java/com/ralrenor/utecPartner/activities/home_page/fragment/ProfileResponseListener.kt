/*
 * Applies the result of a basic profile fetch to the dashboard. When the fragment is attached and
 * the call succeeded, it caches the response as JSON and copies the profile name and eKYC
 * percentage onto the fragment. It then performs a pending "transactionmethod" redirect, stores
 * the name, and opens name capture when the name is missing. For a profile whose cached status is
 * "approved", it requests stats for the last 30 days through ProfileVisitListener. Whatever the
 * status, it then reloads profile fields from preferences and redraws the completion ring, the
 * strength badge, the profile picture and the choice between the strength and approved panels.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.OnBoardingNameCaptureActivity
import com.ralrenor.utecPartner.activities.UtecCornerTransactionMethodActivity
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse
import com.ralrenor.utecPartner.utils.JsonUtils

import org.json.JSONException
import org.json.JSONObject

class ProfileResponseListener(private val fragment: DashboardFragment) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        // The later requireActivity and requireContext calls throw once the fragment is detached,
        // so a late response stops here.
        if (fragment.activity == null || !fragment.isAdded) return
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
        if ("success" == response.status) {
            JsonUtils.toJson(response)
            // Save profile response as json to shared preferences
            val responseObject = Gson().toJson(response)
            val preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(fragment.activity)
            // Later readers of basicProfileJson get this Gson serialisation of the whole response.
            preferencesHelper.basicProfileJson = responseObject
            val basicProfileDetailsResponse = response as GetBasicProfileDetailsResponse
            val profileData = basicProfileDetailsResponse.result.profile
            // userProfileId holds the profile's name. It is stored below as first name and user
            // name, and a null or "null" value counts as no name.
            fragment.userProfileId = profileData.userDetails.name
            // pendingCount carries the eKYC completion percentage that gates the transaction
            // method screen below.
            fragment.pendingCount = profileData.percentageCompilation.eKYCDetails
            // redirect to the transaction method screen when that service is pending
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().serviceName) && SharedPreferencesHelper.getInstance().serviceName == "transactionmethod") {
                val profession = SharedPreferencesHelper.getOrCreateInstance(fragment.context).userProfession
                // Matching ignores case, so "engineer" qualifies. Any other profession goes
                // straight to the transaction method screen.
                if (profession.equals("Engineer", ignoreCase = true) || profession.equals("Architect", ignoreCase = true) || profession.equals("Contractor", ignoreCase = true)) {
                    // Only exactly 100 opens the screen; 99 or a null count shows the complete-KYC
                    // dialog instead.
                    if (fragment.pendingCount != null && fragment.pendingCount == 100) {
                        fragment.startActivity(Intent(fragment.context, UtecCornerTransactionMethodActivity::class.java))
                    } else {
                        val dialog = Dialog(fragment.requireContext())
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setContentView(R.layout.custom_dialog_complete_kyc)
                        // set dimensions for dialog
                        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        val btnCompleteProfileNow = dialog.findViewById<TextView>(R.id.btn_complete_profile_now)
                        // This overrides the earlier setCancelable(false), so the back key closes
                        // the dialog while taps outside still do not.
                        dialog.setCancelable(true)
                        // show dialog
                        dialog.show()
                        btnCompleteProfileNow.setOnClickListener(ProfileDialogClickListener(dialog, fragment))
                    }
                } else {
                    fragment.startActivity(Intent(fragment.context, UtecCornerTransactionMethodActivity::class.java))
                }
                // Cleared on every branch so the redirect happens once per stored service name.
                SharedPreferencesHelper.getInstance().serviceName = ""
            }

            // set user name
            SharedPreferencesHelper.getOrCreateInstance(fragment.activity).firstName = fragment.userProfileId
            SharedPreferencesHelper.getOrCreateInstance(fragment.activity).userName = fragment.userProfileId

            try {
                // Both a real null and the text "null" count as a missing name and open name
                // capture.
                if (null == fragment.userProfileId || "null" == fragment.userProfileId) {
                    fragment.startActivity(Intent(fragment.context, OnBoardingNameCaptureActivity::class.java))
                }
            } catch (exp: Exception) {
            }


            // active status profile check
            var approveStatus = false
            val mPrefs = fragment.preferencesHelper.preferences
            val userJson = mPrefs.getString("User Json", null)
            if (!TextUtils.isEmpty(userJson)) {
                try {
                    val jsonObject = JSONObject(userJson)
                    // A missing result, profile or status key throws JSONException, which the
                    // empty catch below absorbs.
                    val statusString = jsonObject.getJSONObject("result").getJSONObject("profile").get("status").toString()
                    approveStatus = statusString == "approved"
                    if (approveStatus) {
                        // The approval flag is written back to preferences whichever way it
                        // parses.
                        fragment.preferencesHelper.setProfileStatus(true)
                    } else {
                        fragment.preferencesHelper.setProfileStatus(false)
                    }
                } catch (e: JSONException) {
                }
            }

            // approveStatus stays false when no user JSON is stored or it fails to parse. That
            // skips the stats request and leaves the stored profile status unchanged.
            if (approveStatus) {
                // get current date time
                val currentDate = JsonUtils.getCurrentDate()
                // Stats cover the 30 days before the current date, and the two dates' time values
                // become startDate and endDate.
                val fromDate = JsonUtils.subtractDays(currentDate, 30)
                val jsonObject = JSONObject()
                val endTime = currentDate.time
                val startTime = fromDate.time
                try {
                    jsonObject.put("startDate", startTime)
                    jsonObject.put("endDate", endTime)
                } catch (exp: JSONException) {
                }

                // Without network, the stats call is skipped and a no-internet toast is shown.
                if (NetworkHelper.getOrCreateInstance(fragment.activity).isNetworkAvailable(true)) {
                    try {
                        fragment.binding.utecLoaderView.showUtecLoader(fragment.requireActivity())
                        val profileRequest = SimpleGetRequest()
                        PartnerDashboardServiceCommunicator.create(fragment.activity).getStats(profileRequest, jsonObject, ProfileVisitListener(fragment))
                    } catch (exp: RestError) {
                        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
                        AndroidDesignHelper.showLongToast(fragment.requireActivity(), fragment.resources.getString(R.string.common_default_error_message))
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(fragment.activity, fragment.resources.getString(R.string.common_no_internet_message), 3)
                }
            }
        }

        // Runs for failed responses too, so the views below are drawn from whatever
        // loadProfileFromPrefs(false) leaves in the fragment's fields.
        fragment.loadProfileFromPrefs(false)

        // Skips the ring and badge when the percentage is null or empty.
        if (fragment.profileCompletionPercent.isNullOrEmpty().not()) {
            // Update the progress bar and percentage
            fragment.profileCompletionPercent?.let {
                fragment.binding.includeViewBinding.profilePercentageText.text = "$it%"
                val circularProgressBar = fragment.binding.includeViewBinding.profileProgressBar
                // progress is set directly and then animated over 1000 ms to the same value.
                circularProgressBar.progress = it.toFloat()
                circularProgressBar.setProgressWithAnimation(it.toFloat(), 1000L)
                circularProgressBar.progressMax = 100f
                // Set background based on percentage
                val value = it.toFloat()
                if (value < 20) {
                    // Weak
                    fragment.binding.includeViewBinding.profileStrengthLayout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.weak_profile_background)
                    fragment.binding.includeViewBinding.tvProfileStrength.text = fragment.resources.getString(R.string.weak)
                    // Both the weak and average bands show the profile_complete text.
                    fragment.binding.includeViewBinding.profileStatusText.text = fragment.resources.getString(R.string.profile_complete)
                    fragment.binding.includeViewBinding.tvProfileStrength.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.dark_redish))
                    circularProgressBar.backgroundProgressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.semantic_red_accent)
                    circularProgressBar.progressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.dark_redish)
                } else if (value >= 20 && value <= 60) {
                    // Average
                    fragment.binding.includeViewBinding.profileStrengthLayout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.average_profile_background)
                    fragment.binding.includeViewBinding.tvProfileStrength.text = fragment.resources.getString(R.string.average)
                    fragment.binding.includeViewBinding.profileStatusText.text = fragment.resources.getString(R.string.profile_complete)
                    fragment.binding.includeViewBinding.tvProfileStrength.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.yellow_faint))
                    circularProgressBar.backgroundProgressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.semantic_red_accent)
                    circularProgressBar.progressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.yellow_faint)
                } else {
                    // Strong
                    fragment.binding.includeViewBinding.profileStrengthLayout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.strong_profile_background)
                    fragment.binding.includeViewBinding.tvProfileStrength.text = fragment.resources.getString(R.string.strong)
                    // In the strong band, the status line depends on isProfileComplete.
                    fragment.binding.includeViewBinding.profileStatusText.text = if (fragment.isProfileComplete) {
                        fragment.requireActivity().resources.getString(R.string.submit_for_verification)
                    } else {
                        fragment.requireActivity().resources.getString(R.string.profile_complete)
                    }
                    fragment.binding.includeViewBinding.tvProfileStrength.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.profile_green))
                    circularProgressBar.backgroundProgressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.semantic_green_accent)
                    circularProgressBar.progressBarColor = ContextCompat.getColor(fragment.requireActivity(), R.color.profile_green)
                }
            }
        }

        // Placeholder and error use the same drawable, so a null or failing URL shows the default
        // image.
        Glide.with(fragment.requireContext()).load(fragment.profilePictureUrl).placeholder(R.drawable.group).error(R.drawable.group).into(fragment.binding.profileImage)

        // Submitted status takes precedence and hides both panels even if the profile is also
        // approved. Otherwise an approved profile shows its panel, and anything else shows the
        // strength panel.
        if (fragment.isProfileSubmitted) {
            fragment.binding.includeViewBinding.profileStrengthLayout?.visibility = View.GONE
            fragment.binding.includeViewBinding.profileApprovedView?.visibility = View.GONE
        } else if (fragment.isProfileApproved) {
            fragment.binding.includeViewBinding.profileStrengthLayout?.visibility = View.GONE
            fragment.binding.includeViewBinding.profileApprovedView?.visibility = View.VISIBLE
        } else {
            fragment.binding.includeViewBinding.profileStrengthLayout?.visibility = View.VISIBLE
            fragment.binding.includeViewBinding.profileApprovedView?.visibility = View.GONE
        }
    }
}
