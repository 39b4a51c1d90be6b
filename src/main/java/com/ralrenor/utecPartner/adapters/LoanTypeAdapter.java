/*
 * Shows loan types from three parallel lists, each position taking a title, a description and an
 * image resource id from the same index, with no click handling.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.ArrayList;
import java.util.List;

public class LoanTypeAdapter extends RecyclerView.Adapter {

    // Empty until filled, so the list shows no rows.
    List<String> loanTypeTitle = new ArrayList<>();
    /**
     * Indexed alongside loanTypeTitle and must be at least as long, because getItemCount uses only
     * the titles' size and a shorter list throws IndexOutOfBoundsException in onBindViewHolder.
     */
    List<String> loanType = new ArrayList<>();
    /**
     * Drawable resource ids, passed as-is to setImageResource.
     */
    List<Integer> images = new ArrayList<>();

    // Create new views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(final ViewGroup parent) {
        // Create a new view
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loan_type, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.title.setText(loanTypeTitle.get(position));
        vh.descriptionOne.setText(loanType.get(position));
        vh.image.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the title list alone; e.g. three titles give three rows even if
        // images holds more entries.
        return loanTypeTitle.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView descriptionOne;
        public TextView descriptionTwo;
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.loan_type_title);
            descriptionOne = itemView.findViewById(R.id.loan_type_desc1);
            descriptionTwo = itemView.findViewById(R.id.loan_type_desc2);
            CardView cardView = itemView.findViewById(R.id.loan_type_card);
            image = itemView.findViewById(R.id.img1);
        }
    }
}
