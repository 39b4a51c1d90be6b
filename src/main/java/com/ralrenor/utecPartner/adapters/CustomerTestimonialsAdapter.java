/*
 * Shows CustomerTestimonials entries as RecyclerView rows, each with an avatar, a name, a rating
 * and a review. The isRainwaterLayout flag, set at construction, chooses which of two row layouts
 * createItemViewHolder inflates. That method also stores the parent's context, which
 * onBindViewHolder then hands to Glide, so binding depends on at least one holder having been
 * created first. Taps on a row go to the listener with the layout position and -1.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.CustomerTestimonials;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustomerTestimonialsAdapter extends RecyclerView.Adapter {
    /**
     * Not set in the constructor. It is taken from the parent in createItemViewHolder before any
     * row is bound.
     */
    public Context context;
    public final RecyclerViewClickListener listener;
    public final List<CustomerTestimonials> testimonials;
    /**
     * When true, rows use row_customer_testimonials; otherwise they use
     * row_customer_testimonials_2.
     */
    public boolean isRainwaterLayout;

    public CustomerTestimonialsAdapter(List<CustomerTestimonials>studentArrayList, RecyclerViewClickListener listener, boolean isRainwaterLayout) {
        this.testimonials = studentArrayList;
        this.listener = listener;
        this.isRainwaterLayout = isRainwaterLayout;
    }

    @Override
    public  int getItemCount() {
        return testimonials.size();
    }

    @NotNull
    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @NotNull
    public  ViewHolder createItemViewHolder(ViewGroup parent) {
        // The context saved here is the one Glide uses when rows are bound.
        context = parent.getContext();
       View view;
        if(isRainwaterLayout){
            view =LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_testimonials, parent, false);
        }else{
            view =LayoutInflater.from(parent.getContext()).inflate(R.layout.row_customer_testimonials_2, parent, false);
        }
        return new ViewHolder(view);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView avatar;
        public final TextView userName;
        public final RatingBar rating;
        public final TextView userComment;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            userName = itemView.findViewById(R.id.user_name);
            rating = itemView.findViewById(R.id.rating);
            userComment= itemView.findViewById(R.id.user_comment);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwarded only when a listener exists, with the row's layout position and a fixed
            // -1.
            if (listener != null)
                listener.onRecyclerItemClick(v, getLayoutPosition(),-1);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // A null entry clears the name, rating and comment. A reused holder then keeps only its
        // earlier avatar.
        if(testimonials.get(position)!=null){
            CustomerTestimonials testimonial=testimonials.get(position);
            try {
                // Glide shows ic_architect while the avatar loads and if loading fails, so the
                // avatar view is never left blank.
                Glide.with(context)
                        .load(testimonial.getAvatar())
                        .centerCrop()
                        .placeholder(R.drawable.ic_architect)
                        .error(R.drawable.ic_architect)
                        .into(holder.avatar);
            } catch (Exception e) {
                // If setting up the load throws, the fallback loads the ic_architect drawable by
                // its resource id, with the same placeholder and error image.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_architect))
                        .centerCrop()
                        .placeholder(R.drawable.ic_architect)
                        .error(R.drawable.ic_architect)
                        .into(holder.avatar);
            }
            // An empty or null name clears the text in the view. The review below follows
            // the same rule.
            if(!TextUtils.isEmpty(testimonial.getName())){
                holder.userName.setText(testimonial.getName());
            }else{
                holder.userName.setText("");
            }
            // A null rating resets the bar to zero.
            if(testimonial.getRating()!=null){
                // The rating value is passed straight to the RatingBar.
                holder.rating.setRating(testimonial.getRating());
            }else{
                holder.rating.setRating(0f);
            }
            if(!TextUtils.isEmpty(testimonial.getReview())){
                holder.userComment.setText(testimonial.getReview());
            }else{
                holder.userComment.setText("");
            }
        }else{
            holder.userName.setText("");
            holder.rating.setRating(0f);
            holder.userComment.setText("");
        }
    }
}
