/*
 * When Picasso fails to load an estimate into a row, the file at the same position is rendered as
 * a PDF page bitmap and loaded into that row's image view through Glide instead.
 */
package com.ralrenor.utecPartner.adapters;

import android.net.Uri;

import com.squareup.picasso.Callback;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

/**
 * Picasso callback that shows a PDF thumbnail when the estimate can't be loaded as an image.
 */
public class UploadEstimatePicassoCallback implements Callback {
    public final UploadPlanDetailedEstimateAdapter adapter;
    public final int position;
    public final UploadPlanDetailedEstimateAdapter.ViewHolder viewHolder;

    public UploadEstimatePicassoCallback(UploadPlanDetailedEstimateAdapter adapter,
                                  int position,
                                  UploadPlanDetailedEstimateAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSuccess() {
        // No action on success
    }

    @Override
    public void onError(Exception e) {
        e.getMessage();
        PDFHelper helper = new PDFHelper();
        // renderPdfToBitmap runs on the calling thread before Glide starts, on a Uri parsed from
        // adapter.imagePaths at the captured position; if Glide's load fails, default_estimate_pdf
        // is shown.
        com.bumptech.glide.Glide.with(adapter.context)
                .asBitmap()
                .load(helper.renderPdfToBitmap(Uri.parse(adapter.imagePaths.get(position)), adapter.context))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.drawable.default_estimate_pdf)
                .into(viewHolder.attachImageView);
    }
}
