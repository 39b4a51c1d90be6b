// Stand-in for PayU base (payu-base, not served): receives an image that the API layer loaded.
package com.payu.base.listeners;

import com.payu.base.models.ImageDetails;

public interface OnFetchImageListener {
    void onImageGenerated(ImageDetails imageDetails);
}
