/*
 * After confirmation, removes the model document at a fixed position from the holder's lists and
 * from the shared converted document list. It then redraws the grid, rechecks upload status and
 * closes the dialog.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final ModelViewHolder holder;
    public final int position;
    public final Dialog dialog;

    public RemoveItemClickListener(ModelViewHolder modelViewHolder, int position, Dialog dialog) {
        this.holder = modelViewHolder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Errors from this remove, such as a position past the end, are caught and ignored, so the
        // remaining removals still run.
        if (this.holder.projectImages.size() > 0) {
            try {
                holder.projectImages.remove(position);
            } catch (Exception ignored) {}
        }

        if (holder.uploadRequests.size() > position) {
            holder.uploadRequests.remove(position);
        }

        // The shared list is trimmed only when it holds an entry at this index. With 1 entry and
        // position 1, it stays unchanged.
        if (ModelViewHolder.Companion.getConvertedDocsS3DataUpload().size() > position) {
            ModelViewHolder.Companion.getConvertedDocsS3DataUpload().remove(position);
        }

        // This guard only tests for emptiness, so position still has to be a valid index.
        if (holder.fileNames.size() > 0) {
            holder.fileNames.remove(position);
        }

        // Removed without a check, so the caller must pass a position that exists in uploadModals.
        holder.uploadModals.remove(position);
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkUploadStatus();
        dialog.dismiss();
    }
}
