package com.ralrenor.utecPartner.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.synnapps.carouselview.a;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

import java.util.Objects;

/**
 * Fills each carousel page's ImageView. The source depends on the activity's mode and, outside
 * gallery mode, on the file name at the same position.
 */
public final class FinanceEstimateImageListener implements a {
    public final FinanceDetailedEstimateActivity activity;

    @Override
    public final void a(int position, ImageView view) {
        String filename;
        com.ralrenor.utecPartner.activities.FinanceDetailedEstimateActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // This is set on every bind, so each page shows the whole image scaled inside the view.
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // In gallery mode, position indexes imageUrls. In the other modes it indexes both
        // fileNames and fileUrls, so those two lists must stay parallel and of equal length.
        if (activity.isImageGallery) {
            if (activity.imageUrls.size() > 0) {
                // If building this request throws for any reason, such as an index past the end or
                // a bad URL, the placeholder drawable is loaded instead, so the page is never left
                // empty.
                try {
                    ((com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.i(activity).q(activity.imageUrls.get(position)).l(R.drawable.progress_animation_small)).g(R.drawable.no_image_placeholder)).z(view);
                } catch (Exception e) {
                    ((com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.i(activity).o(R.drawable.no_image_placeholder).l(R.drawable.progress_animation_small)).g(R.drawable.no_image_placeholder)).z(view);
                }
            } else {
                // With no gallery URLs, the placeholder is shown. The catch repeats the same
                // request.
                try {
                    ((com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.i(activity).o(R.drawable.no_image_placeholder).l(R.drawable.progress_animation_small)).g(R.drawable.no_image_placeholder)).z(view);
                } catch (Exception e) {
                    ((com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.i(activity).o(R.drawable.no_image_placeholder).l(R.drawable.progress_animation_small)).g(R.drawable.no_image_placeholder)).z(view);
                }
            }
        } else if (activity.estimateType == 1) {
            // This matches ".pdf" anywhere in the name, not only at the end; "plan.pdf.jpg" counts
            // as a PDF. The thumbnail comes from PDFHelper, using the URL at the same position.
            if (activity.fileNames.get(position).contains(".pdf")) {
                PDFHelper helper = new PDFHelper();
                ((com.bumptech.glide.f) ((com.bumptech.glide.f) com.bumptech.glide.c.g(activity.getApplicationContext()).i().A(helper.getThumbnail(Uri.parse(activity.fileUrls.get(position)), activity.getApplicationContext())).f(com.bumptech.glide.load.engine.i.a)).g(R.drawable.default_estimate_pdf)).z(view);
            } else {
                com.bumptech.glide.f itemType = com.bumptech.glide.c.g(activity.getApplicationContext()).i();
                itemType.C(activity.fileUrls.get(position));
                com.bumptech.glide.f requestBuilder = itemType;
                ((com.bumptech.glide.f) ((com.bumptech.glide.f) requestBuilder.g(R.drawable.default_estimate_pdf)).f(com.bumptech.glide.load.engine.i.a)).z(view);
            }
        } else if (activity.fileNames.get(position).contains(".pdf")) {
            PDFHelper helper = new PDFHelper();
            ((com.bumptech.glide.f) com.bumptech.glide.c.g(activity.getApplicationContext()).i().A(helper.getThumbnail(Uri.parse(activity.fileUrls.get(position)), activity.getApplicationContext())).f(com.bumptech.glide.load.engine.i.a)).z(view);
            filename = activity.fileNames.get(position);
            String url = activity.fileUrls.get(position);
        } else if (activity.fileNames.get(position).contains(".dwg") || activity.fileNames.get(position).contains("bin")) {
            filename = activity.fileNames.get(position);
            String filePath = activity.fileUrls.get(position);
            ((com.bumptech.glide.f) com.bumptech.glide.c.g(activity.getApplicationContext()).o(R.drawable.ic_dwg_file).f(com.bumptech.glide.load.engine.i.a)).z(view);
        } else {
            // All remaining names are loaded straight from their URL.
            String url2 = activity.fileUrls.get(position);
            ((com.bumptech.glide.f) com.bumptech.glide.c.g(activity.getApplicationContext()).q(activity.fileUrls.get(position)).f(com.bumptech.glide.load.engine.i.a)).z(view);
        }
    }

    public FinanceEstimateImageListener(FinanceDetailedEstimateActivity financeDetailedEstimateActivity) {
        this.activity = financeDetailedEstimateActivity;
    }
}
