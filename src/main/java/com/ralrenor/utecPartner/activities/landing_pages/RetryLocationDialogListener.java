/*
 * Dialog-button handler with the same behaviour as CachedLocationDialogListener. When
 * selectedIndex is 0 and a cached location exists, it stores that location and reports it through
 * onLocationFound with the captured distance and source. In every case it then dismisses and hides
 * the map loader.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.DialogInterface;
import android.location.Location;
import android.view.View;

import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.Objects;

public final class RetryLocationDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        double distance = this.distance;
        // The fallback is skipped once a location choice has set selectedIndex to a nonzero value,
        // for example 1 from the my-location button.
        if (this.homeStudio.selectedIndex == 0) {
            if (SharedPreferencesHelper.getInstance().getCacheSavedLocation() != null) {
                Location cachedLocation = SharedPreferencesHelper.getInstance().getCacheSavedLocation();
                homeStudio.currentLocation = cachedLocation;
                Objects.requireNonNull(cachedLocation);
                homeStudio.onLocationFound(distance, source, cachedLocation);
            }
        }

        ActivityHomeStudioBinding binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        // The loader is closed even when no cached location was found, so the screen never stays
        // in its loading state after the dialog.
        binding.mapLayout.mapLoader.dismissUtecLoader(this.homeStudio);
        binding = this.homeStudio.binding;
        Objects.requireNonNull(binding);
        binding.mapLayout.mapLoader.setVisibility(View.GONE);
    }

    public RetryLocationDialogListener(HomeStudio homeStudio, double distance, String source) {
        this.homeStudio = homeStudio;
        this.distance = distance;
        this.source = source;
    }

    public final HomeStudio homeStudio;
    public final double distance;
    public final String source;
}
