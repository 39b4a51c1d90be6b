package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Preferred designs of the design gallery: each row pages through the plan's images, moving on by
 * itself every three seconds (PreferredDesignsImageTask), with the plan's title, floors and save
 * icon. A row tap reports -1 and a save icon tap 333 to the click listener.
 */
public class PreferredDesignsAdapter extends RecyclerView.Adapter<PreferredDesignsAdapter.PreferredDesignsViewHolder> {

    public final Context context;
    public final ArrayList<HousePlanList> housePlans;
    public final RecyclerViewClickListener clickListener;

    public PreferredDesignsAdapter(Context context, ArrayList<HousePlanList> housePlans, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.housePlans = housePlans;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return housePlans.size();
    }

    @Override
    public PreferredDesignsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preferred_designs_recycler, parent, false);
        return new PreferredDesignsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreferredDesignsViewHolder holder, int position) {
        HousePlanList plan = housePlans.get(position);
        ArrayList<String> images = new ArrayList<>();
        if (plan.getImageList() != null && !plan.getImageList().isEmpty()) {
            images.addAll(plan.getImageList());
        } else if (plan.getImageRender2dUrl() != null) {
            images.add(plan.getImageRender2dUrl());
        }
        holder.viewPager.setAdapter(new ImagePagerAdapter(context, images));
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new Timer();
        holder.timer.schedule(new PreferredDesignsImageTask(this, holder, images), 3000L, 3000L);
        if (plan.getTitle() != null) {
            holder.descText.setText(plan.getTitle());
        }
        if (plan.getNumberOfFloors() != null) {
            holder.floorsText.setText(String.valueOf(plan.getNumberOfFloors()));
        }
        holder.saveIcon.setImageResource(plan.getIsFavourite() != null && plan.getIsFavourite()
                ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_details);
    }

    public class PreferredDesignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final FrameLayout imageContainer;
        public final ViewPager viewPager;
        public final TextView descText;
        public final TextView floorsText;
        public final ImageView saveIcon;
        public Timer timer;

        public PreferredDesignsViewHolder(View view) {
            super(view);
            imageContainer = view.findViewById(R.id.image_container);
            viewPager = view.findViewById(R.id.view_pager);
            descText = view.findViewById(R.id.image_desc);
            floorsText = view.findViewById(R.id.floors_text);
            saveIcon = view.findViewById(R.id.save_icon);
            view.setOnClickListener(this);
            saveIcon.setOnClickListener(this);
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), view.getId() == R.id.save_icon ? 333 : -1);
            }
        }
    }
}
