/*
 * Shows layout plans as cards, each with the plan name, description, fixed subtitle and select
 * texts, and a swipeable pager of plan images with a dots indicator. onBindViewHolder fills a card
 * from the plan at its position. It hands this adapter and that position to separate listeners for
 * the card, the favorite icon and taps on pager images. openPlanImages starts
 * VrDesignLibraryImageListActivity with a plan's image URL list. requestId is fixed at
 * construction, while childRequestId can be changed later through setChildRequestID.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.List;

public class SelectLayoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in; counts, binds and openPlanImages all read it by position.
     */
    public final List<SelectLayoutPlanData> plans;
    public final Context context;
    public final long requestId;
    public long childRequestId;

    public SelectLayoutPlanAdapter(Context context, List<SelectLayoutPlanData> selectLayoutPlanData, long requestId) {
        // The created list is not kept.
        new ArrayList<>();
        this.context = context;
        this.plans = selectLayoutPlanData;
        this.requestId = requestId;
    }

    public class SelectLayoutPlanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView descriptionText;
        public final TextView selectText;
        public final CardView planCard;
        public final ImageView favoriteImage;
        public final ClickableViewPager imageViewPager;
        public final DotsIndicator dotsIndicator;

        public SelectLayoutPlanHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title_plan);
            selectText = view.findViewById(R.id.tv_select_this_plan);
            ImageView image = view.findViewById(R.id.image);
            subtitleText = view.findViewById(R.id.tv_subtitle);
            descriptionText = view.findViewById(R.id.tv_description);
            planCard = view.findViewById(R.id.cv_select_plan);
            favoriteImage = view.findViewById(R.id.imgFav);
            imageViewPager = view.findViewById(R.id.slideViewPager);
            dotsIndicator = view.findViewById(R.id.dots_indicator);
            view.setOnClickListener(this);
        }

        /**
         * Row taps end here with no effect; the card, favorite and pager listeners set in
         * onBindViewHolder carry the actions.
         */
        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    /**
     * pos must be a valid index into plans. The extras are read by key: type carries the text
     * Layout Plan and List carries the plan's image URLs, which is null when the plan has none.
     */
    public final void openPlanImages(int pos) {
        Intent intent = new Intent(context, VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        intent.putStringArrayListExtra("List", plans.get(pos).getPlanImageUrlList());
        context.startActivity(intent);
    }

    @NonNull
    public SelectLayoutPlanHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the parent's Context.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_plan_screen, parent, false);
        return new SelectLayoutPlanHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        SelectLayoutPlanHolder holder = (SelectLayoutPlanHolder) viewHolder;

        // Name and description are set only when present; a null value leaves whatever text the
        // view already holds.
        if (plans.get(position).getPlanName() != null) {
            holder.titleText.setText(plans.get(position).getPlanName());
        }
        if (plans.get(position).getPlanDescription() != null) {
            holder.descriptionText.setText(plans.get(position).getPlanDescription());
        }
        holder.subtitleText.setText(context.getResources().getString(R.string.str_why_this_plan_right_for_me));
        // Upper-cased with the device's default locale.
        holder.selectText.setText(context.getResources().getString(R.string.select_this_plan).toUpperCase());

        // Each bind makes a new listener holding this adapter and the position bound here.
        holder.planCard.setOnClickListener(new SelectLayoutPlanClickListener(this, position));
        // With no image list, the pager gets an empty adapter so a recycled holder shows no images.
        if (plans.get(position).getPlanImageUrlList() != null) {
            MyDesignZoomImageAdapter myDesignImageAdapter = new MyDesignZoomImageAdapter(context, plans.get(position).getPlanImageUrlList());
            holder.imageViewPager.setAdapter(myDesignImageAdapter);
            // The indicator is set to the pager again after the new adapter is in place so its
            // dots follow the new pages.
            holder.dotsIndicator.setViewPager(holder.imageViewPager);
        } else {
            holder.imageViewPager.setAdapter(new MyDesignZoomImageAdapter(context, new ArrayList<>()));
            holder.dotsIndicator.setViewPager(holder.imageViewPager);
        }

        holder.favoriteImage.setOnClickListener(new LayoutPlanClickListener(this, position));
        holder.imageViewPager.setOnItemClickListener(new SelectLayoutPlanItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every plan uses the same card layout.
        return createViewHolder(parent);
    }

    /**
     * Only stores the id; unlike requestId it can change after construction.
     */
    public void setChildRequestID(final long childRequestID) {
        this.childRequestId = childRequestID;
    }
}
