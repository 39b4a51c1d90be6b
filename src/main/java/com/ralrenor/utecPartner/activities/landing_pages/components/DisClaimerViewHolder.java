/*
 * Binds the disclaimer item. The body text comes straight from the item, and the label is the
 * localized disclaimer string wrapped as "*text:".
 */
package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utecPartner.databinding.ItemDisclaimerBinding;

import org.jetbrains.annotations.NotNull;

public final class DisClaimerViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final Context context;

    @NotNull
    public final ItemDisclaimerBinding binding;


    public DisClaimerViewHolder(@NotNull ItemDisclaimerBinding binding, @NotNull Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public final void setDataToView(@NotNull DisclaimerData item) {
        // If the string resource reads "Disclaimer", the label becomes "*Disclaimer:". The label
        // is rebuilt from resources on every bind.
        StringBuilder sb = new StringBuilder();
        sb.append('*');
        sb.append(context.getResources().getString(R.string.disclaimer_text));
        sb.append(':');
        // The item's text is set as given, with no prefix or suffix added.
        binding.disclaimerText.setText(item.getServiceDisclaimer());
        binding.disclaimerLabel.setText(sb.toString());
    }
}
