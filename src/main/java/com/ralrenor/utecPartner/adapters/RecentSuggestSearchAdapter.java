/*
 * Shows recent search entries as one line of search text and one line naming where the search was
 * made. Binding first blanks both lines, then fills them from the entry's fields in a fixed order,
 * so later fields override earlier ones. A tap on a row goes to the RecyclerViewClickListener with
 * the layout position and ROW_CLICKED.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * This adapter class is used to show recent searches.
 */
public class RecentSuggestSearchAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final List<SearchHistory> searches;

    public RecentSuggestSearchAdapter(Context context, List<SearchHistory> searches, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        ExpertHelper.getOrCreate(context);
        this.searches = searches;
        clickListener = recyclerViewClickListener;

        if (isHorizontalView)
            return;
        else
            return;
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

    public RecentSuggestSearchAdapter.SearchViewHolder createSearchView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_component_initial, parent, false);
        return new RecentSuggestSearchAdapter.SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecentSuggestSearchAdapter.SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        SearchHistory s = searches.get(position);

        if (s != null) {

            // Blanking first keeps a recycled row from showing the previous entry's text when this
            // entry's fields are empty.
            searchViewHolder.searchText.setText("");
            searchViewHolder.searchType.setText("");

            if (!TextUtils.isEmpty(s.getValue())) {
                searchViewHolder.searchText.setText(s.getValue());
            }

            if (!TextUtils.isEmpty(s.getType())) {

                String ss = s.getType();
                if (ss != null) {
                    // The isEmpty check above guarantees at least one character for substring(0,
                    // 1). Example: "designLibrary" becomes "DesignLibrary", which matches
                    // case-insensitively below and is shown as "Design".
                    ss = ss.substring(0, 1).toUpperCase() + ss.substring(1);

                    if (ss.equalsIgnoreCase("DesignLibrary")) {
                        ss = "Design";
                    }
                }
                // This branch uses a literal "in" prefix, while the payload branch takes its
                // wording from string resources.
                searchViewHolder.searchType.setText("in " + ss);
            }

            // Term is applied after value, so a non-empty term replaces the value text.
            if (!TextUtils.isEmpty(s.getTerm())) {
                searchViewHolder.searchText.setText(s.getTerm());
            }

            // Payload is applied after type, so a non-empty payload replaces the type line, using
            // the same capitalising and renaming rules.
            if (!TextUtils.isEmpty(s.getPayload())) {

                String ss = s.getPayload();
                if (ss != null) {
                    ss = ss.substring(0, 1).toUpperCase() + ss.substring(1);

                    if (ss.equalsIgnoreCase("DesignLibrary")) {
                        ss = context.getResources().getString(R.string.design);
                    }
                }
                searchViewHolder.searchType.setText(context.getResources().getString(R.string.o_in) + " " + ss);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchView(parent);
    }

    // Inner class
    @SuppressWarnings("WeakerAccess")
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView searchText;
        public final TextView searchType;

        public SearchViewHolder(View view) {
            super(view);

            searchText = view.findViewById(R.id.search_text);
            searchType = view.findViewById(R.id.search_type);

            // The whole row is clickable and reports through onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }

        }
    }

}
