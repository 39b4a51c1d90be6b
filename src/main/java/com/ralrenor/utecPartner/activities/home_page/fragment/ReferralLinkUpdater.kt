/*
 * Applies a freshly loaded AnalyticsResult to the dashboard once it runs, for example when posted
 * to the UI thread. It stores the result on the fragment and saves the share links and referral
 * code to shared preferences. It then runs at most one referral action, chosen from flags kept in
 * SharedPreferencesHelper. A stored "ReferEarn" service name opens the points details screen.
 * Last, it shows the refer-and-earn panel with the earned points.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import com.android.tools.r8.AppHelpers
import com.iprogrammer.analytics_unified.models.AnalyticsResult
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.ReferralPointsDetailsActivity
import com.ralrenor.utecPartner.activities.home_page.models_helper.HomePageHelper
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper

import java.util.Locale

internal class ReferralLinkUpdater(
    private val fragment: DashboardFragment,
    private val result: AnalyticsResult,
    private val activity: Activity,
) :
    Runnable {
    override fun run() {
        // Set first because the details screen below reads fragment.analyticsResult with a
        // non-null assertion.
        fragment.analyticsResult = result
        val sharedPreferencesHelper =
            SharedPreferencesHelper.getOrCreateInstance(activity.applicationContext)
        AppHelpers.putStringAndCommitPrefs(
            sharedPreferencesHelper.preferences,
            "sharelink",
            result.share_link
        )
        AppHelpers.putStringAndCommitPrefs(
            sharedPreferencesHelper.preferences,
            "sharelinkpartner",
            result.share_link_partner
        )
        val editor = sharedPreferencesHelper.preferences.edit()
        editor.putString("referralCode", result.referralCode)
        editor.commit()
        editor.apply()
        SharedPreferencesHelper.getOrCreateInstance(fragment.activity)
            .referralCode = result.referralCode
        // Checked in a fixed order and only the first match runs, so referralFlag beats userFlag,
        // which beats serviceFlag. With referralFlag "partner" and userFlag "ihb" only
        // openReferral("Partner") runs. If no flag matches, nothing runs.
        if (SharedPreferencesHelper.getInstance().referralFlag == "ihb") {
            fragment.openReferral("IHB")
        } else if (SharedPreferencesHelper.getInstance().referralFlag == "partner") {
            fragment.openReferral("Partner")
        } else if (SharedPreferencesHelper.getInstance().userFlag == "ihb") {
            DashboardFragment.openUserReferral(fragment, "IHB")
        } else if (SharedPreferencesHelper.getInstance().userFlag == "partner") {
            DashboardFragment.openUserReferral(fragment, "Partner")
        } else if (SharedPreferencesHelper.getInstance().serviceFlag == "ihb") {
            DashboardFragment.shareReferral(fragment, "IHB")
        } else if (SharedPreferencesHelper.getInstance().serviceFlag == "partner") {
            DashboardFragment.shareReferral(fragment, "Partner")
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().serviceName) && SharedPreferencesHelper.getInstance().serviceName == "ReferEarn") {
            val intent =
                Intent(fragment.requireActivity(), ReferralPointsDetailsActivity::class.java)
            intent.putExtra("result", fragment.analyticsResult!!)
            fragment.startActivity(intent)
            // Cleared after launching so a later run of this updater does not open the details
            // screen again.
            SharedPreferencesHelper.getInstance().serviceName = ""
        }
        // The fragment's view binding must still exist when this runs, or the assertion throws.
        val binding = fragment.binding!!
        binding.includeViewBinding.referAndEarnText.text =
            fragment.getString(R.string.refer_earn_heading_text)
        binding.includeViewBinding.referEarnLayout.visibility = View.VISIBLE
        val points = result.points.toString()
        // Locale.ENGLISH fixes how the points number is formatted whatever the device locale is.
        // The full sentence and the bare points string both go to HomePageHelper with the
        // highlight color.
        val pointstext = SpannableString(
            String.format(Locale.ENGLISH, fragment.getString(R.string.refer_points), result.points)
        )
        binding.includeViewBinding.earnedStarText.text = HomePageHelper.getString(
            pointstext,
            points,
            fragment.requireActivity().resources.getColor(R.color.fuchsia_blue)
        )
    }

}
