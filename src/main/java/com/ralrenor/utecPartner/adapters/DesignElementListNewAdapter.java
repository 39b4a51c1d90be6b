/*
 * Builds a vertical list of style groups from StyleResponse objects. Each row shows the element
 * type as its heading, the count in parentheses, and a nested horizontal DesignElementNewAdapter
 * built from that group's StylePayload list. The caller sets s3BasePath and s3BasePathThumbnail,
 * and they are read at bind time and handed to each inner adapter. When showingFavourites is set,
 * the grid icon is hidden and the heading is not clickable. Otherwise a heading click sends the
 * element type to DesignElementListNewClickListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylePayload;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StyleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that displays a list {@link StyleResponse}.
 */

public class DesignElementListNewAdapter extends RecyclerView.Adapter<DesignElementListNewAdapter.NewElementListViewHolder> {

    /**
     * The reference is final, but setList adds to this same caller-owned list.
     */
    public final List<StyleResponse> styleResponses;
    public final Context context;
    /**
     * Because this is fixed at construction, every row in one adapter takes the same favourites
     * branch in onBindViewHolder, so the heading listener and icon visibility never differ between
     * rows.
     */
    public final boolean showingFavourites;
    public final RecyclerViewClickListener clickListener;

    /**
     * This is read on each bind, so changing it affects only rows bound afterward.
     */
    public String s3BasePath;

    public String s3BasePathThumbnail;

    @Override
    public int getItemCount() {
        return styleResponses.size();
    }

    @Override
    public NewElementListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so holders are recycled across different groups.
        return createNewElementListViewHolder(parent);
    }

    public DesignElementListNewAdapter(Context mContext, List<StyleResponse> designPayloads, boolean showingFavourites,
                                       RecyclerViewClickListener clickListener)
    {
        this.context = mContext;
        this.styleResponses = designPayloads;
        this.showingFavourites = showingFavourites;
        this.clickListener = clickListener;
    }

    public NewElementListViewHolder createNewElementListViewHolder(ViewGroup parent) {
        return new NewElementListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element, parent, false));
    }

    @Override
    public void onBindViewHolder( NewElementListViewHolder holder, int position) {
        StyleResponse newDESPayload =  styleResponses.get(position);
        String filter = newDESPayload.getElement_type();
        ArrayList<StylePayload> stylePayloads = newDESPayload.getData();

        // For a count of 7 the label reads "(7)", with no unit text, unlike the older list
        // adapter.
        holder.styleCount.setText(new StringBuilder("(")
                .append(newDESPayload.getCount())
                .append(")").toString());

        if(!TextUtils.isEmpty(filter)){
            holder.heading.setText(filter);
        }else {
            // The heading is cleared explicitly because a recycled holder may still show the
            // previous group's heading.
            holder.heading.setText("");
        }
            // The element type doubles as the inner adapter's title, and the shared click listener
            // is passed down so item clicks reach the same receiver.
            DesignElementNewAdapter designElementAdapter = new DesignElementNewAdapter(s3BasePath,s3BasePathThumbnail,context, stylePayloads,filter,showingFavourites,clickListener);
            holder.recyclerView.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);
        holder.recyclerView.setAdapter(designElementAdapter);
            holder.recyclerView.setNestedScrollingEnabled(false);

        // In favourites mode no heading listener is set. Since showingFavourites never changes, a
        // recycled holder never carries a listener over from the other mode.
        if(showingFavourites) {
            holder.gridViewIcon.setVisibility(View.GONE);
        }else {
            holder.gridViewIcon.setVisibility(View.VISIBLE);
            holder.headingLayout.setOnClickListener(new DesignElementListNewClickListener(this,filter));
        }
    }



    /**
     * Appends and then redraws everything; existing groups stay.
     */
    public void setList(ArrayList<StyleResponse> mArrayList) {
        styleResponses.addAll(mArrayList);
        notifyDataSetChanged();
    }

    public class NewElementListViewHolder extends RecyclerView.ViewHolder{

        public final RecyclerView recyclerView;
        public final TextView heading;
        public final RelativeLayout headingLayout;
        public final TextView styleCount;
        public final ImageView gridViewIcon;


        public NewElementListViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.design_element_recyclerview);
            heading = itemView.findViewById(R.id.design_element_type_heading);
            headingLayout = itemView.findViewById(R.id.heading);
            styleCount = itemView.findViewById(R.id.number_of_styles);
            RelativeLayout viewAll = itemView.findViewById(R.id.image);
            gridViewIcon = itemView.findViewById(R.id.get_grid_view);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
