/*
 * Binds a list of ExpertDetailReview objects to rows inflated from row_review. Each row shows the
 * reviewer's name, star rating, avatar and review text, and row taps go to a
 * RecyclerViewClickListener. onCreateViewHolder delegates to createViewHolder, which inflates the
 * row and builds a ReviewViewHolder; the holder looks up its four views once and registers itself
 * as the row's click handler. onBindViewHolder then fills those views from the review at the given
 * position. The list is kept by reference, so later changes to it appear only after the caller
 * notifies the adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailReview;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter {

    public final RecyclerViewClickListener clickListener;
    public final List<ExpertDetailReview> reviews;
    /**
     * Used as the Glide context for every avatar load in onBindViewHolder.
     */
    public Context context;

    public ReviewsAdapter(Context context, List<ExpertDetailReview> expertDetailReviews, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.reviews = expertDetailReviews;
        this.clickListener = clickListener;
        // The returned instance is not kept; the call runs once per adapter, before any row is
        // bound.
        MaterialHelper.getOrCreateInstance(context);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Create the ViewHolder for this row's type
     */
    public ReviewViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false);
        return new ReviewViewHolder(view);
    }

    /**
     * Set the data for the Views of this row
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        ExpertDetailReview expertDetailReview = reviews.get(position);
        // TextUtils.isEmpty is true for both null and "", so a missing name clears the text and a
        // recycled row does not keep the previous reviewer's name.
        if (!TextUtils.isEmpty(expertDetailReview.getUserName())) {
            // A name equal to "null null", in any letter case, is shown as "Anonymous" instead of
            // the raw text.
            if (expertDetailReview.getUserName().equalsIgnoreCase("null null")) {
                reviewViewHolder.nameView.setText("Anonymous");
            } else {
                reviewViewHolder.nameView.setText(expertDetailReview.getUserName());
            }
        } else {
            reviewViewHolder.nameView.setText("");
        }
        if (!TextUtils.isEmpty(String.valueOf(expertDetailReview.getRating()))) {
            reviewViewHolder.ratingBar.setRating(expertDetailReview.getRating());
        } else {
            reviewViewHolder.ratingBar.setRating(0f);
        }

        // With a URL, Glide shows ic_avatar_small while loading and again if the load fails. The
        // catch covers an exception thrown while starting the request and falls back to the same
        // drawable. Without a URL, the drawable is loaded directly, so a recycled row never keeps
        // an old photo.
        if (!TextUtils.isEmpty(expertDetailReview.getProfilePicUrl())) {
            try {
                Glide.with(context).load(expertDetailReview.getProfilePicUrl())
                        .placeholder(R.drawable.ic_avatar_small).error(R.drawable.ic_avatar_small).into(reviewViewHolder.imageView);
            } catch (Exception exception) {
                Glide.with(context).load(R.drawable.ic_avatar_small)
                        .placeholder(R.drawable.ic_avatar_small).error(R.drawable.ic_avatar_small).into(reviewViewHolder.imageView);
            }
        } else {
            Glide.with(context).load(R.drawable.ic_avatar_small).into(reviewViewHolder.imageView);
        }

        // Clearing an empty review stops a recycled row from showing another review's text.
        if (!TextUtils.isEmpty(expertDetailReview.getReview())) {
            reviewViewHolder.reviewView.setText(expertDetailReview.getReview());
        } else {
            reviewViewHolder.reviewView.setText("");
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Declared as an inner class, not a static one, so onClick can read the adapter's
     * clickListener.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircleImageView imageView;
        public final TextView nameView;
        public final RatingBar ratingBar;
        public final TextView reviewView;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            nameView = itemView.findViewById(R.id.expert_name);
            ratingBar = itemView.findViewById(R.id.rating);
            reviewView = itemView.findViewById(R.id.review_value);
            // Handle row click
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getLayoutPosition gives the row's position as currently laid out. ROW_CLICKED
                // tells the listener that the whole row, not one of its child views, was tapped.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
