/*
 * Fills an about screen from DocumentDetails items using one row layout whose look depends on the
 * row's position. Each holder records the layout's starting margin, visibilities and heading text
 * when it is created. onBindViewHolder first restores those values, then loads the image with
 * Glide and applies position rules. Position 0 shifts the image and swaps the heading; positions 1
 * and 2 hide the image block, and 2 also shows textValues; positions 3 to 5 switch to the
 * alternate next layout. Rows at position 6 or beyond keep the defaults.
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

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.DocumentDetails;

import java.util.ArrayList;

public class AboutUtechListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor replaces this empty list with its argument and keeps that list by reference.
     */
    public ArrayList<DocumentDetails> items = new ArrayList<DocumentDetails>();
    public AboutUtechListAdapter(Context context,ArrayList<DocumentDetails> items) {
        this.context = context;
        this.items=items;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return createDescriptionHolder(parent);
    }

    /**
     * Every row uses about_description_list. getItemViewType is not overridden, so RecyclerView
     * can hand any holder to any position.
     */
    public DescriptionHolder createDescriptionHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_description_list, parent, false);
        DescriptionHolder itemView = new DescriptionHolder(view);
        return itemView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DescriptionHolder detailsHolder = (DescriptionHolder) holder;
        DocumentDetails detail = items.get(position);

        // Holders are reused across positions, so restore the row-specific state first.
        detailsHolder.image.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) detailsHolder.image.getLayoutParams()).leftMargin = detailsHolder.defaultImageLeftMargin;
        detailsHolder.textValues.setVisibility(detailsHolder.defaultTextValuesVisibility);
        detailsHolder.buildHomeText.setText(detailsHolder.defaultBuildHomeText);
        detailsHolder.title.setVisibility(View.VISIBLE);
        detailsHolder.imageLayout.setVisibility(View.VISIBLE);
        detailsHolder.firstLayout.setVisibility(View.VISIBLE);
        detailsHolder.nextLayout.setVisibility(detailsHolder.defaultNextLayoutVisibility);

        detailsHolder.title.setText(items.get(position).getTitle());
        detailsHolder.description.setText(items.get(position).getDescription());

        // If the Glide chain throws, the progress drawable is requested for the same view instead.
        try {
            com.bumptech.glide.Glide.with(context)
                    .load(items.get(position).getImageUrl())
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                   .into(detailsHolder.image);

        } catch (Exception e) {
            com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.progress_animation_small)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(detailsHolder.image);


       }

        // A null URL hides the main image completely. The reset at the top of this method shows it
        // again when the holder is later bound to another row.
        if( items.get(position).getImageUrl()==null){

            detailsHolder.image.setVisibility(View.GONE);
        }
        if(position==2){

            detailsHolder.textValues.setVisibility(View.VISIBLE);
        }
        // Applies only to position 0. The image moves right through a 400 left margin, which is in
        // pixels because LayoutParams margins are pixels. The heading gets fixed three-line text
        // and the title is hidden.
        if(position==0){
            RelativeLayout.LayoutParams layoutParamsImage = (RelativeLayout.LayoutParams) detailsHolder.image.getLayoutParams();
        layoutParamsImage.leftMargin=400;
        detailsHolder.buildHomeText.setText("Build homes\nconnect. \nCollaborate");
        detailsHolder.title.setVisibility(View.GONE);
        }

        // For position 2 the combined result is imageLayout gone, textValues visible and
        // firstLayout still visible.
        if(position==1||position==2)
        {
            detailsHolder.imageLayout.setVisibility(View.GONE);
        }

        // Positions 3 to 5 hide the first layout and fill the next layout with the same title,
        // description and image URL. Example: position 4 leaves firstLayout gone and nextLayout
        // visible. If that holder later binds position 1, the reset restores nextLayout's starting
        // visibility.
        if(position==4||position==3||position==5){
            detailsHolder.firstLayout.setVisibility(View.GONE);
            detailsHolder.nextLayout.setVisibility(View.VISIBLE);
            detailsHolder.titleNext.setText(items.get(position).getTitle());
            detailsHolder.descriptionNext.setText(items.get(position).getDescription());

            try {
                com.bumptech.glide.Glide.with(context)
                        .load(items.get(position).getImageUrl())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(detailsHolder.imageNext);

            } catch (Exception e) {
                // Same fallback as for the main image, aimed at imageNext.
                com.bumptech.glide.Glide.with(context)
                        .load(R.drawable.progress_animation_small)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(detailsHolder.imageNext);


            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DescriptionHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final TextView textValues;
        public final TextView titleNext;
        public final TextView descriptionNext;
        public final TextView buildHomeText;

        public final ImageView image;

        public final ImageView imageNext;

        /**
         * firstLayout and nextLayout are alternatives chosen by position.
         */
        public final RelativeLayout firstLayout,nextLayout,imageLayout;

        /**
         * Captured once from the freshly inflated row, before any bind can change them. These are
         * the baseline that onBindViewHolder restores.
         */
        private final int defaultImageLeftMargin;
        private final int defaultTextValuesVisibility;
        private final int defaultNextLayoutVisibility;
        private final CharSequence defaultBuildHomeText;

        public DescriptionHolder(View itemView) {
            super(itemView);

            this.title = (TextView) itemView.findViewById(R.id.title);
            this.description = (TextView) itemView.findViewById(R.id.description);
            textValues= itemView.findViewById(R.id.textValues);
            this.titleNext = (TextView) itemView.findViewById(R.id.titlenext);
            this.descriptionNext = (TextView) itemView.findViewById(R.id.descriptionnext);
            this.buildHomeText= (TextView) itemView.findViewById(R.id.textBuildhome);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.imageNext = (ImageView) itemView.findViewById(R.id.imagenext);
            this.firstLayout=(RelativeLayout)itemView.findViewById(R.id.rlfirst);
            this.nextLayout= (RelativeLayout)itemView.findViewById(R.id.rlnext);
            this.imageLayout= (RelativeLayout)itemView.findViewById(R.id.rlImg);
            this.defaultImageLeftMargin = ((RelativeLayout.LayoutParams) image.getLayoutParams()).leftMargin;
            this.defaultTextValuesVisibility = textValues.getVisibility();
            this.defaultNextLayoutVisibility = nextLayout.getVisibility();
            this.defaultBuildHomeText = buildHomeText.getText();

        }
    }
}
