/*
 * Shows a finished loan installment calculation and lets the user share it. onCreate reads the
 * principal, rate, tenure, time unit and monthly installment from the launching intent. It works
 * out the total interest and total payment from them and writes all six values into text views,
 * with amounts prefixed by the rupee sign and grouped Indian style. The share button and the
 * collapse arrow both toggle a bottom sheet. From that sheet, shareEmiDetails reads the shown
 * texts back into one formatted copy and one stripped copy, then either requests a short deep link
 * built from the stripped values or passes a filled-in text message to TeamShareSelectActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.EmiShareListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.data.EmiDetailsData;

import java.util.HashMap;

public class EmiCalculatorDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String className = EmiCalculatorDetailsActivity.class.getSimpleName();

    /**
     * Holds the share values exactly as the screen shows them, with rupee sign and grouping
     * commas; shareEmiDetails fills it and hands it to EmiShareListener.
     */
    public EmiDetailsData emiDetailsData = new EmiDetailsData();
    /**
     * Holds the same values with commas removed and with the rate and tenure cut down to their
     * numbers; these feed the deep-link query and the team message.
     */
    public EmiDetailsData emiDetailsDataShare = new EmiDetailsData();

    public EmiDetailsData getEmiDetailsData() {
        return emiDetailsData;
    }

    public void setEmiDetailsData(EmiDetailsData emiDetailsData) {
        this.emiDetailsData = emiDetailsData;
    }

    public EmiDetailsData getEmiDetailsDataShare() {
        return emiDetailsDataShare;
    }

    public void setEmiDetailsDataShare(EmiDetailsData emiDetailsDataShare) {
        this.emiDetailsDataShare = emiDetailsDataShare;
    }

    public BottomSheetBehavior bottomSheetBehavior;

    public NestedScrollView bottomSheetLayout;

    public TextView monthlyInstallmentView;
    public TextView interestPayableView;
    public TextView totalPaymentView;
    public TextView loanAmountView;
    public TextView interestRateView;
    public TextView tenureAmountView;

    public ImageView collapseFormView;
    public View blurView;
    /**
     * Copied from the intent extras in onCreate, with numeric values defaulting to 0; timeUnit
     * decides the interest formula, and only "years" and "months" are handled there.
     */
    public float principle;
    public float rate;
    public int tenure;
    public String timeUnit;
    public double emi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator_details);

        ImageView backButton = findViewById(R.id.back_button);
        ImageView shareButton = findViewById(R.id.share_button);

        monthlyInstallmentView = findViewById(R.id.monthly_installment);
        interestPayableView = findViewById(R.id.interest_payable);
        totalPaymentView = findViewById(R.id.total_payment);
        loanAmountView = findViewById(R.id.loan_amount);
        interestRateView = findViewById(R.id.interest_rate);
        tenureAmountView = findViewById(R.id.tenure_amount);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        CoordinatorLayout parentCoordinatorView = findViewById(R.id.parent_coordinator);
        // BottomSheetBehavior.from needs a view laid out inside a CoordinatorLayout, so the sheet
        // and its companion views are looked up within the parent coordinator.
        bottomSheetLayout = parentCoordinatorView.findViewById(R.id.layout_bottom_sheet);
        collapseFormView = parentCoordinatorView.findViewById(R.id.collapse_form_view);
        blurView = parentCoordinatorView.findViewById(R.id.view_blur);
        RelativeLayout shareRelative = parentCoordinatorView.findViewById(R.id.share_relative);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        shareRelative.setOnClickListener(this);
        bottomSheetBehavior.setBottomSheetCallback(new EmiBottomSheetCallback(this));

        RelativeLayout teamRelative = findViewById(R.id.team_relative);
        teamRelative.setOnClickListener(this);

        CardView emiDetails = findViewById(R.id.emi_details);
        emiDetails.setOnClickListener(this);

        // Extra keys must match those used by the launching screen; a missing numeric extra reads
        // as 0 and shows as "₹0" or "0".
        principle = getIntent().getFloatExtra("principle", 0);
        rate = getIntent().getFloatExtra("rate", 0);
        tenure = getIntent().getIntExtra("tenure", 0);
        timeUnit = getIntent().getStringExtra("timeUnit");
        emi = getIntent().getDoubleExtra("emi", 0);


        // formatCurrency drops the fraction, so a principal of 250000.75 shows as "₹2,50,000".
        loanAmountView.setText("₹" + formatCurrency(principle));

        // Gives text such as "8.5 %"; the space before the percent sign matters because
        // shareEmiDetails cuts the rate at the first space.
        interestRateView.setText(String.format("%s %%", rate));

        // Gives text such as "24 months", which shareEmiDetails later cuts to "24" at the first
        // space.
        tenureAmountView.setText(String.format("%d %s", tenure, timeUnit));

        monthlyInstallmentView.setText("₹" + formatCurrency((float) emi));

        float interest = 0;


        // Interest is the installment times the number of monthly payments, minus the principal;
        // years are turned into months first. Example: emi 10000 over 2 years gives 24 payments,
        // 240000 paid, and with a 200000 principal an interest of 40000. Any other unit leaves
        // interest at 0, so the total equals the principal.
        if (timeUnit.equals("years")) {
            double loanPaid = (emi * (tenure * 12));
            interest = (float) (loanPaid - principle);
        } else if (timeUnit.equals("months")) {
            double loanPaid = (emi * (tenure));
            interest = (float) (loanPaid - principle);
        }
        interestPayableView.setText("₹" + formatCurrency(interest));

        // Principal plus interest equals the amount paid over the whole tenure when the unit is
        // known, e.g. 200000 + 40000 = "₹2,40,000".
        totalPaymentView.setText("₹" + formatCurrency((principle + interest)));


    }

    @Override
    public void onClick(View v) {
        // The share button and the collapse arrow both toggle the sheet. share_relative shares by
        // deep link and team_relative shares with a team. emi_details registers a fresh callback
        // in place of the one set in onCreate.
        switch (v.getId()) {
            case R.id.back_button: {
                finish();
                break;
            }
            case R.id.share_button: {
                toggleBottomSheet();
                break;
            }
            case R.id.collapse_form_view: {
                toggleBottomSheet();
                break;
            }
            case R.id.share_relative: {
                shareEmiDetails(false);
                break;
            }
            case R.id.emi_details: {
                bottomSheetBehavior.setBottomSheetCallback(new EmiBottomSheetCallback(this));
                break;
            }
            case R.id.team_relative: {
                shareEmiDetails(true);
                break;
            }

        }
    }

    // Groups the integer part Indian style: last three digits, then pairs (12,34,567)
    public final String formatCurrency(float value) {
        // The value is truncated to an int, so 1234.99 is formatted from "1234". Digits are walked
        // from the right and commas are inserted into a reversed buffer, which is then reversed
        // back.
        StringBuilder stringBuilder = new StringBuilder();
        String val = String.valueOf((int) value);
        StringBuilder reversedDigits = new StringBuilder();

        // j counts digits taken from the right and k counts digits since the last comma. For
        // "1234567": the first comma goes in before the 4th digit (j == 4). After that, a comma
        // goes in each time k reaches 2 past j = 4. The reversed buffer becomes "765,43,21", which
        // reads "12,34,567".
        int j = 0;
        int k = 0;
        for (int i = val.length() - 1; i >= 0; i--) {
            j++;
            k++;

            if (j == 4) {
                reversedDigits.append(",");
                k = 0;
            }

            if (k == 2 && j > 4) {
                reversedDigits.append(",");
                k = 0;
            }

            reversedDigits.append(val.charAt(i));
        }


        // Undo the right-to-left walk so the grouped digits read in normal order.
        for (int i = reversedDigits.length() - 1; i >= 0; i--) {
            stringBuilder.append(reversedDigits.charAt(i));
        }

        return stringBuilder.toString();
    }

    /**
     * Removes every comma and keeps only the text after the first space. With no space, indexOf
     * gives -1 and substring(0) keeps the whole string, so "₹1,23,456" becomes "₹123456".
     */
    public final String stripCommas(String val) {
        val = val.replaceAll(",", "");
        return val.substring(val.indexOf(' ') + 1);
    }


    public final void shareEmiDetails(boolean shareWithTeams) {
        // Reads back from the views rather than the numeric fields, so the shared values match
        // exactly what the user sees.
        emiDetailsData.setMonthlyInstallment(monthlyInstallmentView.getText().toString());
        emiDetailsData.setTotalInterest(interestPayableView.getText().toString());
        emiDetailsData.setTotalPayment(totalPaymentView.getText().toString());
        emiDetailsData.setLoanAmount(loanAmountView.getText().toString());
        emiDetailsData.setInterestRate(interestRateView.getText().toString());
        emiDetailsData.setLoanTenure(tenureAmountView.getText().toString());
        emiDetailsData.setTenureUnit(timeUnit);

        emiDetailsDataShare.setMonthlyInstallment(stripCommas(monthlyInstallmentView.getText().toString()));
        emiDetailsDataShare.setTotalInterest(stripCommas(interestPayableView.getText().toString()));
        emiDetailsDataShare.setTotalPayment(stripCommas(totalPaymentView.getText().toString()));
        emiDetailsDataShare.setLoanAmount(stripCommas(loanAmountView.getText().toString()));
        // Cuts at the first space, so "8.5 %" becomes "8.5" and "24 months" becomes "24"; the unit
        // travels separately as timeUnit.
        emiDetailsDataShare.setInterestRate(interestRateView.getText().toString().substring(0, interestRateView.getText().toString().indexOf(' ')));
        emiDetailsDataShare.setLoanTenure(tenureAmountView.getText().toString().substring(0, tenureAmountView.getText().toString().indexOf(' ')));
        emiDetailsDataShare.setTenureUnit(timeUnit);

        // The link path needs the network. When offline it only shows a toast, and no dialog or
        // request is started.
        if (!shareWithTeams) {
            ShareHelper shareHelper = ShareHelper.getInstance();
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                shareHelper.showProgressDialog(this);
                EmiShareListener shareListener = new EmiShareListener(shareHelper, this, emiDetailsData);
                // qtype=emi marks the kind of link, and the other keys carry the stripped values
                // so the link holds no grouping commas.
                HashMap queryParams = new HashMap();
                queryParams.put("qtype", "emi");
                queryParams.put("principle", emiDetailsDataShare.getLoanAmount());
                queryParams.put("rate", emiDetailsDataShare.getInterestRate());
                queryParams.put("tenure", emiDetailsDataShare.getLoanTenure());
                queryParams.put("timeUnit", emiDetailsDataShare.getTenureUnit());
                queryParams.put("emi", emiDetailsDataShare.getMonthlyInstallment());
                DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                builder.queryParams(queryParams);
                builder.listener(shareListener);
                // The builder takes the query and the listener before build; the listener was
                // given the same share helper that showed the progress dialog, along with the
                // display copy of the values.
                builder.build().createShortLink();
            } else {
                AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
            }
        } else {
            Intent intent = new Intent(this, TeamShareSelectActivity.class);
            // The description comes from a string resource. Each placeholder is replaced only when
            // its value is non-empty, so an empty value leaves its placeholder text in the
            // message.
            String reserveDetails = "__DESCRIPTION__\nMonthly Installment : __MONTHLY_INSTALLMENT__\nTotal Interest : __TOTAL_INTEREST__\nTotal Payment : __TOTAL_PAYMENT__\nLoan Amount : __LOAN_AMOUNT__\nInterest Rate : __INTEREST_RATE__\nLoan Tenure : __LOAN_TENURE__"
                    .replace("__DESCRIPTION__", getResources().getString(R.string.sh_emi_message));
            if (!TextUtils.isEmpty(emiDetailsDataShare.getMonthlyInstallment())) {
                reserveDetails = reserveDetails.replace("__MONTHLY_INSTALLMENT__", emiDetailsDataShare.getMonthlyInstallment());
            }
            if (!TextUtils.isEmpty(emiDetailsDataShare.getTotalInterest())) {
                reserveDetails = reserveDetails.replace("__TOTAL_INTEREST__", emiDetailsDataShare.getTotalInterest());
            }
            if (!TextUtils.isEmpty(emiDetailsDataShare.getTotalPayment())) {
                reserveDetails = reserveDetails.replace("__TOTAL_PAYMENT__", emiDetailsDataShare.getTotalPayment());
            }
            if (!TextUtils.isEmpty(emiDetailsDataShare.getLoanAmount())) {
                reserveDetails = reserveDetails.replace("__LOAN_AMOUNT__", emiDetailsDataShare.getLoanAmount());
            }
            if (!TextUtils.isEmpty(emiDetailsDataShare.getInterestRate())) {
                reserveDetails = reserveDetails.replace("__INTEREST_RATE__", emiDetailsDataShare.getInterestRate());
            }
            if (!TextUtils.isEmpty(emiDetailsDataShare.getLoanTenure())) {
                reserveDetails = reserveDetails.replace("__LOAN_TENURE__", emiDetailsDataShare.getLoanTenure());
            }
            // The message travels as the "share_with_teams" extra. Calling finish after starting
            // the selection screen removes this screen from the back stack.
            intent.putExtra("share_with_teams", reserveDetails);
            intent.putExtra("share", true);
            startActivity(intent);
            finish();
        }

    }


    public final void toggleBottomSheet() {
        // Any state other than expanded (collapsed, dragging, settling or hidden) opens the sheet.
        // The blur, the sheet visibility and the arrow icon are changed together with the state so
        // they stay in step; closing hides both the sheet and the blur with GONE.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseFormView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseFormView.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }


}
