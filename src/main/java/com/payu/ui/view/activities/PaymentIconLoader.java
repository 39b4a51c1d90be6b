/*
 * Puts a fetched payment-option image into the ivPaymentOptionIcon view under the root view given
 * at construction. The view is looked up only when the image arrives, so it must still be inside
 * that root then.
 */
package com.payu.ui.view.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.DrawableType;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;

import org.jetbrains.annotations.NotNull;

public final class PaymentIconLoader implements OnFetchImageListener {
    public final View rootView;

    public PaymentIconLoader(View view) {
        this.rootView = view;
    }

    @Override
    public void onImageGenerated(@NotNull ImageDetails imageDetails) {
        // Nothing happens if the root is null or its layout has no icon rootView.
        ImageView imageView = rootView == null ? null : (ImageView) rootView.findViewById(R.id.ivPaymentOptionIcon);
        if (imageView == null) {
            return;
        }
        // Bitmaps are set directly. Any type other than Bitmap or PictureDrawable is ignored,
        // leaving whatever image the view already shows.
        if (imageDetails.getType() == DrawableType.Bitmap) {
            imageView.setImageBitmap((Bitmap) imageDetails.getImage());
        } else if (imageDetails.getType() == DrawableType.PictureDrawable) {
            // Picture drawables need software rendering
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageView.setImageDrawable((Drawable) imageDetails.getImage());
        }
    }
}
