/*
 * Lets the user choose between a rough estimate flow and a detailed estimate request, and offers a
 * back control. The back button and both cards share this activity's onClick. It finishes the
 * activity, opens BudgetingCarousalActivity, or opens RaiseServiceRequestLandingActivity marked as
 * a detailed estimate. When the stored profession is dealerRetailer, the detailed card is removed
 * from view.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public class EstimationRedirectionActivity extends BaseActivity implements View.OnClickListener {

    public SharedPreferencesHelper preferencesHelper;
    public ImageView backButton;
    public CardView roughEstimateCard;
    public CardView detailEstimateCard;

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimation_redirection);

        backButton = findViewById(R.id.back_button);
        roughEstimateCard = findViewById(R.id.rough_estimate_card);
        detailEstimateCard = findViewById(R.id.detail_estimate_card);

        // The dialog cannot be dismissed by the back key or by a tap outside it.
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        backButton.setOnClickListener(this);
        roughEstimateCard.setOnClickListener(this);
        detailEstimateCard.setOnClickListener(this);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        String premiumUser = preferencesHelper.getProfileStatus();
        if (premiumUser != null) {
            premiumUser.equals("true");
        }

        // Dealer and retailer profiles are left with only the rough estimate card. GONE also frees
        // the card's space in the layout.
        if (preferencesHelper.getUserProfession().equals("dealerRetailer")) {
            detailEstimateCard.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.rough_estimate_card:
                Intent budgetIntent = new Intent(this, BudgetingCarousalActivity.class);
                startActivity(budgetIntent);
                break;
            case R.id.detail_estimate_card:
                Intent raiseServiceIntent = new Intent(this, RaiseServiceRequestLandingActivity.class);
                Bundle b = new Bundle();
                // The landing activity receives CURRENT_DESIGN_LIBRARY_STATUS set to
                // "DetailedEstimate" in its extras bundle.
                b.putString("CURRENT_DESIGN_LIBRARY_STATUS", "DetailedEstimate");
                raiseServiceIntent.putExtras(b);
                startActivity(raiseServiceIntent);
                break;
        }
    }
}
