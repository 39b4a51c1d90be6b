/*
 * Feeds a ViewPager with one image page per URL: it inflates a slider item, loads the URL into it
 * with Glide and adds it to the container. The page's root view is itself the key returned by
 * instantiateItem. That is why isViewFromObject is an identity check and destroyItem can remove
 * the key directly.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.databinding.HomeStudioImageSliderItemBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DotIndicatorPager2Adapter extends PagerAdapter {

    @NotNull
    public final Context context;

    /**
     * Not final: getCount reads the size of whichever list is held at the time it is called.
     */
    @NotNull
    public ArrayList<String> imageUrls;

    public DotIndicatorPager2Adapter(@NotNull Context context, @NotNull ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * Casts the container to ViewPager, so this adapter works only inside one.
     */
    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object view) {
        ((ViewPager) container).removeView((View) view);
    }

    @Override
    public int getCount() {
        return this.imageUrls.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        HomeStudioImageSliderItemBinding binding = HomeStudioImageSliderItemBinding.inflate(LayoutInflater.from(this.context), container, false);
        binding.getRoot().setTag(Integer.valueOf(position));
        // The page must be added to the container here, because the pager does not add the
        // returned key itself.
        container.addView(binding.getRoot());
        Glide.with(this.context).load(this.imageUrls.get(position)).into(binding.sliderImage);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }
}
