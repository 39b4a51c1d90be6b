/*
 * RecyclerView adapter that shows categories as radio buttons in the row_category layout, with the
 * translated name as each button's label. selectedPosition decides which row is checked when rows
 * are bound. Each binding attaches new checked-change and click listeners built around the
 * adapter, the position and the holder.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.modal.Catagory;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.List;

public class AskTheExpertCategoryAdapter extends RecyclerView.Adapter {

    public final List<Catagory> categories;
    public final RecyclerViewClickListener clickListener;
    /**
     * Starts at 0, so the first category shows as checked until it is changed.
     */
    public int selectedPosition = 0;

    public AskTheExpertCategoryAdapter(Context context, List categoryList, RecyclerViewClickListener recyclerViewClickListener) {
        this.categories = categoryList;
        LayoutInflater.from(context);
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        if (categories != null)
            return categories.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public CategoryViewHolder createViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_category, viewGroup, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        try {
            // Rows whose category is null or has an empty name are left unbound, so a recycled
            // holder keeps its previous label and state.
            if (categories != null && categories.get(i) != null && !TextUtils.isEmpty(categories.get(i).getCatagoryName())) {
                try {
                    // The listener from the holder's previous binding is removed before the checked
                    // state is set, so the change is not delivered to it.
                    categoryViewHolder.radioButton.setOnCheckedChangeListener(null);
                    categoryViewHolder.radioButton.setChecked(selectedPosition == i);
                } catch (Exception e) {

                }
                // The listener is attached only after setChecked, so the state set just before is
                // not delivered to it.
                categoryViewHolder.radioButton.setOnCheckedChangeListener(new AskTheExpertCheckedListener(this, i, categoryViewHolder));
                categoryViewHolder.layoutParent.setOnClickListener(new AskTheExpertClickListener(categoryViewHolder));
                // The label uses the translated name, while the check above uses the untranslated
                // name.
                categoryViewHolder.radioButton.setText(categories.get(i).getCatagoryNameTranslated());
            }
        } catch (Exception ex) {

        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public RelativeLayout layoutParent;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_Category);
            layoutParent = itemView.findViewById(R.id.layout_parent);
        }
    }
}
