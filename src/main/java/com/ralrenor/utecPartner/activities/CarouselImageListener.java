/*
 * Fills each carousel page for the promo-code request activity, using the activity's lists and its
 * loadWithPicasso flag to pick a loader. With Picasso, the URL at the page position loads with a
 * small progress placeholder and falls back to a no-image drawable on error. Otherwise Glide loads
 * a bitmap. Entries whose name contains ".pdf" load the result of PDFHelper.renderPdfToBitmap on
 * the parsed URI, and all other entries load the URL directly. Both Glide paths fall back to the
 * default estimate drawable.
 */
package com.ralrenor.utecPartner.activities;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.synnapps.carouselview.ImageListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.PDFHelper;

import java.util.ArrayList;

public final class CarouselImageListener implements ImageListener {
    public final RequestServicePromocodeActivity activity;

    public CarouselImageListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setImageForPosition(int pos, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The Picasso path does not check the list for null or empty, so pos must be a valid index
        // into imageUrls here.
        if (activity.loadWithPicasso) {
            RequestCreator requestCreator = Picasso.get().load(activity.imageUrls.get(pos));
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.into(imageView, null);
        } else {
            ArrayList<String> imageUrls = activity.imageUrls;
            // On the Glide path, a null or empty imageUrls leaves the ImageView untouched, keeping
            // whatever it showed before.
            if (imageUrls != null && imageUrls.size() > 0) {
                // The PDF test reads imageNames at the same position, so imageNames and imageUrls
                // must be index-aligned; for example, a name "plan.pdf" at position 2 makes
                // imageUrls.get(2) go through the PDF helper.
                if (activity.imageNames.get(pos).contains(".pdf")) {
                    // Shows a rendered preview of the PDF
                    PDFHelper pdfHelper = new PDFHelper();
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap()
                            .load(pdfHelper.renderPdfToBitmap(Uri.parse(activity.imageUrls.get(pos)), activity.getApplicationContext()))
                            .error(R.drawable.default_estimate_pdf)).into(imageView);
                } else {
                    com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity.getApplicationContext()).asBitmap();
                    requestBuilder.load(activity.imageUrls.get(pos));
                    ((com.bumptech.glide.RequestBuilder) requestBuilder.error(R.drawable.default_estimate_pdf)).into(imageView);
                }
            }
        }
    }
}
