/*
 * Fills the partner personal details form from a store-personal-details response. The loader is
 * always dismissed first; a non-"success" status only shows a toast. Name and email are written
 * with the cursor at the end. Inside the alternate-contact branch it ties a checkbox to the stored
 * mobile number and rebuilds both document lists. Finally it selects the social connection type in
 * the spinner and shows or hides the value field.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.adapters.SelectedDcumentsAdapter;
import com.ralrenor.utecPartner.adapters.UploadedDocumentsAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StorePersonalDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.StorePersonalDetailsResult;

public final class PersonalDetailsResponseListener5 implements NetworkManagerListener {
    public final PartnerPersonalDetailsActivity activity;

    public PersonalDetailsResponseListener5(PartnerPersonalDetailsActivity partnerPersonalDetailsActivity) {
        this.activity = partnerPersonalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before the status check so the loader closes on both the failure and the
        // success path.
        activity.loaderHelper.dismissUtecLoader(activity);
        // The comparison is exact and null-tolerant: a null or differently cased status counts as
        // failure.
        if (!"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
            return;
        }
        // The cast assumes the network layer returns this response type for this request; any
        // other type throws ClassCastException.
        StorePersonalDetailsResponse storePersonalDetailsResponse = (StorePersonalDetailsResponse) restResponse;
        if (storePersonalDetailsResponse.getResult() != null) {
            StorePersonalDetailsResult result = storePersonalDetailsResponse.getResult();
            if (result.getName() != null) {
                this.activity.nameEditText.setText(result.getName());
                AppHelpers.setEditTextCursorToEnd(this.activity.nameEditText);
            }
            if (result.getAlternateContactNumber() != null) {
                this.activity.alternateContactEditText.setText(result.getAlternateContactNumber());
                EditText editText = this.activity.alternateContactEditText;
                editText.setSelection(editText.getText().toString().length());
                // The checkbox is only ever checked here, never cleared, when the numbers differ;
                // the comparison is exact, so formatting differences count as a mismatch.
                if (SharedPreferencesHelper.getOrCreateInstance(this.activity).getMobileNumber().equals(result.getAlternateContactNumber())) {
                    this.activity.sameAsMobileCheckBox.setChecked(true);
                }
                // Documents are only refreshed inside the alternate-contact branch, so a response
                // without an alternate number leaves both document lists as they were. A null list
                // in the response keeps the activity's previous value rather than clearing it.
                if (result.getDocumentList() != null) {
                    this.activity.documentList = result.getDocumentList();
                }
                if (result.getDocumentImages() != null) {
                    this.activity.documentImages = result.getDocumentImages();
                }
                // Uploaded documents always get a two-column grid here. The empty view is hidden
                // even when documentList is empty or still null.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
                this.activity.uploadedDocumentsRecyclerView.setLayoutManager(gridLayoutManager);
                this.activity.emptyDocumentsView.setVisibility(View.GONE);
                this.activity.uploadedDocumentsAdapter = new UploadedDocumentsAdapter(this.activity.documentList);
                this.activity.uploadedDocumentsRecyclerView.setVisibility(View.VISIBLE);
                this.activity.uploadedDocumentsLayout.setVisibility(View.VISIBLE);
                this.activity.uploadedDocumentsRecyclerView.setAdapter(this.activity.uploadedDocumentsAdapter);
                this.activity.uploadedDocumentsAdapter.notifyDataSetChanged();
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this.activity).build();
                // The chips list is gated on documentList but built from documentImages, together
                // with the activity's documentClickListener.
                if (this.activity.documentList != null) {
                    this.activity.selectedDocumentsAdapter = new SelectedDcumentsAdapter(this.activity, this.activity.documentImages, this.activity.documentClickListener, true);
                    this.activity.selectedDocumentsRecyclerView.setVisibility(View.VISIBLE);
                    this.activity.selectedDocumentsRecyclerView.setLayoutManager(chipsLayoutManager);
                    this.activity.selectedDocumentsRecyclerView.setAdapter(this.activity.selectedDocumentsAdapter);
                    this.activity.selectedDocumentsAdapter.notifyDataSetChanged();
                }
            }
            if (result.getEmail() != null) {
                this.activity.emailEditText.setText(result.getEmail());
                AppHelpers.setEditTextCursorToEnd(this.activity.emailEditText);
            }
            // A type that is blank after trimming is ignored. Otherwise the first case-insensitive
            // match in socialConnectionTypes sets the spinner.
            if (result.getSocialConnection() != null && result.getSocialConnection().getType() != null && result.getSocialConnection().getType().trim().length() > 0) {
                String type = result.getSocialConnection().getType();
                for (int index = 0; index < this.activity.socialConnectionTypes.size(); index++) {
                    if (this.activity.socialConnectionTypes.get(index).equalsIgnoreCase(type)) {
                        this.activity.socialConnectionSpinner.setSelection(index);
                        break;
                    }
                }
                // Stored as received even when no spinner entry matched, so the selected type may
                // differ from what the spinner shows.
                this.activity.selectedSocialConnectionType = result.getSocialConnection().getType();
            }
            // A missing connection, a null value or a whitespace-only value all hide the value
            // field; otherwise it is shown, enabled and filled.
            if (result.getSocialConnection() == null || result.getSocialConnection().getValue() == null || result.getSocialConnection().getValue().trim().length() <= 0) {
                this.activity.socialConnectionValueLayout.setVisibility(View.GONE);
            } else {
                this.activity.socialConnectionValueLayout.setVisibility(View.VISIBLE);
                this.activity.socialConnectionValueEditText.setEnabled(true);
                this.activity.socialConnectionValueEditText.setText(result.getSocialConnection().getValue());
            }
        }
    }
}
