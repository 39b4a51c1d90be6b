/*
 * Binds tree nodes whose content is a File into item_file rows for the tree view. The binder
 * supplies the layout id and creates a ViewHolder that caches tv_name. On bind, it shows the file
 * name and stores the file's identifier as the view's tag.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.File;
import com.ralrenor.utecPartner.models.TreeNode;

public class FileNodeBinder extends TreeViewBinder {

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }
    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, TreeNode node) {
        bindFileNode((ViewHolder) holder, node);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    public void bindFileNode(ViewHolder holder, TreeNode node) {
        // Throws ClassCastException unless the node's content is a File, so this binder must only
        // receive file nodes.
        File value = (File) node.getContent();
        holder.nameView.setText(value.fileName);
        // The tag lets a click handler read the identifier straight from the view without going
        // back to the node.
        holder.nameView.setTag( value.identifier);
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public final TextView nameView;
        public ViewHolder(View rootView) {
            super(rootView);
            nameView = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }
}
