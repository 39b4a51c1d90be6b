/*
 * Click handler that restarts the search from the user's own position. It marks the choice, clears
 * the map, hides the results strip, shows and starts the map loader, and then asks HomeStudio for
 * a fresh location.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;

import java.util.Objects;

public final class MyLocationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Setting 1 makes the dialog listeners skip their cached-location fallback, because they
        // act only while selectedIndex is 0.
        this.homeStudio.selectedIndex = 1;
        GoogleMap map = this.homeStudio.map;
        Objects.requireNonNull(map);
        // Clearing the map removes every marker and shape from earlier results before new ones are
        // drawn.
        map.clear();
        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapRecyclerView.setVisibility(View.GONE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.setVisibility(View.VISIBLE);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.showUtecLoader(this.homeStudio);
        // The request is made with distance 0.0 and the source tag "mySelf".
        this.homeStudio.requestLocation(0.0D, "mySelf");
    }

    public MyLocationClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
