/*
 * Handles the server's reply to a promo-code lookup. On a success status it takes the first entry
 * of the payload's first promocodeList, shows an applied toast and finishes the activity,
 * returning that code's id and name. An empty list shows the invalid-code message, and a null list
 * shows the default error. Whatever the status, the activity's requestInProgress flag is cleared
 * at the end.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.NewPromoCodeResponse;

/**
 * Network-response listener for the promo-code lookup. On success with a non-empty
 * promocodeList the first promo code's id and name are returned as the activity
 * result; otherwise an error message is shown.
 */
public final class PromoCodeResponseListener implements NetworkManagerListener<String> {

    public final PromoCodeListActivity activity;

    public PromoCodeResponseListener(PromoCodeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        PromoCodeListActivity host = activity;
        // Any status other than success, compared ignoring case, skips straight to clearing the
        // flag with no message.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            NewPromoCodeResponse promoCodeResponse = (NewPromoCodeResponse) restResponse;
            if (promoCodeResponse.getPayload().get(0).getPromocodeList() != null) {
                Gson gson = new Gson();
                GsonInstrumentation.toJson(gson, promoCodeResponse.getPayload().get(0).getPromocodeList());
                // A present but empty list is reported as an invalid code, unlike a missing list,
                // which gets the default error message.
                if ( promoCodeResponse.getPayload().get(0).getPromocodeList().size() > 0) {
                    int id;
                    GsonInstrumentation.toJson(gson, promoCodeResponse.getPayload().get(0).getPromocodeList());
                    String name;

                    if (promoCodeResponse.getPayload().get(0).getPromocodeList() != null && promoCodeResponse.getPayload().get(0).getPromocodeList().get(0) != null) {
                        name = promoCodeResponse.getPayload().get(0).getPromocodeList().get(0).getName();
                    } else {
                        name = null;
                    }
                    // String.valueOf turns a null name into the text "null", so the name extra is
                    // never null.
                    String promocode_name = String.valueOf(name);
                    Integer promoCodeId = null;
                    if (promoCodeResponse.getPayload().get(0).getPromocodeList() != null && promoCodeResponse.getPayload().get(0).getPromocodeList().get(0) != null) {
                        promoCodeId = promoCodeResponse.getPayload().get(0).getPromocodeList().get(0).getId();
                    }
                    id = promoCodeId;

                    AndroidDesignHelper.showStatusToast(host, host.getResources().getString(R.string.hp_applied_promocode), 1);

                    // The caller reads the result under the keys promoCodeId, an int, and
                    // promocode_name.
                    Intent i = new Intent();
                    i.putExtra("promoCodeId", id);
                    i.putExtra("promocode_name", promocode_name);
                    host.setResult(Activity.RESULT_OK, i);
                    host.finish();
                } else {
                    AppHelpers.showPromoCodeMessage(host, R.string.hp_invalid_promocode, host, 3);
                }
            } else {
                AppHelpers.showPromoCodeMessage(host, R.string.common_default_error_message, host, 3);
            }
        }
        host.requestInProgress = false;
    }
}
