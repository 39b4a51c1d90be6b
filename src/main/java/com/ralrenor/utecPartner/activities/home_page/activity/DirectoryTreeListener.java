/*
 * Reacts to taps in the drawer's directory tree. Branch nodes at level 2 get a background color
 * that follows their expand state. Leaf nodes route to MainActivity.handleDrawerSelection using
 * the identifier of their Dir or File content. The "plan" entry depends on the activity's
 * isProfileComplete flag: while the profile is incomplete, the complete-profile dialog appears
 * instead.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.DirectoryNodeBinder;
import com.ralrenor.utecPartner.adapters.TreeViewAdapter;
import com.ralrenor.utecPartner.models.Dir;
import com.ralrenor.utecPartner.models.File;
import com.ralrenor.utecPartner.models.TreeNode;

/** Handles navigation and expansion behavior for the drawer directory tree. */
public class DirectoryTreeListener implements TreeViewAdapter.OnTreeNodeListener {

    private final MainActivity activity;

    public DirectoryTreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandChanged(boolean isExpand, RecyclerView.ViewHolder holder) {
        DirectoryNodeBinder.ViewHolder dirViewHolder = (DirectoryNodeBinder.ViewHolder) holder;
        dirViewHolder.getIvArrow();
        dirViewHolder.getIvDiv();
    }

    @Override
    public boolean onNodeClick(TreeNode treeNode, RecyclerView.ViewHolder holder) {
        if (!treeNode.isLeaf()) {
            // Only level-2 directories are recolored; branch nodes at other levels keep their
            // background. The color reads isExpand() at click time: not expanded gives
            // child_color, expanded gives navMenuViolet.
            if (((Dir) treeNode.getContent()).level == 2) {
                RelativeLayout rlDirectory = ((DirectoryNodeBinder.ViewHolder) holder).getRlDirItem();
                if (!treeNode.isExpand()) {
                    rlDirectory.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(),
                            R.color.child_color));
                } else {
                    rlDirectory.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(),
                            R.color.navMenuViolet));
                }
            }
        } else {
            // Leaf content that is neither a Dir nor a File is ignored.
            if (treeNode.getContent() instanceof Dir) {
                Dir dir = (Dir) treeNode.getContent();
                String identifierDir = dir.identifier;
                // With an incomplete profile, "plan" shows the dialog and no navigation happens.
                if (identifierDir.equals("plan") && !activity.isProfileComplete) {
                    activity.showCompleteProfileDialog();
                    return false;
                }
                MainActivity.handleDrawerSelection(activity, identifierDir);
            } else if (treeNode.getContent() instanceof File) {
                File file = (File) treeNode.getContent();
                String identifierFile = file.identifier;
                MainActivity.handleDrawerSelection(activity, identifierFile);
            }
        }
        // Every path through this method returns false to the adapter.
        return false;
    }
}
