/*
 * Applies the team-info reply to MyCustomerModuleActivity. A team id shows the team card, stores
 * the id on the activity and in shared preferences, and sets the member flag and the name text. A
 * missing id, a null result or an unknown status hides the card, and the last two also show the
 * default error toast. An error carrying code ET002 or E003 only hides the card, and other error
 * codes change nothing.
 */
package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects.GetTeamCustomerInfoResponse

class MyCustomerTeamInfoListener(private val activity: MyCustomerModuleActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        if ("success".equals(response.status)) {
            response as GetTeamCustomerInfoResponse
            val result = response.result
            if (result != null) {
                result.teamId?.let {
                    activity.teamLayoutCardView!!.visibility = View.VISIBLE

                    //Storing and updating the team id.
                    activity.teamId = it.toInt()

                    val sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity)
                                sharedPreferencesHelper.setTeamId(activity.teamId)
                    // A null isTeamMember counts as not a member. Both branches hide
                    // layoutPlanLinear; only members also lose helpText.
                    if (result.isTeamMember != null && result.isTeamMember) {
                        activity.isTeamMember = true
                        activity.helpText!!.visibility = View.GONE
                        activity.layoutPlanLinear!!.visibility = View.GONE
                    } else {
                        activity.isTeamMember = false
                        activity.layoutPlanLinear!!.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(response.result.teamName)) {
                        activity.teamName = response.result.teamName
                        // Non-members see the name already in userNameText followed by
                        // created_team, while members see enter_team followed by the team name. An
                        // empty team name leaves customerNameText unchanged.
                        if (!activity.isTeamMember) {
                            val userNameTextView = activity.userNameText
                            // Without a non-empty user name, customerNameText keeps its previous
                            // text.
                            if (null != userNameTextView && null != userNameTextView.text && !TextUtils.isEmpty(userNameTextView.text.toString())) {
                                activity.customerNameText!!.text = userNameTextView.text.toString() + " " + activity.resources.getString(R.string.created_team)
                            }
                        } else {
                            activity.customerNameText!!.text = activity.resources.getString(R.string.enter_team) + ' ' + response.result.teamName
                        }
                    }
                } ?:kotlin.run{
                    activity.teamLayoutCardView!!.visibility = View.GONE
                }
            } else {
                activity.teamLayoutCardView!!.visibility = View.GONE
                AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message), 3)
            }
        } else if ("error".equals(response.status)) {
            // Each link of the chain is null-checked before the code is compared, so an error
            // object with a missing part leaves the card as it is.
            if(response.exception  != null && response.exception.error != null && response.exception.error.code != null &&
                (response.exception.error.code == "ET002" || response.exception.error.code == "E003")) {
                activity.teamLayoutCardView!!.visibility = View.GONE
            }
        } else {
            activity.teamLayoutCardView!!.visibility = View.GONE
            AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message), 3)
        }
    }
}
