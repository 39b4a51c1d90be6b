/*
 * Fills the partner store details screen from a personal details reply. Only a status exactly
 * equal to "success" is processed. Name, store manager, alternate number, email, document images
 * and date of birth are copied to the activity only when non-null, so earlier values survive
 * missing fields. The store manager and alternate number fields and the same-as-mobile checkbox
 * are set from those values. Document and language names become unselected models appended to the
 * activity's lists. Any exception is swallowed, leaving whatever had been applied up to that
 * point.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;

/**
 * This listener processes the response from the network request to fetch partner personal details.
 * It updates the UI with the retrieved details.
 */

public final class PartnerStoreDetailsResponseListener implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity activity;

    public PartnerStoreDetailsResponseListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Unlike the other reply handlers here, this comparison is case-sensitive, so a status
            // of "SUCCESS" is ignored.
            if ("success".equals(response.getStatus())) {
                GetPartnerPersonalDetailsResponse responseObject = (GetPartnerPersonalDetailsResponse) response;
                if (responseObject.getResult() != null) {
                    if (responseObject.getResult().getName() != null) {
                        this.activity.storeName = responseObject.getResult().getName();
                    }
                    if (responseObject.getResult().getStoreManager() != null) {
                        this.activity.storeManager = responseObject.getResult().getStoreManager();
                    }
                    if (responseObject.getResult().getAlternateContactNumber() != null) {
                        this.activity.alternateNumber = responseObject.getResult().getAlternateContactNumber();
                    }
                    // The checkbox is ticked only when the alternate number is non-empty and
                    // equals the stored mobile number, and the store manager is non-empty and
                    // equals the store name. Example: manager "A" and name "A", with the alternate
                    // equal to the stored mobile, ticks it; a differing manager leaves it
                    // unticked.
                    if (TextUtils.isEmpty(this.activity.alternateNumber) ||
                            TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this.activity)
                                    .getMobileNumber()) ||
                            !this.activity.alternateNumber.equals(SharedPreferencesHelper.getOrCreateInstance(this.activity)
                                    .getMobileNumber()) ||
                            TextUtils.isEmpty(this.activity.storeManager) ||
                            TextUtils.isEmpty(this.activity.storeName) ||
                            !this.activity.storeManager.equals(this.activity.storeName)) {
                        this.activity.sameAsMobileCheckBox.setChecked(false);
                        // When unticked, both fields show their separate values; when ticked, the
                        // manager field shows the store name, which equals the manager at this
                        // point.
                        this.activity.storeManagerText.setText(this.activity.storeManager);
                        this.activity.alternateNumberText.setText(this.activity.alternateNumber);
                    } else {
                        this.activity.sameAsMobileCheckBox.setChecked(true);
                        this.activity.storeManagerText.setText(this.activity.storeName);
                    }
                    // The alternate number text is set on both paths, so it is always shown
                    // whatever the checkbox state.
                    this.activity.alternateNumberText.setText(this.activity.alternateNumber);
                    responseObject.getResult().getName();
                    if (responseObject.getResult().getEmail() != null) {
                        this.activity.email = responseObject.getResult().getEmail();
                    }
                    if (responseObject.getResult().getDocumentImages() != null) {
                        this.activity.documentImages = responseObject.getResult().getDocumentImages();
                    }
                    if (responseObject.getResult().getDob() != null) {
                        this.activity.dob = responseObject.getResult().getDob();
                    }
                    if (responseObject.getResult().getDocumentList() != null) {
                        // Each document name becomes a model marked not preselected; the lists are
                        // appended to here, not cleared.
                        for (String document : responseObject.getResult().getDocumentList()) {
                            PersonalDocumentModel model = new PersonalDocumentModel();
                            model.setPreSelected(false);
                            model.setDocumentName(document);
                            this.activity.personalDocuments.add(model);
                        }
                    }
                    if (responseObject.getResult().getLanguageSpoken() != null) {
                        for (String language : responseObject.getResult().getLanguageSpoken()) {
                            PreSelectedLanguageModel model = new PreSelectedLanguageModel();
                            model.setLanguage(language);
                            model.setPreselected(false);
                            this.activity.spokenLanguages.add(model);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
