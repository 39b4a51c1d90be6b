/*
 * Lists reviews, showing the reviewer's name, star rating, review text and an avatar loaded by
 * Glide. Every field is set on each bind, so a recycled row never keeps the previous review's
 * values. The star layers of the rating bar are recoloured on every bind. Rows have no click
 * handling.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailReview;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StoreReviewsAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The caller's list. Its size is the row count, and it is read by position on each bind.
     */
    public final List<ExpertDetailReview> reviews;

    public StoreReviewsAdapter(Context context, List<ExpertDetailReview> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    public class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView profileImage;
        public final TextView expertName;
        public final RatingBar ratingBar;
        public final TextView reviewText;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            profileImage =  itemView.findViewById(R.id.image);
            expertName =  itemView.findViewById(R.id.expert_name);
            ratingBar =  itemView.findViewById(R.id.rating);
            reviewText =  itemView.findViewById(R.id.review_value);
        }
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ReviewViewHolder inflateViewHolder(ViewGroup parent) {

        return new ReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;
        ExpertDetailReview review = reviews.get(position);

        // An empty name clears the text. The literal "null" is shown as
        // anonymous.
        if (!TextUtils.isEmpty(review.getUserName())) {
            // The match ignores case, so "NULL" is also shown as anonymous.
            if (review.getUserName().equalsIgnoreCase("null"))
                reviewHolder.expertName.setText(context.getString(R.string.anonymous));
            else
                reviewHolder.expertName.setText(review.getUserName());
        } else {
            // Clearing here stops a recycled row from showing an earlier reviewer's name.
            reviewHolder.expertName.setText("");
        }
        if (!TextUtils.isEmpty(String.valueOf(review.getRating()))) {
            reviewHolder.ratingBar.setRating(review.getRating());
        } else {
            reviewHolder.ratingBar.setRating(0.0f);
        }
        // Without a URL the default avatar is loaded. If the request throws, the default avatar is
        // loaded instead.
        if (!TextUtils.isEmpty(review.getProfilePicUrl())) {
            try {
                // The same avatar is used while loading and on failure, so a broken URL still
                // shows an avatar.
                Glide.with(context)
                        .load(review.getProfilePicUrl())
                        .placeholder(R.drawable.ic_avatar_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(reviewHolder.profileImage);
            } catch (Exception e) {
                Glide.with(context)
                        .load(R.drawable.ic_avatar_small)
                        .placeholder(R.drawable.ic_avatar_small)
                        .error(R.drawable.ic_avatar_small)
                        .into(reviewHolder.profileImage);
            }
        } else {
            // Loading the avatar through Glide replaces any earlier request still bound to this
            // recycled view.
            Glide.with(context)
                    .load(R.drawable.ic_avatar_small)
                    .into(reviewHolder.profileImage);
        }
        if (!TextUtils.isEmpty(review.getReview())) {
            reviewHolder.reviewText.setText(review.getReview());

        } else {
            // Clearing here stops a recycled row from keeping an earlier review's text.
            reviewHolder.reviewText.setText("");
        }

        // RatingBar's progress drawable layers are, in order, background, secondary progress and
        // progress. Layer 2 gets star_on, and layers 0 and 1 get star_off. The cast throws
        // ClassCastException if the bar's drawable is not a LayerDrawable.
        LayerDrawable stars = (LayerDrawable) reviewHolder.ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

    }
}
