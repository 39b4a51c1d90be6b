/*
 * Marks the first logo upload entry whose id equals itemId as failed, using the string "true", and
 * copies the result's file name onto it. It then posts LogoStatusRefresher to the UI thread, which
 * happens even when no entry matched.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;

public final class LogoUploadFailedRunnable implements Runnable {
   public final LogoViewHolder logoHolder;
   public final int itemId;
   public final UploadFileModal uploadFile;

   public LogoUploadFailedRunnable(LogoViewHolder logoHolder, int itemId, UploadFileModal uploadFile) {
      this.logoHolder = logoHolder;
      this.itemId = itemId;
      this.uploadFile = uploadFile;
   }

   @Override
   public final void run() {
      int id = this.itemId;

      for(int index = 0; index < logoHolder.uploadFiles.size(); ++index) {
         if (logoHolder.uploadFiles.get(index).id == id) {
            logoHolder.uploadFiles.get(index).isUploadFailed = "true";
            logoHolder.uploadFiles.get(index).fileName = uploadFile.fileName;
            break;
         }
      }

      com.clevertap.android.sdk.Utils.runOnUiThread(new LogoStatusRefresher(logoHolder));
   }
}
