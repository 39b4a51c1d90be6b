package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a plot area field. Each screen that uses it reacts to the typed area in its own way:
 * the 2D data collection screen and the 3D elevation screen recompute whether the request is
 * atypical (area over the limit). The plans filter screen checks the area range that holds the
 * typed area (PriceTextWatcher). The pest control screen checks the typed area only when the form
 * is sent, so there nothing is recomputed while typing.
 */
public final class PlotAreaTextWatcher implements TextWatcher {
    public final CustomiseTwoDCollectDataActivity collectDataActivity;
    public final ThreedElevationActivity elevationActivity;
    public final PlansRequirementsFilterActivity filterActivity;
    public final PestControlGetDetailsActivity pestControlActivity;

    public PlotAreaTextWatcher(CustomiseTwoDCollectDataActivity activity) {
        this(activity, null, null, null);
    }

    public PlotAreaTextWatcher(ThreedElevationActivity activity) {
        this(null, activity, null, null);
    }

    public PlotAreaTextWatcher(PlansRequirementsFilterActivity activity) {
        this(null, null, activity, null);
    }

    public PlotAreaTextWatcher(PestControlGetDetailsActivity activity) {
        this(null, null, null, activity);
    }

    private PlotAreaTextWatcher(CustomiseTwoDCollectDataActivity collectDataActivity, ThreedElevationActivity elevationActivity,
                                PlansRequirementsFilterActivity filterActivity, PestControlGetDetailsActivity pestControlActivity) {
        this.collectDataActivity = collectDataActivity;
        this.elevationActivity = elevationActivity;
        this.filterActivity = filterActivity;
        this.pestControlActivity = pestControlActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (collectDataActivity != null) {
            collectDataActivity.updateLayoutVisibility();
        } else if (elevationActivity != null) {
            elevationActivity.checkTypicalFields();
        } else if (filterActivity != null) {
            new PriceTextWatcher(filterActivity).afterTextChanged(editable);
        }
    }
}
