/*
 * Shows a list of VideoAssistData entries as cards with a thumbnail, title, first tag, subtitle
 * with a formatted date, bookmark and like icons and like and view counts. Taps on the row, like
 * button, like count or bookmark are reported to a RecyclerViewClickListener with a ClickAction
 * code. Each position is given its own view type, so a holder is only reused for the position it
 * was created for. setList appends to the shared list and rebinds everything.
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
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuggestedVideoAssistListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and appended to by setList, so the caller's list must support addAll;
     * otherwise setList throws.
     */
    public final List<VideoAssistData> videoAssistList;
    public final RecyclerViewClickListener clickListener;
    public final Context context;


    public SuggestedVideoAssistListAdapter(List<VideoAssistData> videoAssistList, RecyclerViewClickListener recyclerViewClickListener
            , Context mContext) {
        this.videoAssistList = videoAssistList;
        this.clickListener = recyclerViewClickListener;
        context = mContext;
    }

    @Override
    public int getItemCount() {

        return videoAssistList.size();

    }


    public VerticalRecyclerViewHolder inflateViewHolder(ViewGroup mLayout) {
        View mLayoutView = LayoutInflater.from(mLayout.getContext()).inflate(R.layout.row_video_assist_list_item, mLayout, false);
        return new VerticalRecyclerViewHolder(mLayoutView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mViewHolder, final int mPosition) {
        VerticalRecyclerViewHolder mHolder = (VerticalRecyclerViewHolder) mViewHolder;
        VideoAssistData videoAssistObject = videoAssistList.get(mPosition);

        // A null entry leaves the holder exactly as it was last bound.
        if (videoAssistObject != null) {

            //set title
            if (videoAssistObject.getTitle() != null) {
                // Reached only for a non-null title; otherwise the text view keeps what it showed
                // before.
                mHolder.titleText.setText(videoAssistObject.getTitle());
            }


            // Formats the subtitle date as a two-digit day, an English short month name and a
            // four-digit year; Locale.ENGLISH keeps the month name independent of the device
            // language.
            DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            // The separate date view is hidden on every bind; the date appears only inside the
            // subtitle below.
            mHolder.dateText.setVisibility(View.GONE);


            if (videoAssistObject.getVideoThumbnail() != null) {

                // Only exceptions thrown while setting up the request reach the catch, which then
                // loads the no-image drawable directly; later load failures are shown through
                // error(). A null thumbnail skips both and leaves the previous image.
                try {

                    Glide.with(context)
                            .load(videoAssistObject.getVideoThumbnail()).
                                    placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(mHolder.thumbnail);

                } catch (Exception e) {

                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(mHolder.thumbnail);

                }

            }

            // Shows the first tag only when the list exists, is non-empty and its first element is
            // neither null nor empty; later tags are ignored. Otherwise the label is hidden, so a
            // card does not keep an earlier tag.
            if (videoAssistObject.getVideoTags()!=null && !videoAssistObject.getVideoTags().isEmpty() &&
                    !TextUtils.isEmpty(videoAssistObject.getVideoTags().get(0))) {
                mHolder.typeText.setText(videoAssistObject.getVideoTags().get(0));
                mHolder.typeText.setVisibility(View.VISIBLE);

            } else {
                mHolder.typeText.setVisibility(View.GONE);
            }

            // Written only when both parts are present: a subtitle S and a date give S, then " |
            // ", then the formatted date. If either is null the old text stays.
            if (videoAssistObject.getSubTitle() != null && videoAssistObject.getDate() != null) {
                mHolder.subtitleText.setText(videoAssistObject.getSubTitle() + " | " + format.format(videoAssistObject.getDate()));
            }

            // New listeners are attached on each bind and replace those from the previous bind, so
            // they always hold the current holder.
            mHolder.optionLayout.setOnClickListener(new SuggestedVideoToggleClickListener(mHolder));
            mHolder.cardView.setOnTouchListener(new VerticalViewHolderTouchListener(mHolder));

            // The favourite and liked flags may be null; null is treated like false and shows the
            // unfilled icon.
            if(videoAssistObject.getIsFavourite() != null && videoAssistObject.getIsFavourite()){

                mHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_filled);

            }else {
                mHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white_icon);
            }

            if(videoAssistObject.getIsLiked() != null && videoAssistObject.getIsLiked()){
                mHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
            }else {
                mHolder.likeButton.setImageResource(R.drawable.ic_like);
            }
            // Picks singular or plural wording: a count of 1 gives "1 " plus the like string, 5
            // gives "5 " plus the likes string, and a null count shows "0 " plus the likes string.
            // The view count below follows the same rule with the learn_view and views strings.
            if(videoAssistObject.getLikeCount() != null)
                if(videoAssistObject.getLikeCount()==1) {
                    mHolder.likesCountText.setText(new StringBuilder().append(videoAssistObject.getLikeCount()).append(" ").append(context.getString(R.string.like)).toString());
                }
                else{
                    mHolder.likesCountText.setText(new StringBuilder().append(videoAssistObject.getLikeCount()).append(" ").append(context.getString(R.string.likes)).toString());
                }
            else {
                mHolder.likesCountText.setText(new StringBuilder().append("0").append(" ").append(context.getString(R.string.likes)).toString());
            }
            if(videoAssistObject.getViewCount()!=null)
                if(videoAssistObject.getViewCount()==1) {
                    mHolder.viewsCountText.setText(new StringBuilder().append(videoAssistObject.getViewCount()).append(" ").append(context.getString(R.string.learn_view)).toString());
                }
                else{
                    mHolder.viewsCountText.setText(new StringBuilder().append(videoAssistObject.getViewCount()).append(" ").append(context.getString(R.string.views)).toString());
                }
            else {
                mHolder.viewsCountText.setText(new StringBuilder().append("0").append(" ").append(context.getString(R.string.views)).toString());
            }



        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mViewType) {
        return inflateViewHolder(mViewGroup);
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice; a null
     * argument throws from addAll. Every row is then rebound.
     */
    public void setList(ArrayList<VideoAssistData> list)
    {
        videoAssistList.addAll(list);
        notifyDataSetChanged();
    }

    public class VerticalRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView typeText;
        public final ImageView thumbnail;
        public final FrameLayout menuFrame;
        public final TextView dateText;
        public final TextView likesCountText;
        public final TextView viewsCountText;
        public final LinearLayout optionLayout;
        public final ImageView bookmarkImage;
        public final ImageView likeButton;
        public final CardView cardView;

        public VerticalRecyclerViewHolder(View view) {
            super(view);

            RelativeLayout relativeLayout = view.findViewById(R.id.image_layout);
            titleText =  view.findViewById(R.id.video_name_tv);
            optionLayout =  view.findViewById(R.id.option_linear);
            subtitleText =  view.findViewById(R.id.video_subtitle_tv);
            dateText =  view.findViewById(R.id.video_date_tv);
            thumbnail =  view.findViewById(R.id.thumbnail_iv);
            cardView = view.findViewById(R.id.main_cardview);
            menuFrame = view.findViewById(R.id.frame_menu);
            typeText =  view.findViewById(R.id.video_type_text);
            bookmarkImage = view.findViewById(R.id.bookmark_iv);
            likeButton = view.findViewById(R.id.like_button);
            likesCountText =  view.findViewById(R.id.likes_count);
            viewsCountText =  view.findViewById(R.id.views_count);
            // Four views share this handler: the row, the like button, the bookmark and the like
            // count.
            view.setOnClickListener(this);
            likeButton.setOnClickListener(this);
            bookmarkImage.setOnClickListener(this);
            likesCountText.setOnClickListener(this);
        }

        /**
         * Maps the tapped view to a code: SEE_MORE_CLICKED for ll_last_item, LIKE_CLICKED for
         * either the like button or the like count, and BOOKMARK_CLICKED for the bookmark. Anything
         * else, such as the row itself, reports
         * -1.
         */
        @Override
        public void onClick(View v) {

            if (clickListener != null) {

                int clickValue = -1;
                switch (v.getId()) {
                    case R.id.ll_last_item:
                        clickValue = ClickAction.SEE_MORE_CLICKED;
                        break;
                    case R.id.like_button:
                    case R.id.likes_count:
                        clickValue = ClickAction.LIKE_CLICKED;
                        break;
                    case R.id.bookmark_iv:
                        clickValue = ClickAction.BOOKMARK_CLICKED;
                        break;
                }

                // The layout position is reported, which can differ from the adapter position
                // while an update is pending.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickValue);
            }
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, and onCreateViewHolder, which ignores the type, runs for each
     * new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
