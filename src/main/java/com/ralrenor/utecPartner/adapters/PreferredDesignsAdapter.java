/*
 * Shows a list of house plans where each row carries an image pager and plan text, and drives that
 * pager with a java.util.Timer owned by the row's holder. The timer follows the row's window:
 * attaching starts it, detaching cancels and clears it, and a bind on a row that is already
 * attached restarts it with the new images. startTimer cancels any earlier timer first, so a
 * holder never has two running at once. Taps on the row and on its save icon both land in the
 * holder's onClick, which turns the tapped view into an action code.
 */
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
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Preferred designs of the design gallery: each row pages through the plan's images, moving on by
 * itself every three seconds (PreferredDesignsImageTask), with the plan's title, floors and save
 * icon. A row tap reports -1 and a save icon tap BOOKMARK_CLICKED to the click listener.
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
        // Image source order: the plan's image list when it has at least one entry, else the
        // single 2D render url, else an empty list, which gives a pager with no pages.
        ArrayList<String> images = new ArrayList<>();
        if (plan.getImageList() != null && !plan.getImageList().isEmpty()) {
            images.addAll(plan.getImageList());
        } else if (plan.getImageRender2dUrl() != null) {
            images.add(plan.getImageRender2dUrl());
        }
        holder.viewPager.setAdapter(new ImagePagerAdapter(context, images));
        // Set before startTimer below, so a restarted task receives this bind's list rather than
        // the previous plan's.
        holder.images = images;
        // A row bound while detached gets its timer from the attach listener instead, so no timer
        // runs for a row that is not on screen.
        if (holder.itemView.isAttachedToWindow()) {
            startTimer(holder);
        }
        // Text is set on every bind, blank when the value is null, so a recycled row never keeps
        // the previous plan's title or floors.
        if (plan.getTitle() != null) {
            holder.descText.setText(plan.getTitle());
        } else {
            holder.descText.setText("");
        }
        if (plan.getNumberOfFloors() != null) {
            holder.floorsText.setText(String.valueOf(plan.getNumberOfFloors()));
        } else {
            holder.floorsText.setText("");
        }
        // A null favourite flag counts as not saved.
        holder.saveIcon.setImageResource(plan.getIsFavourite() != null && plan.getIsFavourite()
                ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_details);
    }

    private void startTimer(PreferredDesignsViewHolder holder) {
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.timer = new Timer();
        // The first run comes 3000 ms after scheduling, then one every 3000 ms; java.util.Timer
        // runs the task on its own background thread, not the main thread.
        holder.timer.schedule(new PreferredDesignsImageTask(this, holder, holder.images), 3000L, 3000L);
    }

    public class PreferredDesignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final FrameLayout imageContainer;
        public final ViewPager viewPager;
        public final TextView descText;
        public final TextView floorsText;
        public final ImageView saveIcon;
        public Timer timer;
        public ArrayList<String> images;

        public PreferredDesignsViewHolder(View view) {
            super(view);
            imageContainer = view.findViewById(R.id.image_container);
            viewPager = view.findViewById(R.id.view_pager);
            descText = view.findViewById(R.id.image_desc);
            floorsText = view.findViewById(R.id.floors_text);
            saveIcon = view.findViewById(R.id.save_icon);
            view.setOnClickListener(this);
            saveIcon.setOnClickListener(this);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    startTimer(PreferredDesignsViewHolder.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling and clearing here means the next attach builds a fresh timer,
                    // which is needed because a cancelled Timer cannot take new tasks.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
            });
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            if (clickListener != null) {
                // The position is read at tap time. The save icon sends BOOKMARK_CLICKED, and any
                // other view, which here is the row itself, sends -1.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), view.getId() == R.id.save_icon ? ClickAction.BOOKMARK_CLICKED : -1);
            }
        }
    }
}
