/*
 * Shows support issues as rows with token, title, date and status, and filters them by a search
 * text. The full list stays in issues and the shown list in filteredIssues; both start as the same
 * list. getFilter's Filter builds a matching list in performFiltering, which runs off the UI
 * thread, and publishResults swaps it into filteredIssues and redraws. Binding and click positions
 * refer to filteredIssues, not the full list, and a tap anywhere on a row reports ROW_CLICKED.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryIssueData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class IssueHistoryListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Never changed by the adapter; every filter pass scans it from the start.
     */
    public final List<QueryIssueData> issues;
    /**
     * The list currently shown, read by getItemCount and onBindViewHolder.
     */
    public List<QueryIssueData> filteredIssues;
    public final RecyclerViewClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView dateView;
        public final TextView statusView;
        public final TextView titleView;
        public final TextView tokenView;

        public ViewHolder(View v) {
            super(v);
            this.titleView = (TextView) v.findViewById(R.id.issue_history_title);
            this.dateView = (TextView) v.findViewById(R.id.issue_history_date);
            this.tokenView = (TextView) v.findViewById(R.id.issue_history_token);
            this.statusView = (TextView) v.findViewById(R.id.issue_history_status);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (IssueHistoryListAdapter.this.clickListener != null) {
                // The position indexes filteredIssues, so while a filter is applied it differs
                // from the index in the full list.
                IssueHistoryListAdapter.this.clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

    public IssueHistoryListAdapter(Context context, List<QueryIssueData> queryIssueDataList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.issues = queryIssueDataList;
        this.filteredIssues = queryIssueDataList;
        this.clickListener = recyclerViewClickListener;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String filterString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query hands back the full list object itself rather than a copy.
                if (filterString.isEmpty()) {
                    filterResults.values = IssueHistoryListAdapter.this.issues;
                } else {
                    List<QueryIssueData> filterList = new ArrayList();
                    for (QueryIssueData queryIssueData : IssueHistoryListAdapter.this.issues) {
                        String dateString = queryIssueData.getCreation_date() == null ? null : queryIssueData.getCreation_date().toString();
                        // Day, month and year taken from the date's text form, or empty without a date
                        String formattedDate = dateString == null ? "" : dateString.split(" ")[2] + " " + dateString.split(" ")[1] + " " + dateString.split(" ")[5];
                        // Concerns and the date match without regard to case, but the id match is
                        // case-sensitive. Every issue needs non-null concerns and id, or the
                        // loop throws.
                        if (queryIssueData.getConcerns().toLowerCase().contains(filterString.toLowerCase()) || queryIssueData.getConcerns().contains(charSequence) || queryIssueData.getId().contains(charSequence) || formattedDate.toLowerCase().contains(filterString.toLowerCase())) {
                            filterList.add(queryIssueData);
                        }
                    }
                    filterResults.values = filterList;
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // When the query is empty the result is the constructor's list itself, so that
                // list must be an ArrayList for this cast to succeed.
                IssueHistoryListAdapter.this.filteredIssues = (ArrayList) filterResults.values;
                // A full refresh is used because the whole list object has been replaced.
                IssueHistoryListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return this.filteredIssues.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.issue_history_list_design, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        QueryIssueData issue = this.filteredIssues.get(position);
        if (issue != null) {
            if (!TextUtils.isEmpty(issue.getId())) {
                String tokenPrefix = "#";
                String tokenNumber = issue.getId();
                // The token is the id behind a hash sign, for example id 123 gives #123.
                viewHolder.tokenView.setText(com.android.tools.r8.AppHelpers.createStringBuilder(tokenPrefix).append(tokenNumber).toString());
            } else {
                viewHolder.tokenView.setText("");
            }
            if (!TextUtils.isEmpty(issue.getConcerns())) {
                String concerns = issue.getConcerns();
                // String switch cases match with equals, so only these three exact texts get
                // localised titles and any other concern is shown as it is.
                switch (concerns) {
                    case "General Issues":
                        com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.rp_report_error, viewHolder.titleView);
                        break;
                    case "App/Account Related Issues":
                        com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.account_related, viewHolder.titleView);
                        break;
                    case "Service Requests Related Issues":
                        com.android.tools.r8.AppHelpers.setLearnTextFromResource(context, R.string.service_related_issue, viewHolder.titleView);
                        break;
                    default:
                        viewHolder.titleView.setText(issue.getConcerns());
                        break;
                }
            } else {
                // Each field is cleared when its value is missing so a recycled holder does not
                // keep the previous issue's text.
                viewHolder.titleView.setText("");
            }
            if (issue.getCreation_date() != null) {
                String dateString = issue.getCreation_date().toString();
                // Uses the same day, month and year words as the filter, so typing the shown date
                // finds the row.
                viewHolder.dateView.setText(dateString.split(" ")[2] + " " + dateString.split(" ")[1] + " " + dateString.split(" ")[5]);
            } else {
                viewHolder.dateView.setText("");
            }
            if (!TextUtils.isEmpty(issue.getStatus())) {
                viewHolder.statusView.setText(issue.getStatus());
            } else {
                viewHolder.statusView.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
