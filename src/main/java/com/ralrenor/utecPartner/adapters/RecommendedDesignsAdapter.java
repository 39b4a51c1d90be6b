/*
 * Binds house plans to cards showing bedrooms, budget, floors, title, entry facing, a thumbnail, a
 * rank starting at 1 and a bookmark icon. Every field is given a value whether its data is present
 * or absent, so a recycled card never keeps text or images from an earlier plan. Taps on the card
 * and on the bookmark share one click handler, which tells them apart by a tag: -1 for the card,
 * BOOKMARK_CLICKED for the icon. The bookmark icon is flipped on tap based on the plan's current
 * favourite flag.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * This adapter class is used to display recommended designs with their details and a save option.
 */

public class RecommendedDesignsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Indexed directly by position when binding, and by the click handler, which checks the size
     * first.
     */
    public ArrayList<HousePlanList> housePlans;
    public RecyclerViewClickListener clickListener;

    public RecommendedDesignsAdapter(Context context,
                                     ArrayList<HousePlanList> housePlans,
                                     RecyclerViewClickListener recyclerViewListener) {
        this.context = context;
        this.housePlans = housePlans;
        clickListener = recyclerViewListener;
    }

    @Override
    public int getItemCount() {
        return housePlans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NotNull
    public RecommendedDesignsAdapter.RecommendedDesignsViewHolder createDesignViewHolder(@NotNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_designs_recycler, parent, false);
        return new RecommendedDesignsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder viewHolder, final int position) {

        RecommendedDesignsViewHolder holder = (RecommendedDesignsViewHolder) viewHolder;
        HousePlanList plan = housePlans.get(position);

        //Setting Bedroom Info
        if (plan.getNumberOfRooms() != null) {
            // Single digits get a leading zero so they show as two characters: 3 becomes "03",
            // while 12 stays "12".
            if (plan.getNumberOfRooms() < 10) {
                String bedNumText = String.valueOf(0) + plan.getNumberOfRooms();
                holder.bedroomsText.setText(bedNumText);
            } else {
                holder.bedroomsText.setText(String.valueOf(plan.getNumberOfRooms()));
            }
        } else {
            holder.bedroomsText.setText("");
        }

        //Setting Budget in Lakhs
        if (plan.getBudgetMax() != null) {
            // Shows the raw maximum followed by the localized lakhs word; for example, 45 gives
            // "45 " plus that word.
            String lakhsText = String.valueOf(plan.getBudgetMax())
                    + " " + context.getResources().getString(R.string.lakhs);
            holder.budgetText.setText(lakhsText);
        } else {
            holder.budgetText.setText("");
        }

        //Setting Number of Floors
        if (plan.getNumberOfFloors() != null) {
            // Floor counts 0 to 5 each map to their own G-plus string; any other value, including
            // more than five, falls through to the above-five string. Example: 2 gives the
            // G-plus-two string.
            holder.floorsText.setText(

                    // condition ? x : y
                    plan.getNumberOfFloors() == 0
                            ? context.getResources().getString(R.string.str_g_plus)
                            : plan.getNumberOfFloors() == 1
                            ? context.getResources().getString(R.string.str_g_plus_one)
                            : plan.getNumberOfFloors() == 2
                            ? context.getResources().getString(R.string.str_g_plus_two)
                            : plan.getNumberOfFloors() == 3
                            ? context.getResources().getString(R.string.str_g_plus_three)
                            : plan.getNumberOfFloors() == 4
                            ? context.getResources().getString(R.string.str_g_plus_four)
                            : plan.getNumberOfFloors() == 5
                            ? context.getResources().getString(R.string.str_g_plus_five)
                            : context.getResources().getString(R.string.str_g_above_five)
            );
        } else {
            holder.floorsText.setText("");
        }

        //Setting TitleText
        if (plan.getTitle() != null) {
            holder.descText.setText(plan.getTitle());
        } else {
            holder.descText.setText("");
        }

        //Setting  Facing of Entrance
        if (!TextUtils.isEmpty(plan.getEntryFacing())) {
            // isEmpty treats "" like null here, while the title check above tests only for null.
            holder.directionText.setText(plan.getEntryFacing());
        } else {
            holder.directionText.setText("");
        }

        //Setting up Thumnail Image in ImageView
        if (plan.getImageRender2dUrl() != null) {
            try {
                // Thumbnails are requested at 400 by 400 pixels, with an animated placeholder
                // while loading and the no-image drawable on failure.
                Glide.with(context)
                        .load(plan.getImageRender2dUrl())
                        .override(400, 400)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.heroImage);
            } catch (Exception ignored) {
                // If building the request throws, the no-image drawable is loaded at the same size
                // instead.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .override(400, 400)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.heroImage);
            }

        } else {
            // With no URL, the card shows the placeholder rather than an empty image area.
            Glide.with(context)
                    .load(R.drawable.no_image_placeholder)
                    .override(400, 400)
                    .into(holder.heroImage);
        }

        //Setting Position of ImageViews
        String countText = String.valueOf(position + 1);
        // The rank is position + 1, so the first card reads "1".
        holder.countText.setText(countText);

        //Setting Visibility of Save Design Icons
        if (plan.getIsFavourite() == null || !plan.getIsFavourite()) {
            // A null favourite flag counts as not saved and shows the outline icon.
            holder.saveIcon.setImageResource(R.drawable.ic_bookmark_details);
        } else {
            holder.saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
        }

    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createDesignViewHolder(parent);
    }

    public class RecommendedDesignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView heroImage;
        public final TextView floorsText;
        public final TextView directionText;
        public final TextView budgetText;
        public final ImageView saveIcon;
        public final TextView countText;
        public final TextView bedroomsText;
        public final TextView descText;

        public RecommendedDesignsViewHolder(@NotNull View view) {
            super(view);
            countText = view.findViewById(R.id.count);
            heroImage = view.findViewById(R.id.hero_image);
            ImageView expandButton = view.findViewById(R.id.expand_btn);
            descText = view.findViewById(R.id.image_desc);
            saveIcon = view.findViewById(R.id.save_icon);
            floorsText = view.findViewById(R.id.floors_text);
            bedroomsText = view.findViewById(R.id.bedroom_text);
            directionText = view.findViewById(R.id.direction_text);
            budgetText = view.findViewById(R.id.budget_text);
            view.setOnClickListener(this);
            // The card and the icon both use this holder as their listener; onClick tells them
            // apart by view id.
            saveIcon.setOnClickListener(this);
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            if (clickListener != null) {
                int tag = -1;
                switch (view.getId()) {
                    case R.id.save_icon:
                        // Tag BOOKMARK_CLICKED marks save-icon clicks; clicks on the row itself
                        // send -1.
                        tag = ClickAction.BOOKMARK_CLICKED;
                        // The icon is set to the opposite of the stored favourite flag before the
                        // listener runs; the plan's flag is not changed here.
                        int position = getLayoutPosition();
                        // The size check guards the list index; if there is no plan at this
                        // position, or its flag is null, the filled icon is shown, as when saving.
                        if (housePlans != null && housePlans.size() > position && housePlans.get(position).getIsFavourite() != null) {
                            if (housePlans.get(position).getIsFavourite()) {
                                saveIcon.setImageResource(R.drawable.ic_bookmark_details);
                            } else {
                                saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            saveIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        break;
                }
                // Both kinds of click report the same layout position; only the tag differs.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), tag);
            }
        }
    }
}
