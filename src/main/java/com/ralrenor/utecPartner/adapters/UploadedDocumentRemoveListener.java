/*
 * Deletes the document at the captured position from the adapter's list and redraws every row.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class UploadedDocumentRemoveListener implements View.OnClickListener {
    public final UploadedDocumentsAdapterNew adapter;
    public final int position;

    public UploadedDocumentRemoveListener(UploadedDocumentsAdapterNew uploadedDocumentsAdapterNew, int position) {
        this.adapter = uploadedDocumentsAdapterNew;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is an int, so List.remove(int) removes by index, and an index outside the list
        // throws IndexOutOfBoundsException.
        this.adapter.documents.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
