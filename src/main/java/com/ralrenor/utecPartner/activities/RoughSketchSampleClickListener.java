/*
 * Shows a sample rough sketch image in a cancellable popup when the view is clicked. The title
 * comes from resources. The dialog window is set up through AppHelpers.showDialogWithNullCheck,
 * which also returns the title view. Picasso loads a bundled sample drawable with a progress
 * placeholder, and the close area dismisses the dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;

public final class RoughSketchSampleClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public RoughSketchSampleClickListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String imageTitle = activity.getResources().getString(R.string.rough_sketch_title);
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);
        // The returned view is cast to TextView, so the id passed must name a TextView in
        // popup_sample_image.
        TextView txtTitle = (TextView) AppHelpers.showDialogWithNullCheck(dialog.getWindow(), Color.TRANSPARENT, dialog, Gravity.CENTER, R.id.title_text);
        LinearLayout llClose = (LinearLayout) dialog.findViewById(R.id.close_linear);
        ImageView sample_image = dialog.findViewById(R.id.sample_image);
        txtTitle.setText(imageTitle);
        if (imageTitle.equals(activity.getResources().getString(R.string.rough_sketch_title))) {
            // With a null callback, load failures are not reported back.
            Picasso.get().load(R.drawable.zoom_layout_sample_img_updated).placeholder(R.drawable.progress_animation_small).into(sample_image, null);
        }
        llClose.setOnClickListener(new DialogDismissClickListener19(dialog));
    }
}
