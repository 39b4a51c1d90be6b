/*
 * Renders each design-element detail section as a row that holds its own nested vertical list of
 * key-value pairs. For every bound position it builds a fresh DesignElementDetailContentAdapter
 * over that section's pairs and installs it in the row's inner RecyclerView. setList adds sections
 * to the held list and redraws all rows.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.DesignElementDetailAdapterFriendly;
import com.ralrenor.utecPartner.utils.MyDesignUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignElementAboutDetailAdapter extends RecyclerView.Adapter<DesignElementAboutDetailAdapter.AboutDetailViewHolder> {

    public final List<DesignElementDetailAdapterFriendly> details;
    public final Context context;

    /**
     * The list is kept by reference, not copied, and setList adds to it, so it must be a mutable
     * list.
     */
    public DesignElementAboutDetailAdapter(Context mContext, List<DesignElementDetailAdapterFriendly> mArrayList) {
        context = mContext;
        details = mArrayList;
    }

    @Override
    public AboutDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element_about_detail, parent, false);
        AboutDetailViewHolder aboutDetailViewHolder = new AboutDetailViewHolder(view);
        return aboutDetailViewHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final AboutDetailViewHolder viewHolder, int position) {

        // A new inner adapter and layout manager are set on each bind. Nested scrolling is turned
        // off so the outer list does the scrolling and the inner list does not scroll on its own.
        final List<MyDesignUtils.KeyValuePair> items = details.get(position).getDetail();
        DesignElementDetailContentAdapter itemsAdapter = new DesignElementDetailContentAdapter(context, items);
        viewHolder.contentRecyclerView.setHasFixedSize(true);
        viewHolder.contentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        viewHolder.contentRecyclerView.setAdapter(itemsAdapter);
        viewHolder.contentRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same sections shows them twice.
     */
    public void setList(ArrayList<DesignElementDetailAdapterFriendly> mArrayList) {
        details.addAll(mArrayList);
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView pools holders by view
     * type, so one row's holder is never reused for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class AboutDetailViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView contentRecyclerView;

        public AboutDetailViewHolder(View itemView) {
            super(itemView);
            contentRecyclerView = itemView.findViewById(R.id.content_recycle_view);
        }
    }
}
