/*
 * Shows a list of VideoAssistData as cards with a thumbnail, title and publish date, and reports
 * clicks to a RecyclerViewClickListener. An entry counts as a real video only when it is non-null
 * and has a non-empty resource path. Any other entry switches the card to its see-more section, if
 * the layout has both sections. Clicks on the card or on the see-more section go through
 * SearchViewHolder.onClick, which tags each click with an action code and the holder's layout
 * position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VideosAdapter extends RecyclerView.Adapter{

    /**
     * The list is kept by reference and read on every bind and count. Changes the caller makes to
     * it show only after the adapter is notified.
     */
    public final List<VideoAssistData> videoList;
    public final Context context;
    public final RecyclerViewClickListener clickListener;

    /**
     * clickListener may be null, and in that case the holder drops every click.
     */
    public VideosAdapter(Context context, List<VideoAssistData> videoSearches, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClicklistener) {
        this.context = context;
        this.videoList = videoSearches;
        this.clickListener = recyclerViewClicklistener;
        // Unboxing fails fast on a null flag
        isHorizontalView.booleanValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public SearchViewHolder createViewHolder(ViewGroup parent)
    {
        return new SearchViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.videos_component, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = ( SearchViewHolder) viewHolder;

        VideoAssistData searchHeirarchy = videoList.get(position);
        // A new formatter is built on every bind. It prints day, month and year separated by
        // dashes, with English locale rules.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        if (searchHeirarchy != null && !TextUtils.isEmpty(searchHeirarchy.getResourcePath())) {
            // findViewById returns null when the inflated layout has no such id, so the visibility
            // swap runs only when both sections were found.
            if(holder.defaultLayout != null && holder.seeMoreLayout != null) {
                holder.defaultLayout.setVisibility(View.VISIBLE);
                holder.seeMoreLayout.setVisibility(View.GONE);
            }
            // With a thumbnail URL, Glide shows a small progress drawable while loading and the
            // no-image drawable on failure, and requests a 720 by 640 size. If building that
            // request throws, the same request is made with the no-image drawable as its source.
            if (!TextUtils.isEmpty(searchHeirarchy.getVideoThumbnail())) {
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(searchHeirarchy.getVideoThumbnail()).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder)).override(720, 640)).into(holder.houseImage);
                }
                catch(Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small))
                            .error(R.drawable.no_image_placeholder)).override(720, 640)).into(holder.houseImage);
                }
            }
            else {
                // With no thumbnail, clearing cancels any load still pending for this recycled
                // holder, so an older image cannot arrive later. The drawable is then removed.
                com.bumptech.glide.Glide.with(context).clear(holder.houseImage);
                holder.houseImage.setImageDrawable(null);
            }

            // Title and date are reset to empty text rather than left alone, because a recycled
            // holder still shows the previous item's values.
            if (!TextUtils.isEmpty(searchHeirarchy.getTitle()))
                holder.titleText.setText(searchHeirarchy.getTitle());
            else
                holder.titleText.setText("");

            if(searchHeirarchy.getDate()!=null && searchHeirarchy.getDate()!=null) {
                // The text is the db_publish_on string, a space, then the formatted date.
                holder.dateText.setText(context.getResources().getString(R.string.db_publish_on)+" " + dateFormat.format(searchHeirarchy.getDate()));
            }
            else {
                holder.dateText.setText("");
            }
        }
        else if(holder.defaultLayout != null && holder.seeMoreLayout != null) {
            holder.defaultLayout.setVisibility(View.GONE);
            holder.seeMoreLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.videoList.size();
    }

    /**
     * The holder registers itself as click listener on the whole card and, when the layout has
     * one, on the see-more section.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final ImageView houseImage;
        public final TextView titleText;
        public final TextView dateText;
        public final RelativeLayout seeMoreLayout;
        public final RelativeLayout defaultLayout;

        public SearchViewHolder(View item) {
            super(item);

            houseImage = item.findViewById(R.id.house);
            titleText = item.findViewById(R.id.title);
            TextView textView = item.findViewById(R.id.text);
            dateText = item.findViewById(R.id.date);
            TextView expertNameText = item.findViewById(R.id.expert_name);
            TextView jobText = item.findViewById(R.id.job);
            defaultLayout = item.findViewById(R.id.default_layout);
            seeMoreLayout = item.findViewById(R.id.see_more);
            if(seeMoreLayout != null) {
                seeMoreLayout.setOnClickListener(this);
            }

            item.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {

            // -1 marks a plain item click. SEE_MORE_CLICKED marks a click on the "see more" section.
            int paramsId = -1;
            if (clickListener != null) {
                if(v.getId() == R.id.see_more){
                    paramsId = ClickAction.SEE_MORE_CLICKED;
                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while an update is still pending.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), paramsId);
            }
        }
    }
}
