/*
 * Inflates row_vertical_expert rows and wraps each in a ManSearchViewHolder. The holder caches an
 * avatar, shown with a CircleImageView from the hdodenhof library, plus name, experience,
 * distance, rating bar, feature texts, and a default and see-more layout. Both the see-more layout
 * and the whole row send their clicks to the holder's single onClick. onCreateViewHolder routes
 * every viewType through newViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adapter to display a list of experts
 */
public class FindExpertAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    public ManSearchViewHolder newViewHolder(ViewGroup parent) {
        // The parent is given so the row gets RecyclerView layout params. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vertical_expert,parent,false);
        return new ManSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ManSearchViewHolder pHolder = (ManSearchViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);
    }

    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircleImageView avatar;
        public final TextView expertName;
        public final TextView experience;
        public final TextView distance;
        public final RatingBar ratingBar;
        public final TextView featureLabel;
        public final TextView feature;
        public final TextView featureMoreCount;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMoreLayout;

        /**
         * The constructor is private, so only this adapter, through newViewHolder, can create the
         * holder.
         */
        private ManSearchViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.avatar);
            expertName = itemView.findViewById(R.id.expert_name);
            ImageView favouriteButton = itemView.findViewById(R.id.favourite_button);
            experience = itemView.findViewById(R.id.experience);
            distance = itemView.findViewById(R.id.distance);
            ratingBar = itemView.findViewById(R.id.rating);
            featureLabel = itemView.findViewById(R.id.feature_label);
            feature = itemView.findViewById(R.id.feature);
            featureMoreCount = itemView.findViewById(R.id.feature_more_count);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            seeMoreLayout = itemView.findViewById(R.id.see_more);

            // findViewById returns null when the inflated layout has no see_more view. The check
            // keeps the holder from crashing in that case.
            if (seeMoreLayout != null) {
                seeMoreLayout.setOnClickListener(this);
            }
            // The row and the see-more layout share one onClick, which can tell them apart only by
            // the view it receives.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
