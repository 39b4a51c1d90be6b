package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.ralrenor.utecPartner.adapters.MaterialProductTypeAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.Product;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.StoreProductData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetStoreProductResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the material provider's product list from the store product response, and locks it when
 * the cached profile is submitted or approved.
 */
public final class MaterialProductResponseListener implements NetworkManagerListener {
  public final MaterialProviderProductActivity materialProviderProductActivity;

  public MaterialProductResponseListener(MaterialProviderProductActivity materialProviderProductActivity) {
    this.materialProviderProductActivity = materialProviderProductActivity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    MaterialProviderProductActivity activity = this.materialProviderProductActivity;
    // Dismissed first, so the loader closes on every outcome, failures included.
    activity.loaderView.dismissUtecLoader(activity);
    if ("success".equals(restResponse.getStatus())) {
      GetStoreProductResponse productResponse = (GetStoreProductResponse) restResponse;
      if (productResponse.getResult() != null) {
        StoreProductData result = productResponse.getResult();
        // A missing or empty product list still installs an adapter over the cleared list, so
        // earlier products are not left showing.
        if (result != null && result.getProducts() != null && !result.getProducts().isEmpty()) {
          activity.products.clear();
          activity.products.addAll(result.getProducts());
          ArrayList<Product> list = new ArrayList<>();
          for (Product product : activity.products) {
            // Products without types get an empty list, so no product reaches the adapter with
            // null types.
            if (product.getTypes() == null) {
              product.setTypes(new ArrayList<>());
            }
            list.add(product);
          }
          MaterialProductTypeAdapter adapter = activity.productTypeAdapter =
              new MaterialProductTypeAdapter(activity, list, activity);
          activity.productTypeList.setAdapter(adapter);
        } else {
          activity.products.clear();
          activity.products.addAll(new ArrayList());
          MaterialProductTypeAdapter adapter = activity.productTypeAdapter =
              new MaterialProductTypeAdapter(activity, activity.products, activity);
          activity.productTypeList.setAdapter(adapter);
        }
        // The status is read from the cached user JSON at result.profile.status; missing or
        // malformed JSON leaves the list editable.
        String string = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(string)) {
          try {
            String status = String.valueOf(new JSONObject(string).getJSONObject("result")
                .getJSONObject("profile").get("status"));
            // A submitted or approved profile can no longer be edited
            if (status.equalsIgnoreCase("submitted") || status.equalsIgnoreCase("approved")) {
              // This hides the action button.
              activity.applyButton.setVisibility(View.GONE);
              MaterialProductTypeAdapter productAdapter = activity.productTypeAdapter;
              productAdapter.selectionEnabled = false;
              productAdapter.notifyDataSetChanged();
            }
          } catch (JSONException e) {}
        }
      }
    } else {
      AndroidDesignHelper.showMessage(activity.getApplicationContext(), "Something went wrong!", 3);
    }
    // Runs for every response, success or failure.
    activity.onCheckChanged(0);
  }
}
