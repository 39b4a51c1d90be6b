/*
 * Binds a list of VideoAssistData into rows of one layout, plus one trailing row that shows only
 * the last-item section. The list must be set with setVideoAssistLists before the RecyclerView
 * asks for a count, since getItemCount reads it directly. setList then appends to that same list
 * and refreshes every row. For a real item the row shows the title and hides the date view. The
 * type tag, subtitle and view count are filled only when the item has no thumbnail, and the
 * thumbnail is then loaded through Glide.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.VideoAssistData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoHomeAdapter extends RecyclerView.Adapter{
    /**
     * The list is read by both getItemCount and onBindViewHolder. It stays null until
     * setVideoAssistLists runs, and setList appends into whatever list object was passed there.
     */
    public List<VideoAssistData> videos;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is reused
        // only for the same position. onCreateViewHolder ignores the type and always inflates the
        // same layout.
        return position;
    }

    @Override
    public int getItemCount() {
        // The trailing row appears only once there is at least one video. For example, 3 videos
        // give 4 rows, at positions 0 to 3.
        if(videos.isEmpty()){
            return 0;
        }
        else
            // One extra row at the end for the last-item layout
            return videos.size()+1;
    }


    /**
     * The holder registers itself as the click listener on the like button, likes count, bookmark,
     * last-item section and the whole row. The image layout, option row, card and menu frame are
     * looked up but not stored in fields.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView dateText;
        public final ImageView thumbnailIv;
        public final ImageView bookmarkIv;
        public final ImageView likeButton;
        public final TextView typeText;
        public final TextView viewsCount;
        public final TextView likesCount;
        public final LinearLayout firstItemLayout;
        public final LinearLayout lastItemLayout;



        public RecyclerViewHolder(View itemView) {
            super(itemView);
            RelativeLayout imageLayout=(RelativeLayout)itemView.findViewById(R.id.image_layout);
            titleText =(TextView)itemView.findViewById(R.id.video_name_tv);
            LinearLayout linearLayout = (LinearLayout)itemView.findViewById(R.id.option_linear);
            subtitleText = (TextView)itemView.findViewById(R.id.video_subtitle_tv);
            dateText = (TextView)itemView.findViewById(R.id.video_date_tv);
            thumbnailIv = (ImageView) itemView.findViewById(R.id.thumbnail_iv);
            CardView mainCardView = itemView.findViewById(R.id.main_cardview);
            FrameLayout frameMenu = itemView.findViewById(R.id.frame_menu);
            firstItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_first_item);
            lastItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_last_item);
            likeButton = (ImageView) itemView.findViewById(R.id.like_button);
            bookmarkIv = (ImageView) itemView.findViewById(R.id.bookmark_iv);
            typeText = (TextView) itemView.findViewById(R.id.video_type_text);
            likesCount = (TextView) itemView.findViewById(R.id.likes_count);
            viewsCount = (TextView) itemView.findViewById(R.id.views_count);

            likeButton.setOnClickListener(this);
            likesCount.setOnClickListener(this);
            bookmarkIv.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);

            itemView.setOnClickListener(this);

        }



        @Override
        public void onClick(View v) {
            // Clicks are not handled by this adapter.
        }
    }

    /**
     * Only the reference is replaced. notifyDataSetChanged is not called, so rows already on
     * screen keep their old content until the adapter is refreshed some other way.
     */
    public void setVideoAssistLists(final List<VideoAssistData> videoAssistLists){
        this.videos = videoAssistLists;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Builds a holder over a row_video_home_screen view. The parent and the false flag go to the
     * inflate helper because RecyclerView adds holder views to the list itself.
     */
    public RecyclerViewHolder createViewHolder(ViewGroup parent){
        View v = com.android.tools.r8.AppHelpers.inflateLayout(parent,R.layout.row_video_home_screen,parent,false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(v);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            RecyclerViewHolder videoHolder = (RecyclerViewHolder)holder;
        // A position equal to the list size is the extra trailing row from getItemCount. With 3
        // videos, position 3 hides every item control, shows only the last-item section and makes
        // the row not clickable.
        if (position==videos.size()){
            videoHolder.lastItemLayout.setVisibility(View.VISIBLE);
            videoHolder.bookmarkIv.setVisibility(View.GONE);
            videoHolder.viewsCount.setVisibility(View.GONE);
            videoHolder.likesCount.setVisibility(View.GONE);
            videoHolder.likeButton.setVisibility(View.GONE);
            videoHolder.typeText.setVisibility(View.GONE);
            videoHolder.itemView.setClickable(false);
            videoHolder.firstItemLayout.setVisibility(View.GONE);
        }
        else {
            // Clickability is set again on every bind, because setClickable(false) from the
            // trailing-row branch stays on a holder until something changes it.
            final VideoAssistData videoAssistData = videos.get(position);
            videoHolder.itemView.setClickable(true);
            // A null entry leaves the row's views exactly as they were, with neither section shown
            // nor hidden.
            if (videoAssistData != null) {

                videoHolder.lastItemLayout.setVisibility(View.GONE);
                videoHolder.firstItemLayout.setVisibility(View.VISIBLE);
                if (videoAssistData.getTitle() != null) {
                    videoHolder.titleText.setText(videoAssistData.getTitle());
                }
                // The pattern is day, short month name and four-digit year, with English month
                // names whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                // For every non-null item the date view is hidden, so the formatted date can
                // appear only inside the subtitle text.
                videoHolder.dateText.setVisibility(View.GONE);
                // Type tag, subtitle and view count are written only in this branch. An item that
                // has a thumbnail keeps whatever these views held from an earlier bind.
                if (videoAssistData.getVideoThumbnail() == null) {
                    if (videoAssistData.getVideoSortingTags() != null && !videoAssistData.getVideoSortingTags().isEmpty()) {
                        // Only the first sorting tag is shown. A null or empty tag list, or an
                        // empty first tag, hides the type label.
                        if (!TextUtils.isEmpty((CharSequence) videoAssistData.getVideoSortingTags().get(0))) {
                            videoHolder.typeText.setText((CharSequence) videoAssistData.getVideoSortingTags().get(0));
                        } else videoHolder.typeText.setVisibility(View.GONE);
                    } else videoHolder.typeText.setVisibility(View.GONE);

                    // The subtitle reads "<subtitle> | <date>" when both are present. A count of 1
                    // takes learn_view, any other count takes views, and a null count shows "0 "
                    // plus views.
                    if (videoAssistData.getSubTitle() != null && videoAssistData.getDate() != null) {
                        videoHolder.subtitleText.setText(new StringBuilder().append(videoAssistData.getSubTitle()).append(" | ").append(sdf.format(videoAssistData.getDate())).toString());
                    }
                    // For example, a count of 25 reads "25 " followed by the views string.
                    if (videoAssistData.getViewCount() == null) {
                        videoHolder.viewsCount.setText(new StringBuilder().append("0 ").append(videoHolder.itemView.getContext().getString(R.string.views)).toString());
                    } else if (videoAssistData.getViewCount() == 1) {
                        videoHolder.viewsCount.setText(new StringBuilder().append(videoAssistData.getViewCount()).append(" ").append(videoHolder.itemView.getContext().getString(R.string.learn_view)).toString());
                    } else {
                        videoHolder.viewsCount.setText(new StringBuilder().append(videoAssistData.getViewCount()).append(" ").append(videoHolder.itemView.getContext().getString(R.string.views)).toString());
                    }
                }
                // The thumbnail loads into the row's image view with the row's context.
                try {
                    // Any exception thrown while starting the Glide request is printed, and the
                    // bind still completes.
                    com.bumptech.glide.Glide.with(videoHolder.itemView.getContext()).load(videoAssistData.getVideoThumbnail()).into(videoHolder.thumbnailIv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Appends to the current list, so setVideoAssistLists must have run first or addAll throws on
     * the null field. The full refresh then rebinds every row, including the trailing one.
     */
    public void setList(ArrayList<VideoAssistData> mArrayList){
        this.videos.addAll(mArrayList);
        notifyDataSetChanged();
    }

}
