/*
 * Reacts to the reply to a join-team request. On a success status with a non-null result, it
 * builds a dialog, keeps it in the activity's pendingDialog and shows it. The dialog's text is the
 * team-request string followed by the user's name, and its okay button is wired to
 * CustomerModuleDismissListener. Any other reply leaves the screen as it was.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.JoinTeamResponse;

import java.util.Objects;

public final class JoinTeamResponseListener2 implements NetworkManagerListener {
    public final MyCustomerModuleActivityNew activity;

    public JoinTeamResponseListener2(MyCustomerModuleActivityNew myCustomerModuleActivityNew) {
        activity = myCustomerModuleActivityNew;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        // The result check casts the response to JoinTeamResponse, so a success reply of another
        // type would throw ClassCastException.
        if ("success".equals(response.getStatus()) && ((JoinTeamResponse) response).getResult() != null) {
            activity.pendingDialog = new Dialog(activity);
            activity.pendingDialog.setContentView(R.layout.join_request_team_popup);
            // Width MATCH_PARENT, height WRAP_CONTENT and centre gravity go to
            // configureDialogWindow; its result is then given a transparent background.
            AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, AppHelpers.configureDialogWindow(activity.pendingDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            activity.pendingDialog.show();
            ((TextView) activity.pendingDialog.findViewById(R.id.join_text)).setText(activity.getResources().getString(R.string.team_request) + activity.userNameText.getText().toString() + "!");
            ((Button) activity.pendingDialog.findViewById(R.id.okay_button)).setOnClickListener(new CustomerModuleDismissListener(activity));
        }
    }
}
