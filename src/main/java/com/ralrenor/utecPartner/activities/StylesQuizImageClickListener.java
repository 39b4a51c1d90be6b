/*
 * Handles clicks on StylesQuizMainActivity's quiz image list by showing a large preview on long
 * press. The dialog uses the style_quiz_img_recycler layout on a transparent window and hides its
 * like button. It loads the image path of the clicked allImages entry with Picasso, which shows a
 * loading placeholder first and a fallback image on error.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.Objects;

public final class StylesQuizImageClickListener implements RecyclerViewClickListener {
    public final StylesQuizMainActivity activity;

    public StylesQuizImageClickListener(StylesQuizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onRecyclerItemClick(View view, int position, int projId) {
        // Only a long press opens the preview. All other values are ignored.
        if (projId == ClickAction.LONG_PRESS) {
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.style_quiz_img_recycler);
            Window window = dialog.getWindow();
            // Throws at once if the dialog has no window, before any styling is applied.
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            // This runs after setCancelable(false). The platform Dialog turns cancelable back on
            // when outside-touch cancelling is enabled, so both an outside tap and back close the
            // preview.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            ImageView imageView = dialog.findViewById(R.id.style_img);
            ((ImageView) dialog.findViewById(R.id.like_button)).setVisibility(View.GONE);
            // position indexes allImages directly, so it must be a valid index into that list.
            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(activity.allImages.get(position).getImagePath());
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            // A null callback means load success or failure is not reported back to the activity.
            requestCreator.into(imageView, null);

        }
    }

}
