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
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.AwardCertificateList;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.FetchAwardAndCertificateResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * A [NetworkManagerListener] class responsible for handling the [RestResponse] from the API call
 * to retrieve award and certificate details. It processes the response, updates the
 * UI with the certificate data, and links the tab layout to the view pager.
 */
public final class AwardsFetchListener implements NetworkManagerListener {

    /**
     * The instance of the [ViewProjectAndCertificateActivity] from which this listener is being used.
     * This activity context is used for UI updates, data display, and resource access.
     */
    public final ViewProjectAndCertificateActivity activity;

    /**
     * Shares its activity type with ProjectsFetchListener, but this one fills the pager with
     * certificates.
     */
    public AwardsFetchListener(ViewProjectAndCertificateActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the network request receives a response.
     *
     * <p>This method processes the [RestResponse] for award and certificate details.
     * If the request is successful, it initializes the [ProjectAndCertificateAdapter]
     * with the received data and sets it to the view pager.
     * It also configures the tab layout with a [TabLayoutMediator] to link
     * the tabs and the view pager.</p>
     *
     * <p>If the request fails, it displays an error message.
     * Any exceptions during processing are caught and printed to the error stream.</p>
     *
     * @param restResponse The [RestResponse] containing the API result for the certificates.
     */
    @Override
    public final void onResponse(RestResponse restResponse) {
        // Runs on every response, before the status is checked.
        this.activity.showError();
        try {
            // Only this branch builds the pager; any other status falls through to the error
            // toast.
            if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
                // A response of another type, or a null result, ends in the catch, which only
                // prints it and shows no toast.
                FetchAwardAndCertificateResponse fetchAwardAndCertificateResponse =
                        (FetchAwardAndCertificateResponse) restResponse;
                ActivityViewAwardAndCertificatesBinding binding =
                        this.activity.binding;
                // If the binding is missing, this throws inside the try and is only printed.
                Objects.requireNonNull(binding);
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Lifecycle lifecycle = this.activity.getLifecycle();
                AwardCertificateList awardCertificateList =
                        fetchAwardAndCertificateResponse.result.data;
                ViewProjectAndCertificateActivity viewProjectAndCertificateActivity2 =
                        this.activity;
                String status = viewProjectAndCertificateActivity2.status;
                // The project data is null here. "certificate" and the S3 base path let the
                // adapter build full file locations from the list.
                binding.viewPager.setAdapter(new ProjectAndCertificateAdapter(
                        fragmentManager, lifecycle, awardCertificateList, null, 3,
                        "certificate", status,
                        fetchAwardAndCertificateResponse.result.s3BasePath));
                ViewProjectAndCertificateActivity viewProjectAndCertificateActivity22 =
                        this.activity;
                // Must come after setAdapter, because attach() throws when the pager has no
                // adapter. Tabs are set up by ViewProjectTabConfigurator, not the projects
                // configurator.
                new TabLayoutMediator(viewProjectAndCertificateActivity22.binding.tabLayout,
                        viewProjectAndCertificateActivity22.binding.viewPager, new
                        ViewProjectTabConfigurator(
                        viewProjectAndCertificateActivity22)).attach();
                // Skips the error toast.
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
