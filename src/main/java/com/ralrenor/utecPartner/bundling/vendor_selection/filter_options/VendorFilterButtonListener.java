package com.ralrenor.utecPartner.bundling.vendor_selection.filter_options;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorFilterModel;

import java.util.ArrayList;

/**
 * Applies the filters: the chosen price and distance ranges and the selected experience ranges go
 * back to the vendor list as "filters", with from_where "filter", which the list reads to apply them.
 */
public final class VendorFilterButtonListener implements View.OnClickListener {
    public final VendorFilterActivity activity;

    public VendorFilterButtonListener(VendorFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VendorFilterModel filters = new VendorFilterModel();
        filters.setPrice(activity.selectedPriceRange);
        filters.setDistance(activity.selectedDistanceRange);
        ArrayList<String> experience = new ArrayList<>();
        for (LanguageAndExperienceFilterModel chip : activity.experienceList) {
            if (chip.isSelected()) {
                experience.add(chip.getValue());
            }
        }
        filters.setExperience(experience);
        Intent intent = new Intent();
        intent.putExtra("filters", filters);
        intent.putExtra("from_where", "filter");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
