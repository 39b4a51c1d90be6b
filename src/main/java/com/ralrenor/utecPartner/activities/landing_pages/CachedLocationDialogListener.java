/*
 * Dialog-button handler that may fall back to the location cached in SharedPreferencesHelper. It
 * does so only while HomeStudio.selectedIndex is 0: it stores the cached fix as the activity's
 * currentLocation and passes it to onLocationFound with the distance and source captured at
 * construction. Whatever happens, it then stops the map loader animation and hides the loader.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.Objects;

public final class CachedLocationDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        double distance = this.distance;
        // Fall back to the cached location when none was picked yet
        if (this.homeStudio.selectedIndex == 0) {
            // The cache is read twice. If it returns null, nothing is passed on, but the loader is
            // still closed below.
            if (SharedPreferencesHelper.getInstance().getCacheSavedLocation() != null) {
                Location cachedLocation = SharedPreferencesHelper.getInstance().getCacheSavedLocation();
                homeStudio.currentLocation = cachedLocation;
                // This cannot throw here, because the null check above already passed.
                Objects.requireNonNull(cachedLocation);
                homeStudio.onLocationFound(distance, source, cachedLocation);
            }
        }

        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The loader is closed whether or not a location was used, so pressing the button never
        // leaves the map spinning. requireNonNull throws if the binding has been cleared.
        binding.mapLayout.mapLoader.dismissUtecLoader(this.homeStudio);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.setVisibility(View.GONE);
    }

    public CachedLocationDialogListener(HomeStudio homeStudio, double distance, String source) {
        this.homeStudio = homeStudio;
        this.distance = distance;
        this.source = source;
    }

    public final HomeStudio homeStudio;
    public final String source;

    public final double distance;
}
