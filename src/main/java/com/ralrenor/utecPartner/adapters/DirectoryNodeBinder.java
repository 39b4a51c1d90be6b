/*
 * Binds tree nodes that hold Dir content into item_dir rows of a RecyclerView tree. bindView casts
 * the node's content to Dir, sets its name and stores its identifier as the name view's tag. It
 * then styles the row by level: level 1 rows get a semibold font, a visible arrow and menu icon,
 * and a divider on every row but the first; level 2 rows drop the divider and menu icon and use a
 * medium font. Finally the tag is matched against fixed identifiers to pick a menu icon from
 * iconIds by index.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.models.Dir;
import com.ralrenor.utecPartner.models.TreeNode;

import java.util.List;

public class DirectoryNodeBinder extends TreeViewBinder {
    public final Context context;
    /**
     * Menu icon resource ids, read by fixed index 0 to 6 according to the row identifier below;
     * any identifier that appears needs an entry at its index, or get throws
     * IndexOutOfBoundsException.
     */
    public final List<Integer> iconIds;

    public final String simpleName = DirectoryNodeBinder.class.getSimpleName();

    public DirectoryNodeBinder(Context mContext, List<Integer> iconIds, MainActivity mainActivity) {

        this.context = mContext;
        this.iconIds = iconIds;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, TreeNode node) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int rotateDegree = !node.isLeaf() ? 90 : 0; // arrow is rotated for nodes that have children
        viewHolder.ivArrow.setRotation(rotateDegree);

        // Every node bound here must carry a Dir as content, otherwise the cast throws
        // ClassCastException.
        Dir dirItem = (Dir) node.getContent();

        viewHolder.tvName.setText(dirItem.dirName);
        // The tag carries the identifier to the icon checks below, which call equals on it, so a
        // null identifier throws NullPointerException there.
        viewHolder.tvName.setTag(dirItem.identifier);

        if (dirItem.level == 1) {
            Typeface typefaceClearSansBold = ResourcesCompat.getFont(context, R.font.notosans_semibold);
            viewHolder.tvName.setTypeface(typefaceClearSansBold);

            // The first row has no divider, so for level 1 rows at positions 0, 1, 2 the divider
            // is GONE, VISIBLE, VISIBLE.
            if (position == 0) {
                viewHolder.ivDiv.setVisibility(View.GONE);
            } else {
                viewHolder.ivDiv.setVisibility(View.VISIBLE);
            }

            viewHolder.ivArrow.setVisibility(View.VISIBLE);
            viewHolder.ivMenuItem.setVisibility(View.VISIBLE);

        } else if (dirItem.level == 2) {
            viewHolder.ivDiv.setVisibility(View.GONE);
            viewHolder.ivArrow.setVisibility(View.INVISIBLE);
            viewHolder.ivMenuItem.setVisibility(View.GONE);
            Typeface typefaceClearSansMedium_dirName = ResourcesCompat.getFont(context, R.font.notosans_medium);
            viewHolder.tvName.setTypeface(typefaceClearSansMedium_dirName);
            node.getChildList().size();
        }
        // Each identifier maps to one fixed index, for example "learn" uses iconIds.get(3) and
        // "support" uses index 6. A row whose tag matches none of them keeps the image its
        // recycled view already had.
        if (viewHolder.tvName.getTag().equals("myAccount")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(0));
        }
        if (viewHolder.tvName.getTag().equals("myProject")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(1));
        }
        if (viewHolder.tvName.getTag().equals("solution")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(2));
        }
        if (viewHolder.tvName.getTag().equals("learn")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(3));
        }
        if (viewHolder.tvName.getTag().equals("events")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(4));
        }
        if (viewHolder.tvName.getTag().equals("saved")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(5));
        }

        if (viewHolder.tvName.getTag().equals("support")) {
            viewHolder.ivMenuItem.setImageResource(this.iconIds.get(6));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // Names the layout whose ids the ViewHolder constructor looks up.
        return R.layout.item_dir;
    }

    /**
     * Caches the row's child views once per inflated view, so bindView does no lookups.
     */
    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        public final ImageView ivArrow;
        public final TextView tvName;
        public final View ivDiv;
        public final ImageView ivMenuItem;
        public final RelativeLayout rlDirItem;

        /**
         * Each field is null if item_dir lacks the matching id, and bindView would then fail on
         * first use.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = rootView.findViewById(R.id.iv_arrow);
            this.tvName = rootView.findViewById(R.id.tv_name);
            this.ivDiv = rootView.findViewById(R.id.iv_div);
            this.ivMenuItem = rootView.findViewById(R.id.iv_menuItem);
            this.rlDirItem = rootView.findViewById(R.id.rl_dir_item);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public View getIvDiv() {
            return ivDiv;
        }

        public RelativeLayout getRlDirItem() {
            return rlDirItem;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
