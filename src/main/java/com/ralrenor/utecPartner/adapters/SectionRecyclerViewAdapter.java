/*
 * Shows media grouped by date: each outer row holds a date header and a nested three-column grid
 * of that section's images. onBindViewHolder reads the Media at the row's position and sets its
 * date. It then gives the inner RecyclerView a new GridLayoutManager and a new
 * TeamsMediaItemRecyclerViewAdapter fed with that section's image URLs. Both are rebuilt on every
 * bind, so a recycled row does not keep the previous section's grid.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.Media;

import java.util.ArrayList;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //------------------------------------------------------------------------------------------------------------------
    //--------------------------------------VARIABLES-------------------------------------------------------------------
    public ArrayList<Media> mediaList;
    public final Context context;

    //------------------------------------------------------------------------------------------------------------------
    //--------------------------------------CONSTRUCT-------------------------------------------------------------------
    public SectionRecyclerViewAdapter(Context context, ArrayList mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    //------------------------------------------------------------------------------------------------------------------
    //--------------------------------------VIEW HOLDER-----------------------------------------------------------------
    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView itemRecyclerView;
        public final TextView dateText;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.text_date);
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }
    }
    //------------------------------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------------------------------
    public SectionHeaderViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the parent's Context, while the inner grids use the Context given to the
        // constructor.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_header_layout, parent, false);
        return new SectionHeaderViewHolder(itemView);
    }
    //------------------------------------------------------------------------------------------------------------------


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every row is a section header with its grid.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Get incoming data.
        Media currentSection = mediaList.get(position);
        SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) holder;
        viewHolder.dateText.setText(currentSection.getDate());
        // Fixed size tells the inner RecyclerView that adapter changes do not alter its own size,
        // so it need not re-measure for them.
        viewHolder.itemRecyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the inner grid so it sends no nested scroll events to its
        // parents.
        viewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        // Three columns per row; a section with seven images, for example, fills rows of 3, 3 and
        // 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);

        viewHolder.itemRecyclerView.setLayoutManager(layoutManager);

        TeamsMediaItemRecyclerViewAdapter mediaItemRecyclerViewAdapter = new TeamsMediaItemRecyclerViewAdapter(context, currentSection.getImageUrl());

        viewHolder.itemRecyclerView.setAdapter(mediaItemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        // One outer row per Media section.
        return mediaList.size();
    }
}
