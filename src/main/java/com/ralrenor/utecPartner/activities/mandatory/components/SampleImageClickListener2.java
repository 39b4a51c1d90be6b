/*
 * On a tap, opens a dialog with the sample image popup layout on the holder's activity, loads a
 * bundled sample drawing into it with Picasso, and hands the dialog to a
 * SampleImageDismissListener on the close area.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;

public final class SampleImageClickListener2 implements View.OnClickListener {
   public final ImageViewHolder imageHolder;

   public SampleImageClickListener2(ImageViewHolder imageHolder) {
      this.imageHolder = imageHolder;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is tied to the holder's activity, so the holder must still carry a live
      // activity when the tap arrives.
      Dialog dialog = new Dialog(imageHolder.activity);
      TextView titleText = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(Color.TRANSPARENT,
            com.android.tools.r8.AppHelpers.configureDialogWindowWithContent(dialog, true, R.layout.popup_sample_image), dialog, Gravity.CENTER, R.id.title_text);
      LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
      ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
      // The image is a bundled drawable, so no network is used; the small progress animation shows
      // until it is decoded, and the null callback means no success or error is reported.
      RequestCreator requestCreator = Picasso.get().load(R.drawable.zoom_drawing_sample_img);
      requestCreator.placeholder(R.drawable.progress_animation_small);
      requestCreator.into(sampleImage, null);
      // The listener gets this dialog instance, so the close area acts on the dialog opened by
      // this tap only.
      closeLayout.setOnClickListener(new SampleImageDismissListener(dialog));
   }
}
