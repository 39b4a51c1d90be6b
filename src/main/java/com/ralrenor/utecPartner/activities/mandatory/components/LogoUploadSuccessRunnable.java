/*
 * Applies a successful logo upload to shared state and to the holder's own state, then refreshes
 * the UI. It sets the companion's updated-data marker to "new" and copies the file name and upload
 * URL onto the companion's FirmLogoObject when one exists. It then updates the first upload entry
 * with a matching id and swaps the disabled placeholder for the uploaded-image view. Finally it
 * posts LogoUploadRefresher to the UI thread.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.FirmLogoObject;

public final class LogoUploadSuccessRunnable implements Runnable {
   public final UploadFileModal uploadFile;
   public final int itemId;
   public final LogoViewHolder logoHolder;

   public LogoUploadSuccessRunnable(UploadFileModal uploadFile, int itemId, LogoViewHolder logoHolder) {
      this.uploadFile = uploadFile;
      this.itemId = itemId;
      this.logoHolder = logoHolder;
   }

   @Override
   public final void run() {
      int id = this.itemId;
      // The JSON result is unused.
      GsonInstrumentation.toJson(new Gson(), uploadFile);
      LogoViewHolder.Companion companion = LogoViewHolder.Companion;
      companion.setUpdatedData("new");
      FirmLogoObject firmLogo = companion.getFirmLogoObjectForActivity();
      if (firmLogo != null) {
         firmLogo.fileName = uploadFile.fileName;
      }

      // The object is fetched and null-checked separately for each field, so a missing object
      // skips only that copy.
      FirmLogoObject firmLogoForPath = companion.getFirmLogoObjectForActivity();
      if (firmLogoForPath != null) {
         firmLogoForPath.filePath = uploadFile.uploadURL;
      }

      // The size is read once, which is fine because the loop never adds or removes entries.
      int size = logoHolder.uploadFiles.size();

      for(int index = 0; index < size; ++index) {
         if (logoHolder.uploadFiles.get(index).id == id) {
            // Failure is tracked as the string "false", not a boolean.
            logoHolder.uploadFiles.get(index).isUploadFailed = "false";
            logoHolder.uploadFiles.get(index).uploadURL = uploadFile.uploadURL;
            logoHolder.uploadFiles.get(index).fileName = uploadFile.fileName;
            break;
         }
      }

      GsonInstrumentation.toJson(new Gson(), logoHolder.uploadFiles);
      // Once a logo exists, the placeholder hides and the
      // list container shows.
      if (logoHolder.binding.logoDisabledPlaceholder.getVisibility() == View.VISIBLE) {
         logoHolder.binding.logoDisabledPlaceholder.setVisibility(View.GONE);
      }

      // Each visibility call runs only when the view is in the opposite state, so repeated uploads
      // leave the views as they are.
      if (logoHolder.binding.uploadedImage.getVisibility() == View.GONE) {
         logoHolder.binding.uploadedImage.setVisibility(View.VISIBLE);
      }

      com.clevertap.android.sdk.Utils.runOnUiThread(new LogoUploadRefresher(logoHolder));
   }
}
