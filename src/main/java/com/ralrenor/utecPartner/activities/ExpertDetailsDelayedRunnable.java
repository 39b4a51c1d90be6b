package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Download mode of ExpertDetailsActivity ("Download_FLAG"): once the profile has been drawn, takes
 * the profile page as a picture into profileBitmap and saves it, asking for the storage permission
 * first (request code 1, which saves on grant) when it is missing.
 */
public final class ExpertDetailsDelayedRunnable implements Runnable {
    public final ExpertDetailsActivity activity;

    public ExpertDetailsDelayedRunnable(ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View page = activity.scrollView.getChildCount() > 0 ? activity.scrollView.getChildAt(0) : activity.scrollView;
        if (page.getWidth() <= 0 || page.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        activity.profileBitmap = bitmap;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            activity.saveProfileImage(bitmap);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
