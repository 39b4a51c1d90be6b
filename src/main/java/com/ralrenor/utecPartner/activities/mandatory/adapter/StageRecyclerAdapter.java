/*
 * Keeps a single selected index in selectedPosition, starting from the caller's value. A tap only
 * moves that index and calls notifyDataSetChanged. The rebind then restyles every visible row, and
 * the row matching the index reports itself to clickListener. So the callback comes from binding,
 * not from the tap itself. It fires again whenever the selected row is rebound, for example on
 * scrolling or a later notify.
 */
package com.ralrenor.utecPartner.activities.mandatory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Single-choice grid of the stages of one epic (its name in epicName, null for all stages). The
 * selected stage shows the radio and an orange card, and reports itself to the listener with
 * ROW_CLICKED, as EpicRecyclerAdapter does for epics.
 */
public class StageRecyclerAdapter extends RecyclerView.Adapter<StageRecyclerAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<EpicData> stages;
    public final String epicName;
    /**
     * When true, a non-empty translated title replaces the plain one.
     */
    public final boolean translated;
    public final RecyclerViewClickListener clickListener;
    /**
     * A value that matches no position, such as -1, leaves every row unselected.
     */
    public int selectedPosition;

    public StageRecyclerAdapter(Context context, ArrayList<EpicData> stages, String epicName, boolean translated, int selectedPosition, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.stages = stages;
        this.epicName = epicName;
        this.translated = translated;
        this.selectedPosition = selectedPosition;
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView radio;
        public final ImageView image;
        public final TextView description;
        public final RelativeLayout card;

        public ViewHolder(View view) {
            super(view);
            // Each of the four views is found once per holder; the layout is epic_recycler_view.
            image = view.findViewById(R.id.epic_img);
            description = view.findViewById(R.id.epic_desc);
            card = view.findViewById(R.id.epic_card);
            radio = view.findViewById(R.id.epic_radio);
        }
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.epic_recycler_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EpicData stage = stages.get(position);
        // If translated is false, or the translated title is null or empty, the plain epic title
        // is shown.
        holder.description.setText(translated && !TextUtils.isEmpty(stage.getEpicTitleTranslated()) ? stage.getEpicTitleTranslated() : stage.getEpicTitle());
        String image = stage.getEpicImage();
        if (!TextUtils.isEmpty(image) && !image.contains("http")) {
            image = "https://" + image;
        }
        Glide.with(context).load(image).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.image);
        // The position is read at tap time rather than taken from the bind, so it still names the
        // right row after rows move. A tap on the card that is already selected does nothing.
        holder.card.setOnClickListener(view -> {
            if (selectedPosition != holder.getAdapterPosition()) {
                selectedPosition = holder.getAdapterPosition();
                // A full rebind is used because both the old and the new selected rows change
                // their look.
                notifyDataSetChanged();
            }
        });
        // Both branches set the text colour, background and radio visibility, because a recycled
        // holder still carries the styles of its last row.
        if (selectedPosition == position) {
            holder.radio.setVisibility(View.VISIBLE);
            holder.description.setTextColor(Color.parseColor("#FF7021"));
            holder.card.setBackground(ContextCompat.getDrawable(context, R.drawable.stage_background_orange));
            if (clickListener != null) {
                // This is reported during binding with the bind position, so the listener can
                // receive the same selection more than once.
                clickListener.onRecyclerItemClick(holder.itemView, position, ClickAction.ROW_CLICKED);
            }
        } else {
            holder.description.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE keeps the radio's space, so the text does not shift between the selected
            // and unselected states.
            holder.radio.setVisibility(View.INVISIBLE);
            holder.card.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_close_transparent));
        }
    }
}
