/*
 * Records a successful image upload. It finds the first list entry with a matching id, marks it
 * not failed with the string "false" and stores the upload URL and file name on it. It then
 * appends a matching S3DataUploadProfessional record to the shared list from
 * ImageViewHolder.Companion and posts ImageUploadRefreshRunnable to the UI thread, whether or not
 * an entry matched.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;

public final class ImageUploadSuccessRunnable implements Runnable {
   public final UploadFileModal uploadFile;
   public final int itemId;
   public final ImageViewHolder imageHolder;

   public ImageUploadSuccessRunnable(UploadFileModal uploadFile, int itemId, ImageViewHolder imageHolder) {
      this.uploadFile = uploadFile;
      this.itemId = itemId;
      this.imageHolder = imageHolder;
   }

   @Override
   public final void run() {
      int id = this.itemId;
      // The JSON string is discarded, so this call changes no state here.
      GsonInstrumentation.toJson(new Gson(), uploadFile);
      int index = 0;

      while(index < imageHolder.uploadModals.size()) {
         if (imageHolder.uploadModals.get(index).id == id) {
            imageHolder.uploadModals.get(index).isUploadFailed = "false";
            imageHolder.uploadModals.get(index).uploadURL = uploadFile.uploadURL;
            imageHolder.uploadModals.get(index).fileName = uploadFile.fileName;
            S3DataUploadProfessional professional = new S3DataUploadProfessional();
            professional.filePath = uploadFile.uploadURL;
            // New records start with isUpdated set to false.
            professional.isUpdated = Boolean.FALSE;
            // The base name and extension are joined with a dot, so "photo" and "jpg" give
            // "photo.jpg".
            professional.fileName = uploadFile.fileName + '.' + uploadFile.fileExtension;
            // A record is added only when an entry matched, so an unknown id adds nothing to the
            // shared list.
            ImageViewHolder.Companion.getConvertedImageUpload().add(professional);
            break;
         }

         ++index;
      }

      com.clevertap.android.sdk.Utils.runOnUiThread(new ImageUploadRefreshRunnable(imageHolder));
   }
}
