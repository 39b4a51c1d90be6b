/*
 * Opens a centred popup with the layout-plan sample image when clicked, using the
 * ModelViewHolder's activity as context. The dialog is built from popup_sample_image and shown
 * over a transparent background. Its close area dismisses it through DialogDismissClickListener.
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

public final class SampleImageClickListener implements View.OnClickListener {

    public final ModelViewHolder holder;

    @Override
    public final void onClick(View view) {


        Dialog dialog = new Dialog(holder.activity);
        // The helper sets the layout, shows the dialog centred and returns its title_text view;
        // the close and image views are looked up only after the content is set.
        TextView titleText = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(Color.TRANSPARENT,
                com.android.tools.r8.AppHelpers.configureDialogWindowWithContent(dialog, true, R.layout.popup_sample_image), dialog, Gravity.CENTER, R.id.title_text);

        LinearLayout closeLinear = dialog.findViewById(R.id.close_linear);

        ImageView sampleImage = dialog.findViewById(R.id.sample_image);
        // Picasso loads the bundled drawable asynchronously, showing the small progress animation
        // until it is ready; the null callback adds no success or error hook.
        RequestCreator creator = Picasso.get().load(R.drawable.layout_plan_sample_image_1);
        creator.placeholder(R.drawable.progress_animation_small);
        creator.into(sampleImage, null);
        closeLinear.setOnClickListener(new DialogDismissClickListener(dialog));

    }

    public SampleImageClickListener(ModelViewHolder holder) {
        super();
        this.holder = holder;
    }
}
