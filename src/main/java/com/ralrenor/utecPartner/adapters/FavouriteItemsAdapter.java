/*
 * Shows FavouriteItems entries as rows inflated from items_favourites_home, each with an icon, a
 * title and a count in parentheses. The adapter hands its click listener to each holder once, when
 * inflateViewHolder creates it. The static holder's onClick forwards row taps with the layout
 * position and ROW_CLICKED. Holders keep the listener they were created with, so reassigning
 * clickListener afterwards does not reach existing holders.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class FavouriteItemsAdapter extends RecyclerView.Adapter {

    public final List<FavouriteItems> items;
    /**
     * The listener belongs to this instance and is handed to each holder it creates.
     */
    public RecyclerViewClickListener clickListener;

    /**
     * The raw List is stored as List<FavouriteItems>, so each element must be a FavouriteItems.
     * Any other type fails with ClassCastException when its row is bound.
     */
    public FavouriteItemsAdapter(List items, RecyclerViewClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        //Getting the data
        programmingViewHolder viewHolder = (programmingViewHolder) baseViewHolder;
        FavouriteItems currentItem = items.get(position);

        //Setting the icon
        if (currentItem.getIcon() != null)
            viewHolder.iconView.setImageResource(currentItem.getIcon());

        //Setting the title
        if (currentItem.getTitle() != null)
            viewHolder.titleView.setText(currentItem.getTitle());

        //Setting the quantity
        if (currentItem.getCount() != null) {
            // The count is wrapped in parentheses, so 12 becomes "(12)". A null count shows "(0)".
            String numberText = "(" + currentItem.getCount() + ")";
            viewHolder.countView.setText(numberText);
        } else viewHolder.countView.setText("(0)");

    }


    /**
     * Static holder that keeps the listener of the adapter that created it.
     */
    public static class programmingViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView titleView;
        public final TextView countView;
        public final ImageView iconView;
        /**
         * Set once by inflateViewHolder right after construction and never changed by binding. A
         * null value makes taps do nothing.
         */
        private RecyclerViewClickListener listener;

        public programmingViewHolder(View itemView) {
            super(itemView);

            //Initializing the objects
            titleView = itemView.findViewById(R.id.title);
            countView = itemView.findViewById(R.id.number_of_items);
            RelativeLayout linearLayout = itemView.findViewById(R.id.linLayout);
            iconView = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        //OnClick
        @Override
        public void onClick(View v) {

            // Reports the current layout position and ROW_CLICKED as the last argument.
            if (listener != null)
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
        }
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        programmingViewHolder holder = new programmingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_favourites_home, parent, false));
        // This must happen before the holder is returned, because onBindViewHolder does not set
        // the listener.
        holder.listener = clickListener;
        return holder;
    }
}
