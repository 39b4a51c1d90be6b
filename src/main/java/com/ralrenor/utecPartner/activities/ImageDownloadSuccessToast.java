/*
 * Runnable that shows the "image downloaded to gallery" status toast with type argument 1. It
 * reads the activity from the given list holder only when it runs, not when it is built.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public class ImageDownloadSuccessToast implements Runnable {
    public final VrDesignLibraryImageListActivity.VrImageListHolder parentItem;

    public ImageDownloadSuccessToast(VrDesignLibraryImageListActivity.VrImageListHolder parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void run() {
        Activity activity = parentItem.outerActivity;
        AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.pd_image_download_successfully_in_gallery), 1);
    }
}
