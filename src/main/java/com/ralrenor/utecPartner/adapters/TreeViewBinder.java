/*
 * Defines how one kind of tree row is bound: a subclass creates its holder from an inflated view
 * and fills it from a TreeNode at a given position. The nested ViewHolder only passes its root
 * view to RecyclerView.ViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.models.TreeNode;
import com.ralrenor.utecPartner.utils.LayoutItemType;

public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {


    public abstract VH createViewHolder(View view);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
