/*
 * Shows Experts entries as rows inflated from items_favourites_experts, each with an icon, a title
 * and a count in parentheses. The adapter keeps the click listener and copies it into each holder
 * when binding. The static holder's onClick then forwards row taps with the layout position and
 * ROW_CLICKED. A reassigned clickListener reaches a holder only when that holder is next bound.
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
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Experts;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class FavouriteExpertsAdapter extends RecyclerView.Adapter {

    public final List<Experts> experts;
    /**
     * The listener belongs to this instance and is handed to each holder when it is bound.
     */
    public RecyclerViewClickListener clickListener;

    /**
     * The raw List is stored as List<Experts>, so each element must be an Experts. Any other type
     * fails with ClassCastException when its row is bound.
     */
    public FavouriteExpertsAdapter(List experts, RecyclerViewClickListener clickListener) {
        this.experts = experts;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        //Getting the data
        programmingViewHolder viewHolder = (programmingViewHolder) baseViewHolder;
        // The listener is copied on every bind, so a holder uses the one from its latest bind.
        // Before its first bind the holder has null, and onClick ignores taps.
        viewHolder.clickListener = clickListener;
        Experts currentExpert = experts.get(position);

        //Setting the icon
        if (currentExpert.getIcon() != null)
            viewHolder.iconView.setImageResource(currentExpert.getIcon());

        //Setting the title
        if (currentExpert.getTitle() != null)
            viewHolder.titleView.setText(currentExpert.getTitle());

        //Setting the quantity
        if (currentExpert.getCount() != null) {
            // The count is wrapped in parentheses, so 7 becomes "(7)". A null count shows "(0)".
            String numberText = "(" + currentExpert.getCount() + ")";
            viewHolder.quantityView.setText(numberText);
        } else viewHolder.quantityView.setText("(0)");
    }


    /**
     * Static holder that reads the listener given to it by its adapter.
     */
    public static class programmingViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView titleView;
        public final TextView quantityView;
        public final ImageView iconView;
        /**
         * Written by the adapter in onBindViewHolder. The adapter can reach this private field
         * because the holder is nested in it.
         */
        private RecyclerViewClickListener clickListener;

        public programmingViewHolder(View itemView) {
            super(itemView);

            //Initializing the objects
            titleView = itemView.findViewById(R.id.title);
            quantityView = itemView.findViewById(R.id.quantity);
            RelativeLayout linearLayout = itemView.findViewById(R.id.linLayout);
            iconView = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        //OnClick
        @Override
        public void onClick(View v) {

            // Reports the current layout position and ROW_CLICKED as the last argument.
            if (clickListener != null)
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
        }
    }

    /**
     * Inflates items_favourites_experts without attaching it, because RecyclerView adds the row
     * itself.
     */
    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        return new programmingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_favourites_experts, parent, false));
    }
}
