/*
 * RecyclerView holder that wraps the root view of a MandatoryItemDefaultBinding; it keeps neither
 * the binding nor the activity, and getData() does nothing.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.databinding.MandatoryItemDefaultBinding;

import org.jetbrains.annotations.NotNull;

public final class DefaultViewHolder extends RecyclerView.ViewHolder {
    public DefaultViewHolder(@NotNull MandatoryItemDefaultBinding mandatoryItemDefaultBinding, @NotNull Activity activity) {
        super(mandatoryItemDefaultBinding.getRoot());
    }

    public final void getData() {
    }
}
