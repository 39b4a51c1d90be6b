/*
 * Displays a list of EpicData as selectable cards, each with a title and an image loaded by Glide.
 * The selected card gets a radio mark, orange text and an orange background. Selection is stored
 * in selectedPosition, which is set by the constructor and changed by tapping a card; the whole
 * list is then rebound. Each time the selected row is bound it also calls the
 * RecyclerViewClickListener with that position and click type -1, so the listener learns the
 * selection from binding rather than from the tap.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class EpicRecyclerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<EpicData> epicDataList;
    public final RecyclerViewClickListener clickListener;
    /**
     * -1 means no card is selected, but the constructor always replaces this with the caller's
     * value.
     */
    public int selectedPosition = -1;


    public EpicRecyclerAdapter(Context context, ArrayList<EpicData> epicDataArrayList, int selectedPosition,
                               RecyclerViewClickListener clickListener) {
        this.context = context;
        this.epicDataList = epicDataArrayList;
        this.selectedPosition = selectedPosition;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView radio;
        public final ImageView image;
        public final TextView description;
        public final RelativeLayout card;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.epic_img);
            description = view.findViewById(R.id.epic_desc);
            card = view.findViewById(R.id.epic_card);
            radio = (ImageView) view.findViewById(R.id.epic_radio);

        }
    }

    @Override
    public int getItemCount() {
        return epicDataList.size();
    }

    @NotNull
    public EpicRecyclerAdapter.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        // Every row is inflated from the same epic_recycler_view layout, without attaching it to
        // the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.epic_recycler_view, parent, false);
        return new EpicRecyclerAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {

        EpicRecyclerAdapter.ViewHolder holderr = (EpicRecyclerAdapter.ViewHolder) holder;
        // Title and image are bound only for positions inside the list; the selection styling
        // further down runs regardless.
        if(position < epicDataList.size()) {
            holderr.description.setText(epicDataList.get(position).getEpicTitle());
            try {
                if (!TextUtils.isEmpty(epicDataList.get(position).getEpicImage())) {
                    if (epicDataList.get(position).getEpicImage().contains("http")) {
                        try {
                            // Only an exception thrown while building the request falls back to
                            // the no-image drawable; a failed load is covered by the error
                            // drawable.
                            Glide.with(context)
                                    .load(epicDataList.get(position).getEpicImage())
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(holderr.image);
                        } catch (Exception e) {
                            Glide.with(context)
                                    .load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(holderr.image);
                        }
                    } else {
                        String imgUrl = "https://" + epicDataList.get(position).getEpicImage();
                        try {
                            Glide.with(context)
                                    .load(imgUrl)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(holderr.image);
                        } catch (Exception e) {
                            Glide.with(context)
                                    .load(R.drawable.no_image_placeholder)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(holderr.image);
                        }
                    }
                } else {
                    // An empty image value still starts a bitmap request, so this row's view is
                    // given a request with the same placeholder and error drawables.
                    try {
                        RequestBuilder<Bitmap> myImage = Glide.with(context).asBitmap().load("");
                        myImage.placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holderr.image);

                    } catch (Exception e) {
                        Glide.with(context)
                                .load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(holderr.image);
                    }
                }
            } catch (Exception e) {
            }
        }
        // The listener keeps the position from bind time. Tapping an unselected card stores that
        // position and rebinds every row, so both the old and the new selection are restyled.
        holderr.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedPosition!= position) {
                    selectedPosition = position;
                    EpicRecyclerAdapter.this.notifyDataSetChanged();

                }
            }
        });

        // Both branches set the radio visibility, text colour and background, because a recycled
        // holder may move between selected and unselected rows.
        if(selectedPosition ==position) {
            holderr.radio.setVisibility(View.VISIBLE);
            holderr.description.setTextColor(Color.parseColor("#FF7021"));
            holderr.card.setBackground(ContextCompat.getDrawable(context, R.drawable.stage_background_orange));
            // Because this runs during binding, the listener is called again whenever the selected
            // row is rebound, for example after notifyDataSetChanged or when it scrolls back into
            // view.
            clickListener.onRecyclerItemClick(holderr.itemView,position,-1);

        }else
        {
            holderr.description.setTextColor(Color.parseColor("#333333"));
            holderr.radio.setVisibility(View.INVISIBLE);
            holderr.card.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_close_transparent));
        }


    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


}
