/*
 * Lists team menu categories, each shown with an icon and a name, and reports which one is tapped.
 * Every bind attaches a CategorySelectListener that carries the adapter, the row position and that
 * row's item. The selection callback is registered through setCategorySelectedListener and stored
 * in the public listener field.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.TeamMenuItem;

import java.util.List;

public class CategoryDropdownAdapter extends RecyclerView.Adapter {

    /**
     * Kept as passed, not copied, so later changes show up only after the owner notifies the
     * adapter.
     */
    public final List<TeamMenuItem> categories;
    /**
     * Starts null and is set through setCategorySelectedListener.
     */
    public CategorySelectedListener listener;

    public interface CategorySelectedListener {
        void onCategorySelected(int index, TeamMenuItem category);
    }

    public CategoryDropdownAdapter(List<TeamMenuItem> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public CategoryViewHolder inflateViewHolder(ViewGroup parent) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_menuitem_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        TeamMenuItem category = categories.get(position);
        viewHolder.icon.setImageResource(category.iconRes);
        viewHolder.categoryName.setText(category.category);
        // no divider above the first entry
        if(position==0)
            viewHolder.divider.setVisibility(View.INVISIBLE);
        else
            viewHolder.divider.setVisibility(View.VISIBLE);

        // A new click handler is created on each bind and captures the current position and item,
        // so a recycled row reports the entry it now shows. The captured position stays fixed
        // until the row is bound again.
        viewHolder.itemView.setOnClickListener(new CategorySelectListener(this,position, category));
    }

    public void setCategorySelectedListener(CategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the three child views once per inflated row so that binds can reuse them.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final ImageView icon;
        public final View divider;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tvCategory);
            icon = itemView.findViewById(R.id.ivIcon);
            divider = itemView.findViewById(R.id.div_line);

        }
    }

}
