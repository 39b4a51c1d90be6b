/*
 * Binds the top banner carousel. setDataToBanner builds a BannerAdapter over the banner files and
 * sets up the ViewPager2 so pages stay built and can be swiped. It then links the pager to the tab
 * dots through a TabLayoutMediator that is kept between binds.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utecPartner.activities.landing_pages.adapter.BannerAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.modals.BannerData;
import com.ralrenor.utecPartner.databinding.BannerLayoutBinding;

import org.jetbrains.annotations.NotNull;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;

    @NotNull
    public final BannerLayoutBinding binding;
    @NotNull
    public final Context context;

    /**
     * Replaced by each call to setDataToBanner.
     */
    public BannerAdapter bannerAdapter;

    /**
     * Held so the next bind can detach the mediator tied to the previous adapter before a new one
     * is attached.
     */
    private TabLayoutMediator tabLayoutMediator;

    public BannerViewHolder(@NotNull BannerLayoutBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void setDataToBanner(@NotNull BannerData item) {
        // Unlike the about-raising holder, the pager is set up even when the banner list is empty.
        bannerAdapter = new BannerAdapter(item.getBannerFile(), context, binding.viewPager, item.getBaseImageUrl(), new BannerItemListener(this, item));
        binding.viewPager.setAdapter(bannerAdapter);
        if (binding.viewPager != null) {
            // With clipping off, neighbouring pages can be drawn in the pager's padding area.
            binding.viewPager.setClipToPadding(false);
        }
        if (binding.viewPager != null) {
            binding.viewPager.setClipChildren(false);
        }
        // ViewPager2 throws for an offscreen limit of 0, so size minus one is set only for two or
        // more banners; three banners give 2.
        if (item.getBannerFile().size() > 1) {
            if (binding.viewPager != null) {
                binding.viewPager.setOffscreenPageLimit(item.getBannerFile().size() - 1);
            }
        }
        if (binding.viewPager != null) {
            binding.viewPager.setUserInputEnabled(true);
        }
        View childAt;
        if (binding.viewPager != null) {
            childAt = binding.viewPager.getChildAt(0);
        } else {
            childAt = null;
        }
        if (childAt != null) {
            // OVER_SCROLL_NEVER removes the edge glow.
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, BannerTabStrategy.instance);
        tabLayoutMediator.attach();
    }

}
