/*
 * Shows the partner's name, picture and a percent with a progress bar for each profile section,
 * read from the basic-profile JSON stored in shared preferences. onCreateView wires the section
 * rows and submit button to onClick and starts the project-count and eKYC image requests; onResume
 * reloads the basic profile each time, showing the loader until setLoading(false) redraws the
 * completion. A section tap records clickedSection and opens that section's screen. The project
 * row opens the project list, or an add-project dialog when there are no projects. Submitting asks
 * for confirmation before an approval request is sent; onApprovalSubmitted marks the profile as
 * submitted and reloads it.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralrenor.utecPartner.R;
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
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.ImageDataRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PercentageCompletions;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ApprovalRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetProjectDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * The profile tab of VideoAssistActivity: the completion of each profile section, which opens
 * that section's screen, the partner's projects and submitting the profile for approval. It is the
 * fragment form of MyProfileActivity.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener {
    public static final String MODULE_NAME = ProfileFragment.class.getSimpleName();

    public FragmentProfileBinding binding;
    public Context context;
    public UtecLoaderView loader;
    /** Asks to confirm the submission for approval (ProfileDismissClickListener). */
    public Dialog optionsDialog;
    public int errorRetryCount = 0;
    /**
     * Starts at zero, so until it is raised the project row opens the add-project dialog, not the
     * project list.
     */
    public int projectCount = 0;
    /**
     * Copied from projectCount on each project-row tap and sent as the "projectSize" extra.
     */
    public int projectSize = 0;
    public boolean panAndIdDocUploaded, panUploaded, idDocUploaded;
    /**
     * Set only through setProfileChanged, which also hides the edit icon when it is true.
     */
    public boolean profileChanged;
    /** The section last tapped, reported with its completion once the profile is reloaded. */
    public String clickedSection = "";
    /**
     * Filled by showCompletion from the stored JSON; they stay 0 until a parsed profile carries
     * percentages.
     */
    public int personalDetailsPercent, storeDetailsPercent, servicesPercent, projectDetailsPercent, ekycPercent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = FragmentProfileBinding.inflate(inflater);
        loader = binding.utecLoaderView;
        // All five views share this fragment as their listener; onClick tells them apart by
        // identity.
        for (View view : new View[]{binding.personalRelative, binding.professionalRelative, binding.servicesRelative,
                binding.projectRelative, binding.submitButton}) {
            view.setOnClickListener(this);
        }
        // Both requests start on every view creation; each checks the network on its own and sends
        // nothing when offline.
        fetchProjects();
        getEkycImages();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after creation and again on return from any section screen, so the completion is
        // reloaded after edits made there.
        refreshProfile();
    }

    @Override
    public void onClick(View view) {
        // The submit button and the project row are checked first; any other wired view falls into
        // the last branch.
        if (view == binding.submitButton) {
            showSubmitDialog();
        } else if (view == binding.projectRelative) {
            clickedSection = "ProjectDetails_Click";
            // Snapshot of the count at tap time, passed on to the project list screen.
            projectSize = projectCount;
            if (projectCount > 0) {
                Intent intent = new Intent(context, ExpertProjectDetailsActivity.class);
                intent.putExtra("projectSize", projectSize);
                // Started for a result with request code 98, unlike the other section screens.
                startActivityForResult(intent, 98);
            } else {
                showAddProjectDialog();
            }
        } else {
            // Defaults to the services screen: among the wired views, only servicesRelative
            // matches neither check below.
            Class<?> screen = ServicesOfferedActivity.class;
            clickedSection = "ServicesOffered_Click";
            if (view == binding.personalRelative) {
                screen = PersonalDetailsActivity.class;
                clickedSection = "PersonalDetails_Click";
            } else if (view == binding.professionalRelative) {
                screen = ExpertProfessionalDetailsActivity.class;
                clickedSection = "ProfessionalDetails_Click";
            }
            // Opened without a result; the reload on return comes from onResume.
            startActivity(new Intent(context, screen));
        }
    }

    /**
     * Builds a new two-row dialog in code on each call; the add row's listener receives the
     * dialog, and the cancel row gets a dismiss listener for it.
     */
    public final void showAddProjectDialog() {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView add = new TextView(context);
        add.setText(R.string.ex_project_add_project);
        add.setOnClickListener(new ExpertProjectOpenListener(this, dialog));
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new DialogDismissClickListener(dialog));
        layout.addView(add);
        layout.addView(cancel);
        dialog.setContentView(layout);
        dialog.show();
    }

    public final void showSubmitDialog() {
        // Kept in a field, unlike the add-project dialog; the submit row's listener receives only
        // the fragment, while the cancel row receives the dialog itself.
        optionsDialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView submit = new TextView(context);
        submit.setText(R.string.submit);
        submit.setOnClickListener(new ProfileDismissClickListener(this));
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new DialogDismissClickListener(optionsDialog));
        layout.addView(submit);
        layout.addView(cancel);
        optionsDialog.setContentView(layout);
        optionsDialog.show();
    }

    /** The submission was confirmed: it is sent for approval. */
    public final void onDialogConfirm() {
        // Without a network nothing is sent and no message is shown from here.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                // Only an exception thrown while building or sending the request is caught here;
                // it shows the default error toast.
                PartnerProfileServiceCommunicator.initialize(context).requestApproval(new ApprovalRequest(), new ApprovalSubmitResponseListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), 3);
            }
        }
    }

    public final void onApprovalSubmitted() {
        // The submitted status is stored before the reload, so whatever reads it during the
        // refresh already sees true.
        SharedPreferencesHelper.getOrCreateInstance(context).setProfileStatus(true);
        refreshProfile();
    }

    /**
     * true shows the loader; false hides it and redraws the completion, so every end of loading
     * repaints from the stored JSON, even when no new reply was saved.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            loader.showUtecLoader(getActivity());
        } else {
            loader.dismissUtecLoader(getActivity());
            showCompletion();
        }
    }

    /** Reloads the basic profile: the name, picture and section completion. */
    public final void refreshProfile() {
        // Name and picture come from preferences before the network check, so they are drawn even
        // offline; the completion is left as it was.
        binding.userName.setText(SharedPreferencesHelper.getOrCreateInstance(context).getFirstName());
        showProfileImage();
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            return;
        }
        try {
            // Shown before the request is sent; if sending throws, the loader is hidden directly
            // rather than through setLoading(false), so showCompletion does not run.
            setLoading(true);
            // The flag is false on the first load and true once any section has been tapped, since
            // clickedSection starts empty.
            PartnerProfileServiceCommunicator.initialize(context).getBasicProfile(new GetBasicProfileDetailsRequest(),
                    new ProfileDetailsResponseListener(this, !clickedSection.isEmpty()));
        } catch (Exception e) {
            loader.dismissUtecLoader(getActivity());
        }
    }

    /** Shows each section's completion from the basic profile stored by the last reply. */
    public final void showCompletion() {
        String json = SharedPreferencesHelper.getOrCreateInstance(context).getBasicProfileJson();
        // No stored JSON leaves the fields and bars exactly as they were.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        GetBasicProfileDetailsResponse response = new Gson().fromJson(json, GetBasicProfileDetailsResponse.class);
        // A missing result, profile or percentage block at any level also returns early, keeping
        // the previous values.
        if (response == null || response.getResult() == null || response.getResult().profile == null
                || response.getResult().profile.percentageCompilation == null) {
            return;
        }
        PercentageCompletions completion = response.getResult().profile.percentageCompilation;
        personalDetailsPercent = completion.personalDetails;
        storeDetailsPercent = completion.storeDetails;
        servicesPercent = completion.servicesOffered;
        projectDetailsPercent = completion.projectDetails;
        ekycPercent = completion.eKYCDetails;
        showSection(binding.personalPercent, binding.progressPersonal, personalDetailsPercent);
        showSection(binding.professionalPercent, binding.progressProfessional, completion.professionalDetails);
        showSection(binding.servicesPercent, binding.progressServices, servicesPercent);
        showSection(binding.projectPercent, binding.progressProject, projectDetailsPercent);
        showSection(binding.eKYCVerificationPercent, binding.progressEKYCVerification, ekycPercent);
    }

    /**
     * Example: 40 shows "40%" and sets the bar's progress to 40.
     */
    public final void showSection(TextView percentText, ProgressBar progressBar, int percent) {
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    public final void showProfileImage() {
        // Glide shows ic_avatar_big while loading and when the stored image cannot be loaded.
        Glide.with(this).load(SharedPreferencesHelper.getOrCreateInstance(context).getProfileImage())
                .placeholder(R.drawable.ic_avatar_big).error(R.drawable.ic_avatar_big).into(binding.profilePic);
    }

    public final void setProfileChanged(boolean changed) {
        profileChanged = changed;
        // true hides the edit icon; false shows it again.
        binding.editImage.setVisibility(changed ? View.GONE : View.VISIBLE);
    }

    public final void fetchProjects() {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                // The loader is shown before the request; a thrown exception hides it at once.
                loader.showUtecLoader(getActivity());
                PartnerProfileServiceCommunicator.initialize(context).getProjectDetails(new GetProjectDetailsRequest(), new ProjectCountListener(this));
            } catch (Exception e) {
                loader.dismissUtecLoader(getActivity());
            }
        }
    }

    public final void getEkycImages() {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                // A failure here is only printed; no loader is involved.
                EKYCVerificationCommunicator.initialize(context).getEkycDocumentImageDetails(new ImageDataRequest(), new EkycImageResponseListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
