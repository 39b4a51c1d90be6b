/*
 * Builds ViewPager pages from a list of image URLs. getCount sets the number of pages,
 * instantiateItem inflates a slider page, starts a Glide load into it and adds it to the
 * container, and destroyItem removes it again. The page view itself is the key the pager keeps, so
 * identity is enough to match a view to its key.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-scrolling pager of plan images, one inflated page per URL in imageList. The type list runs
 * beside the images. Clicks are handled by the pager that holds this adapter.
 */
public class PlansCarouselAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> imageList;
    public final ArrayList<String> typeList;

    /**
     * The raw List is stored unchecked as imageList, so every entry must be a String when a page
     * reads it; a null list gives zero pages through getCount.
     */
    public PlansCarouselAdapter(Context context, List myDesignImageList, ArrayList<String> typeList) {
        this.context = context;
        this.imageList = myDesignImageList;
        this.typeList = typeList;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with the container for layout params but not attached, since addView below
        // attaches it once.
        View rowView = inflater.inflate(R.layout.vr_design_library_slider, container, false);
        ImageView imagePhoto = rowView.findViewById(R.id.image);
        // A null or empty URL skips loading, and the image view stays as inflated.
        if (imageList != null && !TextUtils.isEmpty(imageList.get(position))) {
            try {
                Glide.with(context)
                        .load(imageList.get(position))
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imagePhoto);
            } catch (Exception e) {
                // Reached only if building the request throws; a failed load itself shows the
                // error drawable set above.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .into(imagePhoto);
            }
        }
        container.addView(rowView);
        return rowView;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changed URLs are loaded again, at the cost of inflating each live page again.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
