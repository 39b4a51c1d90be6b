/*
 * Inflates dashboard video cards for a RecyclerView and keeps each card's image, text and card
 * views in a holder, so binding code can reach them without repeated lookups. The adapter holds no
 * data of its own. RecyclerView calls onCreateViewHolder to build a card, and the holder
 * constructor resolves the card's child views once for each inflated card.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class DashboardVideoAdapter extends RecyclerView.Adapter<DashboardVideoAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot set to false, so the row takes its layout params
        // from the RecyclerView while the RecyclerView still does the attaching itself.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card_dashboard_video, parent, false);
        return new ViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // No item list is held, so there is nothing to bind.
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // No item list is held, so there is nothing to count.
        throw new NullPointerException();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivVideo;
        public final ImageView ivDots;
        public final TextView tvTitle;
        public final TextView tvSubtitle;
        public final TextView tvDate;
        public final CardView mainCard;

        public ViewHolder(View view) {
            super(view);

            ivVideo = (ImageView) view.findViewById(R.id.iv_video);
            // The play icon is looked up but kept only in a local variable, so the holder exposes
            // no field for it.
            ImageView play = (ImageView) view.findViewById(R.id.play);
            ivDots = (ImageView) view.findViewById(R.id.iv_dots);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            mainCard = (CardView) view.findViewById(R.id.cv_main);
        }
    }
}
