/*
 * Shows an ad image in the checkout activity and records that it was seen. For each non-null
 * ImageDetails, it draws the image into the activity's ad ImageView according to the image's
 * drawable type. It then records an impression through the SDK API layer, using the request id
 * from the ads view model's current AdsInformation. Both steps read activity fields when a value
 * arrives, and any null field skips only its own step.
 */
package com.payu.ui.view.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.payu.base.models.AdsInformation;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.DrawableType;
import com.payu.base.models.ImageDetails;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.AdsViewModel;

public final class AdsImageObserver implements Observer {
    public final CheckoutActivity activity;

    public AdsImageObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String requestId;
        BaseApiLayer apiLayer;
        // A null value is ignored entirely, so no image is drawn and no impression is saved.
        ImageDetails imageDetails = (ImageDetails) value;
        if (imageDetails != null) {
            ImageView imageView = activity.adsImageView;
            if (imageView != null) {
                // Only Bitmap and PictureDrawable images are drawn; any other type leaves the view
                // unchanged but still reaches the impression step below.
                if (imageDetails.getType() == DrawableType.Bitmap) {
                    imageView.setImageBitmap((Bitmap) imageDetails.getImage());
                } else if (imageDetails.getType() == DrawableType.PictureDrawable) {
                    // Picture drawables need software rendering
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    imageView.setImageDrawable((Drawable) imageDetails.getImage());
                }
            }
            AdsViewModel adsViewModel = activity.adsViewModel;
            if (adsViewModel != null) {
                LiveData<AdsInformation> liveData = adsViewModel.adsInformation;
                AdsInformation adsInformation = liveData != null ? liveData.getValue() : null;
                // An impression needs a request id and an API layer; if either is missing, nothing
                // is saved and nothing is retried.
                if (adsInformation != null && (requestId = adsInformation.getRequestId()) != null && activity.adsViewModel != null && (apiLayer = SdkUiInitializer.INSTANCE.getApiLayer()) != null) {
                    apiLayer.saveAdsImpression(requestId);
                }
            }
        }
    }
}
