/*
 * Fetch callback that puts the generated ImageDetails into the card details fragment's icon view,
 * selecting the setter by the image's DrawableType.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.DrawableType;
import com.payu.base.models.ImageDetails;

import org.jetbrains.annotations.NotNull;

public final class ImageFetchListener implements OnFetchImageListener {

    public final CardDetailsFragment cardDetailsFragment;

    public ImageFetchListener(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
        // The icon view is read when the callback fires, not when the listener is created. If it
        // is null at that moment, the image is dropped.
        ImageView imageView = this.cardDetailsFragment.iconView;
        if (imageView == null) {
            return;
        }
        // Types other than Bitmap and PictureDrawable are ignored, so the view keeps whatever
        // image it held before.
        if (imageDetails.getType() == DrawableType.Bitmap) {
            imageView.setImageBitmap((Bitmap) imageDetails.getImage());
        } else if (imageDetails.getType() == DrawableType.PictureDrawable) {
            // A software layer lets the picture drawable render.
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageView.setImageDrawable((Drawable) imageDetails.getImage());
        }
    }
}
