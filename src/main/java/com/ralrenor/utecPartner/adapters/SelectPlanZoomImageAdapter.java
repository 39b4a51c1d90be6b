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
 * Pager of plan images, one inflated page per URL in imageList.
 */
public class SelectPlanZoomImageAdapter extends PagerAdapter {

    //---------------variables--------------------
    public final Context context;
    public final List<String> imageList;

    /**
     * The list is raw; its elements are read as String URLs.
     */
    public SelectPlanZoomImageAdapter(Context context, List myDesignImageList) {
        this.context = context;
        this.imageList = myDesignImageList;
    }

    /**
     * This called by the ViewPager to check instantiated object is
     * associated with the given view.
     *
     * @param view   View
     * @param object Object
     * @return Boolean.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * Called by the PagerAdapter to instantiate the views. This creates the views as well as fill them in PagerAdapter
     *
     * @param container Container
     * @param position  position
     * @return View (View Pager).
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rowView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = inflater.inflate(R.layout.select_plan_zoom_item, container, false);
        ImageView imagePhoto = rowView.findViewById(R.id.image);
        // A null list or an empty URL skips loading, leaving the image view as inflated. A load
        // that throws falls back to the no-image drawable.
        if (imageList != null && !TextUtils.isEmpty(imageList.get(position))) {
            try {
                Glide.with(context)
                        .load(imageList.get(position))
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imagePhoto);
            } catch (Exception e) {
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imagePhoto);
            }
        }
        // The page must be in the container before it is returned; destroyItem removes this same
        // view.
        container.addView(rowView);
        return rowView;
    }

    /**
     * Return the Count of ImageList
     */
    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
        // existing ones.
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * Return The Image List.
     */
    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Return The Null value.
     */
    public ArrayList<String> getTypeList() {
        return null;
    }

    /**
     * Removes the page view from the container.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
