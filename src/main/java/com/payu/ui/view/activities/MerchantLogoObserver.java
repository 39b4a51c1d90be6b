/*
 * Shows the merchant logo, delivered as ImageDetails, in the activity's logo view. The setter is
 * chosen to match the image's declared DrawableType.
 */
package com.payu.ui.view.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.payu.base.models.DrawableType;
import com.payu.base.models.ImageDetails;
import com.payu.ui.R;

public final class MerchantLogoObserver implements Observer {
    public final CheckoutActivity checkoutActivity;

    public MerchantLogoObserver(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ImageDetails imageDetails = (ImageDetails) value;
        // The view is looked up by id on every change. When the current layout has no such view,
        // the update is skipped.
        ImageView imageView = (ImageView) checkoutActivity.findViewById(R.id.img_merchant_logo);
        if (imageView == null) {
            return;
        }
        // The image object is cast according to its type tag: Bitmap goes to setImageBitmap and
        // PictureDrawable to setImageDrawable. Any other type leaves the previous image in place.
        if (imageDetails.getType() == DrawableType.Bitmap) {
            imageView.setImageBitmap((Bitmap) imageDetails.getImage());
        } else if (imageDetails.getType() == DrawableType.PictureDrawable) {
            // A software layer lets the picture-based drawable render without hardware
            // acceleration.
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            imageView.setImageDrawable((Drawable) imageDetails.getImage());
        }
    }
}
