/*
 * Runs the same refresh steps as ImageUploadCompleteRunnable, in the same order: full adapter
 * notification, grid layout update, then upload status check. It is posted after a successful
 * upload and throws if the adapter is null.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageUploadRefreshRunnable implements Runnable {
   public final ImageViewHolder imageHolder;

   public ImageUploadRefreshRunnable(ImageViewHolder imageHolder) {
      this.imageHolder = imageHolder;
   }

   @Override
   public final void run() {
      RecyclerView.Adapter adapter = imageHolder.adapter;
      Objects.requireNonNull(adapter);
      adapter.notifyDataSetChanged();
      imageHolder.updateGridLayout();
      imageHolder.checkUploadStatus();
   }
}
