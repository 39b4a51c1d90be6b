/*
 * Handles the reply that lists a design's change requests and updates the detail screen of
 * MyDesignDetailActivityNew. On success it stores the request list on the activity and sets the
 * label and request-button texts from the attempts left. It also shows or hides the history area
 * and binds a new RequestForChangeAdapter to the recycler. Any other status shows the default
 * error message. The activity's loader is dismissed after either outcome, so the loader is
 * expected to be showing when the request is sent.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RequestForChangeAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangeAttempResponse;

import java.util.Objects;

public final class ChangeRequestResponseListener implements NetworkManagerListener {
    public final MyDesignDetailActivityNew activity;

    public ChangeRequestResponseListener(MyDesignDetailActivityNew myDesignDetailActivityNew) {
        this.activity = myDesignDetailActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes a "success" reply for this call is a
            // RequestForChangeAttempResponse; any other response type would throw
            // ClassCastException here.
            RequestForChangeAttempResponse requestForChangeAttempResponse = (RequestForChangeAttempResponse) restResponse;
            activity.requestForChangeText.setVisibility(View.VISIBLE);
            activity.changeAttempts = requestForChangeAttempResponse.getResult().getRequests();
            int attemptLeft = requestForChangeAttempResponse.getResult().getAttemptLeft();
            // There are three cases. With 1 left the button gets the last-change wording. With 0
            // the button is hidden and the status says all attempts are used. Any other count
            // shows the count followed by the attempt_left string, for example 3 followed by that
            // text.
            if (attemptLeft == 1) {
                AppHelpers.setMyDesignNewText(activity, R.string.str_previous_changes, activity.notHappyLabelText);
                AppHelpers.setMyDesignNewText(activity, R.string.request_last_change, activity.requestForChangeText);
                activity.itemLeftStatusText.setText(AppHelpers.createStringBuilderWithIntAndSuffix("", attemptLeft, " ").append(activity.getResources().getString(R.string.attempt_left)).toString());
            } else if (attemptLeft == 0) {
                AppHelpers.setMyDesignNewText(activity, R.string.str_previous_changes, activity.notHappyLabelText);
                activity.requestForChangeText.setVisibility(View.GONE);
                AppHelpers.setMyDesignNewText(activity, R.string.all_attempt_exhausted, activity.itemLeftStatusText);
            } else {
                AppHelpers.setMyDesignNewText(activity, R.string.str_previous_changes, activity.notHappyLabelText);
                activity.itemLeftStatusText.setText(AppHelpers.createStringBuilderWithIntAndSuffix("", attemptLeft, " ").append(activity.getResources().getString(R.string.attempt_left)).toString());
            }
            // With no earlier requests the label falls back to the not-happy prompt, and both the
            // count layout and the recycler are hidden, whatever the attempt count.
            if (activity.changeAttempts.size() > 0) {
                activity.itemLeftLayout.setVisibility(View.VISIBLE);
                activity.planChangeRecycler.setVisibility(View.VISIBLE);
            } else {
                AppHelpers.setMyDesignNewText(activity, R.string.not_happy_with_the_2D_plan, activity.notHappyLabelText);
                activity.itemLeftLayout.setVisibility(View.GONE);
                activity.planChangeRecycler.setVisibility(View.GONE);
            }
            // This sets the button text again after the branches above, so with 0 left the text
            // becomes request_a_change even though the button was hidden at the 0 case.
            if (attemptLeft == 1) {
                AppHelpers.setMyDesignNewText(activity, R.string.request_last_change, activity.requestForChangeText);
            } else {
                AppHelpers.setMyDesignNewText(activity, R.string.request_a_change, activity.requestForChangeText);
            }
            // Each request overwrites the visibility, so only the last entry decides. A "Request
            // in process" status hides the button; any other status shows it unless no attempts are left.
            for (int i = 0; i < activity.changeAttempts.size(); i++) {
                if (activity.changeAttempts.get(i).getRequestStatus().equals("Request in process")) {
                    activity.requestForChangeText.setVisibility(View.GONE);
                } else {
                    // 8 and 0 are the values of View.GONE and View.VISIBLE. With an empty list the
                    // loop never runs, so the visibility set earlier stays.
                    activity.requestForChangeText.setVisibility(attemptLeft == 0 ? 8 : 0);
                }
            }
            // A new layout manager and adapter are attached on every successful reply, including
            // an empty list, so the recycler shows the latest changeAttempts.
            activity.planChangeRecycler.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            activity.planChangeRecycler.setLayoutManager(linearLayoutManager);
            RequestForChangeAdapter requestForChangeAdapter = new RequestForChangeAdapter(activity, activity.changeAttempts, activity.itemClickListener);
            activity.planChangeRecycler.setAdapter(requestForChangeAdapter);
        } else {
            AppHelpers.showMyDesignNewMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // Runs after both the success and the error path, so the loader is closed whichever way
        // the reply went.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
