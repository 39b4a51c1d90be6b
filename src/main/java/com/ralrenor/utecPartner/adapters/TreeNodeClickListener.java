/*
 * Handles a tap on a tree row. After a debounce kept in the row view's tag, it offers the node to
 * the adapter's listener. If the listener does not consume it and the node has children, their
 * rows are expanded or collapsed in the adapter's flat node list.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.models.TreeNode;

public final class TreeNodeClickListener implements View.OnClickListener {
    public final TreeViewAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public TreeNodeClickListener(TreeViewAdapter treeViewAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = treeViewAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TreeNode treeNode = adapter.nodes.get(holder.getLayoutPosition());
        // Ignore a click that follows the previous one within 500 ms
        try {
            // A missing or non-Long tag throws here and falls into the catch, so the first click
            // on a row always passes. For example, clicks at 1000 and 1300 ms stop at the second.
            long longValue = ((Long) holder.itemView.getTag()).longValue();
            if (System.currentTimeMillis() - longValue < 500) {
                return;
            }
        } catch (Exception e) {
            holder.itemView.setTag(Long.valueOf(System.currentTimeMillis()));
        }
        holder.itemView.setTag(Long.valueOf(System.currentTimeMillis()));
        TreeViewAdapter.OnTreeNodeListener onTreeNodeListener = adapter.listener;
        // A listener returning true consumes the click, and leaf nodes never expand.
        if ((onTreeNodeListener == null || !onTreeNodeListener.onNodeClick(treeNode, holder)) && !treeNode.isLeaf()) {
            // A locked node only toggles its own state, with no rows inserted or removed.
            if (treeNode.isLocked()) {
                treeNode.toggle();
                return;
            }
            boolean isExpand = treeNode.isExpand();
            // Child rows start one past the parent's index; the add and remove calls return the
            // row count that is passed to the notify call.
            int indexOf = adapter.nodes.indexOf(treeNode) + 1;
            if (!isExpand) {
                adapter.notifyItemRangeInserted(indexOf, adapter.addChildNodes(treeNode, indexOf));
            } else {
                adapter.notifyItemRangeRemoved(indexOf, adapter.removeChildNodes(treeNode, true));
            }
        }
    }
}
