package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.models.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree of TreeNodes as a flat list: the given roots, and under each expanded node its
 * children. Each row's layout is its content's layout id, bound by the binder with that id.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<TreeNode> nodes = new ArrayList<>();
    public final List<? extends TreeViewBinder> binders;
    public OnTreeNodeListener listener;
    /** Whether an expanded node folds its rows away again when tapped. */
    public boolean collapseEnabled;

    public TreeViewAdapter(List<TreeNode> roots, List<? extends TreeViewBinder> binders) {
        this.binders = binders;
        for (TreeNode root : roots) {
            nodes.add(root);
            if (root.isExpand()) {
                addChildNodes(root, nodes.size(), false);
            }
        }
    }

    public void setOnTreeNodeListener(OnTreeNodeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return nodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderFor(viewType).createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new TreeNodeClickListener(this, holder));
        TreeNode node = nodes.get(position);
        binderFor(node.getContent().getLayoutId()).bindView(holder, position, node);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public TreeViewBinder binderFor(int layoutId) {
        for (TreeViewBinder binder : binders) {
            if (binder.getLayoutId() == layoutId) {
                return binder;
            }
        }
        throw new IllegalStateException("No binder for layout " + layoutId);
    }

    /** Expands the node and lists its children from index on; returns the number of rows added. */
    public int addChildNodes(TreeNode node, int index) {
        return addChildNodes(node, index, true);
    }

    public int addChildNodes(TreeNode node, int index, boolean toggle) {
        if (toggle) {
            node.toggle();
        }
        int added = 0;
        for (Object child : node.getChildList()) {
            TreeNode childNode = (TreeNode) child;
            nodes.add(index + added, childNode);
            added++;
            if (childNode.isExpand()) {
                added += addChildNodes(childNode, index + added, false);
            }
        }
        return added;
    }

    /** Collapses the node and drops the rows below it; returns the number of rows removed. */
    public int removeChildNodes(TreeNode node, boolean toggle) {
        if (node.isLeaf() || !collapseEnabled) {
            return 0;
        }
        int removed = 0;
        for (Object child : node.getChildList()) {
            TreeNode childNode = (TreeNode) child;
            if (nodes.remove(childNode)) {
                removed++;
            }
            if (childNode.isExpand()) {
                removed += removeChildNodes(childNode, false);
            }
        }
        if (toggle) {
            node.toggle();
        }
        return removed;
    }

    public interface OnTreeNodeListener {
        /** Returns true when the click is handled and the node is not to expand or collapse. */
        boolean onNodeClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onExpandChanged(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
