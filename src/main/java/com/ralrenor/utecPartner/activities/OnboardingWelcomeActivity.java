/*
 * Lets the user choose between a partner role and a home-builder role during onboarding. The
 * partner card starts selected with continue enabled. Choosing the home-builder card disables
 * continue, swaps the highlight and tick, and opens a dialog offering a store link. The dialog's
 * controls use listener classes that receive this activity, and openPlayStore opens the store page
 * and closes this screen. Continue is only usable in the partner state and leads to the tutorial.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class OnboardingWelcomeActivity extends BaseActivity implements View.OnClickListener {
    public ImageView playStoreIcon,closeIcon;
    public LinearLayout homeBuilderTickLayout,partnerTickLayout,utecLayout;
    public RelativeLayout partnerLayout, homeBuilderLayout;
    public Button continueButton;

    /**
     * Replaced by a new dialog on each home-builder tap.
     */
    public Dialog playStoreDialog;
    public TextView playStoreLinkText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_welcome);

        homeBuilderTickLayout = findViewById(R.id.homebulider_tick_layout);
        partnerLayout = findViewById(R.id.partner_layout);
        homeBuilderLayout = findViewById(R.id.homebulider_layout);
        continueButton = findViewById(R.id.btnContinue);
        partnerTickLayout = findViewById(R.id.partner_tick_layout);

        // This default state matches the partner branch of onClick, so the screen opens with
        // partner chosen.
        enableContinueButton();
        partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
        homeBuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));
        homeBuilderTickLayout.setVisibility(View.GONE);
        partnerTickLayout.setVisibility(View.VISIBLE);

        continueButton.setOnClickListener(this);
        partnerLayout.setOnClickListener(this);
        homeBuilderLayout.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnContinue) {
            startActivity(new Intent(this, OnboardingTutorialActivity.class));
            finish();
        } else if (view.getId() == R.id.homebulider_layout) {
            // Continue stays off while home builder is chosen, so that role cannot proceed from
            // this screen. Tapping the partner card turns it back on.
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.grey_button);
            continueButton.setClickable(false);
            homeBuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
            partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));
            homeBuilderTickLayout.setVisibility(View.VISIBLE);
            partnerTickLayout.setVisibility(View.GONE);

            // A fresh dialog is built on every tap, and its views are looked up from the dialog,
            // not from the activity.
            playStoreDialog = new Dialog(this);
            playStoreDialog.setContentView(R.layout.ihb_playstore_dialog);
            Window dialogWindow = playStoreDialog.getWindow();
            // Full width and wrapped height, centred, with a transparent window background so only
            // the layout's own drawing shows.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            playStoreLinkText = playStoreDialog.findViewById(R.id.goto_playstore_linear);
            playStoreIcon = playStoreDialog.findViewById(R.id.gplay_store);
            utecLayout = playStoreDialog.findViewById(R.id.utec_layout);
            closeIcon = playStoreDialog.findViewById(R.id.close_icon);

            // Four controls get four listener objects, each constructed with this activity.
            playStoreIcon.setOnClickListener(new OnboardingWelcomeClickListener2(this));
            utecLayout.setOnClickListener(new OnboardingContinueClickListener(this));
            playStoreLinkText.setOnClickListener(new OnboardingWelcomeClickListener3(this));
            closeIcon.setOnClickListener(new OnboardingWelcomeClickListener(this));

            playStoreDialog.show();
        } else if (view.getId() == R.id.partner_layout) {
            enableContinueButton();
            partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
            homeBuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));
            homeBuilderTickLayout.setVisibility(View.GONE);
            partnerTickLayout.setVisibility(View.VISIBLE);
        }

    }

    public final void enableContinueButton() {
        continueButton.setEnabled(true);
        continueButton.setBackgroundResource(R.drawable.orange_button);
        continueButton.setClickable(true);
    }

    /**
     * Opens the store link kept in string resources with ACTION_VIEW, so whichever app handles the
     * URL shows it, then finishes this screen.
     */
    public void openPlayStore(){
        String url = getResources().getString(R.string.partner_playstore_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }
}
