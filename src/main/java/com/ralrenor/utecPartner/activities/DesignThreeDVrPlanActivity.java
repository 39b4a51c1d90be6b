/*
 * Shows a house plan's 2D layout and 3D images, converts its plot area to square feet, fetches
 * pricing with an optional promo code, and lets the user raise a 3D request that then goes on to
 * save order details. Every onResume reruns loadPlanDetails. It settles the pincode from the
 * cache, a popup or the address screen, reads the plan from the intent extras, fills the image
 * pager, and asks for both pricing and pincode availability. The request button sends a new 3D
 * request or a 2D-to-3D conversion, depending on whether a service request id came in. The
 * response handler then chains into submitOrderDetails. Results come back through listener objects
 * that are given this activity, through onActivityResult for promo and retry, and through
 * onServiceAvailable for the pincode check.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Experience3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.utils.AdjustUtils;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener so one onClick handles every view wired in initViews. Implements
 * CheckServiceAvailable so the pincode availability check started in loadPlanDetails has a
 * receiver in onServiceAvailable.
 */
public class DesignThreeDVrPlanActivity extends BaseActivity implements View.OnClickListener, ServiceCommunicator.CheckServiceAvailable{

    /**
     * Sent as faultModuleName when a failed request opens the error reporting screen.
     */
    public static final String TAG = DesignThreeDVrPlanActivity.class.getSimpleName();
    /**
     * Read from the intent with getLong, which gives 0 when the key is absent. Zero therefore
     * means no existing request, and the request button then creates a new 3D request instead of
     * converting an existing one.
     */
    public long serviceRequestId;
    public ImageView planDetailsImage;
    public RadioGroup radioGroup;
    public RadioButton plan2dRadio, plan3dRadio, roughSketchRadio;
    public LinearLayout planDetailLayout, discountAppliedLayout, plotAreaLayout, rateSqftLayout;
    public TextView planNameText, totalAreaText, ratePerSqftText, totalAmountText, taxesText,
            amountPayableText, promocodeText, serviceNotValidText, netAmountText,
            discountAppliedText, discountPercText, discountLineText, tncView,
            pincodeText, designTypeText;
    public EditText pincodeEditText;
    public String resourcePath, planType;
    /**
     * False means the price breakdown is collapsed. The details arrow in onClick flips it after
     * swapping the layout visibility and the arrow icon.
     */
    public boolean detailsExpanded;
    public ClickableViewPager imageViewPager;
    public MyDesignZoomImageAdapter imageAdapter;
    /**
     * Plan read from the "vr_threed_detail" extra. Most screens opened from here receive it back
     * under the same key.
     */
    public VRDesignLibraryDetailResult vrDesignDetail = null;
    public DotsIndicator dotsIndicator;
    /**
     * Final, so showImages clears and refills this list in place rather than assigning a new one,
     * then notifies the adapter.
     */
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * Holds one label for the whole image set being shown, not one per image. showImages always
     * leaves exactly one entry.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    /**
     * presentStage and lastStage are fixed to "3D" and "2D" once a plan loads. plotAreaFormatted
     * and metricUnit come from the unit conversion. promoCodeId stays empty until a promo result
     * arrives. previousTransactionId is sent as null while empty. serviceType fills the
     * currentState and serviceName extras for the address screens.
     */
    public String presentStage = null, plotAreaFormatted, metricUnit, plotAreaRounded = null,
             plotAreaUnit = null, promoCodeId = "", lastStage = "", totalAmount = null,
             sgstValue, cgstValue, pincode = "", customerIdText = "", planRequestStatus = "",
             previousTransactionId = "", serviceType = "3D_DESIGN", floorCount = null ;
    /**
     * Plot area after conversion to square feet. plotAreaFormatted is its two-decimal text form.
     */
    public double sqftArea;
    /**
     * Set only after a promo code comes back from the promo list. It is passed along with each
     * pricing request.
     */
    public boolean promoApplied = false;
    public ImageView taxInfoIcon;
    public Balloon taxBalloon;
    public RelativeLayout includeImageLayout;
    public AlertDialog pincodeDialog;
    public SharedPreferencesHelper preferencesHelper;
    public UtecLoaderView loaderView;
    /**
     * customerId is parsed from preferences and sent only for "forCustomer" requests.
     * errorRetryCount is passed to each error report and then incremented.
     */
    public int customerId, errorRetryCount = 0;

    /**
     * Last "retry" value returned under request code 9443. Zero means the order is not
     * resubmitted.
     */
    public int retryCount = 0;
    /**
     * Stays true for the life of this instance. Returning from the address screen with an empty
     * pincode therefore does not reopen it on the next onResume.
     */
    private boolean addressScreenOpened = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threed_vr_request);
        initViews();
        // Builds the pincode label as HTML so the label text and a trailing asterisk can each
        // carry their own font colour.
        String pincodeLabel = "<font color=#992c2d4b>" + getResources().getString(R.string.str_pin_code) + "</font> <font color=#F34A04> *</font>";
        pincodeText.setText(Html.fromHtml(pincodeLabel));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first. A pincode cached while this screen was paused
        // is therefore picked up, and pricing and availability are requested again.
        loadPlanDetails();
    }

    /**
     * Binds the views this class keeps as fields and sends clicks from the back arrow, request
     * button, zoom icon, promo card, details arrow, terms link, tax icon and pincode field to
     * onClick. The plot area and rate rows start hidden.
     */
    private void initViews() {
        ImageView back = findViewById(R.id.back_image);
        planNameText = findViewById(R.id.plan_name);
        imageViewPager = findViewById(R.id.slideViewPager);
        ImageView zoomImg = findViewById(R.id.zoom_plan_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        Button requestButton = findViewById(R.id.request_button);
        designTypeText = findViewById(R.id.design_type_text);
        radioGroup = findViewById(R.id.radio_buttons_group);
        includeImageLayout = findViewById(R.id.include_image);
        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        planDetailLayout = findViewById(R.id.hide_plan_detail_layout);
        planDetailsImage = findViewById(R.id.plan_details_image);
        totalAreaText = findViewById(R.id.total_area_text);
        ratePerSqftText = findViewById(R.id.rate_per_sqft_text);
        totalAmountText = findViewById(R.id.total_amount_text);
        taxesText = findViewById(R.id.taxes_text);
        discountAppliedText = findViewById(R.id.discount_applied_text);
        amountPayableText = findViewById(R.id.amount_payable_text);
        discountAppliedLayout = findViewById(R.id.discount_applied_linear);
        promocodeText = findViewById(R.id.promocode_text);
        CardView promocodeCardView = findViewById(R.id.promocode_cardview);
        TextView nameOfPlanText = findViewById(R.id.name_of_plan_text);
        serviceNotValidText = findViewById(R.id.service_not_valid_text);
        netAmountText = findViewById(R.id.net_amount_text);
        discountPercText = findViewById(R.id.discount_perc_text);
        discountLineText = findViewById(R.id.disc_view_line_text);
        taxInfoIcon = findViewById(R.id.tax_info);
        plotAreaLayout = findViewById(R.id.plot_area_linear);
        rateSqftLayout = findViewById(R.id.rate_sqft_linear);
        pincodeText = findViewById(R.id.pincode_text);
        pincodeEditText = findViewById(R.id.pincode_editText);
        loaderView = findViewById(R.id.utec_loader_view);
        plotAreaLayout.setVisibility(View.GONE);
        rateSqftLayout.setVisibility(View.GONE);
        tncView = findViewById(R.id.tnc);
        tncView.setOnClickListener(this);
        detailsExpanded = false;
        promocodeCardView.setOnClickListener(this);
        planDetailsImage.setOnClickListener(this);
        back.setOnClickListener(this);
        requestButton.setOnClickListener(this);
        zoomImg.setOnClickListener(this);
        taxInfoIcon.setOnClickListener(this);
        pincodeEditText.setOnClickListener(this);

        // The arrow starts pointing down to match detailsExpanded being false.
        planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
        // The rough sketch option is always hidden. Nothing in this class makes it visible again,
        // though the radio handlers still restyle it.
        roughSketchRadio.setVisibility(View.GONE);

    }

    /**
     * Order matters: the pincode is settled first because requestPromocodeDetails reads the
     * pincode field. Then the plan is read from the extras, the pager is filled, the plot area is
     * converted, pricing is requested, and finally pincode availability is checked, or the address
     * capture screen is opened once when no pincode exists.
     */
    public final void loadPlanDetails() {
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // A cached address pincode always overrides whatever the field held before.
        if (preferencesHelper.getCacheAddressPincode() != null) {
            pincode = preferencesHelper.getCacheAddressPincode();
        } else if (TextUtils.isEmpty(pincode) && (pincodeDialog == null || !pincodeDialog.isShowing())) {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.pincode_popup, viewGroup, false);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setView(dialogView);
            pincodeDialog = alertDialog.create();
            // Outside taps do not dismiss the popup. Only the accept button listener and the key
            // listener set below are attached to it.
            pincodeDialog.setCanceledOnTouchOutside(false);
            if (!pincodeDialog.isShowing())
                pincodeDialog.show();
            Button button = dialogView.findViewById(R.id.but_accept);
            EditText pincode_editText = dialogView.findViewById(R.id.edt_pincode);
            button.setOnClickListener(new NameInputConfirmListener(this, pincode_editText));
            pincodeDialog.setOnKeyListener(new PincodeDialogKeyListener(this));
        }
        // The stored id is a string, so it must hold a plain integer for parseInt to succeed.
        if (preferencesHelper.getCustomerId() != null) {
            customerId = Integer.parseInt(preferencesHelper.getCustomerId());
        }
        if (getIntent() != null) {
            resourcePath = getIntent().getExtras().getString("resourcePath");
            planType = getIntent().getExtras().getString("type");
            vrDesignDetail = (VRDesignLibraryDetailResult) getIntent().getExtras().getSerializable("vr_threed_detail");
            // Missing here gives 0, which routes the request button to the new-request path.
            serviceRequestId = getIntent().getExtras().getLong("serviceRequestId");
            planRequestStatus = getIntent().getExtras().getString("plan_request_status");
            if (vrDesignDetail != null) {
                if (vrDesignDetail.getPlanName() != null)
                    planNameText.setText(vrDesignDetail.getPlanName());
                if(vrDesignDetail.getNumberOfFloors() != null)
                    floorCount = vrDesignDetail.getNumberOfFloors();
                if (vrDesignDetail != null) {
                    // The null check sits in the loop condition, so a missing 2D list adds nothing
                    // instead of throwing.
                    for (int i = 0; vrDesignDetail.getTwoDimensionalImages() != null && i < vrDesignDetail.getTwoDimensionalImages().size(); i++) {
                        imageUrls.add(vrDesignDetail.getTwoDimensionalImages().get(i));
                    }
                    // One label covers the whole pager. It is replaced by showImages below
                    // whenever a 2D or 3D set exists.
                    imageTypes.add(getResources().getString(R.string.layout_plan));
                    // A new adapter and pager binding are built on every resume, around the same
                    // two final lists.
                    imageAdapter = new MyDesignZoomImageAdapter(this, imageUrls, imageTypes);
                    imageViewPager.setAdapter(imageAdapter);
                    dotsIndicator.setViewPager(imageViewPager);
                    imageViewPager.setOnItemClickListener(new DesignThreeDItemClickListener(this));
                }

                // Counts how many of the two image sets have images, from 0 to 2. The visibility
                // block below uses the result.
                int count = 0;
                if (vrDesignDetail.getTwoDimensionalImages() == null || vrDesignDetail.getTwoDimensionalImages().isEmpty()) {
                    plan2dRadio.setVisibility(View.GONE);
                } else {
                    count++;
                    plan2dRadio.setVisibility(View.VISIBLE);
                    // With only 2D images, this label stays and is shown. With both sets, the 3D
                    // branch below overwrites it, but the count check then hides the label anyway.
                    designTypeText.setText(getResources().getString(R.string.layout_plan));
                    showImages(vrDesignDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));

                }
                if (vrDesignDetail.getThreeDimensionalImages() == null || vrDesignDetail.getThreeDimensionalImages().isEmpty()) {
                    plan3dRadio.setVisibility(View.GONE);
                } else {
                    count++;
                    plan3dRadio.setVisibility(View.VISIBLE);
                    designTypeText.setText(getResources().getString(R.string.md_plan_3d));
                    showImages(vrDesignDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                }
                // Picks the set shown first: 2D when it has images, otherwise 3D. With both
                // present, the 2D images replace the 3D ones loaded just above, and the 2D radio
                // is checked.
                if (vrDesignDetail != null) {
                    if (vrDesignDetail.getTwoDimensionalImages() != null && !vrDesignDetail.getTwoDimensionalImages().isEmpty()) {
                        plan2dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                        roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                        plan3dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                        plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                        roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan2dRadio.setChecked(true);
                        showImages(vrDesignDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                    } else if (vrDesignDetail.getThreeDimensionalImages() != null && !vrDesignDetail.getThreeDimensionalImages().isEmpty()) {
                        plan3dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                        plan2dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                        roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                        plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                        plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                        roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan3dRadio.setChecked(true);
                        showImages(vrDesignDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                    }
                }
                // Example: 2D and 3D both present gives count 2, so the image area and radio group
                // show and the type label hides. Only 3D gives count 1, so the label reads the 3D
                // text and the radio group hides. None gives 0, so the image area hides.
                if (count > 1) {
                    includeImageLayout.setVisibility(View.VISIBLE);
                    designTypeText.setVisibility(View.GONE);
                } else if (count == 1) {
                    includeImageLayout.setVisibility(View.VISIBLE);
                    designTypeText.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                } else {
                    includeImageLayout.setVisibility(View.GONE);
                }
                // Pricing and order requests describe this screen as moving from a completed 2D
                // stage to a 3D stage.
                presentStage = "3D";
                lastStage = "2D";
                if (!TextUtils.isEmpty(vrDesignDetail.getSuitablePlotAreaRounded())) {
                    plotAreaRounded = vrDesignDetail.getSuitablePlotAreaRounded();
                }
                if (!TextUtils.isEmpty(vrDesignDetail.getSuitablePlotAreaUnit())) {
                    plotAreaUnit = vrDesignDetail.getSuitablePlotAreaUnit();
                }

                // The plot area is always sent in square feet
                if (!TextUtils.isEmpty(plotAreaUnit)) {
                    // Square-foot spellings, whether from resources or literal "sq.ft" forms, keep
                    // the value as is. For example "1200" becomes "1200.00". Whenever a unit is
                    // present, plotAreaRounded must parse as a number, or parseDouble throws.
                    if (plotAreaUnit.equals(getResources().getString(R.string.bt_sqft)) || plotAreaUnit.equals(getResources().getString(R.string.sqft))
                            || plotAreaUnit.equals(getResources().getString(R.string.dl_sqft)) || plotAreaUnit.equals(getResources().getString(R.string.sq_ft))
                            || plotAreaUnit.contains("sq.ft.") || plotAreaUnit.equals("sq.ft")) {
                        sqftArea = Double.parseDouble(plotAreaRounded);
                        // Locale.US keeps a dot as the decimal separator whatever the device
                        // locale is, so the service always gets text like "1200.00".
                        plotAreaFormatted = String.format(Locale.US, "%.2f", sqftArea);
                        metricUnit = "sqft";
                    } else if (plotAreaUnit.equals(getResources().getString(R.string.sqkm)) || plotAreaUnit.equals("Sq.m") || plotAreaUnit.contains("sq.m")) {
                        sqftArea = Double.parseDouble(plotAreaRounded) * 10.7639;
                        plotAreaFormatted = String.format(Locale.US, "%.2f", sqftArea);
                        metricUnit = "sqft";
                    } else {
                        // Every other unit is multiplied by 1089. For example, "2" becomes 2178,
                        // sent as "2178.00". metricUnit is "sqft" on all three branches.
                        sqftArea = Double.parseDouble(plotAreaRounded) * 1089;
                        plotAreaFormatted = String.format(Locale.US, "%.2f", sqftArea);
                        metricUnit = "sqft";
                    }
                }
                // When plotAreaUnit is empty, the area and unit fields keep their earlier values,
                // which are null on the first load, and are sent as they are.
                requestPromocodeDetails(presentStage, plotAreaFormatted, metricUnit, promoCodeId, lastStage, promoApplied, floorCount);
            }
        }
        // With a pincode, the field shows it and availability is checked. Without one, the address
        // capture screen opens at most once per instance.
        if (!TextUtils.isEmpty(pincode)) {
            pincodeEditText.setText(pincode);
            String pin = pincode;

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.setAppId(null);
                // Asks about the single service id 19. onServiceAvailable reads the answer from
                // the first payload entry only.
                serviceRequest.setServiceId(new ArrayList<>(Collections.singletonList(Long.valueOf(19L))));
                serviceRequest.setPersona(preferencesHelper.getUserProfession());
                serviceRequest.setPincode(pin);
                ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
            }
        } else if (!addressScreenOpened) {
            // Reached the first time the pincode is still empty after the cache and the field are
            // checked. The extras repeat what this activity reads from its own intent so the same
            // plan context is carried over.
            addressScreenOpened = true;
            Intent intent = new Intent(this, PlotAddressCapturingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", planType);
            bundle.putString("status", "DESIGNThreeDPlanDetailActivity");
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putSerializable("vr_threed_detail", vrDesignDetail);
            bundle.putString("resourcePath", resourcePath);
            bundle.putString("plan_request_status", planRequestStatus);
            bundle.putString("currentState", serviceType);
            bundle.putString("serviceName", serviceType);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Sends pricing details for the given stage, area, unit, promo code and floor count. The
     * pincode comes from the field, not a parameter. Without a network nothing is sent and no
     * loader appears. The loader is dismissed here only when the call throws; otherwise the result
     * goes to a PromoCodeDetailListener built with this activity and promoApplied.
     */
    public final void requestPromocodeDetails(String presentStage, String plotAreaFormatted, String metricUnit, String promoCodeId, String lastStage, boolean promoApplied, String floorCount) {

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            PromocodeDetailsRequest promocodeDetailsRequest = new PromocodeDetailsRequest();
            promocodeDetailsRequest.setPresentServiceReqStage(presentStage);
            promocodeDetailsRequest.setTotalMetric(plotAreaFormatted);
            // The plain unit text, "sqft" from the conversion, is turned into the key the pricing
            // service receives through AppPreferences.getRateUnitKey.
            promocodeDetailsRequest.setMetricUnit(AppPreferences.getRateUnitKey(metricUnit));
            promocodeDetailsRequest.setPromoCodeId(promoCodeId);
            promocodeDetailsRequest.setLastCompletedServiceStage(lastStage);
            promocodeDetailsRequest.setPincode(pincode);
            promocodeDetailsRequest.setFloorCount(floorCount);
            try {
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(promocodeDetailsRequest, new PromoCodeDetailListener(this, promoApplied));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Replaces the pager content with planImages and a single type label, then refreshes the
     * adapter. imageAdapter must already exist; loadPlanDetails creates it before any call here.
     * Callers check planImages for null first, since size() is called on it.
     */
    public final void showImages(List<String> planImages, String imageType) {
        // imageUrls is final and initialised at declaration, so this check always passes.
        if (imageUrls != null) {
            imageUrls.clear();
            for (int i = 0; i < planImages.size(); i++) {
                imageUrls.add(planImages.get(i));
            }
            if (imageTypes != null) {
                imageTypes.clear();
                imageTypes.add(imageType);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                // The promo id replaces any earlier one and is reused by later order submissions
                // through the promoCodeId field.
                promoCodeId = data.getStringExtra("promoCodeId");
                promocodeText.setText(promoCodeId + " " + getResources().getString(R.string.dl_applied));
                promoApplied = true;
                // Pricing is fetched again with promoApplied now true, so the totals reflect the
                // chosen code.
                requestPromocodeDetails(presentStage, plotAreaFormatted, metricUnit, promoCodeId, lastStage, promoApplied, floorCount);
            }
        }else if (RESULT_OK == resultCode && requestCode == 9443) {
            // A missing "retry" extra counts as 1, so the order is resubmitted. Only an explicit 0
            // skips it.
            retryCount = data.getIntExtra("retry", 1);
            if (retryCount != 0) {
                // Uses the field serviceRequestId. For a screen opened without an id that is 0,
                // not the id returned by a new 3D request.
                submitOrderDetails(serviceRequestId, presentStage, plotAreaFormatted, metricUnit, promoCodeId, lastStage ,floorCount);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plan_details_image:
                if (detailsExpanded) {
                    planDetailLayout.setVisibility(View.GONE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                } else {
                    planDetailLayout.setVisibility(View.VISIBLE);
                    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                }
                // Flipped after the UI change, so the next tap takes the opposite branch.
                detailsExpanded = !detailsExpanded;
                break;
            case R.id.promocode_cardview:
                // The promo list receives the type "2D Plan" and the current totalAmount field.
                // Its answer returns under request code 301.
                Intent intent = new Intent(this, com.ralrenor.utecPartner.activities.HomePlanPromoCodeListActivity.class);
                intent.putExtra("type", "2D Plan");
                intent.putExtra("amount", totalAmount);
                startActivityForResult(intent, 301);
                break;

            case R.id.pincode_editText:
                // Tapping the pincode field opens the address change screen instead of editing in
                // place. It carries the same plan extras, so this screen's context travels with
                // it.
                Intent pincodeIntent = new Intent(this, GlobalAddressChangeActivityNew.class);
                Bundle extras = new Bundle();
                extras.putString("status", "DESIGNThreeDPlanDetailActivity");
                extras.putString("type", planType);
                extras.putLong("serviceRequestId", serviceRequestId);
                extras.putString("resourcePath", resourcePath);
                extras.putString("currentState", serviceType);
                extras.putString("serviceName",serviceType);
                extras.putSerializable("vr_threed_detail", vrDesignDetail);
                extras.putString("plan_request_status", planRequestStatus);
                pincodeIntent.putExtras(extras);
                startActivity(pincodeIntent);
                break;

            case R.id.back_image:
                finish();
                break;

            case R.id.zoom_plan_image:
                // The 2D list opens when the 2D radio is checked or the single-set label reads the
                // layout plan text. Otherwise the 3D list opens if 3D images exist. vrDesignDetail
                // must be non-null for either check.
                if (plan2dRadio.isChecked() || designTypeText.getText().toString().equals(getResources().getString(R.string.layout_plan))) {
                    if (vrDesignDetail.getTwoDimensionalImages() != null) {
                        // openImageList needs an ArrayList, so the plan's list is cast. This only
                        // succeeds when the plan really holds an ArrayList.
                        openImageList((ArrayList<String>) vrDesignDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                    }
                } else if (vrDesignDetail.getThreeDimensionalImages() != null || designTypeText.getText().toString().equals(getResources().getString(R.string.md_plan_3d))) {
                    if (vrDesignDetail.getThreeDimensionalImages() != null) {
                        openImageList((ArrayList<String>) vrDesignDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                    }
                }
                break;

            case R.id.request_button:

                // Zero means no request id arrived with the intent, so a new 3D request is
                // scheduled from the design resource path. Otherwise the existing request is
                // converted from 2D to 3D.
                if (serviceRequestId == 0L) {
                    String designResourcePath = resourcePath;
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        Experience3DRequest experience3DRequest = new Experience3DRequest();
                        experience3DRequest.setDesignResourcePath(designResourcePath);
                        experience3DRequest.setHouseDesignRequestType("UTECH");
                        experience3DRequest.setHouseDesignRequestStage("3D");
                        // The customer id is attached only when the screen was opened with
                        // "forCustomer" as the plan request status.
                        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                            experience3DRequest.setCustomerId(customerId);
                        }

                        // The pincode must be numeric and non-empty here, or parseLong throws.
                        experience3DRequest.setPincode(Long.parseLong(pincode));

                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postSchedule3DService(experience3DRequest, new ThreeDVrPlanResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        // Converts an existing request. Only the id, plan name, type, stage,
                        // optional customer id and pincode carry data; the family, house and plot
                        // objects are sent with all fields null.
                        Design2DTo3DRequest designSketchRequest = new Design2DTo3DRequest();
                        designSketchRequest.setPlatformId(Constants.PLATFORMID);
                        designSketchRequest.setServiceRequestId(serviceRequestId);

                        if (vrDesignDetail != null)
                            designSketchRequest.setPlanName(vrDesignDetail.getPlanName());
                        else designSketchRequest.setPlanName(null);


                        designSketchRequest.setHouseDesignRequestType("UTECH");
                        designSketchRequest.setHouseDesignRequestStage("3D");
                        designSketchRequest.setDesign2dImagesUrls(null);


                        FamilyDetails familyDetails = new FamilyDetails();
                        familyDetails.setMemberCount(null);
                        familyDetails.setKids(null);
                        familyDetails.setAdults(null);
                        familyDetails.setInfants(null);
                        familyDetails.setSeniorCitizens(null);
                        designSketchRequest.setFamilyDetails(familyDetails);

                        HouseDetails houseDetails = new HouseDetails();
                        houseDetails.setBudget(null);
                        houseDetails.setFloorCount(null);
                        houseDetails.setBudget(null);
                        designSketchRequest.setHouseDetails(houseDetails);

                        DesignPlotDetails designPlotDetails = new DesignPlotDetails();
                        designPlotDetails.setPlotAddress(null);
                        designPlotDetails.setPlotArea(null);
                        designSketchRequest.setPlotDetails(designPlotDetails);
                        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                            designSketchRequest.setCustomerId(customerId);
                        }

                        designSketchRequest.setPincode(Long.parseLong(pincode));


                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).post2DTo3DDesign(designSketchRequest, new ThreeDVrPlanResponseListener2(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }

                break;

            case R.id.tnc:
                Intent termsIntent = new Intent(this, TermAndPolicyWebViewActivity.class);
                termsIntent.putExtra("TITLE", "terms");
                termsIntent.putExtra("URL", AemContentCommunicator.termsAndConditionsUrl);
                startActivity(termsIntent);
                break;

            case R.id.tax_info:
                // Both tax values must be present to show them. If either is missing, the balloon
                // shows zeros for both.
                if (cgstValue != null && sgstValue != null) {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(getApplicationContext());
                    balloonBuilder.setArrowSize(10);
                    balloonBuilder.arrowOrientation = (ArrowOrientation.LEFT);
                    balloonBuilder.arrowPosition = (0.3f);
                    balloonBuilder.widthRatio = (0.5f);
                    balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
                    balloonBuilder.textIsHtml = (true);
                    balloonBuilder.setTextTypeface(R.font.notosans);
                    balloonBuilder.backgroundColor = (ContextCompat.getColor(getApplicationContext(), R.color.backgroundFavourites));
                    balloonBuilder.textColor = (ContextCompat.getColor(getApplicationContext(), R.color.text_dark));
                    balloonBuilder.arrowColor = (ContextCompat.getColor(getApplicationContext(), R.color.backgroundFavourites));
                    balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);

                    balloonBuilder.text = ("CGST: " + cgstValue + "\n" + "SGST: " + sgstValue);
                    taxBalloon = balloonBuilder.build();
                } else {
                    Balloon.Builder balloonBuilder = new Balloon.Builder(getApplicationContext());
                    balloonBuilder.setArrowSize(10);
                    balloonBuilder.arrowOrientation = (ArrowOrientation.LEFT);
                    balloonBuilder.arrowPosition = (0.3f);
                    balloonBuilder.widthRatio = (0.5f);
                    balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
                    balloonBuilder.textIsHtml = (true);
                    balloonBuilder.setTextTypeface(R.font.notosans);
                    balloonBuilder.backgroundColor = (ContextCompat.getColor(getApplicationContext(), R.color.backgroundFavourites));
                    balloonBuilder.textColor = (ContextCompat.getColor(getApplicationContext(), R.color.text_dark));
                    balloonBuilder.arrowColor = (ContextCompat.getColor(getApplicationContext(), R.color.backgroundFavourites));
                    balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);

                    balloonBuilder.text = ("CGST: 0\nSGST: 0");
                    taxBalloon = balloonBuilder.build();
                }
                // The balloon is built fresh on every tap and shown to the right of the tax icon.
                taxBalloon.showAlignRight(taxInfoIcon);

                // A Handler made on the click thread runs the runnable after 2000 ms.
                Handler handler = new Handler();
                handler.postDelayed(
                        new DesignVrPlanRefreshRunnable(this), 2000);
        }
    }

    /**
     * Opens the image list screen with the URLs under "List" and the label under "type". The list
     * is passed as is, not the pager's current content.
     */
    public final void openImageList(ArrayList<String> imageUrls, String imageType) {
        Intent intent = new Intent(getApplicationContext(), VrDesignLibraryImageListActivity.class);
        intent.putStringArrayListExtra("List", imageUrls);
        intent.putExtra("type", imageType);
        startActivity(intent);
    }

    /**
     * Handles the result of either request path. On "success" with a result, the returned service
     * request id goes to submitOrderDetails and analytics log a success. Any other status, or a
     * null response, logs a failure, shows a toast and opens the error reporting screen. A success
     * whose result is null does nothing at all.
     */
    public final void handleThreeDVrPlanResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // Success responses from both request paths are assumed to be
            // SketchTo2DDesignResponse, so the cast relies on that.
            SketchTo2DDesignResponse sketchResponse = (SketchTo2DDesignResponse) restResponse;
            if (sketchResponse.getResult() != null) {
                // Passes the id from the response, not the field. A brand-new 3D request therefore
                // saves its order against the id the server just created.
                submitOrderDetails(sketchResponse.getResult().getServiceRequestId(), presentStage, plotAreaFormatted, metricUnit, promoCodeId, lastStage, floorCount);

                HashMap<String, String> eventDetail = new HashMap<>();
                eventDetail.put("ServiceName", "3D Elevation");
                // CleverTap takes an Object map, so the SRID stays numeric there, while the
                // Facebook map gets it as a string.
                HashMap<String, Object> cleverTapEventDetail = new HashMap<>();
                cleverTapEventDetail.put("ServiceName", "3D Elevation");
                eventDetail.put("SRID", String.valueOf(sketchResponse.getResult().getServiceRequestId()));
                cleverTapEventDetail.put("SRID", sketchResponse.getResult().getServiceRequestId());
                eventDetail.put("ServiceStatus", "Success");
                cleverTapEventDetail.put("ServiceStatus", "Success");
                BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventDetail);
                FacebookUtils.logEvent("Service Raised", eventDetail, DesignThreeDVrPlanActivity.this);

                // The same three partner and callback parameters are sent with Adjust on both
                // success and failure. Only the CleverTap and Facebook maps carry the status.
                AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                String mobileNumber = AdjustUtils.getMobileNumber(DesignThreeDVrPlanActivity.this);
                String location = AdjustUtils.getLocation(DesignThreeDVrPlanActivity.this);
                adjustEvent.addPartnerParameter("Mobile_Number", mobileNumber);
                adjustEvent.addPartnerParameter("Location", location);
                adjustEvent.addPartnerParameter("Request_Type", "3D Elevation");
                adjustEvent.addCallbackParameter("Mobile_Number", mobileNumber);
                adjustEvent.addCallbackParameter("Location", location);
                adjustEvent.addCallbackParameter("Request_Type", "3D Elevation");
                Adjust.trackEvent(adjustEvent);
            }
        } else {
            HashMap<String, String> eventDetail = new HashMap<>();
            eventDetail.put("ServiceName", "3D Elevation");
            eventDetail.put("ServiceStatus", "Failed");
            HashMap<String, Object> cleverTapEventDetail = new HashMap<>();
            cleverTapEventDetail.put("ServiceName", "3D Elevation");
            cleverTapEventDetail.put("ServiceStatus", "Failed");
            BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapEventDetail);
            FacebookUtils.logEvent("Service Raised", eventDetail, DesignThreeDVrPlanActivity.this);
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            String mobileNumber = AdjustUtils.getMobileNumber(DesignThreeDVrPlanActivity.this);
            String location = AdjustUtils.getLocation(DesignThreeDVrPlanActivity.this);
            adjustEvent.addPartnerParameter("Mobile_Number", mobileNumber);
            adjustEvent.addPartnerParameter("Location", location);
            adjustEvent.addPartnerParameter("Request_Type", "3D Elevation");
            adjustEvent.addCallbackParameter("Mobile_Number", mobileNumber);
            adjustEvent.addCallbackParameter("Location", location);
            adjustEvent.addCallbackParameter("Request_Type", "3D Elevation");
            Adjust.trackEvent(adjustEvent);
            // The server's error message is shown when one exists. Otherwise the generic error
            // text is used.
            if (restResponse != null && restResponse.getException() != null && restResponse.getException().getError() != null &&
                    !TextUtils.isEmpty(restResponse.getException().getError().getMessage())) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            // The count is sent before it is incremented, so the first report from this instance
            // carries 0 and the next carries 1.
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount += 1;
            intent.putExtra("problemEventName","Submit 2D to 3D request");
            intent.putExtra("faultModuleName", TAG);
            intent.putExtra("faultModuleVersion", DesignThreeDVrPlanActivity.class.hashCode());
            // Each contains check runs in turn, so a later match overwrites an earlier faultCode.
            // For example, "400-504" ends as 504, and a code matching none of them sends no
            // faultCode.
            if (restResponse != null && (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getCode() != null)){

                if (restResponse.getException().getError().getCode().contains("500"))
                    intent.putExtra("faultCode", 500);

                if (restResponse.getException().getError().getCode().contains("400"))
                    intent.putExtra("faultCode", 400);

                if (restResponse.getException().getError().getCode().contains("404"))
                    intent.putExtra("faultCode", 404);

                if (restResponse.getException().getError().getCode().contains("503"))
                    intent.putExtra("faultCode", 503);

                if (restResponse.getException().getError().getCode().contains("504"))
                    intent.putExtra("faultCode", 504);

                // The raw error code is always passed along with the mapped faultCode.
                intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    /**
     * Restyles the chosen radio as active and the others grey, then swaps the pager to that set's
     * images. The swap happens only when the set exists and is non-empty. Clicks from other views
     * fall through without effect.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.plan_2d_radio_button: {
                plan2dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan3dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                // Without 2D images the pager keeps its current content, even though the styling
                // has already changed.
                if (vrDesignDetail != null && vrDesignDetail.getTwoDimensionalImages() != null) {
                    if (vrDesignDetail.getTwoDimensionalImages().size() > 0) {
                        showImages(vrDesignDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                    }
                }
                break;
            }
            case R.id.plan_3d_radio_button: {
                plan3dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                plan2dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                if (vrDesignDetail != null && vrDesignDetail.getThreeDimensionalImages() != null) {
                    if (vrDesignDetail.getThreeDimensionalImages().size() > 0) {
                        showImages(vrDesignDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                    }
                }
                break;
            }
        }
    }


    /**
     * The serviceRequestId parameter shadows the field, so callers choose which id is saved. The
     * response handler passes the new id, and the retry path passes the field. Pincode is read
     * from the field, and the GST number is always null. Without a network nothing is sent.
     */
    public final void submitOrderDetails(long serviceRequestId, String presentStage, String plotAreaFormatted, String metricUnit, String promoCodeId, String lastStage, String floorCount) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            SaveOrderDetailsRequest saveOrderDetailsRequest = new SaveOrderDetailsRequest();
            saveOrderDetailsRequest.setServiceRequestId(serviceRequestId);
            saveOrderDetailsRequest.setPresentServiceReqStage(presentStage);
            saveOrderDetailsRequest.setTotalMetric(plotAreaFormatted);
            saveOrderDetailsRequest.setMetricUnit(AppPreferences.getRateUnitKey(metricUnit));
            saveOrderDetailsRequest.setPromoCodeId(promoCodeId);
            saveOrderDetailsRequest.setLastCompletedServiceStage(lastStage);
            saveOrderDetailsRequest.setPincode(pincode);
            saveOrderDetailsRequest.setGstNumber(null);
            saveOrderDetailsRequest.setFloorCount(floorCount);
            // An empty transaction id is sent as null rather than an empty string.
            if (!TextUtils.isEmpty(previousTransactionId)) {
                saveOrderDetailsRequest.setPreviousTransactionId(previousTransactionId);
            } else {
                saveOrderDetailsRequest.setPreviousTransactionId(null);
            }
            try {
                // The listener gets the same id that was sent, so it works on the order it just
                // saved.
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(saveOrderDetailsRequest, new PaymentCallbackListener(this, serviceRequestId));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }


    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        if (serviceResponse.getPayload().size() > 0 && (serviceResponse.getPayload().get(0).isAvailable() == 0)) {
            Intent intent = new Intent(this, GlobalAddressChangeActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putString("status", "DESIGNThreeDPlanDetailActivity");
            bundle.putString("type", planType);
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putString("resourcePath", resourcePath);
            bundle.putString("currentState", serviceType);
            bundle.putString("serviceNotAvailable", "serviceNotAvailable");
            bundle.putString("serviceName", serviceType);
            bundle.putSerializable("vr_threed_detail", vrDesignDetail);
            bundle.putString("plan_request_status", planRequestStatus);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Opens the payment success screen with paymentNotCompleted set to true. It sends the field
     * serviceRequestId, which submitOrderDetails' parameter never updates.
     */
    public final void openPaymentSuccess(){

        Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("requestType", planType);
        intent.putExtra("plan_request_status", planRequestStatus);
        intent.putExtra("paymentNotCompleted",true);
        startActivity(intent);
    }
}
