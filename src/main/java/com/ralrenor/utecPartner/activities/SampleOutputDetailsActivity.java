/*
 * Shows the images of one sample output, one tab per image, labelled with the options string and a
 * number counted from 1, and lets the user save the image on screen. onCreate copies the URL list
 * from the parcelable extra, builds the tabs, registers SampleOutputTabListener, then shows the
 * first image through updateSelectedTab. tabState holds the current selection, and the download
 * button reads it. DownloadActivityHolder fetches the bitmap with Glide on a new thread, writes a
 * JPEG and has the media scanner index it. It then reports success or failure on the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.SampleOutputData;
import com.ralrenor.utecPartner.values.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The images of one sample output ("sample_output" extra), one tab per image; the shown image can
 * be saved to the gallery.
 */
public class SampleOutputDetailsActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ImageView sampleImage;
    /** The selected tab. */
    public int tabState = 0;
    public final ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_output_details);
        tabLayout = findViewById(R.id.tab_layout);
        sampleImage = findViewById(R.id.sample_image);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView downloadButton = findViewById(R.id.download_button);
        backButton.setOnClickListener(v -> finish());
        downloadButton.setOnClickListener(v -> {
            // tabState starts at 0 even when the list is empty, so this bounds check stops a
            // download when there are no images.
            if (tabState < imageUrls.size()) {
                new DownloadActivityHolder(this).download(imageUrls.get(tabState));
            }
        });

        SampleOutputData sample = getIntent().getParcelableExtra("sample_output");
        if (sample != null && sample.getImgUrlList() != null) {
            imageUrls.addAll(sample.getImgUrlList());
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            // For example, three URLs give three tabs, numbered 1, 2 and 3 after the options
            // string.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.options) + " " + (i + 1)));
        }
        Typeface bold = ResourcesCompat.getFont(this, R.font.notosansbold);
        Typeface regular = ResourcesCompat.getFont(this, R.font.notosans);
        tabLayout.addOnTabSelectedListener(new SampleOutputTabListener(this, bold, regular));
        // The first image is shown at start; with an empty list the guard in updateSelectedTab
        // leaves the view blank.
        updateSelectedTab(tabState, 0);
    }

    /** Shows the image of the newly selected tab. */
    public final void updateSelectedTab(int previousTab, int position) {
        // tabState is set even when position is out of range, so the download guard also sees that
        // value and does nothing.
        tabState = position;
        if (position < imageUrls.size()) {
            Glide.with(this).load(imageUrls.get(position)).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder).into(sampleImage);
        }
    }

    /** Saves an image to the pictures folder off the main thread, then tells the user. */
    public static class DownloadActivityHolder {
        public static final int REQUEST_CODE = 101;
        public final SampleOutputDetailsActivity activity;

        public DownloadActivityHolder(SampleOutputDetailsActivity activity) {
            this.activity = activity;
        }

        public void download(String url) {
            new Thread(() -> {
                try {
                    // submit().get() blocks until Glide has decoded the bitmap, which is why this
                    // runs on its own thread and not the main thread.
                    Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                    File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // The name includes the current time in milliseconds, so saves made at
                    // different moments go to different files.
                    File file = new File(dir, "sample_" + System.currentTimeMillis() + ".jpg");
                    // try-with-resources closes the stream before the media scan starts.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);
                    }
                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, MediaScanCompletedListener.INSTANCE);
                    activity.runOnUiThread(new ImageDownloadSuccessRunnable(this));
                } catch (Exception e) {
                    // Any failure in fetching, writing or scanning ends in the generic error
                    // toast, which is posted to the UI thread because this code runs on a
                    // background thread.
                    activity.runOnUiThread(() -> AndroidDesignHelper.showStatusToast(activity,
                            activity.getString(R.string.common_default_error_message), 3));
                }
            }).start();
        }
    }
}
