/*
 * Lists PersonalDocumentModel entries by document name, each row with a close icon that is hidden
 * for pre-selected documents. Binding also attaches an UploadedDocumentRemoveListener built from
 * this adapter and the bound position. The raw List passed in must hold only PersonalDocumentModel
 * objects, because binding reads its items as that type.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;

import java.util.List;

public class UploadedDocumentsAdapterNew extends RecyclerView.Adapter {
    public final List<PersonalDocumentModel> documents;
    /**
     * Holds the simple class name, "UploadedDocumentsAdapterNew".
     */
    public final String tag=UploadedDocumentsAdapterNew.class.getSimpleName();
    public UploadedDocumentsAdapterNew(List list) {
        this.documents = list;
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    public UploadedDocumentsAdapterNew.UploadedDocumentsHolder createViewHolder(ViewGroup parent) {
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
        PersonalDocumentModel pdm = documents.get(position);

        vh.nameView.setText(pdm.getDocumentName());

        // Visibility is set in both branches because holders are recycled. Without that, a row
        // reused from a pre-selected document would keep its icon hidden.
        if(pdm.isPreSelected()){
            vh.closeButton.setVisibility(View.GONE);
        }else{
            vh.closeButton.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the icon is gone, but a gone view receives no taps,
        // so no tap reaches it for pre-selected documents.
        vh.closeButton.setOnClickListener(new UploadedDocumentRemoveListener(this, position));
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
