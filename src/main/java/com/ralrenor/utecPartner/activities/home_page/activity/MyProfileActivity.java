/*
 * Shows the partner's name and picture from local preferences and each profile section's
 * completion from the basic-profile service, and routes taps to the section screens or to the
 * approval request. Completion is reloaded in onResume, so coming back from a section screen
 * refreshes the bars, while projects and eKYC images are fetched once when the screen is created.
 * Server replies arrive through listener objects that are handed this activity. clickSource links
 * a tap to the next reload: it is set before leaving for a section and cleared once that reload's
 * requests go out.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.ExpertProfessionalDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertProjectDetailsActivity;
import com.ralrenor.utecPartner.activities.PersonalDetailsActivity;
import com.ralrenor.utecPartner.activities.ServicesOfferedActivity;
import com.ralrenor.utecPartner.communicators.EKYCVerificationCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.FragmentProfileBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.ImageDataRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PercentageCompletions;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ApprovalRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

/**
 * The partner's profile (opened by PartnerProfileHelper.openProfile for professions other than
 * engineer, architect and contractor): the completion of each section, which opens that section's
 * screen, and submitting the profile for approval.
 */
public class MyProfileActivity extends BaseActivity implements View.OnClickListener {
    public FragmentProfileBinding binding;
    /** Offers to add a first project (ExpertProjectClickListener / DismissDialogListener). */
    public Dialog dialog;
    /**
     * Rebuilt on each call to onProfilePicUpdated, so the field holds only the latest dialog.
     */
    public Dialog profileUpdateDialog;
    public boolean hasPanAndIdImages;
    public boolean hasPanImage;
    public boolean hasIdDocImage;
    /**
     * Starts at 0, so until a count is stored here a project tap offers the add-project dialog
     * instead of the project list.
     */
    public int projectCount;
    public int retryCount;
    /**
     * The simple class name, "MyProfileActivity".
     */
    public final String moduleName = MyProfileActivity.class.getSimpleName();
    /** The section last tapped, reported with its completion once the profile is reloaded. */
    public String clickSource = "";
    /** The profile's status of the basic profile, handed on to the sections' screens as their "Status". */
    public String profileStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back, submit and the four section rows all use this activity as their click handler;
        // onClick tells them apart by identity.
        for (View view : new View[]{binding.personalRelative, binding.professionalRelative, binding.servicesRelative,
                binding.projectRelative, binding.submitButton, binding.icBack}) {
            view.setOnClickListener(this);
        }
        // Projects and eKYC images load only here, once per creation; the basic profile loads in
        // onResume, which also runs right after creation.
        fetchProjects();
        getEKYCImageDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshProfileView();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.icBack) {
            finish();
        } else if (view == binding.submitButton) {
            submitForApproval();
        } else if (view == binding.projectRelative) {
            clickSource = "ProjectDetails_Click";
            // With at least one project the list opens for a result under request code 98 and gets
            // the count as projectSize; otherwise the user is offered to add a project.
            if (projectCount > 0) {
                Intent intent = new Intent(this, ExpertProjectDetailsActivity.class);
                intent.putExtra("projectSize", projectCount);
                startActivityForResult(intent, 98);
            } else {
                showAddProjectDialog();
            }
        } else {
            // Services offered is the default: once back, submit and projects are handled, the
            // only other registered views are the personal, professional and services rows, so
            // anything not personal or professional is the services row.
            Class<?> screen = ServicesOfferedActivity.class;
            clickSource = "ServicesOffered_Click";
            if (view == binding.personalRelative) {
                screen = PersonalDetailsActivity.class;
                clickSource = "PersonalDetails_Click";
            } else if (view == binding.professionalRelative) {
                screen = ExpertProfessionalDetailsActivity.class;
                clickSource = "ProfessionalDetails_Click";
            }
            // The last known profile status goes along as "Status"; it stays empty until a
            // successful basic-profile reply has been shown.
            startActivity(new Intent(this, screen).putExtra("Status", profileStatus));
        }
    }

    public void showAddProjectDialog() {
        // A new dialog is built and stored in the field on every call; the add listener gets it
        // directly, while the cancel listener gets only the activity.
        dialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView add = new TextView(this);
        add.setText(R.string.ex_project_add_project);
        add.setOnClickListener(new ExpertProjectClickListener(dialog, this));
        TextView cancel = new TextView(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new DismissDialogListener(this));
        layout.addView(add);
        layout.addView(cancel);
        dialog.setContentView(layout);
        dialog.show();
    }

    public void showLoader(boolean show) {
        if (show) {
            binding.utecLoaderView.showUtecLoader(this);
        } else {
            binding.utecLoaderView.dismissUtecLoader(this);
        }
    }

    /** Reloads the basic profile: the name, picture and section completion. */
    public void refreshProfileView() {
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        // Name and picture come from local preferences and are set before the network check, so
        // they show even offline; the avatar drawable stands in both while loading and when the
        // load fails.
        binding.userName.setText(preferencesHelper.getFirstName());
        Glide.with(this).load(preferencesHelper.getProfileImage()).placeholder(R.drawable.ic_avatar_big)
                .error(R.drawable.ic_avatar_big).into(binding.profilePic);
        // Offline, the section completion keeps its last values and no loader is shown.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            return;
        }
        try {
            showLoader(true);
            PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(this);
            // This request drives the progress bars; the second one, sent only when a section was
            // tapped since the last reload, goes to BasicProfileListener instead.
            communicator.getBasicProfile(new GetBasicProfileDetailsRequest(), new ProfileResponseListener(this));
            if (!clickSource.isEmpty()) {
                communicator.getBasicProfile(new GetBasicProfileDetailsRequest(), new BasicProfileListener(this, true));
                // Cleared right after the extra request, so only the first reload after a tap
                // sends it.
                clickSource = "";
            }
        } catch (Exception e) {
            // If building or sending a request throws, the loader started above is hidden again.
            showLoader(false);
        }
    }

    /** Shows each section's completion from a basic profile reply. */
    public void setProgressBarResponse(RestResponse restResponse) {
        // The loader is hidden before the status check, so a failed reply still clears it.
        showLoader(false);
        // Status must be exactly "success" in lowercase here; otherwise the bars and profileStatus
        // keep their previous values.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            return;
        }
        PercentageCompletions completion = ((GetBasicProfileDetailsResponse) restResponse).getResult().profile.percentageCompilation;
        profileStatus = ((GetBasicProfileDetailsResponse) restResponse).getResult().profile.status;
        setSection(binding.personalPercent, binding.progressPersonal, completion.personalDetails);
        setSection(binding.professionalPercent, binding.progressProfessional, completion.professionalDetails);
        setSection(binding.servicesPercent, binding.progressServices, completion.servicesOffered);
        setSection(binding.projectPercent, binding.progressProject, completion.projectDetails);
        setSection(binding.eKYCVerificationPercent, binding.progressEKYCVerification, completion.eKYCDetails);
    }

    public void setSection(TextView percentText, android.widget.ProgressBar progressBar, int percent) {
        // A value of 75 shows "75%" and sets the bar to 75, three quarters of a bar with the
        // default maximum of 100.
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    public void fetchProjects() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                PartnerProfileServiceCommunicator.initialize(this).getProjectDetails(new GetProjectDetailsRequest(), new ProjectDetailsListener(this));
            } catch (Exception e) {
                // Failures are only logged, so projectCount keeps its current value.
                e.printStackTrace();
            }
        }
    }

    public void getEKYCImageDetails() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                EKYCVerificationCommunicator.initialize(this).getEkycDocumentImageDetails(new ImageDataRequest(), new EkycImageResponseListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void submitForApproval() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                PartnerProfileServiceCommunicator.initialize(this).requestApproval(new ApprovalRequest(), new SubmitApprovalErrorListener(this));
            } catch (Exception e) {
                // Only a failure to send the request shows a toast here; the reply itself goes to
                // SubmitApprovalErrorListener.
                AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
            }
        }
    }

    public void onSubmitSuccess() {
        // Stores the profile status flag as true, then reloads the completion.
        SharedPreferencesHelper.getOrCreateInstance(this).setProfileStatus(true);
        refreshProfileView();
    }

    /** After a new profile picture: tells the user, whose OK reloads the profile. */
    public void onProfilePicUpdated() {
        profileUpdateDialog = new Dialog(this);
        TextView ok = new TextView(this);
        ok.setText(R.string.profile_updated);
        ok.setOnClickListener(new ProfileDialogDismissListener(this));
        profileUpdateDialog.setContentView(ok);
        profileUpdateDialog.show();
    }

    public void onProfileDialogConfirmed() {
        refreshProfileView();
    }

    public void updateProfilePicState(boolean updated) {
        // The edit badge on the picture is hidden once a picture has been updated and shown
        // otherwise.
        binding.editImage.setVisibility(updated ? View.GONE : View.VISIBLE);
    }
}
