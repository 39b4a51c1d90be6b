/*
 * Pages a ViewPager through a list of image URLs. Each page is inflated from
 * service_requests_image_slider and gets an image and, when descriptions exist, the caption at the
 * same index. URLs containing ".pdf" are first rendered through PDFHelper and then loaded by Glide
 * as a bitmap. Other non-empty URLs go straight to Glide with a progress placeholder. Each page
 * view is added to the container when instantiated and removed in destroyItem, and that view is
 * also the page's key object.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.RainWaterHarvestingEntryActivity;
import com.ralrenor.utecPartner.utils.PDFHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestsCarouselAdapter extends PagerAdapter {
    public final Context context;
    public final String className = RainWaterHarvestingEntryActivity.class.getName();
    public final List<String> imageUrls;
    public final List<String> imageDescriptions;

    /**
     * Both lists are kept by reference. The description list must be empty or at least as long as
     * the URL list, because once it holds any entry instantiateItem indexes it by page position.
     */
    public ServiceRequestsCarouselAdapter(Context context, List<String> imageUrls, ArrayList<String> imageDescriptions) {

        this.context = context;
        this.imageUrls = imageUrls;
        this.imageDescriptions = imageDescriptions;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object v) {
        container.removeView((View) v);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough to
        // match a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.service_requests_image_slider, container, false);
        ImageView img = view.findViewById(R.id.image);
        TextView tv = view.findViewById(R.id.image_desc);

        // TextUtils.isEmpty also treats null as empty, so a null or empty URL leaves the image
        // blank while the caption is still filled in.
        if (imageUrls != null && !TextUtils.isEmpty(imageUrls.get(position))) {
            // This is a plain substring test, so any URL with ".pdf" anywhere in it, for example
            // in a query string, takes the PDF path.
            if (imageUrls.get(position).contains(".pdf")) {
                String url = imageUrls.get(position);
                String pdf_url;

                PDFHelper pdfHelper = new PDFHelper();
                pdf_url = imageUrls.get(position).toString();
                Uri pdfUri = Uri.parse(pdf_url);
                // The result of renderPdfToBitmap is passed to the load chain instead of the
                // URL string.
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(pdfHelper.renderPdfToBitmap(pdfUri, context))
                        .error(R.drawable.no_image_placeholder)
                        .centerCrop().into(img);


            } else if (!TextUtils.isEmpty(imageUrls.get(position))) {
                com.bumptech.glide.Glide.with(context).load(imageUrls.get(position)).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(img);
            }
        }
        // Captions are only applied when the description list has entries; with an empty list
        // every page keeps the layout's default text.
        if (imageDescriptions.size() > 0) {
            tv.setText(imageDescriptions.get(position));
        }

        container.addView(view);
        return view;
    }


    @Override
    public int getItemPosition(Object object) {
        // Makes the pager recreate all pages when
        // notifyDataSetChanged is called
        return POSITION_NONE;
    }
}
