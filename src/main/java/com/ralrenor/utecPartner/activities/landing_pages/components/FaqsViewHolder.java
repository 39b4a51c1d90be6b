/*
 * Binds the FAQ section by giving its RecyclerView a new FaqListAdapter over the item's FAQ list
 * and a vertical, non-reversed LinearLayoutManager.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.landing_pages.adapter.FaqListAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.modals.FaqData;
import com.ralrenor.utecPartner.databinding.ItemFaqsListBinding;

import org.jetbrains.annotations.NotNull;

public final class FaqsViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Context context;

    @NotNull
    public final ItemFaqsListBinding binding;

    public FaqsViewHolder(@NotNull ItemFaqsListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void setDataToView(@NotNull FaqData item) {
        // Every bind replaces the adapter and layout manager, so nothing from a previously bound
        // FAQ list is reused.
        FaqListAdapter adapter = new FaqListAdapter(item.getFaqsList(), context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.faqsRecyclerView.setAdapter(adapter);
        binding.faqsRecyclerView.setLayoutManager(linearLayoutManager);
        // Declares that content changes do not change the RecyclerView's own dimensions, so it can
        // skip measuring itself again.
        binding.faqsRecyclerView.setHasFixedSize(true);
    }
}
