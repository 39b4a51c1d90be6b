/*
 * Binds StylesData entries to cards showing a hero image loaded with Glide, a style name and a
 * tag, and forwards taps on the card or its bookmark button to a RecyclerViewClickListener with a
 * ClickAction code. The bookmark icon is changed inside the holder when it is tapped, based on the
 * favourite flag stored on the data, rather than during binding. The list and listener are shared
 * with the caller by reference.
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
import com.ralrenor.utecPartner.models.StylesData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class StylesRecyclerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor always overwrites this empty list with the caller's list, kept by reference;
     * onClick checks it for null and for size before reading it.
     */
    public ArrayList<StylesData> styles = new ArrayList<>();
    public RecyclerViewClickListener clickListener;

    public StylesRecyclerAdapter(Context context, ArrayList<StylesData> styles, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.styles = styles;
        this.clickListener = recyclerViewClickListener;
    }

    @NotNull
    public StylesViewHolder inflateViewHolder(@NotNull ViewGroup mLayout) {

        View View = LayoutInflater.from(mLayout.getContext()).inflate(R.layout.styles_matching_design_recycler, mLayout, false);
        return new StylesViewHolder(View);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder mViewHolder, int mPosition) {
        StylesViewHolder vh = (StylesViewHolder) mViewHolder;
        StylesData data = styles.get(mPosition);
        // Glide requests the image scaled to 720 by 640 pixels, shows a small progress animation
        // while loading and the no-image drawable if loading fails. The catch covers only
        // exceptions thrown while building the request, and then loads the no-image drawable as
        // the source.
        try {
            Glide.with(context)
                    .load(data.getStyleUrl()).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .override(720, 640)
                    .into(vh.heroImage);
        } catch (Exception e) {
            Glide.with(context).load(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .override(720, 640)
                    .into(vh.heroImage);
        }

        // Name and tag are set on every bind, so a recycled card does not keep the text of its
        // previous style.
        vh.nameText.setText(data.getStyleName());
        vh.tagText.setText(data.getStyleTag());
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup mViewGroup, int mViewType) {
        return inflateViewHolder(mViewGroup);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class StylesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView nameText;
        public final TextView tagText;
        public final ImageView heroImage;
        public final ImageView bookmarkButton;

        public StylesViewHolder(@NotNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.style_tag);
            heroImage = itemView.findViewById(R.id.style_hero);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            nameText = itemView.findViewById(R.id.style_name);
            // Both the whole card and the bookmark button report here; a card tap matches neither
            // case and goes out with code -1.
            itemView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
        }

        /**
         * Only a view whose id is save_icon or bookmark_btn changes the bookmark icon and reports
         * code BOOKMARK_CLICKED. Any other id reports -1.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int i = -1;
                switch (v.getId()) {
                    case R.id.save_icon:
                    case R.id.bookmark_btn:
                        i = ClickAction.BOOKMARK_CLICKED;
                        // The layout position is used both to read the favourite flag and to
                        // report the tap.
                        int position = getLayoutPosition();
                        // The icon shows the opposite of the stored flag, which is not changed
                        // here: true gives the white outline icon, false the filled one. When the
                        // list is null, the position is past its end or the flag is null, the
                        // filled icon is shown.
                        if (styles != null && styles.size() > position && styles.get(position).getIsFavourite() != null) {
                            if (styles.get(position).getIsFavourite()) {
                                bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                            } else {
                                bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        break;
                }
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), i);
            }
        }
    }
}
