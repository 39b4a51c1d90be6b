/*
 * Picasso callback for loading an upload preview into an image view. If Picasso fails, the path is
 * treated as a PDF: PDFHelper renders it to a bitmap, and Glide loads that bitmap into the same
 * view, with a default PDF drawable on error. Success needs no action.
 */
package com.ralrenor.utecPartner.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

public class PdfFallbackPicassoCallback implements com.squareup.picasso.Callback {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final String imagePath;
    public final ImageView imageView;

    public PdfFallbackPicassoCallback(UploadPlanActivityForDetailedEstimate activity, String imagePath, ImageView imageView) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        PDFHelper pdfHelper = new PDFHelper();
        // The PDF is rendered synchronously on the calling thread, as the argument to load, before
        // Glide starts its request.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext())
                .asBitmap()
                .load(pdfHelper.renderPdfToBitmap(Uri.parse(this.imagePath), this.activity.getApplicationContext()))
                .error(R.drawable.default_estimate_pdf)
                .into(this.imageView);
    }

    @Override
    public void onSuccess() {

    }
}
