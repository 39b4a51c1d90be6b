/*
 * Binds an advantages card. It sets the title, fills a two-column grid with the advantage list and
 * its base image URL, and attaches primary and secondary button listeners that hold this holder.
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.landing_pages.adapter.UtecAdvantagesAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utecPartner.databinding.ItemAdvantagesListBinding;

import org.jetbrains.annotations.NotNull;

public final class AdvantagesViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Context context;

    @NotNull
    public final ItemAdvantagesListBinding binding;


    public AdvantagesViewHolder(@NotNull ItemAdvantagesListBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void setDataToView(@NotNull AdvantageData item) {
        binding.titleText.setText(item.getTitle());
        // Each bind builds a fresh adapter, so no items carry over from a previously bound card.
        UtecAdvantagesAdapter adapter = new UtecAdvantagesAdapter(item.getAdvantageList(), item.getBaseImageUrl(), context);
        // Two columns filled top to bottom and not reversed, so five advantages make three rows
        // with the last one alone.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.advantagesRecyclerView.setAdapter(adapter);
        binding.advantagesRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip laying
        // itself out again.
        binding.advantagesRecyclerView.setHasFixedSize(true);
        binding.primaryActionButton.setOnClickListener(new AdvantagesPrimaryActionListener(this));
        binding.secondaryActionButton.setOnClickListener(new AdvantagesSecondaryActionListener(this));
    }


}
