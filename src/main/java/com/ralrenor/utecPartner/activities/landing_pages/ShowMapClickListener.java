/*
 * Click handler that switches HomeStudio to map mode. It hides the empty view, the list and the
 * list loader, shows the map layout and sets mode to "Map". It then stops and hides the map
 * loader, shows the map's RecyclerView and refreshes its adapter. Finally it checks the map toggle
 * and sets the frame's bottom margin to 15 in the same way as the list switch.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;

import java.util.Objects;

public final class ShowMapClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // Unlike list mode, the empty view is hidden whether or not any centers exist.
        binding.emptyView.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.getRoot().setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.listRecyclerView.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The list loader is hidden too, so a list load still in progress does not show through in
        // map mode.
        binding.listLoader.setVisibility(View.GONE);
        this.homeStudio.mode = "Map";
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The map loader is stopped even if a location request started by the my-location button
        // is still pending.
        binding.mapLayout.mapLoader.dismissUtecLoader(this.homeStudio);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapRecyclerView.setVisibility(View.VISIBLE);
        RecyclerView.Adapter adapter;
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        adapter = binding.mapLayout.mapRecyclerView.getAdapter();
        // With no adapter attached, the map strip is shown without a refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapToggle.setChecked(true);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The cast requires MarginLayoutParams. Left, top and right margins are kept, and only the
        // bottom margin becomes 15.
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) binding.frameLayout.getLayoutParams();
        this.homeStudio.setViewMargins(binding.frameLayout, frameParams.leftMargin, frameParams.topMargin, frameParams.rightMargin, 15);
    }

    public ShowMapClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
