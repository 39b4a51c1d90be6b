/*
 * Shows selected subcategories as chips, using PreSelectedLanguageModel entries. Each chip's label
 * comes from the translated subcategory name, and its close icon is hidden on preselected entries.
 * Taps go to a listener as CLOSE_TAG for the close icon or -1 for anywhere else. Exceptions thrown
 * during binding or click handling are caught and dropped.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class SelectedSubCategoryChipAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list by reference; null gives a count of zero.
     */
    public final List<PreSelectedLanguageModel> subCategories;
    public final RecyclerViewClickListener listener;

    public SelectedSubCategoryChipAdapter(List<PreSelectedLanguageModel> certificates, RecyclerViewClickListener recyclerViewClickListener) {
        this.subCategories = certificates;
        this.listener = recyclerViewClickListener;
    }

    public class SubCategoryChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public final ImageView closeTab;

        public SubCategoryChipViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.selected_tab);
            closeTab = view.findViewById(R.id.close_tab);

            closeTab.setOnClickListener(this);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // If the listener throws, the exception is swallowed, so the tap simply does nothing
            // instead of crashing.
            try {
                if (listener != null) {
                    // Only a tap on the close icon changes this from -1 to CLOSE_TAG.
                    int action = -1;
                    switch (v.getId()) {
                        case R.id.close_tab:
                            action = ClickAction.CLOSE_TAG;
                            break;
                    }
                    listener.onRecyclerItemClick(v, getLayoutPosition(), action);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        if (subCategories != null) {
            return subCategories.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubCategoryChipViewHolder viewHolder = (SubCategoryChipViewHolder) holder;
        // Any exception during bind, such as an out-of-range index, is dropped, so the holder
        // keeps its earlier contents.
        try {
            if (subCategories != null && subCategories.get(position) != null) {
                PreSelectedLanguageModel model = subCategories.get(position);
                // Whether the label is set depends on getLanguage being non-empty, and the text
                // shown is getSubCategoryNameTranslated; otherwise the label reads "NaA".
                if (subCategories != null && subCategories.get(position) != null && !TextUtils.isEmpty(subCategories.get(position).getLanguage())) {
                    viewHolder.label.setText(subCategories.get(position).getSubCategoryNameTranslated());
                } else {
                    viewHolder.label.setText("NaA");
                }
                // preselected sub categories cannot be removed
                if (model.isPreselected()) {
                    // With the close icon gone, CLOSE_TAG cannot be raised for a preselected chip.
                    viewHolder.closeTab.setVisibility(View.GONE);
                } else {
                    viewHolder.closeTab.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Inflates row_selected_sub_cat_tabs, a layout separate from the one the language chips use.
     */
    public SubCategoryChipViewHolder createHolder(ViewGroup parent) {
        SubCategoryChipViewHolder ViewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_sub_cat_tabs, parent, false);

        ViewHolder = new SubCategoryChipViewHolder(view);
        return ViewHolder;
    }

}
