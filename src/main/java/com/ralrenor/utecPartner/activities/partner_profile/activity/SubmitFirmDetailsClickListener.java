package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityPartnerFirmDetailsBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerProfessionalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * An [View.OnClickListener] class responsible for handling the submission of the firm details.
 * This listener is triggered when the submit button is clicked. Its primary responsibilities include:
 * <ul>
 * <li>Displaying a loader to indicate that the submission is in progress.</li>
 * <li>Prepares a request object with all necessary data from the activity's state.</li>
 * <li>Initiates a POST request to submit the firm details to the server.</li>
 * <li>Sets up a listener to handle the server's response.</li>
 * <li>Displays an error message if the initial setup for the network request fails.</li>
 * </ul>
 */
public final class SubmitFirmDetailsClickListener implements View.OnClickListener {

    /**
     * The instance of the [PartnerFirmDetailsActivity] from which this listener is being used.
     * This activity context is used to access UI components, control the loader, and retrieve
     * the current data for submission.
     */
    public final PartnerFirmDetailsActivity activity;

    public SubmitFirmDetailsClickListener(PartnerFirmDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the submit button is clicked.
     *
     * <p>This method shows the loader UI, then constructs a [PostPartnerProfessionalDetailsRequestNew]
     * object using the data currently displayed in the activity's UI and the data fetched earlier.
     * It then calls the appropriate communicator method to send the data to the backend.</p>
     *
     * <p>The request's response is handled by a [PartnerFirmDetailsResponseListener2].
     * If the request cannot be constructed or sent due to a [RestError], an error toast message
     * is shown to the user and the loader is dismissed.</p>
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // The loader is shown before any work. Only the RestError branch below dismisses it here.
        ActivityPartnerFirmDetailsBinding activityPartnerFirmDetailsBinding = this.activity.binding;
        Objects.requireNonNull(activityPartnerFirmDetailsBinding);
        activityPartnerFirmDetailsBinding.utecLoaderView.showUtecLoader(this.activity);
        // Only RestError is caught. A null professionalDetailsResponse throws NullPointerException
        // out of onClick, so that response must be loaded before this click.
        try {
            ArrayList<S3DataUploadProfessional> arrayList = new ArrayList<>();
            GetProfessionalDetailsResponse professionalDetailsResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(professionalDetailsResponse);
            Collection qualificationCertificates = professionalDetailsResponse.result
                    .qualificationCertificates;
            // A null or empty certificate list gives an empty upload list instead of null.
            if (qualificationCertificates == null || qualificationCertificates.isEmpty
                    ()) {
                arrayList = new ArrayList<>();
            } else {
                GetProfessionalDetailsResponse certificatesResponse = this.activity
                        .professionalDetailsResponse;
                Objects.requireNonNull(certificatesResponse);
                // Each stored path becomes one entry, with the path used as both file path and
                // file name. For example, two paths give two entries.
                for (String certificatePath : certificatesResponse.result.qualificationCertificates) {
                    S3DataUploadProfessional s3DataUpload = new S3DataUploadProfessional();
                    s3DataUpload.filePath = certificatePath;
                    s3DataUpload.fileName = certificatePath;
                    arrayList.add(s3DataUpload);
                }
            }
            PostPartnerProfessionalDetailsRequestNew request = new
                    PostPartnerProfessionalDetailsRequestNew();
            GetProfessionalDetailsResponse projectTypesResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(projectTypesResponse);
            // These fields are copied unchanged from the fetched professional details, so this
            // submit sends them back as they were loaded.
            request.setProjectTypes(projectTypesResponse.result.projectTypes);
            GetProfessionalDetailsResponse qualificationResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(qualificationResponse);
            request.setQualification(qualificationResponse.result.qualification);
            GetProfessionalDetailsResponse graduationYearResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(graduationYearResponse);
            request.setGraduationYear(graduationYearResponse.result.graduationYear);
            GetProfessionalDetailsResponse coaResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(coaResponse);
            request.setCoaRegisteration(coaResponse.result.coaRegisteration);
            GetProfessionalDetailsResponse experienceResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(experienceResponse);
            request.setExperience(experienceResponse.result.experience);
            GetProfessionalDetailsResponse projectsCompletedResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(projectsCompletedResponse);
            request.setProjectsCompleted(projectsCompletedResponse.result.projectsCompleted);
            GetProfessionalDetailsResponse projectSizeResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(projectSizeResponse);
            request.setSizeOfProjects(projectSizeResponse.result.sizeOfProjects);
            GetProfessionalDetailsResponse serviceLocationsResponse = this.activity
                    .professionalDetailsResponse;
            Objects.requireNonNull(serviceLocationsResponse);
            request.setServiceLocations(serviceLocationsResponse.result.serviceLocations);
            // Certifications and job natures are always sent as empty lists.
            request.setCertifications(new ArrayList<>());
            request.setJobNatures(new ArrayList<>());
            // Certificates are not sent in this field. They travel as the upload list set below.
            request.setQualificationCertificates(null);
            // This is the URL from the logo upload flow; ClearLogoClickListener resets it when the
            // logo is removed.
            request.setFirmLogo(this.activity.logoUrl);
            ActivityPartnerFirmDetailsBinding firmNameBinding = this.activity
                    .binding;
            Objects.requireNonNull(firmNameBinding);
            // Only the firm name is read from the screen at submit time.
            request.setFirmName(StringsKt.trim(String.valueOf(firmNameBinding.firmNameEditText.getText())).toString());
            request.setS3UpoladUrls(arrayList);
            // The profession comes from shared preferences and is null if it was never stored.
            // From here on the response listener handles the outcome.
            PartnerProfileServiceCommunicator.initialize(this.activity.getApplicationContext()).postProfessionalDetails(request,
                    new PartnerFirmDetailsResponseListener2(this.activity),
                    SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
        } catch (RestError unused) {
            ActivityPartnerFirmDetailsBinding loaderBinding = this.activity
                    .binding;
            Objects.requireNonNull(loaderBinding);
            // Dismisses the loader that was shown at the top, so a failed send does not leave it
            // spinning.
            loaderBinding.utecLoaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showDismissibleErrorToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string
                            .common_default_error_message));
        }
    }
}
