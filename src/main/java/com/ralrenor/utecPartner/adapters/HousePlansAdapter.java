/*
 * Shows house plans in a RecyclerView, either as a fixed three-card preview or as the full list
 * mixed with heading rows. showAllHouseList chooses the mode. It sets the item count, how
 * getItemViewType picks type 0 (plan card) or 1 (heading or view-all row), and which layout
 * onCreateViewHolder inflates for type 1. isVertical picks between two card layouts and decides
 * how the second image is hidden. One view holder class serves every layout, and onBindViewHolder
 * fills only the views of the bound type, loading the 2D render with Glide and attaching click
 * listeners built from this adapter and the row's item.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

public class HousePlansAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<HousePlanList> houseList;
    /**
     * When false, the adapter shows a fixed preview of three rows.
     */
    public final boolean showAllHouseList;
    public final boolean isVertical;
    public final boolean clickEnabled;


    public HousePlansAdapter(ArrayList<HousePlanList> getHousePlanList, boolean clickEnabled, Context context, boolean showAllPlanList, boolean is3DView) {
        this.houseList = getHousePlanList;
        this.clickEnabled = clickEnabled;
        this.context = context;
        this.showAllHouseList = showAllPlanList;
        this.isVertical = is3DView;

    }

    /**
     * Returns the adapter's own list object, not a copy.
     */
    public ArrayList<HousePlanList> getHousePlanLists() {
        return houseList;
    }

    @Override
    public int getItemCount() {
        if (showAllHouseList) {
            return houseList.size();
        } else {
            // The preview count stays 3 even when houseList is shorter; the size check in
            // onBindViewHolder leaves such rows unfilled.
            return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!showAllHouseList) {
            // Positions below 3 are plan cards, and with a count of 3 every preview row falls
            // here.
            if (position < 3) {
                return 0;
            } else {
                return 1;
            }
        } else {
            // In the full list, items flagged by isRecommendedOrOtherPlanText become heading rows
            // of type 1.
            if (houseList.get(position).isRecommendedOrOtherPlanText()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HousePlanViewHolder filesViewHolder = (HousePlanViewHolder) holder;
        // Guards against the fixed preview count exceeding the list: with 2 plans, position 2 is
        // skipped and its row stays as inflated.
        if (houseList != null && houseList.size() > position) {
            final HousePlanList followObjects = houseList.get(position);
            switch (filesViewHolder.getItemViewType()) {

                case 0:
                    if (followObjects != null && followObjects.getImageRender2dUrl() != null) {
                        try {
                            String imageUrl = followObjects.getImageRender2dUrl();
                            // Glide decodes to 400x400, shows the progress drawable while loading
                            // and the no-image drawable if the load fails.
                            Glide.with(context).load(imageUrl).override(400, 400).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(filesViewHolder.icImage);
                        } catch (Exception ex) {
                            // If building the request throws, the no-image drawable is loaded
                            // instead so the card still shows a picture.
                            Glide.with(context).load(R.drawable.no_image_placeholder).override(400, 400)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder).into(filesViewHolder.icImage);
                        }
                    } else {
                        Glide.with(context).load(R.drawable.no_image_placeholder).override(400, 400).into(filesViewHolder.icImage);
                    }
                    if (followObjects != null) {
                        if (followObjects.getTitle() != null ) {
                            filesViewHolder.title.setText(followObjects.getTitle());
                        } else {
                            filesViewHolder.title.setText("");
                        }
                        // Price shows only when both bounds exist; for example, min 1500000 and
                        // max 2000000 give "1500000 - 2000000".
                        if (followObjects.getBudgetMin()!= null && followObjects.getBudgetMax()!= null) {
                            filesViewHolder.priceValue.setText((String.valueOf(followObjects.getBudgetMin())) +
                                    " - " + (String.valueOf(followObjects.getBudgetMax())));
                        } else {
                            filesViewHolder.priceValue.setText("");
                        }

                            filesViewHolder.areaValue.setText(String.valueOf(followObjects.getArea()) + " " +
                                    context.getResources().getString(R.string.sq_ft));
                        if (followObjects.getNumberOfRooms()!= null) {
                          filesViewHolder.roomValue.setText(followObjects.getNumberOfRooms() + " " + context.getResources().getString(R.string.bhk));
                        } else {
                          filesViewHolder.roomValue.setText("");
                        }
                        // Floor count maps 0 to ground only, 1 to 3 to ground plus that many
                        // floors, and any other value, such as 5, to the four-floor text.
                        filesViewHolder.floorValue.setText(followObjects.getNumberOfFloors() == 0 ? context.getResources().getString(R.string.hd_ground) : followObjects.getNumberOfFloors() == 1 ? context.getResources().getString(R.string.hd_ground_1_floor) : followObjects.getNumberOfFloors() == 2 ? context.getResources().getString(R.string.hd_ground_2_floors) : followObjects.getNumberOfFloors() == 3 ? context.getResources().getString(R.string.hd_ground_3_floors) : context.getResources().getString(R.string.hd_ground_4_floors));


                    }

                    // INVISIBLE keeps the second image's space in the vertical card, while GONE
                    // removes it from the horizontal card's layout.
                    if (isVertical) {
                        filesViewHolder.imgSecond.setVisibility(View.INVISIBLE);
                    } else
                        filesViewHolder.imgSecond.setVisibility(View.GONE);

                    // Listeners are set on every bind so a recycled holder acts on its current
                    // item rather than the one it showed before.
                    filesViewHolder.imgSecond.setOnClickListener(new HousePlanImageClickListener(this, followObjects));

                    filesViewHolder.linearLayout.setOnClickListener(new HousePlanClickListener(this, followObjects, position));
                    break;
                case 1:
                    if (showAllHouseList) {
                        // Heading rows use the item's title as the section name.
                        filesViewHolder.planTypeValue.setText(followObjects.getTitle());
                    } else {
                        filesViewHolder.rlViewAll.setOnClickListener(new HousePlansViewAllClickListener(this));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so one of the cases below always replaces this
        // null.
        HousePlanViewHolder holder = null;
        switch (viewType) {
            case 0:
                if (isVertical) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_favourites_design_library_verticle, parent, false);
                    holder = new HousePlanViewHolder(view);

                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_favourites_design_library, parent, false);
                    holder = new HousePlanViewHolder(view);
                }
            break;
            case 1:
                if(showAllHouseList){
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_plan, parent, false);
                    holder = new HousePlanViewHolder(view);
                }else{
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_all_plans_layout, parent, false);
                    holder = new HousePlanViewHolder(view);
                }

                break;

        }
        return holder;
    }

    /********************************************
     * Description:
     * HousePlanViewHolder class
     ********************************************/
    public class HousePlanViewHolder extends RecyclerView.ViewHolder {


        public final ImageView icImage;
        public final TextView title;
        public final RelativeLayout rlViewAll;
        public final ImageView imgSecond;
        public final TextView areaValue;
        public final TextView priceValue;
        public final TextView roomValue;
        public final TextView floorValue;
        public final TextView planTypeValue;
        public final RelativeLayout linearLayout;


        /**
         * Looks up every view id in whichever layout was inflated; ids that layout does not
         * contain leave their fields null, and binding touches only the fields used by that row's
         * type.
         */
        public HousePlanViewHolder(View itemView) {
            super(itemView);
            icImage = (ImageView) itemView.findViewById(R.id.icon);
            imgSecond = itemView.findViewById(R.id.img2);
            title = (TextView) itemView.findViewById(R.id.title);
            areaValue = (TextView) itemView.findViewById(R.id.area_value);
            priceValue = (TextView) itemView.findViewById(R.id.price_value);
            rlViewAll = itemView.findViewById(R.id.rlViewAll);
            linearLayout = itemView.findViewById(R.id.linLayout);
            roomValue = (TextView) itemView.findViewById(R.id.room_value);
            floorValue = (TextView) itemView.findViewById(R.id.floor_value);
            planTypeValue = (TextView) itemView.findViewById(R.id.tvPlanTypeName);

        }
    }
}
