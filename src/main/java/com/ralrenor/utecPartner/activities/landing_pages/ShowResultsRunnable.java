/*
 * Runnable that finishes loading on the map side, in the same way that ShowListRunnable does for
 * the list. It shows the map's RecyclerView, hides the map loader and stops the loader's
 * animation.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;

import java.util.Objects;

public final class ShowResultsRunnable implements Runnable {
    @Override
    public final void run() {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The results strip is shown first and the loader is removed after it. Each requireNonNull
        // throws if the binding is null when the task runs.
        binding.mapLayout.mapRecyclerView.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.dismissUtecLoader(this.homeStudio);
    }

    public ShowResultsRunnable(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
