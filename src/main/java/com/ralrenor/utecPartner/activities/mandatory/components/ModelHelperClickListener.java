/*
 * Each tap opens the shared upload-image info dialog for the model holder's activity. It behaves
 * like the image helper listener but is bound to a ModelViewHolder.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class ModelHelperClickListener implements View.OnClickListener {
   public final ModelViewHolder modelHolder;

   public ModelHelperClickListener(ModelViewHolder modelHolder) {
      this.modelHolder = modelHolder;
   }

   @Override
   public final void onClick(View view) {
      HelperDataBundle.Companion.showUploadImageInfoDialog(modelHolder.activity);
   }
}
