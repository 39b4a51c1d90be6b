/*
 * Lists related playlists as rows with a round thumbnail, a name and a description, with the image
 * loaded through Picasso. Each bind fills or clears every field, so recycled rows keep nothing
 * from their previous playlist. A tap anywhere on a row goes to the listener as ROW_CLICKED with
 * its layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistPlayLists;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VideoAssistRelatedPlayListAdapter extends RecyclerView
        .Adapter {
    public final RecyclerViewClickListener listener;
    public final List<VideoAssistPlayLists> playLists;

    /**
     * The raw List is assigned unchecked, so each element must be a VideoAssistPlayLists or
     * onBindViewHolder throws ClassCastException when it reads that row.
     */
    public VideoAssistRelatedPlayListAdapter(List relatedPlayList, RecyclerViewClickListener listener) {
        this.playLists = relatedPlayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return playLists.size();
    }

    /**
     * Every row inflates the same playlist layout; the view type is not used.
     */
    public ViewHolder createPlaylistViewHolder(ViewGroup parent) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assist_playlist, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaylistViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // This local shadows the playLists field, so from here on the field is reached only
        // through this.playLists.
        VideoAssistPlayLists playLists = this.playLists.get(position);
        if (playLists != null) {
            if (playLists.getName() != null) {
                viewHolder.titleView.setText(playLists.getName());
            } else {
                viewHolder.titleView.setText("");
            }

            if (playLists.getDetails() != null) {
                viewHolder.descriptionView.setText(playLists.getDetails());
            } else {
                viewHolder.descriptionView.setText("");
            }

            // Only null is checked here. A null picture clears the thumbnail the recycled holder
            // last showed.
            if (playLists.getDisplayPic() != null) {

                final String imgUrl = playLists.getDisplayPic();
                // The image is resized to 740 by 620 pixels, shows the progress drawable while
                // loading and the no-image drawable on error, and is loaded with no callback.
                RequestCreator requestCreator = Picasso.get().load(imgUrl);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.resize(740, 620);
                requestCreator.into(viewHolder.thumbnailView, null);

            } else {
                // Cancelling first stops a load still pending for this recycled view from later
                // filling it with an earlier playlist's image.
                Picasso.get().cancelRequest(viewHolder.thumbnailView);
                viewHolder.thumbnailView.setImageDrawable(null);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        public final CircleImageView thumbnailView;
        public final TextView titleView;
        public final TextView descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.design_lib_card);
            thumbnailView = itemView.findViewById(R.id.thumbnail_iv);
            titleView = itemView.findViewById(R.id.title_tv);
            descriptionView = itemView.findViewById(R.id.description_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps on a row are ignored.
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
