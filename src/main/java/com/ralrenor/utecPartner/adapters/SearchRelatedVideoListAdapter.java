/*
 * Shows a list of related videos, each row with a title, a subtitle and a thumbnail loaded through
 * Glide. onCreateViewHolder inflates one row layout through the one-argument createViewHolder, and
 * onBindViewHolder fills the row from the entry at the same position in the adapter's list. A tap
 * on a whole row goes to the RecyclerViewClickListener with action ROW_CLICKED. The option, share
 * and print areas get new listeners on every bind, each built around the holder being bound.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SearchRelatedVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //------------------------------------------------------------------------------------------------------------------
    //---------------------------VARIABLES------------------------------------------------------------------------------

    public final List<RelatedVideoPlayListData> relatedVideoList;
    /**
     * May be null; onClick checks it before each call.
     */
    public final RecyclerViewClickListener clickListener;
    public Context context;

    //---------------------------CONSTRUCTOR----------------------------------------------------------------------------
    public SearchRelatedVideoListAdapter(List<RelatedVideoPlayListData> relatedPlayList, RecyclerViewClickListener clickListener,Context context) {
        this.relatedVideoList = relatedPlayList;
        this.clickListener = clickListener;
        this.context = context;
    }
    //------------------------------------------------------------------------------------------------------------------


    //---------------------------VIEW HOLDER----------------------------------------------------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView subtitleText;
        public final LinearLayout optionLinear;
        public final FrameLayout frameMenu;
        public final LinearLayout shareLinear;
        public final LinearLayout printLinear;

        /**
         * Child views are looked up once per holder so binding does not search the tree again, and
         * the whole item view is the target for row taps.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            CardView cardView = itemView.findViewById(R.id.main_cardview);
            thumbnail = itemView.findViewById(R.id.video_thumb_iv);
            nameText = itemView.findViewById(R.id.video_name_tv);
            subtitleText = itemView.findViewById(R.id.video_subtitle_tv);
            optionLinear = itemView.findViewById(R.id.option_linear);
            frameMenu = itemView.findViewById(R.id.frame_menu);
            shareLinear = itemView.findViewById(R.id.share_linear);
            printLinear = itemView.findViewById(R.id.print_linear);
            itemView.setOnClickListener(this);
        }

        /**
         * Reports the layout position, which can differ from the adapter position for a short time
         * after the data changes and before the next layout pass.
         */
        @Override
        public void onClick(View view) {
            // With no listener, taps on the row do nothing.
            if (clickListener != null)
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
        }
    }
    //------------------------------------------------------------------------------------------------------------------


    //---------------------------METHODS--------------------------------------------------------------------------------

    /**
     * Adapter Count.
     *
     * @return count.
     */
    @Override
    public int getItemCount() {
        // There is no null check, so a null list given to the constructor throws here.
        return relatedVideoList.size();
    }

    /**
     * Crate ViewHolder.
     *
     * @param viewGroup ViewGroup
     * @return ViewHolder
     */
    public ViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout parameters are read against it.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_related_video_list_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Bind ViewHolder.
     *
     * @param holder   ViewHolder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        RelatedVideoPlayListData data = relatedVideoList.get(position);
        // A null entry sets nothing, so a recycled row keeps what it showed before. A null title,
        // subtitle or thumbnail clears that view.
        if (data != null) {
            if (data.getTitle() != null)
                viewHolder.nameText.setText(data.getTitle());
            else
                viewHolder.nameText.setText("");
            if (data.getSubTitle() != null)
                viewHolder.subtitleText.setText(data.getSubTitle());
            else
                viewHolder.subtitleText.setText("");
            if (data.getVideoThumbnail() != null) {
                try {
                    // Glide shows the small progress animation while loading and the no-image
                    // drawable if the load fails, and decodes to 740 by 620 pixels.
                    Glide.with(context)
                            .load(data.getVideoThumbnail())
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .into(viewHolder.thumbnail);
                } catch (Exception e) {
                    // If starting the load throws, the no-image drawable is loaded in its place
                    // with the same options, so the view still gets an image.
                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .into(viewHolder.thumbnail);
                }
            } else {
                // Clearing the view's Glide request first stops a load started for an earlier row
                // from landing in this recycled view after the drawable is emptied.
                Glide.with(context).clear(viewHolder.thumbnail);
                viewHolder.thumbnail.setImageDrawable(null);
            }
            // Made again on each bind so each listener holds the holder of the row now shown.
            viewHolder.optionLinear.setOnClickListener(new SearchVideoToggleListener(viewHolder));
            viewHolder.shareLinear.setOnClickListener(new SearchVideoDismissListener(viewHolder));
            viewHolder.printLinear.setOnClickListener(new SearchVideoHideListener(viewHolder));
        }
    }

    /**
     * Create ViewHolder.
     *
     * @param viewGroup ViewGroup
     * @param i         int
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses the same view type, so the type argument is ignored.
        return createViewHolder(viewGroup);
    }
    //------------------------------------------------------------------------------------------------------------------

}
