/*
 * Fills the expert professional-details form from the server's saved profile. On a "success"
 * status with a result, it copies the text fields and splits the COA registration. It turns
 * certificate and logo URLs into entries in the activity's lists and builds the logo and
 * certificate views. It checks the toggles that match the stored experience, project count,
 * project size, job nature and project type, loads service locations and certifications, and
 * finally calls checkProfessionStatus. On a non-success status or any exception, it still builds
 * the certificate and logo views from whatever the lists hold.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse;

import java.util.List;

public final class ProfessionalDetailsResponseListener implements NetworkManagerListener {
    public final ExpertProfessionalDetailsActivity activity;

    public ProfessionalDetailsResponseListener(ExpertProfessionalDetailsActivity expertProfessionalDetailsActivity) {
        this.activity = expertProfessionalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetProfessionalDetailsResponse response = (GetProfessionalDetailsResponse) restResponse;
                GetProfessionalDetailsResponse responseNew = (GetProfessionalDetailsResponse) restResponse;
                if (response.getResult() != null) {
                    // The qualification is written to the input and to both activity fields, and
                    // the input switches to the primary text colour, only when the server value is
                    // non-empty. Otherwise the input keeps its current text and colour.
                    if (!TextUtils.isEmpty(response.getResult().getQualification())) {
                        activity.qualificationInput.setText(response.getResult().getQualification());
                       activity.professionalQualification = response.getResult().getQualification();
                       activity.qualificationValue = response.getResult().getQualification();
                        activity.qualificationInput.setTextColor(ContextCompat.getColor(activity,R.color.primary_text_color));
                    }
                    if (!TextUtils.isEmpty(String.valueOf(response.getResult().getGraduationYear()))) {
                        activity.graduationYearText.setText(response.getResult().getGraduationYear());
                    }
                    if (!TextUtils.isEmpty(response.getResult().getCoaRegisteration())) {
                        // The registration is split on "/" and only parts 1 and 2 are used, as
                        // year and number: "A/2015/123" gives year "2015" and number "123". With
                        // fewer than three parts the index read throws and is only logged. So
                        // "A/2015" still sets the year but leaves the number unchanged.
                        String[] coaNumber = responseNew.getResult().getCoaRegisteration().split("/");
                        try {
                            activity.coaYearText.setText(coaNumber[1]);
                            activity.coaNumberInput.setText(coaNumber[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (response.getResult().getQualificationCertificates() != null) {
                        // After the append, the loop walks all of certificateUris, not only the
                        // URLs just received.
                        activity.certificateUris.addAll(response.getResult().getQualificationCertificates());
                        for (int i = 0; i < activity.certificateUris.size(); i++) {
                            // Each non-empty URI yields one ProjectImagesData, one
                            // S3DataUploadProfessional and one UploadFileModal. These are added to
                            // projectImages, s3Uploads and certificateFiles in the same step, so
                            // the three lists grow together by one. Empty entries are skipped in
                            // all three. Both data objects are marked not updated and the modal
                            // not failed.
                            if (!TextUtils.isEmpty(activity.certificateUris.get(i))) {
                                ProjectImagesData projectImagesData = new ProjectImagesData();
                                S3DataUploadProfessional s3Response = new S3DataUploadProfessional();
                                projectImagesData.setFilePath(activity.certificateUris.get(i));
                                projectImagesData.setIsUpdated(false);
                                s3Response.setFilePath(activity.certificateUris.get(i));
                                s3Response.setIsUpdated(false);
                                activity.projectImages.add(projectImagesData);
                                activity.s3Uploads.add(s3Response);
                                UploadFileModal uploadFileModal = new UploadFileModal();
                                uploadFileModal.setIsUploadFailed("false");
                                uploadFileModal.setUploadURL(activity.certificateUris.get(i));
                                activity.certificateFiles.add(uploadFileModal);
                            }
                        }
                    }
                    // The firm name is taken only when it is non-null and non-empty. It is stored
                    // on the activity before being shown in firmName_et.
                    if (response.getResult().getFirmName() != null && !response.getResult().getFirmName().isEmpty()) {
                        activity.firmName = response.getResult().getFirmName();
                        activity.firmName_et.setText(activity.firmName);
                    }
                    if (response.getResult().getFirmLogo() != null && !response.getResult().getFirmLogo().isEmpty()) {
                        // A server logo hides the
                        // placeholder and shows the uploaded-image layout.
                        if (activity.logoPlaceholder.getVisibility() == View.VISIBLE) {
                            activity.logoPlaceholder.setVisibility(View.GONE);
                        }
                        if (activity.uploadedImageLayout.getVisibility() == View.GONE) {
                            activity.uploadedImageLayout.setVisibility(View.VISIBLE);
                        }
                        // The logo URL is recorded in four places: a non-failed UploadFileModal in
                        // logoFiles, the mFirmLogo path, logoUris and logoUrl.
                        UploadFileModal logoFile = new UploadFileModal();
                        logoFile.setIsUploadFailed("false");
                        logoFile.setUploadURL(response.getResult().getFirmLogo());
                        activity.logoFiles.add(logoFile);
                        activity.mFirmLogo.setFileName("test");
                        activity.mFirmLogo.setFilePath(response.getResult().getFirmLogo());
                        activity.logoUris.add(response.getResult().getFirmLogo());
                        activity.logoUrl = response.getResult().getFirmLogo();
                    }
                    // Both setup calls run after the optional logo and certificate steps above.
                    // They see the lists as just filled, or unchanged when the server sent
                    // neither.
                    activity.setupLogoList();
                    activity.setupCertificateImages();
                    // Experience is read only when the range and both bounds are present, and the
                    // toggle is chosen by the lower bound alone. Min 0 with a non-zero max checks
                    // zero-to-five, and min 5, 10 or 15 checks the matching toggle. Min 0 with max
                    // 0, or any other min such as 3, leaves every experience toggle untouched.
                    if (response.getResult().getExperience() != null && response.getResult().getExperience().getMin() != null && response.getResult().getExperience().getMax() != null) {
                        if (response.getResult().getExperience().getMin().intValue() == 0) {
                            if (response.getResult().getExperience().getMax().intValue() != 0) {
                                activity.zeroToFiveYearsToggle.setChecked(true);
                            }
                        } else if (response.getResult().getExperience().getMin().intValue() == 5) {
                            activity.fiveToTenYearsToggle.setChecked(true);
                        } else if (response.getResult().getExperience().getMin().intValue() == 10) {
                            activity.tenToFifteenYearsToggle.setChecked(true);
                        } else if (response.getResult().getExperience().getMin().intValue() == 15) {
                            activity.fifteenPlusYearsToggle.setChecked(true);
                        }
                    }
                    // Projects completed uses the same lower-bound mapping as experience: min 10
                    // with max 15 checks tenToFifteenProjectsToggle.
                    if (response.getResult().getProjectsCompleted() != null && response.getResult().getProjectsCompleted().getMin() != null && response.getResult().getProjectsCompleted().getMax() != null) {
                        if (response.getResult().getProjectsCompleted().getMin().intValue() == 0) {
                            if (response.getResult().getProjectsCompleted().getMax().intValue() != 0) {
                                activity.zeroToFiveProjectsToggle.setChecked(true);
                            }
                        } else if (response.getResult().getProjectsCompleted().getMin().intValue() == 5) {
                            activity.fiveToTenProjectsToggle.setChecked(true);
                        } else if (response.getResult().getProjectsCompleted().getMin().intValue() == 10) {
                            activity.tenToFifteenProjectsToggle.setChecked(true);
                        } else if (response.getResult().getProjectsCompleted().getMin().intValue() == 15) {
                            activity.fifteenPlusProjectsToggle.setChecked(true);
                        }
                    }
                    // Project size bands start at 0, 501, 1001 and 1501. A range of 501 to 1000
                    // checks fiveHundredToThousandToggle, while a min such as 500 matches no band.
                    if (response.getResult().getSizeOfProjects() != null && response.getResult().getSizeOfProjects().getMin() != null && response.getResult().getSizeOfProjects().getMax() != null) {
                        if (response.getResult().getSizeOfProjects().getMin().intValue() == 0) {
                            if (response.getResult().getSizeOfProjects().getMax().intValue() != 0) {
                                activity.lessThan500Toggle.setChecked(true);
                            }
                        } else if (response.getResult().getSizeOfProjects().getMin().intValue() == 501) {
                            activity.fiveHundredToThousandToggle.setChecked(true);
                        } else if (response.getResult().getSizeOfProjects().getMin().intValue() == 1001) {
                            activity.thousandToFifteenHundredToggle.setChecked(true);
                        } else if (response.getResult().getSizeOfProjects().getMin().intValue() == 1501) {
                            activity.greaterThan1500Toggle.setChecked(true);
                        }
                    }
                    if (response.getResult().getServiceLocations() != null && response.getResult().getServiceLocations().size() > 0) {
                        SharedPreferencesHelper.getInstance().getApprovalStatus().equals("true");
                        // The server list replaces locations, and locationFilter becomes its last
                        // index: three locations give 2. This happens only when the list is
                        // non-empty.
                        activity.locations = response.getResult().getServiceLocations();
                        activity.locationFilter = Integer.parseInt(String.valueOf(activity.locations.size() - 1));
                        activity.setupLocationList();
                    }
                    if (response.getResult().getCertifications() != null) {
                        // Certifications replace selectedCertificates whenever the list is
                        // non-null, even when it is empty, before the certificate list is built.
                        activity.selectedCertificates = response.getResult().getCertifications();
                        activity.setupCertificateList();
                    }
                    if (response.getResult().getJobNatures() != null) {
                        // Each job nature is compared exactly and case-sensitively. Several
                        // toggles can end up checked, and a value such as "full-time" checks none.
                        // A null entry throws and sends control to the catch.
                        for (int i = 0; i < response.getResult().getJobNatures().size(); i++) {
                            if (response.getResult().getJobNatures().get(i).equals("Full-Time")) {
                                activity.fullTimeToggle.setChecked(true);
                            } else if (response.getResult().getJobNatures().get(i).equals("Part-Time")) {
                                activity.partTimeToggle.setChecked(true);
                            } else if (response.getResult().getJobNatures().get(i).equals("Freelancer")) {
                                activity.freelancerToggle.setChecked(true);
                            }
                        }
                    }
                    if (response.getResult().getProjectTypes() != null) {
                        // Approval status is read once for the whole loop; if it is null, the
                        // equals calls below throw into the catch.
                        String approvalStatus = SharedPreferencesHelper.getInstance().getApprovalStatus();
                        List<String> projectTypes = response.getResult().getProjectTypes();
                        for (int i = 0; i < projectTypes.size(); i++) {
                            if (projectTypes.get(i).equals("Residential")) {
                                activity.residentialToggle.setChecked(true);
                                // A matched type is checked. It is also disabled when approval
                                // status is "true" or statusFilter is "submitted" in any letter
                                // case, so it cannot be unticked. Types the server did not send
                                // stay editable.
                                if (approvalStatus.equals("true") || activity.statusFilter.equalsIgnoreCase("submitted")) {
                                    activity.residentialToggle.setEnabled(false);
                                }
                            } else if (projectTypes.get(i).equals("Commercial")) {
                                activity.commercialToggle.setChecked(true);
                                if (approvalStatus.equals("true") || activity.statusFilter.equalsIgnoreCase("submitted")) {
                                    activity.commercialToggle.setEnabled(false);
                                }
                            } else if (projectTypes.get(i).equals("Government")) {
                                activity.governmentToggle.setChecked(true);
                                if (approvalStatus.equals("true") || activity.statusFilter.equalsIgnoreCase("submitted")) {
                                    activity.governmentToggle.setEnabled(false);
                                }
                            }
                        }
                    }
                }
                // checkProfessionStatus runs on every success status, including one with a null
                // result; the other paths skip it.
                activity.checkProfessionStatus();
                return;
            }
            // A non-success status skips all field filling but still builds the certificate and
            // logo views from the activity's current lists.
            activity.setupCertificateImages();
            activity.setupLogoList();
        } catch (Exception e) {
            // On an exception the views are built from whatever was filled before the failure. If
            // the failure came after the setup calls in the success path, those calls run a second
            // time.
            activity.setupCertificateImages();
            activity.setupLogoList();
            e.printStackTrace();
        }
    }
}
