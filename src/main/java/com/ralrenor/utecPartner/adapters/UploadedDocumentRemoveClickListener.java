/*
 * Removes the document at the position fixed when this listener was created from the adapter's
 * documents list. It then calls notifyDataSetChanged so every row rebinds against the shortened
 * list.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class UploadedDocumentRemoveClickListener implements View.OnClickListener {
    public final UploadedDocumentsAdapter adapter;
    public final int position;

    public UploadedDocumentRemoveClickListener(UploadedDocumentsAdapter uploadedDocumentsAdapter, int position) {
        this.adapter = uploadedDocumentsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.documents.remove(this.position);
        adapter.notifyDataSetChanged();
    }
}
