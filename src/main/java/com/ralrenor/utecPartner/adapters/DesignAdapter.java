/*
 * Displays house-plan search results as cards with an image, title, area, price range, and room
 * and floor counts. Any entry that is null or has no title becomes a see-more tile instead.
 * onBindViewHolder chooses between the two layouts for each position, loads the render with Glide
 * and fills the text fields. The inner holder sends taps on the row or on the see-more tile to the
 * shared RecyclerViewClickListener, along with the row position and an action code. A separate
 * listener for the second image is built on each bind from that row's plan.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.List;

public class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.SearchViewHolder> {

    public final Context context;
    public final List<HousePlanList> housePlans;
    public final RecyclerViewClickListener clickListener;

    /**
     * Keeps the caller's context, list and listener by reference. horizontalView must not be null,
     * because it is unboxed.
     */
    public DesignAdapter(Context context, List<HousePlanList> housePlans
            , Boolean horizontalView, RecyclerViewClickListener listener) {
        this.context = context;
        this.housePlans = housePlans;
        this.clickListener = listener;
        // Unboxed only; the flag itself is not used.
        horizontalView.booleanValue();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_components, parent, false);
        SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder viewHolder, final int position) {

        // A null entry does not throw here; it falls through to the see-more branch below.
        final HousePlanList searchResult = housePlans.get(position);

        if (searchResult != null && searchResult.getTitle() != null) {

            // The two layouts are toggled only when the inflated row contains both, so a row
            // without them still gets its other fields bound.
            if (viewHolder.defaultLayout != null && viewHolder.seeMoreLayout != null) {
                viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                viewHolder.seeMoreLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(searchResult.getImageRender2dUrl())) {
                // Requests are sized to 500 by 500. They show the progress drawable while loading
                // and the no-image drawable if the load fails. The catch builds a new request for
                // the no-image drawable when building the first one throws.
                try {
                    Glide.with(context)
                            .load(searchResult.getImageRender2dUrl())
                            .override(500, 500)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(viewHolder.icon);
                } catch (Exception e) {
                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .override(500, 500)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(viewHolder.icon);
                }
            } else {
                // With no render URL, the no-image drawable is loaded straight away and no
                // progress placeholder is shown.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .override(500, 500)
                        .into(viewHolder.icon);
            }

            if (!TextUtils.isEmpty(searchResult.getTitle())) {
                viewHolder.titleText.setText(searchResult.getTitle());
            }
            // Area is shown as its value followed by a space and the square-feet string, so an
            // area of 1200 reads "1200 " plus that label.
            if (!TextUtils.isEmpty(searchResult.getArea() + "")) {
                viewHolder.areaValue.setText(searchResult.getArea() + " "
                        + context.getResources().getString(R.string.sq_ft));
            }

            // Both budget bounds are divided by 100000 before the lakhs label is added. Bounds of
            // 1500000 and 2500000 give the quotients 15 and 25, joined by " - ". If either bound
            // is null, the price text is left as it was.
            if (searchResult.getBudgetMin() != null && searchResult.getBudgetMax() != null) {
                viewHolder.priceValue.setText(searchResult.getBudgetMin() / 100000 + " - "
                        + searchResult.getBudgetMax() / 100000 + " " + context.getResources().getString(R.string.lakhs));
            }

            if (!TextUtils.isEmpty(searchResult.getNumberOfRooms() + "")) {
                viewHolder.roomValue.setText(searchResult.getNumberOfRooms() + "");
            }

            if (!TextUtils.isEmpty(searchResult.getNumberOfFloors() + "")) {
                viewHolder.floorValue.setText(searchResult.getNumberOfFloors() + "");
            }

            // The listener is replaced on every bind, so it always refers to the plan now at this
            // position rather than one from an earlier bind of this holder.
            viewHolder.image2.setOnClickListener(new DesignHousePlanClickListener(this, searchResult));

        } else {
            //see_more
            if (viewHolder.defaultLayout != null && viewHolder.seeMoreLayout != null) {
                viewHolder.defaultLayout.setVisibility(View.GONE);
                viewHolder.seeMoreLayout.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return housePlans.size();
    }


    /**
     * Caches the row's views. A field whose id is missing from the layout is null, which is why
     * the see-more and default layouts are null-checked before use.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView icon, image2;


        public final TextView titleText, areaValue, priceValue, roomValue, floorValue;
        public final RelativeLayout seeMoreLayout, defaultLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            titleText = itemView.findViewById(R.id.title);
            areaValue = itemView.findViewById(R.id.area_value);
            priceValue = itemView.findViewById(R.id.price_value);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            seeMoreLayout = itemView.findViewById(R.id.see_more);
            image2 = itemView.findViewById(R.id.img2);
            roomValue = itemView.findViewById(R.id.room_value);
            floorValue = itemView.findViewById(R.id.floor_value);

            if (seeMoreLayout != null) {
                seeMoreLayout.setOnClickListener(this);
            }
            // The whole row and the see-more tile share one OnClickListener, and onClick tells
            // them apart by view id.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The listener receives -1 for an ordinary row tap and SEE_MORE_CLICKED for the
                // see-more tile.
                int clickAction = -1;
                // see-more tile
                if (v.getId() == R.id.see_more)
                    clickAction = 100;
                // getLayoutPosition gives the row's position as last laid out, which matches what
                // the user tapped even while adapter updates are pending.
                clickListener.onRecyclerItemClick(v, getLayoutPosition()
                        , clickAction);
            }
        }
    }
}
