/*
 * Handles the promo code list reply for PromoCodeListActivity. On a case-insensitive "success"
 * with a non-empty payload whose first entry has a promocode list, it stores that list in
 * activity.promoCodes and raises requestCount by 20. It then builds a LinearLayoutManager, a
 * NewPromoCodeAdapter and a PromoCodeItemDecoration on the recycler view. A success with a null or
 * empty payload shows the default error message. requestInProgress is cleared after either branch.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.NewPromoCodeAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data.NewPromoCodeData;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;

import java.util.List;

import kotlin.text.StringsKt;

public final class PromoCodeListResponseListener implements NetworkManagerListener<String> {
    public final PromoCodeListActivity activity;

    public PromoCodeListResponseListener(PromoCodeListActivity promoCodeListActivity) {
        this.activity = promoCodeListActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
        // StringsKt.equals with true compares without regard to case, so "SUCCESS" also passes.
        if (StringsKt.equals("success", restResponse.getStatus(), true)) {
            NewPromoCodeResponse newPromoCodeResponse = (NewPromoCodeResponse) restResponse;
            if (newPromoCodeResponse.getPayload() != null && !newPromoCodeResponse.getPayload().isEmpty()) {
                GsonInstrumentation.toJson(new Gson(), newPromoCodeResponse.getPayload());
                GsonInstrumentation.toJson(new Gson(), newPromoCodeResponse.getPayload().get(0).getPromocodeList());
                // Only the first payload entry is read. If its list is null, nothing is shown and
                // no error appears.
                if (newPromoCodeResponse.getPayload().get(0).getPromocodeList() != null) {
                    activity.promoCodes = newPromoCodeResponse.getPayload().get(0).getPromocodeList();
                    // This advances only when a list was stored. For example, requestCount goes
                    // from 0 to 20 after the first successful reply.
                    activity.requestCount += 20;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.recyclerView.setLayoutManager(linearLayoutManager);
                    // One adapter instance is kept in activity.adapter and also set on the
                    // recycler view.
                    NewPromoCodeAdapter newPromoCodeAdapter = activity.adapter = new NewPromoCodeAdapter(activity, activity.promoCodes, activity.callbackListener);
                    activity.recyclerView.setAdapter(newPromoCodeAdapter);
                    RecyclerView recyclerView = activity.recyclerView;
                    // The decoration takes its orientation from the new layout manager, which is
                    // vertical by default.
                    int orientation = linearLayoutManager.getOrientation();
                    recyclerView.addItemDecoration(new PromoCodeItemDecoration(activity, orientation));
                    if (newPromoCodeResponse.getPayload() != null) {
                        List<NewPromoCodeData> promocodeList = newPromoCodeResponse.getPayload().get(0).getPromocodeList();
                        (promocodeList != null ? Boolean.valueOf(promocodeList.isEmpty()) : null).booleanValue();
                    }
                }
            } else {
                // A null or empty payload shows the default error. A non-success status shows nothing.
                AppHelpers.showPromoCodeMessage(activity, R.string.common_default_error_message, activity, 3);
            }
        }
        // The flag is cleared whether or not the status was success, so the activity can send
        // another request.
        activity.requestInProgress = false;
    }
}
