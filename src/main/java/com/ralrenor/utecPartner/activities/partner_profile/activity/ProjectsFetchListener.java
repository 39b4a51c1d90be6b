package com.ralrenor.utecPartner.activities.partner_profile.activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.adapter.ProjectAndCertificateAdapter;
import com.ralrenor.utecPartner.databinding.ActivityViewAwardAndCertificatesBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectDetailsPartner;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * A [NetworkManagerListener] class responsible for handling the [RestResponse] from the API call
 * to retrieve project details. It processes the response, organizes projects into approved,
 * pending, and rejected categories, and sets up the ViewPager with the appropriate adapters
 * and tabs for displaying the project information.
 */
public final class ProjectsFetchListener implements NetworkManagerListener {

    /**
     * The instance of the [ViewProjectAndCertificateActivity] from which this listener is being used.
     * This activity context is used for UI updates and resource access.
     */
    public final ViewProjectAndCertificateActivity activity;

    /**
     * Holds the activity strongly for as long as the request that owns this listener is alive, so
     * every response is applied to this one activity.
     */
    public ProjectsFetchListener(ViewProjectAndCertificateActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the network request receives a response.
     *
     * <p>This method processes the [RestResponse] for project details. If the request is successful,
     * it extracts the project list from the response, categorizes projects based on their
     * verification status ("Approved", "Pending", or other), and then configures the
     * [ProjectAndCertificateAdapter] for the view pager and sets up the [TabLayoutMediator].</p>
     *
     * <p>If the request is not successful, it displays a default error message.
     * Exceptions during processing are caught and printed to the console.</p>
     *
     * @param restResponse The [RestResponse] containing the API result for the project details.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        // Runs on every response, before the status is looked at, so it happens for both success
        // and failure.
        this.activity.showError();
        try {
            // Only this branch builds the pager; any other status falls through to the error toast
            // below.
            if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
                // If the response is not a GetProjectDetailsResponse, or its result is null, the
                // exception goes to the catch and no toast is shown.
                GetProjectDetailsResponse getProjectDetailsResponse = (GetProjectDetailsResponse)
                        restResponse;
                ProjectDetailsPartner projectDetailsPartner = new ProjectDetailsPartner();
                projectDetailsPartner.approved = new ArrayList<>();
                projectDetailsPartner.pending = new ArrayList<>();
                projectDetailsPartner.rejected = new ArrayList<>();
                // Every project lands in exactly one of the three lists, and the input order is
                // kept within each list.
                for (ProjectDetailsData projectDetailsData : getProjectDetailsResponse.result
                        .projects) {
                    // Approved is tested before Pending, so a value that matches both checks goes
                    // to approved.
                    if (StringsKt.contains(projectDetailsData.isProjectVerified, "Approved",
                            false)) {
                        projectDetailsPartner.approved.add(projectDetailsData);
                    } else if (StringsKt.contains(projectDetailsData.isProjectVerified,
                            "Pending", false)) {
                        projectDetailsPartner.pending.add(projectDetailsData);
                    } else {
                        // Anything that matches neither check counts as rejected.
                        projectDetailsPartner.rejected.add(projectDetailsData);
                    }
                }
                ActivityViewAwardAndCertificatesBinding binding =
                        this.activity.binding;
                // Throws outside the adapter setup if the activity's binding has not been inflated
                // yet. It is still inside the try, so it is only printed.
                Objects.requireNonNull(binding);
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Lifecycle lifecycle = this.activity.getLifecycle();
                ViewProjectAndCertificateActivity viewProjectAndCertificateActivity =
                        this.activity;
                String status = viewProjectAndCertificateActivity.status;
                // The certificate list is null and the path is empty for projects; "fromProjects"
                // is the key that tells the adapter which data it has.
                binding.viewPager.setAdapter(new ProjectAndCertificateAdapter(
                        fragmentManager, lifecycle, null, projectDetailsPartner,
                        3, "fromProjects", status, ""));
                ViewProjectAndCertificateActivity viewProjectAndCertificateActivity2 =
                        this.activity;
                // Must come after setAdapter, because TabLayoutMediator.attach() throws when the
                // ViewPager2 has no adapter yet. Tab titles come from ProjectTabConfigurator.
                new TabLayoutMediator(viewProjectAndCertificateActivity2.binding.tabLayout,
                        viewProjectAndCertificateActivity2.binding.viewPager, new
                        ProjectTabConfigurator(
                        viewProjectAndCertificateActivity2)).attach();
                // Skips the error toast below.
                return;
            }
            AndroidDesignHelper.showDismissibleErrorToast(this.activity,
                    this.activity.getResources().getString(R.string
                            .common_default_error_message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
