/*
 * Backs a ViewPager with one page per string in a list of image URLs. Each page inflates the
 * slider layout and Glide loads its URL into the image view, fitted to centre, with a no-image
 * placeholder. The page object is the inflated layout itself, which is why isViewFromObject
 * compares identity and destroyItem removes that view from the container.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public final LayoutInflater inflater;
    public final List<String> imageList;

    public ImagePagerAdapter(Context context, List<String> imageList) {

        this.context = context;
        this.imageList = imageList;
        // The inflater is fetched once from the context given here and reused for every page.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key object, so plain reference equality is
        // enough to match them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is read directly, so the constructor must get a non-null list.
        return imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View layout = inflater.inflate(R.layout.post_slider_image_layout, container, false);
        ImageView slideImage = (ImageView) layout.findViewById(R.id.imageView_post_image);

        // A null or empty URL skips loading, but the page is still added so page positions keep
        // matching list indexes.
        if (imageList != null && !TextUtils.isEmpty(imageList.get(position))) {

            try {
                com.bumptech.glide.Glide.with(context)
                        .load(imageList.get(position))
                        .fitCenter()
                        .placeholder(R.drawable.no_image_placeholder)
                        .into(slideImage);
            } catch (Exception e) {
                // If starting the Glide request throws, the page falls back to the no-image
                // drawable, with the progress animation shown while it loads.
                com.bumptech.glide.RequestBuilder imageLoader = com.bumptech.glide.Glide.with(context).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).fitCenter();
                imageLoader.into(slideImage);
            }

        }
        // The view must be in the container before it is returned, because the pager later passes
        // this same object to destroyItem.
        container.addView(layout);
        return layout;
    }

    //this is called when notifyDataSetChanged() is called
    @Override
    public int getItemPosition(Object object) {
        // recreate all pages when the data set changes
        return PagerAdapter.POSITION_NONE;
    }
}
