package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Opens the details screen for the tapped issue.
 */
public final class IssueItemClickListener implements RecyclerViewClickListener {
    public final IssueHistoryListActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        IssueHistoryListActivity issueHistoryListActivity = this.activity;
        Intent intent = new Intent(issueHistoryListActivity, IssueDetailsActivity.class);
        // The first index is taken as a position in issueList. The second index is not used.
        intent.putExtra("issueId", issueHistoryListActivity.issues.get(i).getId());
        issueHistoryListActivity.startActivity(intent);
    }

    public IssueItemClickListener(IssueHistoryListActivity issueHistoryListActivity) {
        this.activity = issueHistoryListActivity;
    }
}
