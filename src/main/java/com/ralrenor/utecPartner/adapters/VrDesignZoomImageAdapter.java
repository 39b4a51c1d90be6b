/*
 * Pages through a list of image URLs with a type list stored alongside it. Each page inflates
 * vr_design_library_slider, loads its URL with Glide when the URL is non-empty, and adds itself to
 * the container. The view is also the page key, matched by isViewFromObject and removed by
 * destroyItem. Every image gets its own VrDesignZoomImageClickListener carrying this adapter and
 * the page position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

import java.util.ArrayList;
import java.util.List;

public class VrDesignZoomImageAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final Context context;
    public final List<String> imageList;
    public final LayoutInflater inflater;
    public final ArrayList<String> typeList;

    public VrDesignZoomImageAdapter(Context context, List<String> lists, ArrayList<String> TypeList) {
        this.context = context;
        this.imageList = lists;
        this.typeList =TypeList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.vr_design_library_slider, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        // A null or empty URL at this position skips loading, so the image view stays as the
        // layout inflated it.
        if (imageList!=null && !TextUtils.isEmpty(imageList.get(position))) {
            // Glide requests a 720 by 640 size, with a progress drawable while loading and the
            // no-image drawable on error. If building the request throws, the no-image drawable is
            // loaded instead.
            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(imageList.get(position)).override(720,640)).placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).into(imageView);
            }
            catch(Exception e) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.no_image_placeholder).override(720,640)).placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).into(imageView);
            }
        }

        // The page is added to the container here, because PagerAdapter leaves that step to
        // instantiateItem.
        container.addView(view);

        // Each page gets a listener bound to its own position; for example, the third page's image
        // carries position 2.
        imageView.setOnClickListener(new VrDesignZoomImageClickListener(this,position));

        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: every page is rebuilt when the data changes
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count reads the list directly, so a null image list fails here.
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
