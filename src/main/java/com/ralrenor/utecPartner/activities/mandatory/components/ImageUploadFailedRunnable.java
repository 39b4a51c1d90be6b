/*
 * Records a failed image upload on the holder's list and then schedules a UI refresh. Only the
 * first entry whose id equals itemId is changed: its failure flag becomes the string "true" and
 * its file name is copied from the upload result.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class ImageUploadFailedRunnable implements Runnable {
   public final ImageViewHolder imageHolder;
   public final int itemId;
   public final UploadFileModal uploadFile;

   public ImageUploadFailedRunnable(ImageViewHolder imageHolder, int itemId, UploadFileModal uploadFile) {
      this.imageHolder = imageHolder;
      this.itemId = itemId;
      this.uploadFile = uploadFile;
   }

   @Override
   public final void run() {
      int id = this.itemId;

      for(int index = 0; index < imageHolder.uploadModals.size(); ++index) {
         if (imageHolder.uploadModals.get(index).id == id) {
            // When no id matches, the list stays unchanged but the refresh below still runs.
            imageHolder.uploadModals.get(index).isUploadFailed = "true";
            imageHolder.uploadModals.get(index).fileName = uploadFile.fileName;
            break;
         }
      }

      // Adapter notification and layout work touch views, so they are posted to the UI thread.
      com.clevertap.android.sdk.Utils.runOnUiThread(new ImageUploadCompleteRunnable(imageHolder));
   }
}
