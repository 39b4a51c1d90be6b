/*
 * For each non-null ImageLoadRequest, starts loading an image into the card details fragment's
 * logo view. It builds the load from the request's url and placeholder through NetworkHelper2,
 * then hands it to loadImage with the fragment's activity.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.payu.ui.model.models.ImageLoadRequest;
import com.payu.ui.model.utils.NetworkHelper2;

public final class ImageLoadObserver implements Observer {
    public final CardDetailsFragment cardDetailsFragment;

    public ImageLoadObserver(CardDetailsFragment cardDetailsFragment) {
        this.cardDetailsFragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ImageLoadRequest imageLoadRequest = (ImageLoadRequest) value;
        if (imageLoadRequest == null) {
            return;
        }
        NetworkHelper2 networkHelper = NetworkHelper2.INSTANCE;
        Activity activity = cardDetailsFragment.getActivity();
        ImageView imageView = cardDetailsFragment.logoView;
        // Skip loading while the activity is going away
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The same activity serves as the host for loadImage and as the context for buildRequest.
        networkHelper.loadImage(activity, imageView, null, networkHelper.buildRequest(imageLoadRequest.url, imageLoadRequest.placeholder, activity, false, null));
    }
}
