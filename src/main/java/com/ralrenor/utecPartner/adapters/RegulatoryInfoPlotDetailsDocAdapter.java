/*
 * Binds regulatory documents into rows of the row_loan_documents layout, putting each document's
 * name and description into its two text views. Each bind attaches a new DocClickListener that
 * holds the listener and the row's position and sends action 0 when tapped. The construction
 * details adapter inherits all of this unchanged.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;

import java.util.List;

/**
 * Rows of the plot details documents: each document's name and description. A tap on a row hands
 * its position to the listener (action 0).
 */
public class RegulatoryInfoPlotDetailsDocAdapter extends RecyclerView.Adapter<RegulatoryInfoPlotDetailsDocAdapter.DocViewHolder> {

    public final List<RegulatoryInfoDocument> documents;
    public final RecyclerViewClickListener listener;

    public RegulatoryInfoPlotDetailsDocAdapter(List<RegulatoryInfoDocument> documents, RecyclerViewClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loan_documents, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DocViewHolder holder, int position) {
        RegulatoryInfoDocument document = documents.get(position);
        holder.nameText.setText(document.getName());
        holder.descriptionText.setText(document.getDescription());
        // The position is fixed at bind time; a row only learns a new index when it is bound
        // again.
        holder.itemView.setOnClickListener(new DocClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        return documents == null ? 0 : documents.size();
    }

    /**
     * Static, so it holds only the listener and the position and keeps no reference to the adapter
     * or its list.
     */
    public static final class DocClickListener implements View.OnClickListener {
        public final RecyclerViewClickListener listener;
        public final int position;

        public DocClickListener(RecyclerViewClickListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // No null check here, so the adapter must be given a non-null listener before rows can
            // be tapped.
            listener.onRecyclerItemClick(view, position, 0);
        }
    }

    public static class DocViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText, descriptionText;

        public DocViewHolder(View itemView) {
            super(itemView);
            // The name goes into the layout's feature_proof view and the description into
            // feature_description.
            nameText = itemView.findViewById(R.id.feature_proof);
            descriptionText = itemView.findViewById(R.id.feature_description);
        }
    }
}
