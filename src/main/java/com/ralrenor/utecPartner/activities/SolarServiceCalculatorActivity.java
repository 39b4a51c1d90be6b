/*
 * Screen where the partner enters an average monthly bill for the solar calculator. On creation it
 * shows a loader and sends the cached address and pincode through BundleServicesCommunicator;
 * SolarSaveDetailsResponseListener handles the reply. It then sets the title, loads a banner for
 * the selected language, and limits the bill field with a decimal filter. A text watcher calls
 * updateButtonState so that Continue is enabled only while the bill field has text.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceCalculatorBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.request.SaveUserDetailsRequest;
import com.ralrenor.utecPartner.utils.DecimalDigitsEditTextFilter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolarServiceCalculatorActivity extends BaseActivity {

   public static final int initialState = 0;

   @NotNull
   public String languageCode = "";

   /**
    * Set by the inflation in onCreate; every later view access, including the watcher and
    * updateButtonState, goes through this binding.
    */
   public ActivitySolarServiceCalculatorBinding binding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      binding = (ActivitySolarServiceCalculatorBinding) DataBindingUtil.inflate(layoutInflater,
              R.layout.activity_solar_service_calculator, null, false);
      this.setContentView(binding.getRoot());

      // Starts the button in the state code 15, the same code the watcher uses for an empty bill
      // field.
      HelperDataBundle.Companion.setVioletButtonState(15, binding.continueButton);

      try {

         binding.utecLoaderView.showUtecLoader(this);
         SaveUserDetailsRequest request = new SaveUserDetailsRequest(null, null);

         request.setAddress(SharedPreferencesHelper.getInstance().getCacheAddress());

         // A missing or non-numeric cached pincode makes parseLong throw NumberFormatException.
         // The catch below then dismisses the loader and shows the error toast, and no request is
         // sent.
         request.setPincode(Long.parseLong(SharedPreferencesHelper.getInstance().getCacheAddressPincode()));
         request.appId = null;
         BundleServicesCommunicator.initInstance(this).saveUserDetails(request,
                 new SolarSaveDetailsResponseListener(this));
      } catch (Exception e) {

         // The loader shown above is closed here only when the request could not be issued;
         // otherwise closing it is left to the response listener.
         binding.utecLoaderView.dismissUtecLoader(this);
         e.printStackTrace();
         AndroidDesignHelper.showDismissibleErrorToast(this, this.getResources().getString(R.string.common_default_error_message));
      }

      binding.header.toolbarTitle.setText(this.getResources().getString(R.string.str_solar_panel_calculator_title));
      String selectedLanguageCode = SharedPreferencesHelper.getInstance().getSelectedLanguageCode();
      // Falls back to "en" so the banner path always has a language segment.
      if (selectedLanguageCode == null) {
         selectedLanguageCode = "en";
      }

      this.languageCode = selectedLanguageCode;

      try {

         // The banner path is built from languageCode, so each language loads its own image. Disk
         // caching with ALL keeps it for later visits, and a failed load shows the no-image
         // placeholder.
         com.bumptech.glide.RequestBuilder bannerRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                 .load("https://banners.example/banner-images/solar-service/" + languageCode + "/1.png")
                 .placeholder(R.drawable.progress_animation_small)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                 .error(R.drawable.no_image_placeholder);

         bannerRequest.into(binding.banner);
      } catch (Exception e) {

         // A banner failure is only logged, and the screen continues with its remaining setup.
         e.printStackTrace();
      }

      // DecimalDigitsEditTextFilter is given 7 and 2 and limits what can be typed into the bill
      // field.
      binding.edtAvgMonthlyBill.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
      binding.continueButton.setOnClickListener(new SolarCalculateClickListener(this));
      binding.header.backButton.setOnClickListener(new SolarBackClickListener(this));
      binding.edtAvgMonthlyBill.addTextChangedListener(new TextWatcher() {
         public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
         }

         public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

            // Runs on every edit: any text gives code 13 (enabled), and clearing the field gives
            // code 15 (disabled).
            if (!AppHelpers.isEditTextEmpty(binding.edtAvgMonthlyBill)) {
               updateButtonState(13);
            } else {
               updateButtonState(15);
            }

         }

         public void afterTextChanged(@Nullable Editable s) {
         }
      });
   }

   /**
    * Only codes 13 and 15 change the button; any other value leaves its enabled state and
    * background as they were.
    */
   public final void updateButtonState(int buttonState) {

      switch (buttonState) {
         case 13:
            binding.continueButton.setEnabled(true);
            binding.continueButton.setBackgroundResource(R.drawable.add_on_button);
            break;
         case 15:
            // Disabling the button stops SolarCalculateClickListener from receiving taps while the
            // field is empty.
            binding.continueButton.setEnabled(false);
            binding.continueButton.setBackgroundResource(R.drawable.button_background_disabled);
      }

   }

}
