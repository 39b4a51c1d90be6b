/*
 * Pages through a list of image URL strings in a ViewPager, one page per URL, each inflated from
 * sample_detail_image_slider. instantiateItem inflates the page, starts the Glide load through
 * loadImage, adds the page to the container and returns the page view itself as its key.
 * isViewFromObject matches that key by identity, and destroyItem removes it again. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every page.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;

import java.util.List;

public class SampleDetailImageAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;

    public SampleDetailImageAdapter(Context context, List<String> tutorialInfoList) {
        this.context = context;
        this.imageUrls = tutorialInfoList;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sample_detail_image_slider, container, false);

        ImageView imageView = view.findViewById(R.id.tutorial_image);
        // An empty or null entry leaves the image view with no load, so the page shows whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(imageUrls.get(position))) {
            if (imageUrls.get(position).contains("http")) {
                loadImage(imageUrls.get(position), imageView);
            } else {
                loadImage("https://" + imageUrls.get(position), imageView);
            }
        }

        // The page must be attached to the container before it is returned, because the returned
        // view is the key that destroyItem later removes.
        container.addView(view);

        return view;
    }

    /**
     * Glide shows progress_animation_small while loading and no_image_placeholder if the load
     * fails. DiskCacheStrategy.ALL caches both the fetched data and the decoded result on disk.
     */
    public final void loadImage(String url, ImageView imageView) {
        RequestBuilder<?> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder.load(url);
        requestBuilder.placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(imageView);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that every existing page is stale, so all pages are
        // destroyed and created again on each data change.
        return PagerAdapter.POSITION_NONE;
    }
}
