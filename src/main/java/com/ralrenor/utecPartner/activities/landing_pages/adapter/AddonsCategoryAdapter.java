/*
 * Shows add-on categories as selectable rows: checked ones get a blue border and blue text, the
 * rest gray. Selection is read from each AddonsCategoryCheck's check flag, so a row's look follows
 * that flag on every bind. Each bind also attaches a CategoryClickListener built from the adapter,
 * the holder and the position.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AddonsCategoryCheck;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AddonsCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so a check flag changed elsewhere shows up the next time that row is
     * bound.
     */
    @NotNull
    public final ArrayList<AddonsCategoryCheck> categories;

    @NotNull
    public final Context context;

    @NotNull
    public final ClickListener clickListener;

    public final class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView categoryName;

        @NotNull
        public final ConstraintLayout categoryLayout;

        /**
         * Finds the name text and the clickable layout once by id in the item_addons_category row.
         */
        public RecyclerViewHolder(@NotNull View itemView) {
            super(itemView);
            View categoryNameView = itemView.findViewById(R.id.categoryName);
            this.categoryName = (TextView) categoryNameView;
            View categoryLayoutView = itemView.findViewById(R.id.mainCategoryLayout);
            this.categoryLayout = (ConstraintLayout) categoryLayoutView;
        }

        @NotNull
        public final ConstraintLayout getCategoryLayout() {
            return this.categoryLayout;
        }

        @NotNull
        public final TextView getCategoryName() {
            return this.categoryName;
        }
    }

    public AddonsCategoryAdapter(@NotNull ArrayList<AddonsCategoryCheck> categories, @NotNull Context context, @NotNull ClickListener clickListener) {
        this.categories = categories;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        holder.getCategoryName().setText(this.categories.get(position).getAddOnsCategoryName());
        // the selected category is drawn in blue, the others in gray
        if (this.categories.get(position).isCheck()) {
            holder.getCategoryLayout().setBackgroundResource(R.drawable.card_border_blue);
            TextView categoryName = holder.getCategoryName();
            com.android.tools.r8.AppHelpers.setTextColorFromContext(this.context, R.color.border_blue_color, categoryName);
        } else {
            holder.getCategoryLayout().setBackgroundResource(R.drawable.card_border_gray);
            TextView categoryName = holder.getCategoryName();
            com.android.tools.r8.AppHelpers.setTextColorFromContext(this.context, R.color.border_gray_color, categoryName);
        }
        // Replaced on each bind, so the listener carries the current holder and position.
        holder.getCategoryLayout().setOnClickListener(new CategoryClickListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_addons_category, parent, false);
        return new RecyclerViewHolder(inflate);
    }
}
