/*
 * Supplies carousel images for FinanceDetailedEstimateActivity by loading the file at each
 * position into the given ImageView with Glide. In gallery mode it loads from imageUrls, with a
 * progress placeholder and a no-image fallback. Otherwise the file at the position is shown in one
 * of three ways: as a PDF page rendered to a bitmap, as a fixed DWG icon, or loaded from its URL.
 * fileNames and fileUrls are read with the same position, so they must stay parallel by index.
 */
package com.ralrenor.utecPartner.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.synnapps.carouselview.ImageListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

import java.util.Objects;

public final class FinanceEstimateImageListener implements ImageListener {
    public final FinanceDetailedEstimateActivity activity;

    @Override
    public final void setImageForPosition(int position, ImageView view) {
        String filename;
        com.ralrenor.utecPartner.activities.FinanceDetailedEstimateActivity activity = this.activity;
        Objects.requireNonNull(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // isImageGallery is checked first, so in gallery mode estimateType and the file lists are
        // not consulted.
        if (activity.isImageGallery) {
            if (activity.imageUrls.size() > 0) {
                // An exception thrown while building the request, such as an out-of-range position
                // in imageUrls, falls back to the no-image drawable.
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.imageUrls.get(position)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(view);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(view);
                }
            } else {
                // With an empty imageUrls list every page shows the no-image drawable; the try and
                // the catch load the same image.
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(view);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(view);
                }
            }
        } else if (activity.estimateType == 1) {
            // The test is a substring match, so any name containing ".pdf" anywhere counts as a
            // PDF, not only names ending in it.
            if (activity.fileNames.get(position).contains(".pdf")) {
                // renderPdfToBitmap runs here, while the arguments are evaluated, before Glide
                // gets the bitmap, so the rendering happens on the thread calling
                // setImageForPosition.
                PDFHelper helper = new PDFHelper();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap().load(helper.renderPdfToBitmap(Uri.parse(activity.fileUrls.get(position)), activity.getApplicationContext())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).error(R.drawable.default_estimate_pdf)).into(view);
            } else {
                // For estimateType 1, a file that is not a PDF is loaded as a bitmap from its URL,
                // with the default PDF image shown on error. DiskCacheStrategy.ALL keeps both the
                // source and the transformed data in Glide's disk cache.
                com.bumptech.glide.RequestBuilder itemType = com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap();
                com.bumptech.glide.RequestBuilder requestBuilder = itemType.load(activity.fileUrls.get(position));
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.error(R.drawable.default_estimate_pdf)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
            }
        } else if (activity.fileNames.get(position).contains(".pdf")) {
            // For other estimate types, PDFs are rendered the same way but with no error drawable
            // set.
            PDFHelper helper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap().load(helper.renderPdfToBitmap(Uri.parse(activity.fileUrls.get(position)), activity.getApplicationContext())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
            filename = activity.fileNames.get(position);
            String url = activity.fileUrls.get(position);
        } else if (activity.fileNames.get(position).contains(".dwg") || activity.fileNames.get(position).contains(".bin")) {
            filename = activity.fileNames.get(position);
            String filePath = activity.fileUrls.get(position);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(R.drawable.ic_dwg_file).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
        } else {
            // Any other file is loaded straight from its URL, with no placeholder or error
            // drawable.
            String url = activity.fileUrls.get(position);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(activity.fileUrls.get(position)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
        }
    }

    public FinanceEstimateImageListener(FinanceDetailedEstimateActivity financeDetailedEstimateActivity) {
        this.activity = financeDetailedEstimateActivity;
    }
}
