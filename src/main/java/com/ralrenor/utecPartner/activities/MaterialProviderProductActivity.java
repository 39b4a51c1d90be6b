/*
 * Lets a material provider review and extend the product types of their store. onCreate fetches
 * the stored products through PartnerProfileServiceCommunicator, with results going to
 * MaterialProductResponseListener. The user can add custom types through a text field, and Apply
 * posts the products list with MaterialProductSaveListener. The adapter calls back onCheckChanged
 * and onCheckCleared through OnCheckListener: the first enables Apply when any product is selected
 * or expanded, and the second hides the keyboard.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MaterialProductTypeAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequestNew;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostStoreProductServiceRequestNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MaterialProviderProductActivity extends BaseActivity implements MaterialProductTypeAdapter.OnCheckListener, View.OnClickListener {

    public RecyclerView productTypeList;
    public TextView addButton;
    public Button applyButton;
    public ImageView backButton;
    public EditText productTypeEditText;
    public ImageButton addProductTypeButton;
    public UtecLoaderView loaderView;
    public MaterialProductTypeAdapter productTypeAdapter;
    /**
     * New custom entries are appended to this list, and Apply posts the entire list, not only the
     * selected entries.
     */
    public final List<Product> products = new ArrayList<>();
    /**
     * Time in elapsedRealtime milliseconds of the last Apply tap that was accepted. It starts at
     * 0, so the first tap always passes.
     */
    public long lastApplyClickTime = 0;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public static final String TAG = MaterialProviderProductActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_provider_product);
        productTypeList = findViewById(R.id.list_product_type);
        addButton = findViewById(R.id.add_button);
        applyButton = findViewById(R.id.apply_button);
        backButton = findViewById(R.id.back_button);
        productTypeEditText = findViewById(R.id.product_type_editText);
        addProductTypeButton = findViewById(R.id.add_prd_type_button);
        loaderView = findViewById(R.id.utec_loader_view);

        ConstraintLayout constraintLayout = findViewById(R.id.layout_add_product);

        productTypeList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        productTypeList.setLayoutManager(linearLayoutManager);
        productTypeList.setNestedScrollingEnabled(false);
        // This first adapter wraps a fresh empty list rather than products and is not set on the
        // RecyclerView here. Adding a product type builds a new adapter over products.
        productTypeAdapter = new MaterialProductTypeAdapter(this, new ArrayList<>(), this);

        productTypeEditText.addTextChangedListener(new ProductTypeTextWatcher(this));

        addButton.setOnClickListener(this);
        addProductTypeButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // With no network nothing is requested and no toast appears. The loader is dismissed here
        // only when RestError is thrown.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            loaderView.showUtecLoader(this);
            try {
                SimpleGetRequestNew simpleGetRequestNew = new SimpleGetRequestNew();
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getStoreProducts(simpleGetRequestNew, new MaterialProductResponseListener(this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        }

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
     * The position argument is not read; the method rescans products instead. For example,
     * [unselected, selected] enables Apply, while an empty list or all-unselected products disable
     * it and switch to the disabled background.
     */
    @Override
    public void onCheckChanged(int position) {
        boolean isSelected = false;
        if (products != null && !products.isEmpty()) {
            for (Product product : products) {
                if (product != null && (product.isSelected() || product.isExpanded())) {
                    isSelected = true;
                    break;
                }
            }
        }
        applyButton.setEnabled(isSelected);
        if (isSelected) {
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background));
        } else {
            applyButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        }
    }

    @Override
    public void onCheckCleared() {
        applyButton.requestFocus();
        // hideSoftInputFromWindow needs a window token, so addButton stands in when nothing has
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = addButton;
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_button: {
                productTypeEditText.setVisibility(View.VISIBLE);
                addProductTypeButton.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                break;
            }
            case R.id.back_button: {
                onBackPressed();
                break;
            }
            case R.id.add_prd_type_button: {
                String productType = productTypeEditText.getText().toString();
                if (productType != null && productType.trim().length() > 0) {
                    // The name must start with a letter or digit and may continue with letters,
                    // digits, spaces and & - _ . , : /. The lookahead rejects names made only of
                    // digits. "Cement 53" passes, while "123" fails and " Sand" fails because of
                    // its leading space.
                    if (Pattern.compile("^(?!\\d+$)[a-zA-Z0-9](?:[a-zA-Z0-9 &\\-_.,:/]*)?$").matcher(productType).matches()) {
                        productTypeEditText.setText("");
                        productTypeEditText.setVisibility(View.GONE);
                        addProductTypeButton.setVisibility(View.GONE);
                        addButton.setVisibility(View.VISIBLE);

                        // A custom entry starts selected and collapsed with origin "custom". The
                        // adapter is rebuilt over products and reattached so the new row shows.
                        Product product = new Product();
                        product.setName(productType);
                        product.setExpanded(false);
                        product.setSelected(true);
                        product.setOrigin("custom");
                        products.add(product);
                        productTypeAdapter = new MaterialProductTypeAdapter(this, products, this);
                        productTypeList.setAdapter(productTypeAdapter);

                        // Any index works here because the position is ignored. The new product is
                        // selected, so Apply becomes enabled.
                        onCheckChanged(0);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.mp_pd_err_valid_name), 2);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.mp_pd_err_valid_name), 2);
                }
                // Runs after both valid and rejected input, so the keyboard is hidden either way.
                onCheckCleared();
                break;
            }
            case R.id.apply_button: {

                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - lastApplyClickTime < 1000) {
                    return;
                }
                // Only accepted taps move the window. After a tap accepted at 5000 ms, a tap at
                // 5600 ms is ignored and a tap at 6100 ms is accepted.
                lastApplyClickTime = SystemClock.elapsedRealtime();


                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);

                    try {
                        // The loader shown above is dismissed here only on RestError; other
                        // outcomes go to MaterialProductSaveListener.
                        PostStoreProductServiceRequestNew postStoreProductsRequest = new PostStoreProductServiceRequestNew(products);
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postStoreProducts(postStoreProductsRequest, new MaterialProductSaveListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);

                    }

                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
