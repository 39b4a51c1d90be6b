/*
 * Filter screen for choosing product materials and a single value-added service, read from and
 * written back to the shared filter held by the MaterialHelper instance. onCreate builds one
 * Product per label in a fixed list of localized labels, marks those already in the stored filter,
 * and restores the stored service toggle. The two header texts act as tabs that swap between the
 * services layout and the materials layout. Apply writes the choices, or a cleared filter after
 * reset, into MaterialHelper and finishes with RESULT_OK. Close finishes without writing anything.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MaterialFilterAdapter;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.models.Product;
import com.ralrenor.utecPartner.models.TypeOfStore;

import java.util.ArrayList;
import java.util.List;

public class MaterialFilterActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = MaterialFilterActivity.class.getSimpleName();

    public TextView valueAddedServiceText;
    public TextView materialText;
    public RelativeLayout valueAddedServicesLayout;
    public RelativeLayout materialsLayout;
    public CheckBox transportToggle;
    public CheckBox laborToggle;
    public CheckBox loadToggle;
    public ImageView closeButton;
    public TextView resetButton;
    public Button applyButton;
    public RecyclerView materialsRecyclerView;
    public MaterialFilterAdapter materialFilterAdapter;
    public MaterialHelper materialHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_filter);

        // Obtains the shared MaterialHelper. It is the only place the filter is read from and
        // saved to, so changes made here are visible to anything else using that instance.
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());

        valueAddedServiceText = findViewById(R.id.value_added_service_text);
        materialText = findViewById(R.id.material_text);
        valueAddedServicesLayout = findViewById(R.id.value_added_services_layout);
        materialsLayout = findViewById(R.id.materials_layout);
        transportToggle = findViewById(R.id.transport_toggle);
        laborToggle = findViewById(R.id.labor_toggle);
        loadToggle = findViewById(R.id.load_toggle);
        closeButton = findViewById(R.id.close_button);
        resetButton = findViewById(R.id.reset_button);
        applyButton = findViewById(R.id.apply_button);
        materialsRecyclerView = findViewById(R.id.materials_recycler_view);

        valueAddedServiceText.setOnClickListener(this);
        materialText.setOnClickListener(this);
        transportToggle.setOnCheckedChangeListener(this);
        laborToggle.setOnCheckedChangeListener(this);
        loadToggle.setOnCheckedChangeListener(this);
        closeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // Material Recycler View
        String[] myDataset = {
                getString(R.string.fm_cement),
                getString(R.string.fm_steel),
                getString(R.string.fm_hardware),
                getString(R.string.fm_paints),
                getString(R.string.mp_filter_sanitary),
                getString(R.string.fm_bricks),
                getString(R.string.fm_sand),
                getString(R.string.mp_filter_aggregates),
                getString(R.string.fm_electricals),
                getString(R.string.mp_filter_electric)
        };

        // Stored selections are matched against the localized labels by exact string equality. A
        // stored name that equals no label simply marks nothing.
        List<String> selectedProducts = materialHelper.getMaterialFilter().getProductMaterialTypes();

        List<Product> products = new ArrayList<>();

        for (String s : myDataset) {
            Product product = new Product();
            product.setName(s);

            // Each stored name equal to this label marks the product as selected. Duplicate stored
            // names only set the same flag again.
            for (String temp : selectedProducts) {

                if (temp.equals(s)) {
                    product.setSelected(true);
                }
            }

            products.add(product);
        }

        materialsRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        materialsRecyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        materialFilterAdapter = new MaterialFilterAdapter(products);
        materialsRecyclerView.setAdapter(materialFilterAdapter);

        // The toggles are cleared before restoring the saved service. The checked-change listener
        // is already attached, so checking one toggle below also unchecks the other two.
        transportToggle.setChecked(false);
        laborToggle.setChecked(false);
        loadToggle.setChecked(false);

        // Only the three known store types check a toggle. Any other value leaves all three
        // unchecked.
        if (materialHelper != null && materialHelper.getMaterialFilter().getValueAddedServices() != null){
            switch (materialHelper.getMaterialFilter().getValueAddedServices().getStoreType()) {
                case "transport":
                    transportToggle.setChecked(true);
                    break;
                case "labour":
                    laborToggle.setChecked(true);
                    break;
                case "unloading":
                    loadToggle.setChecked(true);
                    break;
            }
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Highlights the tapped tab and greys the other. The layouts are swapped only when the
            // target layout is hidden, so tapping the active tab only restyles it.
            case R.id.value_added_service_text:
                valueAddedServiceText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.selected_filter_background));
                valueAddedServiceText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.icon_orange_dark));
                materialText.setBackground(null);
                materialText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_shade_333333));

                if (valueAddedServicesLayout.getVisibility() == View.GONE) {
                    valueAddedServicesLayout.setVisibility(View.VISIBLE);
                    materialsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.material_text:
                materialText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.selected_filter_background));
                materialText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.icon_orange_dark));
                valueAddedServiceText.setBackground(null);
                valueAddedServiceText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_shade_333333));

                if (materialsLayout.getVisibility() == View.GONE) {
                    materialsLayout.setVisibility(View.VISIBLE);
                    valueAddedServicesLayout.setVisibility(View.GONE);
                }

                break;
            case R.id.close_button:
                finish();
                break;
            // Reset clears the toggles and flags the adapter, but it writes nothing to
            // MaterialHelper. The stored filter changes only when Apply is pressed.
            case R.id.reset_button:
                transportToggle.setChecked(false);
                laborToggle.setChecked(false);
                loadToggle.setChecked(false);
                materialFilterAdapter.setResetAllClicked(true);
                break;
            case R.id.apply_button:
                TypeOfStore valueAddedServiceTypeOfStore;

                // After a reset, Apply stores no service and an empty material list, whatever
                // toggles were checked after the reset.
                if (materialFilterAdapter.resetAllClicked) {
                    materialHelper.getMaterialFilter().setValueAddedServices(null);
                    materialHelper.getMaterialFilter().setProductMaterialTypes(new ArrayList<>());
                } else {
                    // The toggles are checked in the order transport, labour, unloading. Because
                    // onCheckedChanged keeps at most one checked, this picks that one. With none
                    // checked, the stored service becomes null.
                    if (transportToggle.isChecked()) valueAddedServiceTypeOfStore = new TypeOfStore("transport");
                    else if(laborToggle.isChecked()) valueAddedServiceTypeOfStore = new TypeOfStore("labour");
                    else if(loadToggle.isChecked()) valueAddedServiceTypeOfStore = new TypeOfStore("unloading");
                    else valueAddedServiceTypeOfStore = null;

                    materialHelper.getMaterialFilter().setValueAddedServices(valueAddedServiceTypeOfStore);
                    materialHelper.getMaterialFilter().setProductMaterialTypes(materialFilterAdapter.getSelectedProducts());
                }

                if (transportToggle.isChecked()) transportToggle.getText().toString();

                if (laborToggle.isChecked()) laborToggle.getText().toString();

                if (loadToggle.isChecked()) loadToggle.getText().toString();

                for(String s : materialFilterAdapter.getSelectedProducts()){
                }

                // The launching intent is returned unchanged. The new filter lives in
                // MaterialHelper, not in the result data.
                setResult(RESULT_OK, getIntent());
                finish();

                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.transport_toggle:
                if (isChecked) {
                    laborToggle.setChecked(false);
                    loadToggle.setChecked(false);
                }
                break;
            case R.id.labor_toggle:
                if (isChecked) {
                    transportToggle.setChecked(false);
                    loadToggle.setChecked(false);
                }
                break;
            case R.id.load_toggle:
                if (isChecked) {
                    transportToggle.setChecked(false);
                    laborToggle.setChecked(false);
                }
                break;
        }
    }
}
