/*
 * Handles the reply to the 3D service list request for the share-preference screen. A success
 * reply is cast to the list response. If it has items, each one is copied into a new list model
 * that is appended to the activity's modelList and shown through a new adapter. An empty result
 * shows the empty icon and disables the save button. A non-success status also shows the empty
 * icon, and any exception thrown while handling the reply is printed and not passed on.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StyleSharePreferenceAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DListModel;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.Get3DServiceListData;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.Get3DServiceListResponse;

import java.util.Objects;

public final class ThreeDServiceListListener implements NetworkManagerListener {
    public final ChangeSharePrefActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // A "success" status, in any case, fills the list; any other status dismisses the
            // loader and shows the empty view.
            if (restResponse.getStatus().equalsIgnoreCase("success")) {
                activity.loaderView.dismissUtecLoader(activity);
                restResponse.toString();
                // The cast expects every success reply to be this response type. Any other type
                // causes a ClassCastException that is caught below, with the loader already
                // dismissed and the views left as they were.
                Get3DServiceListResponse get3DServiceListResponse = (Get3DServiceListResponse) restResponse;
                if (get3DServiceListResponse.getResult().size() > 0) {
                    activity.emptyIconImage.setVisibility(View.GONE);
                    activity.quizSummaryView.setVisibility(View.VISIBLE);
                    activity.serviceList = get3DServiceListResponse.getResult();
                    // i keeps step with index and numbers the display names from 1. For example,
                    // the third item, at index 2, is named with the elevation plan string followed
                    // by 3.
                    int i = 0;
                    for (int index = 0; index < activity.serviceList.size(); index++) {
                        Get3DServiceListData get3DServiceListData = activity.serviceList.get(index);
                        Get3DListModel get3DListModel = new Get3DListModel();
                        get3DServiceListData.toString();
                        get3DListModel.setId(get3DServiceListData.getId());
                        get3DListModel.setCreation_date(get3DServiceListData.getCreation_date());
                        get3DListModel.setRequest_status_id(get3DServiceListData.getRequest_status_id());
                        get3DListModel.setName(activity.getResources().getString(R.string.elevation_plan) + (i + 1));
                        get3DListModel.setEstimated_delivery_date(get3DServiceListData.getEstimated_delivery_date());
                        get3DListModel.setRequestedFor(get3DServiceListData.getRequestedFor());
                        // Every model starts unselected.
                        get3DListModel.setSelected(false);
                        // Models are appended rather than replaced, so a second success reply adds
                        // to the items already in modelList.
                        activity.modelList.add(get3DListModel);
                        i++;
                    }
                    // The adapter is given the activity's shared click listener, so taps on rows
                    // reach the activity.
                    StyleSharePreferenceAdapter styleSharePreferenceAdapter = new StyleSharePreferenceAdapter(activity, activity.modelList, activity.recyclerItemClickListener);
                    activity.quizSummaryView.setAdapter(styleSharePreferenceAdapter);
                    styleSharePreferenceAdapter.notifyDataSetChanged();
                    return;
                }
                activity.emptyIconImage.setVisibility(View.VISIBLE);
                activity.quizSummaryView.setVisibility(View.GONE);
                // With no items, the save button is disabled and given the grey background.
                activity.savePreferencesButton.setEnabled(false);
                activity.savePreferencesButton.setBackgroundResource(R.drawable.grey_button);
                return;
            } else {
                // In this branch the save button keeps whatever state it had.
                activity.loaderView.dismissUtecLoader(activity);
                activity.emptyIconImage.setVisibility(View.VISIBLE);
                activity.quizSummaryView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThreeDServiceListListener(ChangeSharePrefActivity changeSharePrefActivity) {
        this.activity = changeSharePrefActivity;
    }
}
