/*
 * Runnable that finishes list loading on HomeStudio. It shows the list RecyclerView, hides the
 * list loader and stops its animation.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;

import java.util.Objects;

public final class ShowListRunnable implements Runnable {
    @Override
    public final void run() {
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The list is made visible before the loader is hidden, so the two swap in one pass. Each
        // requireNonNull throws if the binding is null when the task runs.
        binding.listRecyclerView.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.listLoader.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.listLoader.dismissUtecLoader(this.homeStudio);
    }

    public ShowListRunnable(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
