/*
 * Binds one "about raising" card in a RecyclerView. setDataToView fills the title, shows or hides
 * the steps list, the video area and the view-more button, and wires the three buttons.
 * setDataToBanner fills a ViewPager2 with explanatory videos and links it to tab dots. Both
 * methods read the same AboutRaisingData, and the video list decides whether the banner is built
 * at all. The holder keeps its TabLayoutMediator between binds so a rebind can detach the old one.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utecPartner.activities.landing_pages.adapter.AboutRasingSrAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.adapter.HowToBannerAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.AboutRasingSr;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utecPartner.databinding.ItemHowtoBinding;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class AboutRasingSrHolder extends RecyclerView.ViewHolder implements VideoRendererEventListener {
    /**
     * 0 is also the value of View.VISIBLE, and the tab visibility below uses that.
     */
    public static final int DEFAULT_POSITION = 0;
    @NotNull
    public final Context context;

    @NotNull
    public final ItemHowtoBinding binding;

    /**
     * Set only by setDataToBanner, so it stays null until a non-empty video list is first bound.
     */
    public HowToBannerAdapter bannerAdapter;

    /**
     * Kept across binds so that a rebind can detach the mediator tied to the previous adapter.
     */
    private TabLayoutMediator tabLayoutMediator;

    public AboutRasingSrHolder(@NotNull ItemHowtoBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void setDataToBanner(@NotNull AboutRaisingData item) {
        Collection collection = item.getAboutRasingSr().getExplainatoryVideo();
        boolean b;
        if (collection != null && !collection.isEmpty()) {
            b = false;
        } else {
            b = true;
        }
        // With a null or empty video list, nothing on the pager or tabs is touched, so they keep
        // whatever an earlier bind left.
        if (!b) {
            HowToBannerAdapter adapter = new HowToBannerAdapter(item.getBaseImageUrl(), item.getAboutRasingSr().getExplainatoryVideo(), context, binding.viewPager, new AboutRasingSrBannerListener(this, item));
            bannerAdapter = adapter;
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setAdapter(bannerAdapter);
            binding.viewPager.setClipToPadding(false);
            binding.viewPager.setClipChildren(false);
            // ViewPager2 rejects an offscreen limit of 0, so size minus one is set only for two or
            // more videos. That limit keeps every page built, for example 3 for four videos.
            if ((item.getAboutRasingSr().getExplainatoryVideo().size() > 1)) {
                if (binding.viewPager != null) {
                    binding.viewPager.setOffscreenPageLimit((item.getAboutRasingSr().getExplainatoryVideo().size() - 1));
                }
            }
            binding.viewPager.setUserInputEnabled(true);
            View childAt = binding.viewPager.getChildAt(0);
            if (childAt != null) {
                // The pager's first child is its internal RecyclerView, and
                // View.OVER_SCROLL_NEVER removes the edge glow.
                childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
            // Tabs are hidden for one video. For two or more, DEFAULT_POSITION (0) equals
            // View.VISIBLE.
            binding.tabLayout.setVisibility((((item.getAboutRasingSr().getExplainatoryVideo().size() <= 1)) ? View.GONE : DEFAULT_POSITION));
            ItemHowtoBinding itemHowtoBinding = binding;
            // Detaching first stops the old mediator from still updating the same tab layout and
            // pager once the new one attaches.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            tabLayoutMediator = new TabLayoutMediator(itemHowtoBinding.tabLayout, itemHowtoBinding.viewPager, AboutRasingSrTabStrategy.instance);
            tabLayoutMediator.attach();
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setDataToView(@NotNull AboutRaisingData item) {
        boolean b;
        boolean noVideos;
        AboutRasingSr aboutRasingSr = item.getAboutRasingSr();
        binding.titleText.setText(item.getAboutRasingSr().getTitle());
        Collection collection = aboutRasingSr.getStepToRaiseSr();
        if (collection != null && !collection.isEmpty()) {
            b = false;
        } else {
            b = true;
        }
        if (b) {
            binding.stepsRecyclerView.setVisibility(View.GONE);
        } else {
            binding.stepsRecyclerView.setVisibility(View.VISIBLE);
        }
        Collection videoCollection = aboutRasingSr.getExplainatoryVideo();
        if (videoCollection != null && !videoCollection.isEmpty()) {
            noVideos = false;
        } else {
            noVideos = true;
        }
        // Combined with the step block below, viewMoreButton ends up visible only when there are
        // more than three steps. With videos and five steps, this branch hides it and the step
        // block shows it again; with no videos and two steps, both paths hide it.
        if (!noVideos) {
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.viewMoreButton.setVisibility(View.GONE);
        } else {
            binding.videoLayout.setVisibility(View.GONE);
            if ((aboutRasingSr.getStepToRaiseSr() != null && aboutRasingSr.getStepToRaiseSr().size() > 3)) {
                binding.viewMoreButton.setVisibility(View.VISIBLE);
            } else {
                binding.viewMoreButton.setVisibility(View.GONE);
            }
        }
        Collection stepCollection = aboutRasingSr.getStepToRaiseSr();
        if (stepCollection != null && !stepCollection.isEmpty()) {
            b = false;
        } else {
            b = true;
        }
        if ((!b)) {
            binding.viewMoreButton.setVisibility((((aboutRasingSr.getStepToRaiseSr().size() > 3)) ? View.VISIBLE : View.GONE));
            // The adapter receives this list while it is still empty. The list is filled
            // afterwards, and then notifyDataSetChanged is called on the RecyclerView's adapter.
            ArrayList list = new ArrayList();
            binding.stepsRecyclerView.setAdapter(new AboutRasingSrAdapter(list, context));
            binding.stepsRecyclerView.setHasFixedSize(true);
            // Only the first three steps are shown until "view more" is used
            if ((aboutRasingSr.getStepToRaiseSr().size() > 3)) {
                int size = aboutRasingSr.getStepToRaiseSr().size();
                int i;
                // The loop visits every index but keeps only 0, 1 and 2, so seven steps give a
                // list of three.
                for (int stepIndex = DEFAULT_POSITION; stepIndex < size; stepIndex = (i + 1)) {
                    i = stepIndex;
                    if (i <= 2) {
                        list.add(aboutRasingSr.getStepToRaiseSr().get(i));
                    }
                }
            } else {
                list.addAll(aboutRasingSr.getStepToRaiseSr());
            }
            RecyclerView.Adapter adapter = binding.stepsRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The view-more listener receives the shortened list, this holder and the full data.
            binding.viewMoreButton.setOnClickListener(new AboutRasingSrViewMoreListener(list, this, aboutRasingSr));
        }
        // The action buttons are wired on every bind, even when there are no steps.
        binding.primaryActionButton.setOnClickListener(new AboutRasingSrPrimaryActionListener(this));
        binding.secondaryActionButton.setOnClickListener(new AboutRasingSrSecondaryActionListener(this));
    }

}
