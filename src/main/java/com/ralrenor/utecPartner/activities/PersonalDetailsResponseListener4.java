/*
 * Fills ExpertPersonalDetailsActivity from a partner personal-details response by writing name,
 * email, verification state, documents, document images, date of birth, alternate number and
 * spoken languages straight into the activity's fields, views and lists. Documents, images and
 * languages are appended to lists the activity already holds; nothing here clears them first.
 * After the response block, profession- and status-based rules set up the alternate number field,
 * and the submit-button state is recomputed. Any exception, including a null response or a
 * response of another type, is printed and ends the method, skipping every later step.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BusinessImageAdapter;
import com.ralrenor.utecPartner.adapters.UploadedDocumentsAdapterNew;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.PersonalDocumentModel;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadPersonal;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;

import java.util.ArrayList;

/**
 * Fills the personal details form of ExpertPersonalDetailsActivity from the
 * partner personal details response.
 */
public final class PersonalDetailsResponseListener4 implements NetworkManagerListener {

    public final ExpertPersonalDetailsActivity activity;

    public PersonalDetailsResponseListener4(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        ArrayList<PreSelectedLanguageModel> arrayList = new ArrayList<>();

        try {
            // Only a status exactly equal to "success" fills the form; any other status skips to
            // the profession rules below, and a null response throws here so that nothing after it
            // runs.
            if ("success".equals(response.getStatus())) {
                GetPartnerPersonalDetailsResponse detailsResponse =
                        (GetPartnerPersonalDetailsResponse) response;
                if (detailsResponse.getResult() != null) {
                    if (detailsResponse.getResult().getName() != null) {
                        activity.nameEdit.setText(detailsResponse.getResult().getName());
                    }
                    if (detailsResponse.getResult().getStoreManager() != null) {
                        // The store manager value is only kept on the activity; no view is set
                        // from it here.
                        activity.extraInfo = detailsResponse.getResult().getStoreManager();
                    }
                    // Any non-null email shows the verify prompt and keeps the address in
                    // pendingLabel; the verified branch below hides the prompt again.
                    if (detailsResponse.getResult().getEmail() != null) {
                        activity.verifyText.setVisibility(View.VISIBLE);
                        activity.pendingLabel = detailsResponse.getResult().getEmail();
                        activity.emailEdit.setText(detailsResponse.getResult().getEmail());
                    }
                    if (detailsResponse.getResult().getIsEmailVerified()) {
                        // A verified email sets pendingFlag, hides the verify prompt, locks the
                        // email field and shows the verified icon; an unverified email only hides
                        // the icon.
                        activity.pendingFlag = Boolean.TRUE;
                        activity.verifyText.setVisibility(View.GONE);
                        activity.emailEdit.setEnabled(false);
                        activity.verifiedIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.verifiedIcon.setVisibility(View.GONE);
                    }
                    if (detailsResponse.getResult().getDocumentImages() != null) {
                        activity.documentImages = detailsResponse.getResult().getDocumentImages();
                    }
                    if (detailsResponse.getResult().getDocumentList() != null) {
                        for (String documentName : detailsResponse.getResult().getDocumentList()) {
                            PersonalDocumentModel personalDocumentModel = new PersonalDocumentModel();
                            personalDocumentModel.setPreSelected(false);
                            personalDocumentModel.setDocumentName(documentName);
                            activity.personalDocuments.add(personalDocumentModel);
                        }
                    }
                    // The adapter is rebuilt over the same personalDocuments list, so it sees the
                    // entries just appended as well as any held before.
                    activity.uploadedDocumentsAdapter = new UploadedDocumentsAdapterNew(activity.personalDocuments);
                    // More than one document shows the document-name layout and hides the
                    // single-document label and container.
                    if (activity.personalDocuments != null && activity.personalDocuments.size() > 1) {
                        activity.documentNameLayout.setVisibility(View.VISIBLE);
                        activity.nameDocumentLabel.setVisibility(View.GONE);
                        activity.documentRelative.setVisibility(View.GONE);
                    }
                    // Zero or one document hides the verification field and shows
                    // documentRelative; exactly one document also becomes the selected document,
                    // with documentCount set to 1.
                    if (activity.personalDocuments != null
                            && (activity.personalDocuments.size() == 1
                            || activity.personalDocuments.size() == 0)) {
                        activity.documentVerificationEdit.setVisibility(View.GONE);
                        activity.documentRelative.setVisibility(View.VISIBLE);
                        if (activity.personalDocuments.size() == 1) {
                            activity.documentCount = 1;
                            activity.selectedDocumentName = activity.personalDocuments.get(0).getDocumentName();
                            // Two server names get shorter labels: "Driving License" shows as
                            // "Driver's License" and "Voter ID Card" as "Voter ID", while
                            // selectedDocumentName keeps the server name.
                            if (activity.personalDocuments.get(0).getDocumentName().equals("Driving License")) {
                                activity.docEditText.setText("Driver's License");
                            } else if (activity.personalDocuments.get(0).getDocumentName().equals("Voter ID Card")) {
                                activity.docEditText.setText("Voter ID");
                            } else {
                                activity.docEditText.setText(activity.personalDocuments.get(0).getDocumentName());
                            }
                        }
                    }
                    // Each non-empty path in selectedPaths yields three entries: a
                    // ProjectImagesData marked not updated in projectImages, an UploadFileModal
                    // with upload-failed "false" and the path as its URL in uploadFiles, and an
                    // S3DataUploadPersonal marked updated in personalUploads.
                    if (detailsResponse.getResult().getDocumentImages() != null) {
                        activity.selectedPaths.addAll(detailsResponse.getResult().getDocumentImages());
                        // The loop covers all of selectedPaths, not just the paths added from this
                        // response; empty paths stay in selectedPaths but get no entries.
                        for (int i = 0; i < activity.selectedPaths.size(); i++) {
                            if (!TextUtils.isEmpty(activity.selectedPaths.get(i))) {
                                S3DataUploadPersonal pendingUpload = new S3DataUploadPersonal();
                                Boolean notUpdated = Boolean.FALSE;
                                pendingUpload.setIsUpdated(notUpdated);
                                ProjectImagesData projectImagesData = new ProjectImagesData();
                                projectImagesData.setFilePath(activity.selectedPaths.get(i));
                                projectImagesData.setIsUpdated(notUpdated);
                                activity.projectImages.add(projectImagesData);
                                UploadFileModal uploadFileModal = new UploadFileModal();
                                uploadFileModal.setIsUploadFailed("false");
                                uploadFileModal.setUploadURL(activity.selectedPaths.get(i));
                                activity.uploadFiles.add(uploadFileModal);
                                S3DataUploadPersonal uploadedPersonal = new S3DataUploadPersonal();
                                uploadedPersonal.setUrl(uploadFileModal.getUploadURL());
                                uploadedPersonal.setIsUpdated(Boolean.TRUE);
                                // The file name is the text after the last slash:
                                // docs/id/front.jpg gives front.jpg, and a path with no slash
                                // gives lastIndexOf -1, so the whole path is kept.
                                uploadedPersonal.setFileName(
                                        uploadFileModal.getUploadURL().substring(
                                                uploadFileModal.getUploadURL().lastIndexOf('/') + 1));
                                activity.personalUploads.add(uploadedPersonal);
                            }
                        }
                    }
                    // Two-column grid for the document images, built over the activity's
                    // selectedPaths, selectedFileNames and uploadFiles lists.
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                    activity.recyclerView.setLayoutManager(layoutManager);
                    activity.businessImageAdapter = new BusinessImageAdapter(
                            activity, activity.selectedPaths,
                            activity.dateSelectListener, activity.selectedFileNames,
                            activity.uploadFiles);
                    activity.recyclerView.setAdapter(activity.businessImageAdapter);
                    activity.updateSubmitButtonState();
                    ChipsLayoutManager.newBuilder(activity)
                            .build();
                    // The date of birth is split at its first and last hyphens and shown
                    // reordered: 1990-04-23 gives dobYear 1990, dobMonth 04, dobDay 23 and the
                    // field text 23-04-1990. A value with no hyphen throws on the month substring,
                    // and the outer catch skips the rest.
                    if (detailsResponse.getResult().getDob() != null) {
                        String dob = detailsResponse.getResult().getDob();
                        if (!TextUtils.isEmpty(dob)) {
                            activity.dobDay = dob.substring(dob.lastIndexOf('-') + 1);
                            activity.dobMonth = dob.substring(dob.indexOf('-') + 1, dob.lastIndexOf('-'));
                            activity.dobYear = dob.substring(0, dob.indexOf('-'));
                            activity.dobEdit.setText(
                                    activity.dobDay + "-" + activity.dobMonth + "-" + activity.dobYear);
                        }
                        if (!TextUtils.isEmpty(activity.dobEdit.getText().toString())) {
                            // Reads the shown date back into mobileNumber in year-month-day order,
                            // so 23-04-1990 becomes 1990-04-23; its own catch stops a failure here
                            // from ending the later steps.
                            try {
                                String dobText = activity.dobEdit.getText().toString();
                                activity.mobileNumber = dobText.substring(dobText.lastIndexOf("-") + 1) + "-";
                                activity.mobileNumber += dobText.substring(
                                        dobText.indexOf("-") + 1, dobText.lastIndexOf("-")) + "-";
                                activity.mobileNumber += dobText.substring(0, dobText.indexOf("-"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (detailsResponse.getResult().getAlternateContactNumber() != null) {
                        // For the dealerRetailer profession stored in preferences, the field shows
                        // the stored mobile number instead of the server value; officeId gets the
                        // server value either way.
                        if (SharedPreferencesHelper.getOrCreateInstance(activity)
                                .getUserProfession()
                                .equals("dealerRetailer")) {
                            activity.alternateNumberEdit.setText(
                                    SharedPreferencesHelper.getOrCreateInstance(activity).getMobileNumber());
                        } else {
                            activity.alternateNumberEdit.setText(
                                    detailsResponse.getResult().getAlternateContactNumber());
                        }
                        activity.officeId = detailsResponse.getResult().getAlternateContactNumber();
                    }
                    if (detailsResponse.getResult().getLanguageSpoken() != null) {
                        // Each spoken language is appended unselected; setupLanguageSpinner and
                        // setupSelectedLanguages run only when the response carries a language
                        // list.
                        for (String language : detailsResponse.getResult().getLanguageSpoken()) {
                            PreSelectedLanguageModel preSelectedLanguageModel = new PreSelectedLanguageModel();
                            preSelectedLanguageModel.setLanguage(language);
                            preSelectedLanguageModel.setPreselected(false);
                            activity.selectedLanguages.add(preSelectedLanguageModel);
                        }
                        activity.setupLanguageSpinner();
                        activity.setupSelectedLanguages();
                    }
                }
            }

            // From here on the rules also run after a non-success status, using whatever the
            // activity fields already held.
            if (activity.isProfileSubmitted()) {
                activity.lockFieldsAfterApproval();
            }
            // This check uses the activity's userProfession field, not the preference read above.
            if (activity.userProfession.equals("dealerRetailer")) {
                // An empty officeId falls back to the stored mobile number, whatever the user
                // status.
                if (TextUtils.isEmpty(activity.officeId)) {
                    activity.alternateNumberEdit.setText(
                            SharedPreferencesHelper.getOrCreateInstance(activity).getMobileNumber());
                }
                // Submitted or approved users never get the change-number link; for other users a
                // known officeId locks the field in the normal text color, and the link shows only
                // when the field has text.
                if (activity.userStatus.equals("submitted")
                        || activity.userStatus.equals("approved")) {
                    activity.changeNumberText.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(activity.officeId)) {
                        activity.alternateNumberEdit.setEnabled(false);
                        activity.alternateNumberEdit.setTextColor(
                                activity.getResources().getColor(R.color.text_color));
                    } else {
                        activity.alternateNumberEdit.setEnabled(true);
                    }
                    if (!TextUtils.isEmpty(activity.alternateNumberEdit.getText().toString())) {
                        activity.changeNumberText.setVisibility(View.VISIBLE);
                    } else {
                        activity.changeNumberText.setVisibility(View.GONE);
                    }
                }
            } else {
                // Other professions never get the change-number link; the checkbox is ticked only
                // when officeId equals the stored mobile number, and is left as it was when either
                // is empty.
                activity.changeNumberText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(activity.officeId)
                        && !TextUtils.isEmpty(
                        SharedPreferencesHelper.getOrCreateInstance(activity).getMobileNumber())) {
                    if (activity.officeId.equals(
                            SharedPreferencesHelper.getOrCreateInstance(activity).getMobileNumber())) {
                        activity.mobileCheckBox.setChecked(true);
                    } else {
                        activity.mobileCheckBox.setChecked(false);
                    }
                }
            }
            // Runs again because the rules above can change the alternate number field's text and
            // enabled state.
            activity.updateSubmitButtonState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
