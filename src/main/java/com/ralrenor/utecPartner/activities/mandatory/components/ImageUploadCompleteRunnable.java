/*
 * Refreshes an image holder after an upload result in three steps. It notifies the adapter of a
 * full data change, then recomputes the grid layout, then re-checks upload status.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageUploadCompleteRunnable implements Runnable {
   public final ImageViewHolder imageHolder;

   public ImageUploadCompleteRunnable(ImageViewHolder imageHolder) {
      this.imageHolder = imageHolder;
   }

   @Override
   public final void run() {
      RecyclerView.Adapter adapter = imageHolder.adapter;
      // Throws NullPointerException if the holder has no adapter yet, so the later steps are
      // skipped.
      Objects.requireNonNull(adapter);
      adapter.notifyDataSetChanged();
      imageHolder.updateGridLayout();
      imageHolder.checkUploadStatus();
   }
}
