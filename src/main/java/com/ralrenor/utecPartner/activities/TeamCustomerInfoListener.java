/*
 * Shows or hides the team card of a MyCustomerModuleActivityNew from a team info reply. A
 * "success" reply with a teamId shows the card and stores the id on the activity and through
 * SharedPreferencesHelper. It also records whether the user is a team member and fills
 * customerNameText from the team name. A success reply without a result, or a status other than
 * "success" or "error", hides the card and shows the generic error message. An "error" reply hides
 * the card only for the ET002 or E003 codes, and shows no message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects.GetTeamCustomerInfoResponse;

public final class TeamCustomerInfoListener implements NetworkManagerListener {


    public final MyCustomerModuleActivityNew activity;

    public TeamCustomerInfoListener(final MyCustomerModuleActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            final GetTeamCustomerInfoResponse getCustomerCallResponse = (GetTeamCustomerInfoResponse)response;
            if (getCustomerCallResponse.getResult() != null) {
                // A result without a teamId hides the card and leaves teamId, isTeamMember and the
                // stored preference as they were.
                if (getCustomerCallResponse.getResult().getTeamId() != null) {
                    activity.teamLayoutCard.setVisibility(View.VISIBLE);
                    activity.teamId = getCustomerCallResponse.getResult().getTeamId();
                    SharedPreferencesHelper.getOrCreateInstance(activity).setTeamId(activity.teamId);
                    // getIsTeamMember() returns a Boolean. Null counts as not a member, and the
                    // value is unboxed only after the null check.
                    if (getCustomerCallResponse.getResult().getIsTeamMember() != null && getCustomerCallResponse.getResult().getIsTeamMember()) {
                        activity.isTeamMember = true;
                        // Members also lose the help text; planLayout is hidden in both branches.
                        activity.helpText.setVisibility(View.GONE);
                        activity.planLayout.setVisibility(View.GONE);
                    }
                    else {
                        activity.isTeamMember = false;
                        activity.planLayout.setVisibility(View.GONE);
                    }
                    // A null or empty team name leaves teamName and customerNameText unchanged.
                    if (!TextUtils.isEmpty(getCustomerCallResponse.getResult().getTeamName())) {
                        activity.teamName = getCustomerCallResponse.getResult().getTeamName();
                        // Non-members see their own name and then the created-team text, only when
                        // the name field is non-null and fails the AppHelpers.isTextViewEmpty check.
                        if (!activity.isTeamMember) {
                            final TextView userNameText = activity.userNameText;
                            if (userNameText != null && userNameText.getText() != null && !AppHelpers.isTextViewEmpty(activity.userNameText)) {
                                final TextView customerNameText = activity.customerNameText;
                                final StringBuilder sb = new StringBuilder();
                                sb.append(activity.userNameText.getText().toString()).append(" ").append(activity.getResources().getString(R.string.created_team));
                                customerNameText.setText((CharSequence)sb.toString());
                            }
                        }
                        else {
                            final TextView customerNameText = activity.customerNameText;
                            final StringBuilder sb = new StringBuilder();
                            // For a member of team "Alpha" the text is the enter_team string, a
                            // space, then "Alpha".
                            sb.append(activity.getResources().getString(R.string.enter_team)).append(" ").append(getCustomerCallResponse.getResult().getTeamName());
                            customerNameText.setText((CharSequence)sb.toString());
                        }
                    }
                }
                else {
                    activity.teamLayoutCard.setVisibility(View.GONE);
                }
            }
            else {
                activity.teamLayoutCard.setVisibility(View.GONE);
                AppHelpers.showCustomerModuleMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
        else if ("error".equals(response.getStatus())) {
            // The codes must match exactly. Any other error code, or an error with no exception or
            // error object, leaves the card as it was and shows nothing.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null && (AppHelpers.equalsRestResponseCodeExact(response, "ET002") || AppHelpers.equalsRestResponseCodeExact(response, "E003"))) {
                activity.teamLayoutCard.setVisibility(View.GONE);
            }
        }
        else {
            activity.teamLayoutCard.setVisibility(View.GONE);
            AppHelpers.showCustomerModuleMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
