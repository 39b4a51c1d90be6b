/*
 * Pages a ViewPager through ImageVideoData entries, inflating service_plan_image_slider for each
 * one and filling in its image and caption. A file name without "http" gets an https prefix.
 * loadImage then hands the name to Glide with a progress placeholder, full disk caching and an
 * error image. This adapter adds each page to the container and removes it in destroyItem, and the
 * returned view serves as the page key.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class ServiceRequestsPlansCarouselAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Held by reference and read through getCount, so the page count follows the list the field
     * currently points to.
     */
    public List<ImageVideoData> items;

    public ServiceRequestsPlansCarouselAdapter(Context context, List<ImageVideoData> guideInfoList) {

        this.context = context;
        this.items = guideInfoList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object v) {
        container.removeView((View) v);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Since instantiateItem returns the view itself as the page object, comparing the view
        // with that object identifies the page.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.service_plan_image_slider, container, false);
        ImageView img = view.findViewById(R.id.image);
        TextView tv = view.findViewById(R.id.image_desc);
        ImageVideoData data = items.get(position);
        ImageView imageview = view.findViewById(R.id.play_iv);
        ImageView duplicateImage = view.findViewById(R.id.image1);

        if (!TextUtils.isEmpty(data.getFileName())) {
            if (data.getFileName().contains("http")) {
                loadImage(data.getFileName(), img);
            } else {
                loadImage(new StringBuilder("https://").append(data.getFileName()).toString(), img);
            }
            // With a file name present, the play icon is hidden and the overlay image and caption
            // are raised above the loaded picture. Without a file name, all three keep their
            // layout defaults.
            imageview.setVisibility(View.GONE);
            try {
                duplicateImage.bringToFront();
                tv.bringToFront();
            } catch (Exception e) {

            }
        }

        // The caption is only replaced when the description is non-empty; otherwise the layout's
        // default text stays.
        if (!TextUtils.isEmpty(data.getDescription())) {
            tv.setText(data.getDescription());
        }
        container.addView(view);
        return view;
    }

    /**
     * Requests a Drawable from Glide. DiskCacheStrategy.ALL caches both the source data and the
     * transformed result on disk, so returning to a page can be served from cache.
     */
    public final void loadImage(String imgUrl, ImageView imgview) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(context).asDrawable();
        // Sets the image URL directly as the request's model
        requestBuilder.load(imgUrl);
        requestBuilder
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.drawable.no_image_placeholder)
                .into(imgview);


    }


    @Override
    public int getItemPosition(Object object) {
        // Makes the pager recreate all pages when
        // notifyDataSetChanged is called
        return POSITION_NONE;
    }
}
