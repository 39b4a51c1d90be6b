/*
 * Opens IssueDetailsActivity for a tapped row of the issue history list, passing that issue's id
 * as the "issueId" extra.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class IssueItemClickListener implements RecyclerViewClickListener {
    public final IssueHistoryListActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        Intent intent = new Intent(activity, IssueDetailsActivity.class);
        // The click position i indexes activity.issues directly, so that list must match the
        // adapter's rows; the second int is not read.
        intent.putExtra("issueId", activity.issues.get(i).getId());
        activity.startActivity(intent);
    }

    public IssueItemClickListener(IssueHistoryListActivity issueHistoryListActivity) {
        this.activity = issueHistoryListActivity;
    }
}
