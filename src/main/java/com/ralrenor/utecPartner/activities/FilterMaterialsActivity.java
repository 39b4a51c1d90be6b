/*
 * Lets the user pick the materials and store type to filter by, and shows the saved plot address.
 * Each localised material label becomes a toggle in a flex layout. materialNameMap turns a
 * toggle's label into the fixed name stored in the material filter held by MaterialHelper, so
 * saved choices come back as checked toggles. The two store-type toggles are restored from the
 * filter's provider type. Listeners attached after that restore handle close, address, store type,
 * reset and apply, and onActivityResult refreshes the address when another screen returns.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FilterMaterialsActivity extends BaseActivity {

    /**
     * Filled in onCreate in the order of the products array, one toggle per label.
     */
    public final List<ToggleButton> materialToggles = new ArrayList<>();
    public ToggleButton ubsConnectToggle;
    public ToggleButton ubsGuideToggle;
    public FlexboxLayout productsLayout;
    public TextView addressValue;
    /**
     * Keys are the displayed labels and values the filter names, e.g. the cement label maps to
     * "Cement". If two labels were equal in some language, the later put would overwrite the
     * earlier entry.
     */
    public JSONObject materialNameMap;
    public MaterialHelper materialHelper;
    public SharedPreferencesHelper preferencesHelper;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_materials);

        ubsConnectToggle = findViewById(R.id.ubs_connect);
        ubsGuideToggle = findViewById(R.id.ubs_guide);
        TextView topBarReset = findViewById(R.id.top_bar_reset);
        productsLayout = findViewById(R.id.products_layout);
        ImageView closedButton = findViewById(R.id.close_button);
        materialHelper = MaterialHelper.getInstance(getApplicationContext());
        addressValue = findViewById(R.id.address_value);
        preferencesHelper = SharedPreferencesHelper.getInstance(getApplicationContext());
        Button applyButton = findViewById(R.id.apply_button);

        // If any put throws, the remaining entries are skipped and the map stays partial; toggles
        // whose label is then missing stay unchecked below.
        try {
            materialNameMap = new JSONObject();
            materialNameMap.put(getString(R.string.fm_cement), "Cement");
            materialNameMap.put(getString(R.string.fm_steel), "Steel");
            materialNameMap.put(getString(R.string.fm_sand), "Sand");
            materialNameMap.put(getString(R.string.fm_bricks), "Bricks");
            materialNameMap.put(getString(R.string.fm_tiles), "Tiles");
            materialNameMap.put(getString(R.string.fm_granites), "Granites");
            materialNameMap.put(getString(R.string.fm_paints), "Paints");
            materialNameMap.put(getString(R.string.fm_marble), "Marble");
            materialNameMap.put(getString(R.string.fm_m_sand), "MSand");
            materialNameMap.put(getString(R.string.fm_aggregates), "Aggregates (khadi)");
            materialNameMap.put(getString(R.string.fm_sanitary_ware), "Sanitary Ware");
            materialNameMap.put(getString(R.string.fm_construction_chemicals), "Construction Chemicals");
            materialNameMap.put(getString(R.string.fm_roofing_sheets), "Roofing sheets");
            materialNameMap.put(getString(R.string.fm_white_cement), "White Cement & Putty");
            materialNameMap.put(getString(R.string.fm_plumbing), "Plumbing supplies");
            materialNameMap.put(getString(R.string.fm_other_hardware), "Other Hardware");
            materialNameMap.put(getString(R.string.fm_electric_wires), "Electric wires and fittings");
        } catch (Exception ignore) { }

        // Same labels as the map keys, so each toggle's text can be looked up there.
        final String[] products = {getString(R.string.fm_cement),
                getString(R.string.fm_steel),
                getString(R.string.fm_sand),
                getString(R.string.fm_bricks),
                getString(R.string.fm_tiles),
                getString(R.string.fm_granites),
                getString(R.string.fm_paints),
                getString(R.string.fm_marble),
                getString(R.string.fm_m_sand),
                getString(R.string.fm_aggregates),
                getString(R.string.fm_sanitary_ware),
                getString(R.string.fm_construction_chemicals),
                getString(R.string.fm_roofing_sheets),
                getString(R.string.fm_white_cement),
                getString(R.string.fm_plumbing),
                getString(R.string.fm_other_hardware),
                getString(R.string.fm_electric_wires)};

        for (String product : products) {
            // With a null root the item's XML layout parameters are not applied, and the whole
            // inflated view, not just the toggle, is added to the flex layout.
            View view = LayoutInflater.from(this).inflate(R.layout.item_toggle, null);
            ToggleButton toggleButton = view.findViewById(R.id.toggle_button);

            // Text, on-text and off-text are all the label, so the caption stays the same whether
            // checked or not.
            toggleButton.setText(product);
            toggleButton.setTextOn(product);
            toggleButton.setTextOff(product);

            materialToggles.add(toggleButton);

            productsLayout.addView(view);
        }

        // The label is turned into the filter name through the map, and a match in the saved
        // product types checks the toggle. A failed lookup is caught per toggle, so it only leaves
        // that one unchecked.
        List<String> filteredTypes = materialHelper.getMaterialFilter().getProductMaterialTypes();
        for (ToggleButton toggleButton : materialToggles) {
            try {
                if (filteredTypes.contains(materialNameMap.getString(toggleButton.getText().toString()))) {
                    toggleButton.setChecked(true);
                }
            } catch (Exception ignore) { }
        }
        // Both store toggles start unchecked and at most one is then checked; a store type other
        // than the two cases leaves both off. These setChecked calls run before the check
        // listeners are attached, so they do not trigger them.
        ubsConnectToggle.setChecked(false);
        ubsGuideToggle.setChecked(false);

        if (materialHelper.getMaterialFilter().getMaterialProviderType() != null) {
            if (materialHelper != null) {
                switch (materialHelper.getMaterialFilter().getMaterialProviderType().getStoreType()) {
                    case "Utec Connect":
                        ubsConnectToggle.setChecked(true);
                        break;
                    case "Utec Guide":
                        ubsGuideToggle.setChecked(true);
                        break;
                }
            }
        }

        // An empty or missing address leaves the layout's default text in place.
        String address = preferencesHelper.getPlotAddress();
        if (!TextUtils.isEmpty(address)) {
            addressValue.setText(address);
        }

        closedButton.setOnClickListener(new FilterMaterialsCloseClickListener(this));
        addressValue.setOnClickListener(new FilterMaterialsPlotAddressClickListener(this));
        ubsConnectToggle.setOnCheckedChangeListener(new FilterMaterialsCheckListener(this));
        ubsGuideToggle.setOnCheckedChangeListener(new FilterMaterialsGuideCheckListener(this));
        topBarReset.setOnClickListener(new FilterMaterialsClearClickListener(this));
        applyButton.setOnClickListener(new FilterMaterialsApplyClickListener(this));

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only a RESULT_OK return for request code 10 or 11 re-reads the plot address from
     * preferences. The returned intent's data is not read, so the new address must already be
     * saved there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (10 == requestCode || 11 == requestCode) {
                String address = preferencesHelper.getPlotAddress();
                if (!TextUtils.isEmpty(address)) {
                    addressValue.setText(address);
                }
            }
        }
    }
}
