/*
 * Shows a confirmation popup after a join-team request succeeds. The popup appears only when the
 * status is "success" and the JoinTeamResponse has a non-null result. The dialog is stored on the
 * activity, sized to full width, and filled with the team_request text followed by the activity's
 * user name. Its okay button is wired to MyCustomerModuleDismissClickListener.
 */
package com.ralrenor.utecPartner.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.JoinTeamResponse

class JoinTeamResponseListener(val activity: MyCustomerModuleActivity): NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        // response!! throws if the response is null. Any status other than "success" leaves the
        // screen unchanged.
        if("success" == response!!.status){
            // A success response is assumed to be a JoinTeamResponse; any other subtype throws
            // ClassCastException here.
            val responseVal = response as JoinTeamResponse
            if(responseVal.result != null) {
                val customDialog = Dialog(activity)
                activity.dialog = customDialog
                customDialog.setContentView(R.layout.join_request_team_popup)
                // full-width, centered popup on a transparent background
                val window = customDialog.window!!
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                customDialog.show()
                // Example: if userNameText shows "Asha", the text becomes the team_request string
                // followed by "Asha!". userNameText!! throws if that view is null.
                customDialog.findViewById<TextView>(R.id.join_text).text =
                    activity.resources.getString(R.string.team_request)+
                            activity.userNameText!!.text+"!"
                customDialog.findViewById<Button>(R.id.okay_button)
                    .setOnClickListener(MyCustomerModuleDismissClickListener(activity))
            }
        }
    }
}
