/*
 * After the user confirms, removes one image at a fixed position from the holder's parallel lists
 * and from the shared converted upload list. It then refreshes the grid and upload status and
 * closes the confirm dialog.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final int position;
    public final Dialog dialog;

    public ImageRemoveClickListener(ImageViewHolder imageViewHolder, int position, Dialog dialog) {
        this.holder = imageViewHolder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any exception from this remove, such as an index past the end, is swallowed so the other
        // lists are still trimmed.
        if (this.holder.projectImages.size() > 0) {
            try {
                holder.projectImages.remove(position);
            } catch (Exception ignored) {}
        }

        // Removed only when the index exists. For example, with 2 requests and position 2, nothing
        // is removed.
        if (holder.uploadRequests.size() > position) {
            holder.uploadRequests.remove(position);
        }

        if (ImageViewHolder.Companion.getConvertedImageUpload().size() > position) {
            ImageViewHolder.Companion.getConvertedImageUpload().remove(position);
        }

        // Only emptiness is checked here, so position must still be in range.
        if (holder.fileNames.size() > 0) {
            holder.fileNames.remove(position);
        }

        // Not guarded, so position must be a valid index into uploadModals when the click arrives.
        holder.uploadModals.remove(position);
        // The adapter is notified after all lists are trimmed, so it redraws from the final state.
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkUploadStatus();
        this.dialog.dismiss();
    }
}
