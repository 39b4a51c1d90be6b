/*
 * Handles the logout response for MyAccountFragment. On a "success" status it clears the stored
 * user name details. When the result also has a non-empty message, it shows that message, clears
 * the preferences except the language, and removes the sync account.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import android.accounts.Account
import android.accounts.AccountManager
import android.text.TextUtils
import android.widget.Toast
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.LogoutResponse

class MyAccountLogoutListener(
    private val fragment: MyAccountFragment,
) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        // The match is case-sensitive, unlike the lowercased check in the banner listener.
        if ("success" == response.status) {
            val logoutResponse = response as LogoutResponse
            // Clear the stored user name details
            SharedPreferencesHelper.getInstance( fragment.mContext!! )
                .setUserNameDetails(null)
            // Clearing the preferences and removing the account both happen only inside this
            // check. A success without a message leaves them in place.
            if (logoutResponse.result != null && !TextUtils.isEmpty(logoutResponse.result.message)) {
                AndroidDesignHelper.showStatusToast(fragment.mContext!! , logoutResponse.result.message , Toast.LENGTH_LONG)
                SharedPreferencesHelper.getInstance( fragment.mContext!! ).apply {
                    clearPreservingLanguage()
                }
                // The account is identified by a fixed name plus the sync account type string. The
                // callback and handler are null, so the removal result is never checked.
                AccountManager.get(fragment.mContext!!.applicationContext).removeAccount(
                    Account("Sample Account", fragment.mContext!!.getString(R.string.sync_account_type)), null, null)
            }
        }
    }
}
