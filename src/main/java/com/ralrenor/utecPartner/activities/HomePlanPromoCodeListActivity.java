/*
 * Lists the promo codes that the pricing service offers for a plan type and amount, and returns
 * the chosen code to the caller as the "promoCodeId" extra. onCreate turns the "type" extra into a
 * request type, parses the "amount" extra, binds HomePlanPromoCodeAdapter to promoCodes and
 * requests the codes, with HomePlanPromoCodeResponseListener2 taking the reply. Typing, touching
 * the input and tapping an item are handled by listener objects that each receive this activity.
 * The apply action compares the typed code with the listed ones regardless of case and always
 * finishes with RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HomePlanPromoCodeAdapter;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;

import java.util.ArrayList;
import java.util.List;

public class HomePlanPromoCodeListActivity extends BaseActivity implements View.OnClickListener {

    public static final String logTag = HomePlanPromoCodeListActivity.class.getSimpleName();
    public RecyclerView promoList;
    /**
     * Final, so the adapter built in onCreate keeps working on this same list object.
     */
    public final List<PromoCodeData> promoCodes = new ArrayList<>();
    public HomePlanPromoCodeAdapter promoAdapter;
    /**
     * Set just before the fetch starts and cleared here only when starting the fetch throws
     * RestError.
     */
    public boolean requestInFlight = false;
    public Integer promoIndex = 0;
    public final Handler handler = new Handler();
    public EditText promoCodeInput;
    public TextView applyText;
    /**
     * Normalized plan type sent to the pricing service. It stays null when the extras or the
     * "type" key are missing.
     */
    public String requestType = null;
    /**
     * Whole amount sent with the request, 0 when no amount is given.
     */
    public long totalAmount = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promocode);
        ImageView index = findViewById(R.id.back_image);
        applyText = findViewById(R.id.apply_text);
        // Starts disabled, and nothing in onCreate enables it.
        applyText.setEnabled(false);
        promoList = findViewById(R.id.recyclerView);
        promoCodeInput = findViewById(R.id.promocode_edtText);
        index.setOnClickListener(this);
        applyText.setOnClickListener(this);
        promoCodeInput.addTextChangedListener(new PromoCodeTextWatcher(this));
        promoCodeInput.setOnTouchListener(new HomePlanPromoCodeTouchListener(this));
        Bundle b = getIntent().getExtras();
        if (null != b) {
            requestType = b.getString("type");
            String textAmount = b.getString("amount");
            if (!TextUtils.isEmpty(textAmount))
                totalAmount = Double.valueOf(Double.parseDouble(textAmount.trim())).longValue();
            // "Hand drawn plan" becomes "2D_DESIGN", "VR_VISIT", "detailedEstimate" and "Advisory"
            // stay as they are, and any other non-empty type becomes "3D_DESIGN".
            if (!TextUtils.isEmpty(requestType)) {
                if (requestType.equals("Hand drawn plan")) {
                    requestType = "2D_DESIGN";

                } else if (requestType.equals("VR_VISIT")) {
                    requestType = "VR_VISIT";
                } else if (requestType.equals("detailedEstimate")) {
                    requestType = "detailedEstimate";
                } else if (requestType.equals("Advisory")) {
                    requestType = "Advisory";
                } else {
                    requestType = "3D_DESIGN";
                }
            }

        }
        promoList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        promoList.setLayoutManager(layoutManager);
        promoAdapter = new HomePlanPromoCodeAdapter(promoCodes, promoClickListener);
        promoList.setAdapter(promoAdapter);
        promoList.addItemDecoration(new ListDividerDecoration(
                this, this, layoutManager.getOrientation())
        );
        if (!requestInFlight) {
            boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true);
            if (isNetworkAvailable) {
                try {
                    requestInFlight = true;
                    PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                    promoCodeRequest.setRequestType(requestType);
                    promoCodeRequest.setTotalAmount(totalAmount);
                    // The reply is handled by HomePlanPromoCodeResponseListener2, which receives
                    // this activity.
                    PricingServiceCommunicator.getOrCreateInstance(this).getPromoCodes(promoCodeRequest, new HomePlanPromoCodeResponseListener2(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                    requestInFlight = false;
                }
            } else {
                // With no network, a toast is shown and no fetch is made, so the list stays empty.
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
    }

    public final RecyclerViewClickListener promoClickListener = new PromoCodeItemClickListener(this);

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.apply_text:
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Trimmed and upper-cased before comparing, so " save10 " becomes "SAVE10".
                String selectedPromo = promoCodeInput.getText().toString().trim().toUpperCase();
                if (null != promoCodes && promoCodes.size() > 0) {
                    for (int i = 0; i < promoCodes.size(); i++) {
                        // With codes ["Save10", "OFF5"] and input "off5", index 0 misses and index
                        // 1 matches, so the list's own spelling "OFF5" is returned.
                        if (selectedPromo.equals(promoCodes.get(i).getPromoCode().toUpperCase())) {
                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.hp_applied_promocode), 1);
                            Intent promoData = new Intent();
                            promoData.putExtra("promoCodeId", String.valueOf(promoCodes.get(i).getPromoCode()));
                            setResult(RESULT_OK, promoData);
                            finish();
                            // Returns at once so that no later iteration sets a second result.
                            return;
                        } else if (i == promoCodes.size() - 1) {
                            promoCodeInput.setText("");
                            Intent promoData = new Intent();
                            promoData.putExtra("promoCodeId", selectedPromo);
                            setResult(RESULT_OK, promoData);
                            finish();
                        }
                    }
                } else {
                    // With no codes loaded, the typed code is returned as entered, upper-cased.
                    promoCodeInput.setText("");
                    Intent promoData = new Intent();
                    promoData.putExtra("promoCodeId", selectedPromo);
                    setResult(RESULT_OK, promoData);
                    finish();
                }
                break;
            case R.id.back_image:
                finish();
                break;
        }
    }

}
