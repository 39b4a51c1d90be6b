/*
 * Pages through a list of image URLs. Each page inflates vr_design_library_slider, loads its URL
 * with Glide into the page's image view, and adds the page to the container itself. The returned
 * view also serves as the page key: isViewFromObject matches it and destroyItem removes it. Taps
 * on an image go to a VrDesignLibraryAddClickListener built with this adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class VrDesignLibraryImageTypeAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final Context context;
    public final List<String> imageList;
    public final LayoutInflater inflater;
    public final String type;

    public VrDesignLibraryImageTypeAdapter(Context context, List<String> lists,String type) {
        this.context = context;
        this.imageList = lists;
        this.type = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.vr_design_library_slider, container, false);
        ImageView imageView = view.findViewById(R.id.image);

        // Glide is asked for a 740 by 620 size, with a progress drawable while loading and the
        // no-image drawable on error. If building the request throws, the no-image drawable is
        // loaded with the same settings instead.
        try {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(imageList.get(position)).override(740,620)).placeholder(R.drawable.progress_animation_small))
                    .error(R.drawable.no_image_placeholder)).into(imageView);
        }
        catch(Exception e) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                    .load(R.drawable.no_image_placeholder).override(740,620)).placeholder(R.drawable.progress_animation_small))
                    .error(R.drawable.no_image_placeholder)).into(imageView);
        }


        // PagerAdapter leaves it to instantiateItem to add the page view, so without this line the
        // page would never appear.
        container.addView(view);

        imageView.setOnClickListener(new VrDesignLibraryAddClickListener(this));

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
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
