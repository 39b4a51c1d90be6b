/*
 * Applies the choices on the material filter screen to the shared filter held by materialHelper,
 * then closes the screen with RESULT_OK. The store type comes from two toggles. The product types
 * list is rebuilt from every checked material toggle. The returned intent is the screen's own
 * launch intent, unchanged here, so the new filter lives in materialHelper's filter object.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.view.View;
import android.widget.ToggleButton;

import com.ralrenor.utecPartner.models.TypeOfStore;

import java.util.HashMap;

public final class FilterMaterialsApplyClickListener implements View.OnClickListener {
    public final FilterMaterialsActivity activity;

    public FilterMaterialsApplyClickListener(FilterMaterialsActivity filterMaterialsActivity) {
        this.activity = filterMaterialsActivity;
    }

    @Override
    public final void onClick(View view) {
        TypeOfStore typeOfStore;
        HashMap filterProperties = new HashMap();
        HashMap storeTypeProperties = new HashMap();
        // The connect toggle wins when both are checked. With neither checked, the provider type
        // is set to null, which clears any earlier choice.
        if (activity.ubsConnectToggle.isChecked()) {
            typeOfStore = new TypeOfStore("Utec Connect");
            filterProperties.put("Type Of Store", "Utec Connect");
            storeTypeProperties.put("Type Of Store", "Utec Connect");
        } else if (activity.ubsGuideToggle.isChecked()) {
            typeOfStore = new TypeOfStore("Utec Guide");
            filterProperties.put("Type Of Store", "Utec Guide");
            storeTypeProperties.put("Type Of Store", "Utec Guide");
        } else {
            typeOfStore = null;
        }
        activity.materialHelper.getMaterialFilter().setMaterialProviderType(typeOfStore);
        // Clearing first means toggles that are now unchecked drop out instead of piling up.
        activity.materialHelper.getMaterialFilter().getProductMaterialTypes().clear();
        for (ToggleButton toggleButton : activity.materialToggles) {
            // Any exception for a toggle, such as a failed label lookup in materialNameMap, skips
            // only that toggle; the loop goes on with the rest.
            try {
                if (toggleButton.isChecked()) {
                    activity.materialHelper.getMaterialFilter().getProductMaterialTypes().add(activity.materialNameMap.getString(toggleButton.getText().toString()));
                    filterProperties.put("ProductsSelected", activity.materialNameMap.getString(toggleButton.getText().toString()));
                }
            } catch (Exception unused) {
            }
        }
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
