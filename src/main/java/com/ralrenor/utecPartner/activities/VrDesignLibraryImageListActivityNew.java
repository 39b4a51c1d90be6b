/*
 * Shows one image full screen from the "imageUrl" extra, with a back button that closes the
 * screen. The image view gets a pinch-to-zoom touch handler before the image is loaded.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

/**
 * Full-screen view of one image, the "imageUrl" extra, titled with the "type" extra. The image
 * can be pinched to zoom.
 */
public class VrDesignLibraryImageListActivityNew extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VrDesignLibraryImageListActivityNew.class.getSimpleName();
    public ImageView imageView;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_design_library_image_list_new);
        imageView = findViewById(R.id.image);
        titleText = findViewById(R.id.title_text);
        findViewById(R.id.back_button).setOnClickListener(this);
        // The handler takes over the image view's touches, so pinch and drag change the image's
        // matrix rather than scrolling.
        imageView.setOnTouchListener(new com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler(this));
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            titleText.setText(getIntent().getStringExtra("type"));
        }
        // Without an intent or the extra, imageUrl stays null, and Glide is still called with it.
        String imageUrl = getIntent() != null ? getIntent().getStringExtra("imageUrl") : null;
        // The placeholder shows while loading, and the error drawable shows if the load fails.
        com.bumptech.glide.Glide.with(this).load(imageUrl)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(imageView);
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view with this listener that does anything.
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }
}
