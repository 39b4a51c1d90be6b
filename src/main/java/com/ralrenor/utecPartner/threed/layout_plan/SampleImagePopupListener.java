/*
 * Opens a centred, cancelable popup that shows a bundled sample layout plan image loaded through
 * Picasso. Its close area dismisses the popup through ClosePopupClickListener.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;

public final class SampleImagePopupListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;

    public SampleImagePopupListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_layout_plan_sample_image);
        // The helper receives the dialog window, a transparent colour, the dialog, centre gravity
        // and the close_linear id. Its result is cast to LinearLayout and gets the close handler
        // below.
        LinearLayout closeLayout = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithNullCheck(dialog.getWindow(), Color.TRANSPARENT, dialog, Gravity.CENTER,
                R.id.close_linear);
        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
        RequestCreator requestCreator = Picasso.get().load(R.drawable.layout_plan_sample_image);
        // The small progress animation shows until the drawable finishes loading.
        requestCreator.placeholder(R.drawable.progress_animation_small);
        // With a null callback, load success or failure is not reported back here.
        requestCreator.into(sampleImage, null);
        closeLayout.setOnClickListener(new ClosePopupClickListener(dialog));
    }
}
