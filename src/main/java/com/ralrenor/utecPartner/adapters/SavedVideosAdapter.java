/*
 * Shows UBSStores items as rows inflated from items_favourites_videos, each with a title, a
 * thumbnail and the item's first tag, while the date view is always hidden. No constructor sets
 * the videos list, so setVideoAssistLists must assign it before getItemCount, onBindViewHolder or
 * setList run; until then those calls hit a null list. setVideoAssistLists replaces the list
 * without notifying the adapter, while setList appends to the current list and then notifies it.
 * getItemViewType returns the position, so every row has its own view type and a holder is reused
 * only for the same position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;

import java.util.ArrayList;
import java.util.List;

public class SavedVideosAdapter extends RecyclerView.Adapter {


    public List<UBSStores> videos;

    @Override
    public int getItemCount() {
        // An empty list returns 0, which is the same value size() gives.
        if (videos.isEmpty()) {
            return 0;
        } else {
            return videos.size();
        }
    }

    /**
     * Create the ViewHolder for this row's type
     */
    public RecyclerViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_favourites_videos, parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Set the data for the rows
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        final UBSStores vidoeInfo = videos.get(position);
        // A null entry leaves every view of the row as it was inflated.
        if (vidoeInfo != null) {
            if (vidoeInfo.getTitle() != null) {
                recyclerViewHolder.titleView.setText(vidoeInfo.getTitle());
            }

            // The date view is hidden for every item, whatever the item holds.
            recyclerViewHolder.dateView.setVisibility(View.GONE);

            // The thumbnail is loaded with the row view's own context. If starting the request
            // throws, the image is cleared instead.
            if (vidoeInfo.getPreviewImage() != null) {
                // The thumbnail is loaded with the row view's context
                try {
                    Glide.with(recyclerViewHolder.thumbnailView.getContext()).load(vidoeInfo.getPreviewImage()).into(recyclerViewHolder.thumbnailView);
                } catch (Exception e) {
                    recyclerViewHolder.thumbnailView.setImageDrawable(null);
                }
            }
            // The type label shows the first tag only when the tag list exists, is not empty and
            // its first entry is not empty. Otherwise the label is hidden, and this method never
            // makes it visible again.
            if (vidoeInfo.getTags() != null && !vidoeInfo.getTags().isEmpty() && !TextUtils.isEmpty(vidoeInfo.getTags().get(0))) {

                recyclerViewHolder.typeView.setText(vidoeInfo.getTags().get(0));
            } else {
                recyclerViewHolder.typeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView;
        public final TextView dateView;
        public final ImageView thumbnailView;
        public final TextView typeView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Only four views are kept as fields; the other views looked up here stay local to the
            // constructor.
            RelativeLayout rlMainLayout = itemView.findViewById(R.id.image_layout);
            titleView = itemView.findViewById(R.id.video_name_tv);

            LinearLayout lvOptions = itemView.findViewById(R.id.option_linear);
            TextView textView = itemView.findViewById(R.id.video_subtitle_tv);
            dateView = itemView.findViewById(R.id.video_date_tv);
            thumbnailView = itemView.findViewById(R.id.thumbnail_iv);
            CardView cvMain = itemView.findViewById(R.id.main_cardview);

            FrameLayout frMenu = itemView.findViewById(R.id.frame_menu);
            LinearLayout llFirstItem = itemView.findViewById(R.id.ll_first_item);
            typeView = itemView.findViewById(R.id.video_type_text);
            // The holder registers itself as the row's click handler, but its onClick does
            // nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    /**
     * Appends to the list given to setVideoAssistLists, which is the caller's own list object, and
     * then rebinds every row.
     */
    public void setList(ArrayList<UBSStores> mArrayList) {
        videos.addAll(mArrayList);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference only; no notify call is made, so the caller has to trigger a refresh
     * itself.
     */
    public void setVideoAssistLists(final List<UBSStores> videoAssistLists) {
        this.videos = videoAssistLists;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type.
        return position;
    }
}
