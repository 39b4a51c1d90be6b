/*
 * Confirms an advisory package booking: it lists the chosen stages, shows the address, date and
 * time, fetches pricing, lets the user apply a promo code, and posts the booking. onCreate turns
 * the Serializable stage list from the intent into stage names for the tag list and into one
 * BookAdvisorPackage per stage. It then calls loadPricing with the stage count as the metric.
 * Choosing a promo code opens PromoCodeListActivity under request code 301, and onActivityResult
 * stores or clears the code and reloads pricing. Pricing results go to
 * ConsultancyPromocodeResponseListener and booking results to ServiceBookingResponseListener.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Registered")
public class ConsultancyServiceConfirmationActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ConsultancyServiceConfirmationActivity.class.getSimpleName();
    /**
     * This list is static, so every instance shares it. onCreate clears and refills it, and
     * TagAdapter is handed a copy of it, so a later instance's onCreate does not change what an
     * earlier instance's adapter holds.
     */
    public static final List<String> stageNames = new ArrayList<>();
    /**
     * True while serviceConfirmationLayout is hidden and false while it is shown; the arrow taps
     * flip it.
     */
    public Boolean expanded = false;
    public LinearLayout discountAppliedLayout, serviceConfirmationLayout;
    public ImageView backButton, downImage, upImage;
    public Button bookServiceButton;
    public Dialog dialog;
    public CardView promocodeCardView;
    public TextView locationAddressText, serviceDateText, serviceTimeText, amountValText, totalAreaText, ratePerSqftText, totalAmountText, taxesText, discountAppliedText,
            promocodeText, amountPayableText, serviceNotValidText;

    public UtecLoaderView loaderView;
    /**
     * Built in onCreate with one entry per stage and sent unchanged as the booking's package list.
     */
    public final List<BookAdvisorPackage> advisorPackages = new ArrayList<>();
    public SharedPreferencesHelper preferencesHelper;
    /**
     * stageCount stays null until onCreate reads the stages. promocodeId "" means no code is
     * applied. metricUnit is set to "rate_per_visit" in onCreate.
     */
    public String stageCount = null, promocodeId = "", amount = null, metricUnit = "", pincode = "";
    public RecyclerView requestedServiceRecycler;
    /**
     * Bundle.getInt gives 0 when "customerId" is absent, and the booking treats 0 the same as
     * null.
     */
    public Integer customerId;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK, data is read without a null check, so the promo screen must return
                // an intent carrying "promoCodeId".
                promocodeId = data.getStringExtra("promoCodeId");
                // For example, code "SAVE10" is shown as "SAVE10 " followed by the dl_applied
                // string.
                promocodeText.setText(String.format("%s %s", promocodeId, getResources().getString(R.string.dl_applied)));
                loadPricing(stageCount, metricUnit, promocodeId);
            } else if (resultCode == RESULT_CANCELED) {
                promocodeId = "";
                promocodeText.setText(getResources().getString(R.string.apply_promocode));
                loadPricing(stageCount, metricUnit, promocodeId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_service:


                // The button is made unclickable before anything else so repeated taps cannot send
                // a second booking. This method restores it only when the request cannot be
                // started, either because of a RestError or because there is no network.
                bookServiceButton.setClickable(false);
                final String location_address = locationAddressText.getText().toString();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    PostBookAdvisorVisitorServiceRequest request;
                    // Both null and 0 send a null customer id; any other value is passed through.
                    if (customerId == null || customerId == 0) {
                        request = new PostBookAdvisorVisitorServiceRequest(null, location_address, "package", advisorPackages, false);
                    } else {
                        request = new PostBookAdvisorVisitorServiceRequest(customerId, location_address, "package", advisorPackages, false);
                    }
                    try {
                        AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).postBookAdvisorService(request, new ServiceBookingResponseListener(this));
                    } catch (RestError restError) {
                        restError.toString();
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        bookServiceButton.setClickable(true);
                    }
                } else {
                    bookServiceButton.setClickable(true);
                }
                break;

            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.promocode_cardview:
                final Intent promoCodeIntent = new Intent(this, PromoCodeListActivity.class);
                promoCodeIntent.putExtra("type", "advisory");
                // The current amount goes to the promo list. No code in this class assigns amount,
                // so it is null unless it is set from outside.
                promoCodeIntent.putExtra("amount", amount);
                startActivityForResult(promoCodeIntent, 301);
                break;

            case R.id.service_confirmation_up_img:
            case R.id.service_confirmation_down_img:
                // Both arrows share this case. Each branch hides the arrow that was tapped and
                // shows the other one, so the visible arrow always flips the state.
                if (expanded) {
                    expanded = false;
                    upImage.setVisibility(View.VISIBLE);
                    downImage.setVisibility(View.GONE);
                    serviceConfirmationLayout.setVisibility(View.VISIBLE);
                } else {
                    expanded = true;
                    upImage.setVisibility(View.GONE);
                    downImage.setVisibility(View.VISIBLE);
                    serviceConfirmationLayout.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_service_confirmation);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        pincode = preferencesHelper.getCacheAddressPincode();
        bookServiceButton = findViewById(R.id.book_service);
        backButton = findViewById(R.id.back_button);
        locationAddressText = findViewById(R.id.location_address);
        serviceDateText = findViewById(R.id.service_date);
        serviceTimeText = findViewById(R.id.service_time);
        requestedServiceRecycler = findViewById(R.id.requested_service);
        amountValText = findViewById(R.id.amount_val);
        downImage = findViewById(R.id.service_confirmation_down_img);
        upImage = findViewById(R.id.service_confirmation_up_img);
        serviceConfirmationLayout = findViewById(R.id.service_confirmation_layout);
        promocodeCardView = findViewById(R.id.promocode_cardview);
        totalAreaText = findViewById(R.id.total_area_text);
        ratePerSqftText = findViewById(R.id.rate_per_sqft_text);
        totalAmountText = findViewById(R.id.total_amount_text);
        taxesText = findViewById(R.id.taxes_text);
        discountAppliedText = findViewById(R.id.discount_applied_text);
        amountPayableText = findViewById(R.id.amount_payable_text);
        discountAppliedLayout = findViewById(R.id.discount_applied_linear);
        promocodeText = findViewById(R.id.promocode_text);
        serviceNotValidText = findViewById(R.id.service_not_valid_text);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        upImage.setOnClickListener(this);
        downImage.setOnClickListener(this);
        bookServiceButton.setOnClickListener(this);
        promocodeCardView.setOnClickListener(this);
        // Without extras everything below is skipped: no stages are listed, nothing is added to
        // advisorPackages, and pricing is never loaded.
        if (getIntent().getExtras() != null) {
            metricUnit = "rate_per_visit";
            locationAddressText.setText(preferencesHelper.getCacheAddress());
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                String time = bundle.getString("service_time");
                String date = bundle.getString("service_date");
                serviceDateText.setText(date);
                serviceTimeText.setText(time);
                // The "cacheAddress" key carries the stage list, which must be an ArrayList of
                // Stage for this cast to succeed.
                final ArrayList<Stage> stages = (ArrayList<Stage>) bundle.getSerializable("cacheAddress");
                // Missing key yields 0 here, not null.
                customerId = bundle.getInt("customerId");
                // Cleared first because the list is static and would otherwise still hold stages
                // from an earlier instance.
                stageNames.clear();
                for (int i = 0; i < stages.size(); i++) {
                    stageNames.add(stages.get(i).getName());
                    // Only the first stage carries the chosen time and date; later stages get
                    // empty strings. For example, three stages give one dated package and two
                    // undated ones, all labelled "Executive Visit".
                    if (i == 0) {
                        advisorPackages.add(new BookAdvisorPackage(stages.get(i).getName(), time, date, "Executive Visit"));
                    } else
                        advisorPackages.add(new BookAdvisorPackage(stages.get(i).getName(), "", "", "Executive Visit"));
                }
                // For example, 3 stages give "3", which loadPricing sends as the total metric with
                // unit "rate_per_visit".
                stageCount = String.valueOf(stages.size());
            }
            // The adapter gets a copy so later changes to the shared static list do not reach it.
            TagAdapter _adap = new TagAdapter(this, new ArrayList<>(stageNames));
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            requestedServiceRecycler.setLayoutManager(layoutManager);
            requestedServiceRecycler.setAdapter(_adap);

            loadPricing(stageCount, metricUnit, promocodeId);

        }
    }

    /**
     * Called from onCreate and after each promo result. plotAreaPC receives the stage count at
     * both call sites. With no network nothing is requested and the loader never appears.
     */
    public final void loadPricing(String plotAreaPC, String metricUnit, String promocodeId) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // The loader is shown before the request is sent; this method dismisses it only when
            // starting the request throws a RestError.
            loaderView.showUtecLoader(ConsultancyServiceConfirmationActivity.this);
            PromocodeDetailsRequest promocodeDetailsRequest = new PromocodeDetailsRequest();
            promocodeDetailsRequest.setPresentServiceReqStage("advisory");
            promocodeDetailsRequest.setTotalMetric(plotAreaPC);
            promocodeDetailsRequest.setMetricUnit(metricUnit);
            promocodeDetailsRequest.setPromoCodeId(promocodeId);
            promocodeDetailsRequest.setLastCompletedServiceStage("");
            promocodeDetailsRequest.setPincode(pincode);

            try {
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(promocodeDetailsRequest, new ConsultancyPromocodeResponseListener(this));
            } catch (RestError restError) {
                restError.toString();
                loaderView.dismissUtecLoader(ConsultancyServiceConfirmationActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
