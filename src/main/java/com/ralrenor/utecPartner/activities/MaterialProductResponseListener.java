/*
 * Handles the reply to the store product request on the material provider product screen. On
 * success it replaces the screen's products with the returned ones, gives each product a non-null
 * types list and installs a new MaterialProductTypeAdapter on productTypeList. A missing or empty
 * product list installs an adapter over the emptied list instead. It then reads the profile status
 * from the stored user JSON and, for a submitted or approved profile, turns off selection in the
 * adapter. onCheckChanged(0) runs at the end on both the success and the error path.
 */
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

public final class MaterialProductResponseListener implements NetworkManagerListener {
  public final MaterialProviderProductActivity materialProviderProductActivity;

  public MaterialProductResponseListener(MaterialProviderProductActivity materialProviderProductActivity) {
    this.materialProviderProductActivity = materialProviderProductActivity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    // The loader is dismissed first, so it closes whether the request succeeded or not.
    materialProviderProductActivity.loaderView.dismissUtecLoader(materialProviderProductActivity);
    if ("success".equals(restResponse.getStatus())) {
      GetStoreProductResponse productResponse = (GetStoreProductResponse) restResponse;
      // A null result skips the adapter and profile steps but still reaches onCheckChanged(0).
      if (productResponse.getResult() != null) {
        StoreProductData result = productResponse.getResult();
        if (result != null && result.getProducts() != null && !result.getProducts().isEmpty()) {
          materialProviderProductActivity.products.clear();
          materialProviderProductActivity.products.addAll(result.getProducts());
          ArrayList<Product> list = new ArrayList<>();
          // Products with null types get an empty list, so later code sees an empty list rather
          // than null; list holds the same product objects as products.
          for (Product product : materialProviderProductActivity.products) {
            if (product.getTypes() == null) {
              product.setTypes(new ArrayList<>());
            }
            list.add(product);
          }
          MaterialProductTypeAdapter adapter = materialProviderProductActivity.productTypeAdapter =
              new MaterialProductTypeAdapter(materialProviderProductActivity, list, materialProviderProductActivity);
          materialProviderProductActivity.productTypeList.setAdapter(adapter);
        } else {
          materialProviderProductActivity.products.clear();
          materialProviderProductActivity.products.addAll(new ArrayList());
          // Here the adapter wraps the screen's own products list, while the branch above passes a
          // separate list.
          MaterialProductTypeAdapter adapter = materialProviderProductActivity.productTypeAdapter =
              new MaterialProductTypeAdapter(materialProviderProductActivity, materialProviderProductActivity.products, materialProviderProductActivity);
          materialProviderProductActivity.productTypeList.setAdapter(adapter);
        }
        // Reads the cached "User Json" preference; when it is missing or empty, the status check
        // is skipped.
        String string = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(string)) {
          try {
            // Expects a shape like {"result":{"profile":{"status":"approved"}}}; a missing key
            // throws JSONException, which leaves the screen as it is.
            String status = String.valueOf(new JSONObject(string).getJSONObject("result")
                .getJSONObject("profile").get("status"));
            // A submitted or approved profile can no longer be edited
            if (status.equalsIgnoreCase("submitted") || status.equalsIgnoreCase("approved")) {
              // This hides the action button.
              materialProviderProductActivity.applyButton.setVisibility(View.GONE);
              MaterialProductTypeAdapter productAdapter = materialProviderProductActivity.productTypeAdapter;
              // notifyDataSetChanged binds the shown rows again, now with selection off.
              productAdapter.selectionEnabled = false;
              productAdapter.notifyDataSetChanged();
            }
          } catch (JSONException e) {}
        }
      }
    } else {
      AndroidDesignHelper.showMessage(materialProviderProductActivity.getApplicationContext(), "Something went wrong!", 3);
    }
    materialProviderProductActivity.onCheckChanged(0);
  }
}
