/*
 * Shows related videos as rows with a thumbnail, a title and a subtitle, and passes taps on a row
 * or its menu icon to one shared listener. Each bind reads the item at its position straight from
 * the list given to the constructor. Thumbnails load through Glide with the stored context, and a
 * loading placeholder is shown first. A missing thumbnail URL clears the image, and a failed load
 * falls back to the no-image drawable.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;

import java.util.List;

public class RelatedVideosAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, so getItemCount and onBindViewHolder always see the caller's current
     * contents; changes to it must be followed by the usual RecyclerView notify calls.
     */
    public final List<RelatedVideoPlayListData> playlist;
    public final RecyclerViewClickListener clickListener;
    public Context context;

    public RelatedVideosAdapter(List<RelatedVideoPlayListData> relatedPlayList,
                                RecyclerViewClickListener recyclerViewClickListener,
                                Context context) {
        this.playlist = relatedPlayList;
        this.clickListener = recyclerViewClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return playlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same row_related_videos layout.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder h = (VideoViewHolder) holder;
        // position indexes the list directly, so it must be below playlist.size().
        final RelatedVideoPlayListData item = playlist.get(position);

        // A null item skips its setters, so a recycled holder keeps whatever it showed last. A
        // null title, subtitle or thumbnail clears that view.
        if (item != null) {

            if (item.getTitle() != null) {
                h.title.setText(item.getTitle());
            } else {
                h.title.setText("");
            }
            if (item.getSubTitle() != null) {
                h.subTitle.setText(item.getSubTitle());
            } else {
                h.subTitle.setText("");
            }


            // override(740, 620) asks Glide to decode at 740 by 620 pixels whatever the view's
            // size; if building the request throws, the catch loads the no-image drawable so the
            // row still shows a picture.
            if (item.getVideoThumbnail() != null) {
                try {
                    Glide.with(context)
                            .load(item.getVideoThumbnail())
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .into(h.thumbnail);
                } catch (Exception ex) {
                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .into(h.thumbnail);
                }
            } else {
                // Clearing first cancels any load still pending from this recycled holder's
                // earlier bind, so a late result cannot land on this row.
                Glide.with(context).clear(h.thumbnail);
                h.thumbnail.setImageDrawable(null);
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    public VideoViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_videos, parent, false);
        return new VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView subTitle;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.video_thumbnail);
            final TextView time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.type);
            ImageView menu = itemView.findViewById(R.id.menu);

            // The row and the menu icon share one handler, and it sends -1 for both, so the
            // listener must check the view argument to tell them apart.
            itemView.setOnClickListener(this);
            menu.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getLayoutPosition is the position as currently laid out, which can differ from
                // the adapter position while updates are pending.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
