/*
 * Receives one page of issue history for an IssueHistoryListActivity and appends it to the
 * activity's issues list. It also updates the total count and loading flag, and chooses whether
 * the list or the empty layout is shown. Non-success replies show the generic error toast. Every
 * reply is finally passed to AppHelpers.describeRestResponse.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetIssueResponse;

public final class IssueHistoryListener implements NetworkManagerListener {
    public final IssueHistoryListActivity activity;

public IssueHistoryListener(final IssueHistoryListActivity activity) {
    this.activity = activity;
}

@Override
public void onResponse(final RestResponse response) {
        final IssueHistoryListActivity host = activity;
    if ("success".equals(response.getStatus())) {
        final GetIssueResponse issueResponse = (GetIssueResponse)response;
        // getData() must be non-null whenever a result is present. An empty page leaves isLoading
        // unchanged.
        if (issueResponse.getResult() != null && !issueResponse.getResult().getData().isEmpty()) {
            host.isLoading = false;
            host.totalItemCount = issueResponse.getResult().getTotalRows().intValue();
            host.emptyListLayout.setVisibility(View.GONE);
            host.recyclerView.setVisibility(View.VISIBLE);
            host.issues.addAll(issueResponse.getResult().getData());
            host.adapter.notifyDataSetChanged();
        }
        else if (host.offset == 0L) {
            host.emptyListLayout.setVisibility(View.VISIBLE);
            host.recyclerView.setVisibility(View.GONE);
        }
    }
    else {
        AndroidDesignHelper.showStatusToast(host.getApplicationContext(), host.getResources().getString(R.string.common_default_error_message), 3);
    }
AppHelpers.describeRestResponse(response, "");
}
}
