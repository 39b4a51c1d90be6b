/*
 * Builds a vertical list of design-element groups. Each row shows the group's heading, a "(count
 * styles)" label and a nested horizontal RecyclerView that gets a fresh DesignElementAdapter
 * holding that group's elements. Clicking the heading area sends the group's filter string to
 * DesignElementTypeClickListener along with this adapter. The list passed to the constructor is
 * stored by reference, so setList grows the caller's own list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.DesignElementTypeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that displays a list {@link DesignElementTypeList}.
 */

public class DesignElementListAdapter extends RecyclerView.Adapter<DesignElementListAdapter.ElementListViewHolder>  {

    public final Context context;
    /**
     * This empty list is replaced in the constructor, so the adapter always works on the list the
     * caller passed in.
     */
    public List<DesignElementTypeList> items = new ArrayList<>();

    public DesignElementListAdapter(Context mContext, List<DesignElementTypeList> mArrayList)
    {
        this.context = mContext;
        this.items = mArrayList;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between groups.
        return position;
    }

    @Override
    public ElementListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createElementListViewHolder(parent);
    }

    public ElementListViewHolder createElementListViewHolder(ViewGroup parent) {
        return new ElementListViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element, parent, false));
    }

    @Override
    public void onBindViewHolder( ElementListViewHolder holder, int position) {
        DesignElementTypeList detType =  items.get(position);
        String filter = detType.getFilter();
        // getData must return an ArrayList at runtime; any other List implementation makes this
        // cast throw ClassCastException.
        ArrayList<DesignElement> designElements = (ArrayList<DesignElement>) detType.getData();



        // For a group with 12 total rows this gives "(12 " followed by the localized styles string
        // and then ")".
        holder.styleCount.setText(new StringBuilder("(")
                .append(detType.getTotalRows())
                .append(" ")
                .append(context.getResources().getString(R.string.styles))
                .append(")").toString());

        // If the filter is null or empty, the heading is left as the layout or earlier bind set
        // it.
        if(!TextUtils.isEmpty(filter)){
            // This upper-cases only the first character, so a filter of "tiles" becomes "Tiles".
            String heading = (filter.substring(0,1).toUpperCase() + filter.substring(1));
            holder.heading.setText(heading);
        }
            // A new inner adapter and a new layout manager are created on every bind. They are not
            // cached per holder.
            DesignElementAdapter designElementAdapter = new DesignElementAdapter(context,designElements);
            holder.recyclerView.setHasFixedSize(true);
            LinearLayoutManager horizontalLayoutManagaer
            = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(horizontalLayoutManagaer);
            holder.recyclerView.setAdapter(designElementAdapter);
            // Turning off nested scrolling lets the outer vertical list handle vertical flings
            // instead of the inner horizontal list.
            holder.recyclerView.setNestedScrollingEnabled(false);
            // The raw filter is passed, not the capitalized heading, and it may be null or empty.
            holder.headingLayout.setOnClickListener(new DesignElementTypeClickListener(this,filter));
    }



    /**
     * Appends and then redraws all rows; the items already in the list are kept.
     */
    public void setList(ArrayList<DesignElementTypeList> mArrayList) {
        items.addAll(mArrayList);
        notifyDataSetChanged();
    }

    public class ElementListViewHolder extends RecyclerView.ViewHolder{

        public final RecyclerView recyclerView;
        public final TextView heading;
        public final RelativeLayout headingLayout;
        public final TextView styleCount;

        public ElementListViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.design_element_recyclerview);
            heading = itemView.findViewById(R.id.design_element_type_heading);
            headingLayout = itemView.findViewById(R.id.heading);
            styleCount = itemView.findViewById(R.id.number_of_styles);
            RelativeLayout viewAll = itemView.findViewById(R.id.image);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
