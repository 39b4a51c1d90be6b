/*
 * Runnable that shows a status toast saying the downloaded image was saved to the gallery. It uses
 * the holder's activity both as the toast context and to look up the string, and passes the toast
 * type value 1 unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class ImageDownloadSuccessRunnable implements Runnable {
    public final SampleOutputDetailsActivity.DownloadActivityHolder outerHolder;

    public ImageDownloadSuccessRunnable(SampleOutputDetailsActivity.DownloadActivityHolder outerHolder) {
        this.outerHolder = outerHolder;
    }

    @Override
    public void run() {
        AndroidDesignHelper.showStatusToast(this.outerHolder.activity,
                                            this.outerHolder.activity.getString(R.string.pd_image_download_successfully_in_gallery),
                                            1
                                           );
    }
}
