/*
 * Builds tutorial pages for a ViewPager from ImageVideoData entries. instantiateItem inflates the
 * image slider layout, hides its play icon, loads the file name as an image URL, sets a caption
 * and adds the page, and destroyItem removes it. The page view is its own key.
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

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

/**
 * The tutorial pages of a plan service: one image per page, with its description, or the plan's
 * title when it has none.
 */
public class PlansTutorialImageAdapter extends PagerAdapter {
    public final Context context;
    public final List<ImageVideoData> items;
    public final String planTitle;

    public PlansTutorialImageAdapter(Context context, List<ImageVideoData> items, String planTitle) {
        this.context = context;
        this.items = items;
        this.planTitle = planTitle;
    }

    @Override
    public int getCount() {
        // items must be non-null, since there is no null guard here.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check against the page view
        // returned as the key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.service_plan_image_slider, container, false);
        ImageView image = view.findViewById(R.id.image);
        TextView description = view.findViewById(R.id.image_desc);
        // The play icon is hidden on every page, whether or not the page has an image.
        view.findViewById(R.id.play_iv).setVisibility(View.GONE);
        ImageVideoData data = items.get(position);
        // Each entry must be non-null; one with no file name gets no image but still gets a
        // caption.
        if (!TextUtils.isEmpty(data.getFileName())) {
            String url = data.getFileName().contains("http") ? data.getFileName() : "https://" + data.getFileName();
            Glide.with(context).load(url).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(image);
        }
        // An entry with an empty description shows planTitle instead; a null planTitle leaves the
        // caption empty, since setText treats null as empty text.
        description.setText(!TextUtils.isEmpty(data.getDescription()) ? data.getDescription() : planTitle);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }
}
