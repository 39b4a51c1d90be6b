/*
 * Renders an observed ImageDetails into the bank fragment's logo view, choosing the setter from
 * the image's DrawableType tag. Nothing happens while the logo view is not bound.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.payu.base.models.DrawableType;
import com.payu.base.models.ImageDetails;

public final class ImageDetailsObserver implements Observer {
    public final BankFragment bankFragment;

    public ImageDetailsObserver(BankFragment bankFragment) {
        this.bankFragment = bankFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ImageDetails imageDetails = (ImageDetails) value;
        ImageView imageView = bankFragment.logoImageView;
        if (imageView == null) {
            return;
        }
        // Bitmap goes to setImageBitmap and PictureDrawable to setImageDrawable; any other type
        // leaves the current image unchanged. Each cast relies on the tag matching the actual
        // image object.
        if (imageDetails.getType() == DrawableType.Bitmap) {
            imageView.setImageBitmap((Bitmap) imageDetails.getImage());
        } else if (imageDetails.getType() == DrawableType.PictureDrawable) {
            // A software layer lets the picture drawable render without hardware acceleration.
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageView.setImageDrawable((Drawable) imageDetails.getImage());
        }
    }
}
