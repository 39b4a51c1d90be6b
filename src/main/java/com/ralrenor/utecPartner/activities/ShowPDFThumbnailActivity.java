/*
 * Shows a preview image of a PDF in the same dialog layout used for zoomed images. The PDF
 * location arrives as a URI string in the "image_zoom" extra. PDFHelper turns it into a bitmap,
 * and Glide then shows that bitmap in the dialog. The close button finishes the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

/**
 * Activity class for displaying a PDF thumbnail in a dialog.
 */
public class ShowPDFThumbnailActivity extends BaseActivity implements View.OnClickListener {
    public ImageView designImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_dialog);

        ImageView close = findViewById(R.id.close_image);
        designImageView = findViewById(R.id.design_image);
        close.setOnClickListener(this);
        if (getIntent() != null) {
            Intent bundleIntent = getIntent();
            Bundle bundle = bundleIntent.getExtras();
            // Without this extra nothing is rendered, and the dialog opens empty with only the
            // close button working.
            String fileName = bundleIntent.getStringExtra("image_zoom");
            String thumbnailPath = null;
            if (fileName != null) {
                thumbnailPath = bundleIntent.getStringExtra("image_zoom");
            }

            if (fileName != null && thumbnailPath != null) {

                // renderPdfToBitmap runs directly inside onCreate, before Glide takes over, so the
                // page is rendered on the calling thread while the screen opens.
                PDFHelper pdfHelper = new PDFHelper();

                com.bumptech.glide.RequestBuilder requestGlideUri = com.bumptech.glide.Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(pdfHelper.renderPdfToBitmap(Uri.parse(thumbnailPath), getApplicationContext()));
                // If Glide cannot load what PDFHelper returned, the default estimate PDF image is
                // shown instead.
                requestGlideUri = (com.bumptech.glide.RequestBuilder) requestGlideUri.error(R.drawable.default_estimate_pdf);
                requestGlideUri = (com.bumptech.glide.RequestBuilder) requestGlideUri.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                requestGlideUri.into(designImageView);
            }

        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.close_image) {
            finish();
        }
    }
}
