/*
 * Adapts a caller-supplied list of UBSStores entries into rows inflated from
 * row_video_assist_list_item. onCreateViewHolder delegates to newViewHolder, which inflates the
 * row and wraps it in a programmingViewHolder that caches every child view once. onBindViewHolder
 * then fills title, description, thumbnail, like and view counts and the first solution tag. It
 * also attaches fresh thumbnail, options, touch and bookmark listeners that capture this adapter
 * and the bind-time position. A tap on the row itself goes through the holder's onClick to the
 * shared RecyclerViewClickListener. The adapter reads the caller's list directly, so getItemCount
 * reflects whatever that list holds when RecyclerView asks.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FavouritesVideoAssistAdapter extends RecyclerView.Adapter {

    public int selectedIndex  =0;
    public int errorRetryCount = 0;
    public final List<UBSStores> stores;
    public final RecyclerViewClickListener clickListener;
    public final Context context;


    /**
     * Stores the three references as given, with no copy, so later edits to the caller's list are
     * what the adapter shows once RecyclerView is notified of them.
     */
    public FavouritesVideoAssistAdapter(List<UBSStores> stores, RecyclerViewClickListener clickListener, Context context) {
        this.stores = stores;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * The parent is passed only for layout params; attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    public programmingViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_assist_list_item,parent,false);
        return new programmingViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates programmingViewHolder
        // instances.
        programmingViewHolder pHolder = (programmingViewHolder) holder;
        UBSStores ubsStores = stores.get(position);
        // A null entry skips every step below, including listener setup.
        if(ubsStores!=null)
        {
            if (ubsStores.getTitle() != null)
            {
                pHolder.title.setText(ubsStores.getTitle());
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

            if(ubsStores.getPreviewImage()!=null)
            {
                try {
                    // Glide shows the small progress animation while loading and swaps to
                    // no_image_placeholder if the load fails. The catch branch only runs if
                    // building the request throws synchronously, and then loads the placeholder
                    // drawable directly.
                    Glide.with(context).load(ubsStores.getPreviewImage()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(pHolder.thumbnail);

                }catch (Exception e){
                    Glide.with(context).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(pHolder.thumbnail);
                }
            }

            if (ubsStores.getDescription() != null)
            {
                pHolder.subtitle.setText(ubsStores.getDescription());
            }

            // The position is fixed at bind time, so the listener keeps this value even if rows
            // are later inserted or removed without a rebind.
            pHolder.thumbnail.setOnClickListener(new FavouritesVideoAssistClickListener(this, position));

            pHolder.optionLayout.setOnClickListener(new OptionsClickListener( pHolder));


            // The count is boxed, hence the null check. Exactly 1 takes the singular string, for
            // example "1 like". Any other value, including 0, takes the plural, for example "5
            // likes". A null count is shown as "0 likes".
            if (ubsStores.getLikeCount() != null)
            {
                if (ubsStores.getLikeCount() == 1) {
                    pHolder.likesCount.setText(ubsStores.getLikeCount() + " " + context.getString(R.string.like));

                } else {
                    pHolder.likesCount.setText(ubsStores.getLikeCount() + " " + context.getString(R.string.likes));
                }
            }else {
                pHolder.likesCount.setText("0 " + context.getString(R.string.likes));
            }


            if(ubsStores.getViewCount()!=null)
            {
                // Same wording rule as likes: 1 gives "1 view", 12 gives "12 views", null gives "0
                // views".
                if (ubsStores.getViewCount() == 1) {
                    pHolder.viewsCount.setText(ubsStores.getViewCount() + " " + context.getString(R.string.view));
                } else {
                    pHolder.viewsCount.setText(ubsStores.getViewCount() + " " + context.getString(R.string.views));
                }
            }else{
                pHolder.viewsCount.setText("0 " + context.getString(R.string.views));
            }
            // Only the first tag is shown. A null or empty tag list sets GONE, so the label takes
            // no space instead of leaving a blank gap.
            if(ubsStores.getSolutionTag()!=null && ubsStores.getSolutionTag().size()>0)
            {
                pHolder.typeText.setText(ubsStores.getSolutionTag().get(0));
                pHolder.typeText.setVisibility(View.VISIBLE);
            }
            else
            {
                pHolder.typeText.setVisibility(View.GONE);
            }
            pHolder.cardView.setOnTouchListener(new FavouriteProgrammingTouchListener(pHolder));

            // The bookmark listener receives the entry object itself as well as the position, so
            // it can act on the item without looking it up again.
            pHolder.bookmark.setOnClickListener(new BookmarkClickListener(this, ubsStores, position));



        }
    }

    /**
     * viewType is ignored, because every row uses the same layout and holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }

    //    ================ ViewHolder ====================
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnail;
        public final TextView title;
        public final TextView subtitle;
        public final TextView viewsCount;
        public final TextView likesCount;
        public final FrameLayout menuFrame;
        public final LinearLayout optionLayout;
        public final ImageView bookmark;
        public final TextView typeText;
        public final CardView cardView;
        /**
         * Looks up each child view once here, so binding never repeats findViewById.
         */
        public programmingViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout imageLayout = itemView.findViewById(R.id.image_layout);
            title = itemView.findViewById(R.id.video_name_tv);
            optionLayout = itemView.findViewById(R.id.option_linear);
            subtitle = itemView.findViewById(R.id.video_subtitle_tv);
            TextView date = itemView.findViewById(R.id.video_date_tv);
            thumbnail = itemView.findViewById(R.id.thumbnail_iv);
            cardView = itemView.findViewById(R.id.main_cardview);
            menuFrame = itemView.findViewById(R.id.frame_menu);
            bookmark = itemView.findViewById(R.id.bookmark_iv);
            likesCount = itemView.findViewById(R.id.likes_count);
            viewsCount = itemView.findViewById(R.id.views_count);
            typeText = itemView.findViewById(R.id.video_type_text);

            // Clicks on child views that have their own listeners, such as the thumbnail and
            // bookmark, are handled there and do not reach this row-level onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(clickListener != null)
            {
                // getLayoutPosition gives the row's current laid-out position, unlike the
                // bind-time position captured by the thumbnail and bookmark listeners.
                clickListener.onRecyclerItemClick(view,getLayoutPosition(),-1);
            }
        }
    }
}
