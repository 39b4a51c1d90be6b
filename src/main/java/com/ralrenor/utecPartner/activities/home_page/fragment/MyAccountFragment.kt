/*
 * Fills the account menu with the first name and profile image held in SharedPreferencesHelper and
 * sends each row's tap to a screen. onCreateView makes this fragment the click listener of every
 * row, and onClick finds the row by comparing the tapped view with the binding's row views.
 * mContext comes from onAttach and is the context of every intent here. logout sends the stored
 * refresh token through UserOnBoardingServiceCommunicator and then replaces the whole task with
 * the login screen.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.AboutActivity
import com.ralrenor.utecPartner.activities.FaqFullScreenActivity
import com.ralrenor.utecPartner.activities.LoginActivity
import com.ralrenor.utecPartner.activities.ReferralandRewardsActivity
import com.ralrenor.utecPartner.activities.SettingsHomePageActivity
import com.ralrenor.utecPartner.activities.SupportActivity
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator
import com.ralrenor.utecPartner.databinding.ActivityMyAccountBinding
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utecPartner.restObjects.exceptions.RestError
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.LogoutRequest

/**
 * The Menu tab of the home screen (bottom navigation position 3): the rows of activity_my_account.
 * Logging out ends the session on the server, MyAccountLogoutListener clears the stored data, and
 * the login screen opens.
 */
class MyAccountFragment : Fragment(), View.OnClickListener {

    /**
     * Null until onAttach runs; logout returns at once while it is null.
     */
    var mContext: Context? = null
    /**
     * Set in onCreateView; onClick reads it, so it must not be touched before the view exists.
     */
    lateinit var binding: ActivityMyAccountBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityMyAccountBinding.inflate(inflater, container, false)
        val details = binding.myaccountDetails
        val preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(requireContext())
        details.personName.text = preferencesHelper.firstName
        // Glide.with(this) ties the load to this fragment's lifecycle; the large avatar shows
        // while the image loads and when it fails.
        Glide.with(this).load(preferencesHelper.profileImage).placeholder(R.drawable.ic_avatar_big)
            .error(R.drawable.ic_avatar_big).into(details.avatar)
        // A row missing from this list gets no taps, and a row listed here but not matched in
        // onClick's when does nothing.
        listOf(
            details.relativeMyProfile, details.relativeMydetails, details.relativeHelpSupport,
            details.relativeRewardsAndReferrals, details.relativeSupport, details.relativeSetting,
            details.relativeAbout, details.relativeRatePlayStore, details.relativeDelete, details.relativeLogout
        ).forEach { it.setOnClickListener(this) }
        return binding.root
    }

    override fun onClick(view: View) {
        val details = binding.myaccountDetails
        when (view) {
            details.relativeMyProfile, details.relativeMydetails -> PartnerProfileHelper.openProfile(requireActivity())
            details.relativeHelpSupport -> startActivity(Intent(mContext, FaqFullScreenActivity::class.java))
            details.relativeRewardsAndReferrals -> startActivity(Intent(mContext, ReferralandRewardsActivity::class.java))
            details.relativeSupport -> startActivity(Intent(mContext, SupportActivity::class.java))
            // Account deletion is offered on the settings screen.
            details.relativeSetting, details.relativeDelete -> startActivity(Intent(mContext, SettingsHomePageActivity::class.java))
            details.relativeAbout -> startActivity(Intent(mContext, AboutActivity::class.java))
            // The host must be MainActivity; any other host makes this cast throw
            // ClassCastException.
            details.relativeRatePlayStore -> (requireActivity() as MainActivity).openPlayStore()
            details.relativeLogout -> logout()
        }
    }

    fun logout() {
        val context = mContext ?: return
        // Offline, nothing is sent and the user stays on this screen.
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            return
        }
        // A RestError thrown anywhere in this block shows the default error toast and keeps the
        // user here; otherwise the login screen opens as soon as logOut returns, not from the
        // listener.
        try {
            val request = LogoutRequest(SharedPreferencesHelper.getOrCreateInstance(context).refreshToken)
            UserOnBoardingServiceCommunicator.getOrCreate(context.applicationContext)
                .logOut(request, MyAccountLogoutListener(this))
        } catch (error: RestError) {
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), 3)
            return
        }
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK finishes every activity of the task, so Back cannot return to
        // this menu.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
