package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;

import com.ralrenor.utecPartner.models.TypeOfStore;

import java.util.HashMap;

/**
 * Writes the chosen store type and material types into the shared material filter, then returns
 * RESULT_OK.
 */
public final class FilterMaterialsApplyClickListener implements View.OnClickListener {
    public final FilterMaterialsActivity activity;

    public FilterMaterialsApplyClickListener(FilterMaterialsActivity filterMaterialsActivity) {
        this.activity = filterMaterialsActivity;
    }

    @Override
    public final void onClick(View view) {
        TypeOfStore typeOfStore;
        FilterMaterialsActivity filterMaterialsActivity = this.activity;
        HashMap filterProperties = new HashMap();
        HashMap storeTypeProperties = new HashMap();
        // The Connect toggle wins when both are checked; with neither checked the store type is
        // set to null.
        if (filterMaterialsActivity.ubsConnectToggle.isChecked()) {
            typeOfStore = new TypeOfStore("Utec Connect");
            filterProperties.put("Type Of Store", "Utec Connect");
            storeTypeProperties.put("Type Of Store", "Utec Connect");
        } else if (filterMaterialsActivity.ubsGuideToggle.isChecked()) {
            typeOfStore = new TypeOfStore("Utec Guide");
            filterProperties.put("Type Of Store", "Utec Guide");
            storeTypeProperties.put("Type Of Store", "Utec Guide");
        } else {
            typeOfStore = null;
        }
        filterMaterialsActivity.materialHelper.getMaterialFilter().setMaterialProviderType(typeOfStore);
        // Material types are rebuilt from scratch so toggles unchecked since last time drop out.
        filterMaterialsActivity.materialHelper.getMaterialFilter().getProductMaterialTypes().clear();
        for (ToggleButton toggleButton : filterMaterialsActivity.materialToggles) {
            // An exception for one toggle, such as a failed name lookup, skips only that toggle.
            try {
                if (toggleButton.isChecked()) {
                    filterMaterialsActivity.materialHelper.getMaterialFilter().getProductMaterialTypes().add(filterMaterialsActivity.materialNameMap.getString(toggleButton.getText().toString()));
                    filterProperties.put("ProductsSelected", filterMaterialsActivity.materialNameMap.getString(toggleButton.getText().toString()));
                }
            } catch (Exception unused) {
            }
        }
        // The starting intent goes back unchanged; the selection travels only through the material
        // filter.
        filterMaterialsActivity.setResult(Activity.RESULT_OK, filterMaterialsActivity.getIntent());
        filterMaterialsActivity.finish();
    }
}
