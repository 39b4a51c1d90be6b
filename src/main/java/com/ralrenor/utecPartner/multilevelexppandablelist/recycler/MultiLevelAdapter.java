/*
 * Base RecyclerView adapter for a flat list of items at different depths. Each item's level is its
 * view type, so subclasses can build rows per level.
 */
package com.ralrenor.utecPartner.multilevelexppandablelist.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.multilevelexppandablelist.model.RecyclerViewItem;

import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<RecyclerViewItem> items;


    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
