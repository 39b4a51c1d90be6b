/*
 * Click handler that switches HomeStudio to list mode. It hides the map layout and shows the list,
 * then sets mode to "List". It shows the empty view only when there are no centers, refreshes the
 * list adapter and checks the list toggle. Finally it sets the frame's bottom margin to 15 and
 * keeps its other margins.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;

import java.util.Objects;

public final class ShowListViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.getRoot().setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.listRecyclerView.setVisibility(View.VISIBLE);
        this.homeStudio.mode = "List";
        RecyclerView.Adapter adapter;
        // The empty view follows the current centers list. For example, zero centers shows it and
        // three centers hides it.
        if (this.homeStudio.centers.isEmpty()) {
            binding = this.homeStudio.binding;
            Objects.requireNonNull(binding);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding = this.homeStudio.binding;
            Objects.requireNonNull(binding);
            binding.emptyView.setVisibility(View.GONE);
        }
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        adapter = binding.listRecyclerView.getAdapter();
        // If no adapter has been attached yet, nothing is refreshed and the list stays empty.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.listToggle.setChecked(true);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The cast assumes the frame's layout params are MarginLayoutParams; other params would
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) binding.frameLayout.getLayoutParams();
        // Only the bottom margin changes. For example, margins of 8, 20, 8 and 40 become 8, 20, 8
        // and 15.
        this.homeStudio.setViewMargins(binding.frameLayout, frameParams.leftMargin, frameParams.topMargin, frameParams.rightMargin, 15);
    }

    public ShowListViewClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
