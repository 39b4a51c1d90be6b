/*
 * Lists loan documents, one row each with a title and a description, and reports any row click to
 * the given listener as ROW_CLICKED. onCreateViewHolder delegates to the one-argument
 * createViewHolder, and onBindViewHolder fills both text views from the document at that position.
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
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.LoanDocuments;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * Shows each loan document's title and description.
 */
public class LoanDocumentsAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from the caller's list, not copied, so changes the caller makes appear once the
     * adapter is notified.
     */
    public final List<LoanDocuments> loanDocuments;
    public final RecyclerViewClickListener listener;

    public LoanDocumentsAdapter(Context context, List<LoanDocuments> loanDocuments,
                                final Boolean isHorizontalView, RecyclerViewClickListener listener) {
        this.loanDocuments = loanDocuments;
        this.listener = listener;
    }

    // Create new views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

    /**
     * A one-argument overload, separate from RecyclerView.Adapter's own createViewHolder;
     * inflating with attachToRoot false leaves adding the row to the RecyclerView.
     */
    public ViewHolder createViewHolder(final ViewGroup parent) {
        // Create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loan_documents,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // Null entries still take a row, shown with empty text.
        final LoanDocuments loanDocument = loanDocuments.get(position);
        String logString = "" + loanDocument;
        if (loanDocument != null) {
            // An empty or null title or description clears the existing text.
            if (!TextUtils.isEmpty(loanDocument.getTitle())) {
                vh.proofTitle.setText(loanDocument.getTitle());
            } else {
                vh.proofTitle.setText("");
            }
            if (!TextUtils.isEmpty(loanDocument.getDescription())) {
                vh.description.setText(loanDocument.getDescription());
            } else {
                vh.description.setText("");
            }
        } else {
            vh.proofTitle.setText("");
            vh.description.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return loanDocuments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView proofTitle;
        public final TextView description;

        public ViewHolder(final View itemView) {
            super(itemView);
            proofTitle = itemView.findViewById(R.id.feature_proof);
            description = itemView.findViewById(R.id.feature_description);
            // The whole item view is the click target, with this holder as its handler.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // With no listener set, clicks are ignored.
            if (listener != null) {
                // Every row click reports ROW_CLICKED, since the whole row is the only click
                // target.
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
