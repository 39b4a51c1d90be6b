/*
 * Lists document names as strings, each row with a close icon. Binding sets the name and gives the
 * close icon a new UploadedDocumentRemoveClickListener built from this adapter and that row's
 * position. The raw List is read by index as strings, so it must hold only strings.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class UploadedDocumentsAdapter extends RecyclerView.Adapter {
    public final List<String> documents;

    /**
     * Keeps the caller's list itself, so the caller's changes show up once the adapter is
     * notified.
     */
    public UploadedDocumentsAdapter(List list) {
        this.documents = list;
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    public UploadedDocumentsAdapter.UploadedDocumentsHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_document_name, parent, false);
        return new UploadedDocumentsHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadedDocumentsHolder vh = (UploadedDocumentsHolder) holder;

        vh.nameView.setText(documents.get(position));
        // Each bind creates a listener that carries the position at bind time. A recycled holder
        // therefore gets the position of the row it was most recently bound to.
        vh.closeButton.setOnClickListener(new UploadedDocumentRemoveClickListener(this, position));
    }


    public class UploadedDocumentsHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView closeButton;


        public UploadedDocumentsHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.document_name);
            closeButton = (ImageView) itemView.findViewById(R.id.close_tab);

        }
    }
}
