/*
 * Shows an archived design request by reading a MyDesignDetailVr parcel from the launching intent
 * and filling the house, plot, family, timeline and payment views from it. It reuses the
 * select-layout-plan screen layout and retitles its two headers. When that detail is present and a
 * network is available, it builds a SelectLayoutPlanRequest from the detail's service request id.
 * It passes this request to DesignLibraryServiceCommunicator.approvePlan along with an
 * ArchivePlanResponseListener that holds this activity. Tapping either section header or its arrow
 * expands or collapses that section, and each section keeps its own flag.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PaymentData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;

import java.util.ArrayList;

public class ArchivePlanActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ArchivePlanActivity.class.getSimpleName();

    public ImageView designArrowImage;
    public ImageView statusArrowImage;
    public LinearLayout detailLayout;
    public LinearLayout statusDetailLayout;
    /**
     * Both flags start false, which matches the down arrows set in onCreate, so the first tap on a
     * section shows it.
     */
    public boolean isDetailExpanded;
    public boolean isStatusExpanded;

    public TextView plotAddressText;
    public TextView familyMemberCountText;
    public TextView floorsCountText;
    public TextView roomsCountText;
    public TextView budgetText;
    public CardView timeLineCardView;

    public TextView totalAreaText;
    public TextView ratePerSqftText;
    public TextView totalAmountText;
    public TextView taxesText;
    public LinearLayout discountAppliedLayout;
    public TextView discountAppliedText;
    public TextView amountPayableText;
    public MyDesignDetailVr designDetail;

    /**
     * Holds the family lines that are joined with newlines into familyMemberCountText. It is
     * filled once, from onCreate.
     */
    public final ArrayList<String> familyDetailsList = new ArrayList<>();
    public SelectLayoutPlanResult layoutPlanResult;
    public RecyclerView selectLayoutRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_layout_plan);

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        selectLayoutRecyclerView = findViewById(R.id.select_layout_recyclerview);

        TextView headertitle = findViewById(R.id.title);
        TextView tvTitle = findViewById(R.id.tv_title);

        headertitle.setText(getString(R.string.archive));
        tvTitle.setText(getString(R.string.archived_layout_plans));
        // Every view is looked up before any data is bound, so the later binding and onClick can
        // use these fields directly.
        designArrowImage = findViewById(R.id.down_arrow_design_iv);
        statusArrowImage = findViewById(R.id.down_arrow_status_iv);
        familyMemberCountText = findViewById(R.id.family_member_count_text);
        floorsCountText = findViewById(R.id.floors_count_text);
        roomsCountText = findViewById(R.id.number_of_rooms_text);
        budgetText = findViewById(R.id.home_building_budget_text);
        plotAddressText = findViewById(R.id.plot_address_text);

        detailLayout = findViewById(R.id.request_detail_layout);
        statusDetailLayout = findViewById(R.id.request_status_detail_layout);

        totalAreaText = findViewById(R.id.total_area_text);
        ratePerSqftText = findViewById(R.id.rate_per_sqft_text);
        totalAmountText = findViewById(R.id.total_amount_text);
        taxesText = findViewById(R.id.taxes_text);
        discountAppliedLayout = findViewById(R.id.discount_applied_linear);
        discountAppliedText = findViewById(R.id.discount_applied_text);
        amountPayableText = findViewById(R.id.amount_payable_text);
        timeLineCardView = findViewById(R.id.time_line_cardview);

        designArrowImage.setOnClickListener(this);
        designArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        statusArrowImage.setOnClickListener(this);
        statusArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));

        RelativeLayout detailRelativeLayout = findViewById(R.id.detail_relative);
        RelativeLayout layoutPlanRelativeLayout = findViewById(R.id.layout_plan_relative);
        detailRelativeLayout.setOnClickListener(this);
        layoutPlanRelativeLayout.setOnClickListener(this);

        // Without this extra, designDetail stays null, so every view keeps its layout default and
        // no request is sent.
        if (getIntent() != null && getIntent().hasExtra("myDesignDetailVr")) {
            designDetail = getIntent().getParcelableExtra("myDesignDetailVr");
        }

        if (designDetail != null) {
            // Each field is written only when both its parent object and its value are non-null;
            // otherwise the text view keeps whatever the layout set.
            if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getFloorCount() != null) {
                floorsCountText.setText(designDetail.getHouseDetails().getFloorCount());
            }
            if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getRooms() != null) {
                roomsCountText.setText(designDetail.getHouseDetails().getRooms());
            }
            if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getBudget() != null) {
                budgetText.setText(designDetail.getHouseDetails().getBudget());
            }
            if (designDetail.getPlotDetails() != null && designDetail.getPlotDetails().getPlotAddress() != null) {
                plotAddressText.setText(designDetail.getPlotDetails().getPlotAddress());
            }
            if (designDetail.getFamilyDetails() != null && designDetail.getFamilyDetails().getMemberCount() != null) {
                // The member count shown here is replaced at the end of this block by the joined
                // family list, which starts with the same count.
                familyMemberCountText.setText(designDetail.getFamilyDetails().getMemberCount());
                FamilyDetails familyDetails = designDetail.getFamilyDetails();
                if (familyDetails != null) {
                    // Each count must be a numeric string, because Integer.parseInt runs right
                    // after the emptiness check.
                    if (!TextUtils.isEmpty(familyDetails.getMemberCount())) {
                        // Only counts above 1 get the plural label, so "1" and "0" both use the
                        // singular one.
                        if (Integer.parseInt(familyDetails.getMemberCount()) > 1) {
                            familyDetailsList.add(familyDetails.getMemberCount() + " " + getResources().getString(R.string.fd_members));
                        } else {
                            familyDetailsList.add(familyDetails.getMemberCount() + " " + getResources().getString(R.string.fd_member));
                        }
                    }
                    // Infants, kids, adults and seniors are listed only when their count is at
                    // least 1. For example, members "4", infants "0", kids "2", adults "2" and
                    // seniors "" give three lines: the member line, the kids line and the adults
                    // line.
                    if (!TextUtils.isEmpty(familyDetails.getInfants())) {
                        if (Integer.parseInt(familyDetails.getInfants()) >= 1) {
                            familyDetailsList.add(getResources().getString(R.string.fd_infants) + ": " + familyDetails.getInfants());
                        }
                    }
                    if (!TextUtils.isEmpty(familyDetails.getKids())) {
                        if (Integer.parseInt(familyDetails.getKids()) >= 1) {
                            familyDetailsList.add(getResources().getString(R.string.fd_kids) + ": " + familyDetails.getKids());
                        }
                    }
                    if (!TextUtils.isEmpty(familyDetails.getAdults())) {
                        if (Integer.parseInt(familyDetails.getAdults()) >= 1) {
                            familyDetailsList.add(getResources().getString(R.string.fd_adults) + ": " + familyDetails.getAdults());
                        }
                    }
                    if (!TextUtils.isEmpty(familyDetails.getSeniorCitizens())) {
                        if (Integer.parseInt(familyDetails.getSeniorCitizens()) >= 1) {
                            familyDetailsList.add(getResources().getString(R.string.fd_senior) + ": " + familyDetails.getSeniorCitizens());
                        }
                    }
                }
                // The lines stay in the order they were added, so the member total always comes
                // first.
                String familyMemberStr = TextUtils.join("\n", familyDetailsList);
                familyMemberCountText.setText(familyMemberStr);
            }

            // Only null is tested here, so an empty status list still shows the timeline card.
            if (designDetail.getStatusList() != null) {
                timeLineCardView.setVisibility(View.VISIBLE);
            } else {
                timeLineCardView.setVisibility(View.GONE);
            }

            if (designDetail.getOrderDetails() != null) {
                PaymentData paymentData = designDetail.getOrderDetails();
                // The total is appended to "" first, so the emptiness test sees the value's string
                // form rather than the raw value.
                if (!TextUtils.isEmpty(paymentData.getTotalMetric() + "")) {
                    String metricValue = "";
                    // If the rate unit is empty, the area is shown with only a trailing space
                    // after the number. For example, a total of 1200 with unit "sqft" shows "1200
                    // sqft".
                    if (!TextUtils.isEmpty(paymentData.getRateMetric())) {
                        metricValue = paymentData.getRateMetric();
                    }
                    String totalAreaStr = paymentData.getTotalMetric() + " " + metricValue;
                    totalAreaText.setText(totalAreaStr);
                }
                if (!TextUtils.isEmpty(paymentData.getRatePerSqUnit() + "")) {
                    // Every money value gets the currency-sign string resource as a prefix.
                    String ratePerSqFt = getResources().getString(R.string.doller_sign) + paymentData.getRatePerSqUnit();
                    ratePerSqftText.setText(ratePerSqFt);
                }
                if (!TextUtils.isEmpty(paymentData.getTotalAmount())) {
                    String totalAmountStr = getResources().getString(R.string.doller_sign) + paymentData.getTotalAmount();
                    totalAmountText.setText(totalAmountStr);
                }
                if (!TextUtils.isEmpty(paymentData.getTaxAmount())) {
                    String taxesStr = getResources().getString(R.string.doller_sign) + paymentData.getTaxAmount();
                    taxesText.setText(taxesStr);
                }
                if (!TextUtils.isEmpty(paymentData.getAmountPayable() + "")) {
                    String amountPayableStr = getResources().getString(R.string.doller_sign) + paymentData.getAmountPayable();
                    amountPayableText.setText(amountPayableStr);
                }
                // The discount row is shown only when a discount string is present, and it is
                // written as a negative amount, such as "-" + sign + "50".
                if (!TextUtils.isEmpty(paymentData.getDiscountApplied())) {
                    String discountAppliedStr = new StringBuilder("-")
                            .append(getResources().getString(R.string.doller_sign))
                            .append(paymentData.getDiscountApplied()).toString();
                    discountAppliedLayout.setVisibility(View.VISIBLE);
                    discountAppliedText.setText(discountAppliedStr);
                } else {
                    discountAppliedLayout.setVisibility(View.GONE);
                }

            } else {
                // Without order details, every payment field shows the zero-value string. The
                // discount row's visibility is left as the layout set it.
                totalAreaText.setText(getResources().getString(R.string.value_float_zero));
                ratePerSqftText.setText(getResources().getString(R.string.value_float_zero));
                totalAmountText.setText(getResources().getString(R.string.value_float_zero));
                taxesText.setText(getResources().getString(R.string.value_float_zero));
                discountAppliedText.setText(getResources().getString(R.string.value_float_zero));
                amountPayableText.setText(getResources().getString(R.string.value_float_zero));
            }
        }

        // The request is sent only when there is a design detail to take the service request id
        // from, and only when NetworkHelper reports a network.
        if (designDetail != null && NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            // The request carries only the service request id of the archived design.
            SelectLayoutPlanRequest selectLayoutPlanRequest = new SelectLayoutPlanRequest(designDetail.getServiceRequestId());
            // If approvePlan throws RestError, a generic error toast is shown and the screen stays
            // open with the data already bound.
            try {
                DesignLibraryServiceCommunicator
                        .initialize(getApplicationContext())
                        .approvePlan(selectLayoutPlanRequest, new ArchivePlanResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(
                        getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // The header row and its arrow share one case, so tapping either one toggles the same
        // section.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.detail_relative:
            case R.id.down_arrow_design_iv:
                // The arrow image is always changed together with the section's visibility, so the
                // icon keeps pointing down while the section is collapsed and up while it is open.
                if (isDetailExpanded) {
                    detailLayout.setVisibility(View.GONE);
                    designArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                    designArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                // The flag flips only after the views are updated, so on each tap it still
                // describes the state from before that tap.
                isDetailExpanded = !isDetailExpanded;
                break;
            case R.id.layout_plan_relative:
            case R.id.down_arrow_status_iv:
                if (isStatusExpanded) {
                    statusDetailLayout.setVisibility(View.GONE);
                    statusArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                } else {
                    statusDetailLayout.setVisibility(View.VISIBLE);
                    statusArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                isStatusExpanded = !isStatusExpanded;
                break;
        }
    }
}
