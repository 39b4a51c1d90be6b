/*
 * Each tap on the bound view opens the shared upload-image info dialog for the image holder's
 * activity. The tapped view itself is not used.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class ImageHelperClickListener implements View.OnClickListener {
   public final ImageViewHolder imageHolder;

   public ImageHelperClickListener(ImageViewHolder imageHolder) {
      this.imageHolder = imageHolder;
   }

   @Override
   public final void onClick(View view) {
      HelperDataBundle.Companion.showUploadImageInfoDialog(imageHolder.activity);
   }
}
