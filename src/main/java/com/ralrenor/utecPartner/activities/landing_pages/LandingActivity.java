/*
 * Reads which service to show from the starting intent, titles the tool bar and wires its buttons,
 * then asks for the service's configuration. The reply comes back through
 * LandingPageResponseListener to onLandingPageResponse, which keeps the payload, turns it into an
 * ordered list of section objects with buildSections and gives that list to LandingPageAdapter. A
 * missing service id, no network, a RestError on sending and a reply without a payload all end in
 * showError. The loader opened in fetchLandingPage is closed either in its catch or when the reply
 * arrives.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.landing_pages.adapter.LandingPageAdapter;
import com.ralrenor.utecPartner.activities.landing_pages.api.LandingPageCommunicator;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.LandingPageRequest;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.LandingPageResponse;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.Payload;
import com.ralrenor.utecPartner.activities.landing_pages.components.CallPopUpBottomSheet;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.BannerData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.FaqData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.IncludedServicesData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.RecommendedPackageData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.SampleDeliveryData;
import com.ralrenor.utecPartner.activities.landing_pages.modals.ServiceInfoData;
import com.ralrenor.utecPartner.databinding.ActivityLandingBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.util.ArrayList;
import java.util.List;

/**
 * A service's landing page. The starter names the service ("serviceID", "serviceName" or
 * "service_name", "service_name_translated", "CURRENT_DESIGN_LIBRARY_STATUS", "module_type",
 * "service_sku_type", "FROM_WHERE"); the page's sections come from the service configuration
 * call. The register button raises a request for the service, the tool bar's call icon offers a
 * call or chat, and taps on included services or recommended packages open those.
 */
public class LandingActivity extends BaseActivity {
    public static int landingFlag;

    public ActivityLandingBinding binding;
    /**
     * Null when the intent has no "serviceID"; fetchLandingPage then shows the error view without
     * sending anything.
     */
    public Integer serviceId;
    public String serviceName;
    public String serviceNameTranslated;
    public String currentDesignLibraryStatus;
    public String moduleType;
    public String serviceSkuType;
    public String planType;
    public String fromWhere;
    /**
     * Null until a reply with a payload arrives; the included-services listener is built with it.
     */
    public Payload payload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing);
        // hasExtra separates an absent id, kept as null, from one that was sent, so an id passed
        // as 0 stays 0.
        serviceId = getIntent().hasExtra("serviceID") ? Integer.valueOf(getIntent().getIntExtra("serviceID", 0)) : null;
        serviceName = getIntent().getStringExtra("serviceName");
        // The "serviceName" extra wins; "service_name" is read only when that one is absent.
        if (serviceName == null) {
            serviceName = getIntent().getStringExtra("service_name");
        }
        serviceNameTranslated = getIntent().getStringExtra("service_name_translated");
        currentDesignLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        moduleType = getIntent().getStringExtra("module_type");
        serviceSkuType = getIntent().getStringExtra("service_sku_type");
        planType = getIntent().getStringExtra("plan_type");
        fromWhere = getIntent().getStringExtra("FROM_WHERE");

        // The translated name is used when it is neither null nor empty; otherwise the plain name,
        // which may itself be null.
        binding.toolBar.tvTitle.setText(TextUtils.isEmpty(serviceNameTranslated) ? serviceName : serviceNameTranslated);
        binding.toolBar.ivBack.setOnClickListener(new LandingActionClickListener2(this));
        binding.toolBar.ivCall.setOnClickListener(new LandingActionClickListener(this));
        binding.registerNow.setOnClickListener(new RaiseServiceRequestClickListener(this));
        binding.layoutError.setOnClickListener(new FinishLandingClickListener(this));
        binding.mainRecycleView.setLayoutManager(new LinearLayoutManager(this));
        fetchLandingPage();
    }

    /**
     * Asks for the service's configuration in the selected language; offline or on a failed send
     * the error view shows.
     */
    public void fetchLandingPage() {
        // The id is checked first, so with no id the network is not even queried.
        if (serviceId == null || !NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            showError();
            return;
        }
        String language = SharedPreferencesHelper.getOrCreateInstance(this).getSelectedLanguageCode();
        // Keeps only the first two characters, so "en-US" becomes "en"; a null code is sent as
        // "en", and the result is lower-cased, so "EN" becomes "en".
        if (language != null && language.length() > 2) {
            language = language.substring(0, 2);
        }
        // Opened before the call; the catch below or onLandingPageResponse closes it.
        binding.utecLoaderView.showUtecLoader(this);
        try {
            new LandingPageCommunicator(getApplicationContext()).fetchServiceConfiguration(
                    new LandingPageRequest(language == null ? "en" : language.toLowerCase(), serviceId), new LandingPageResponseListener(this));
        } catch (RestError e) {
            binding.utecLoaderView.dismissUtecLoader(this);
            showError();
        }
    }

    /**
     * Shows the sections of the reply in page order; a reply without a payload shows the error
     * view.
     */
    public void onLandingPageResponse(RestResponse response) {
        // Closed first, so the loader goes away on every reply, good or bad.
        binding.utecLoaderView.dismissUtecLoader(this);
        // instanceof is false for null as well, so a null reply also shows the error view.
        if (!(response instanceof LandingPageResponse) || ((LandingPageResponse) response).getPayload() == null) {
            showError();
            return;
        }
        payload = ((LandingPageResponse) response).getPayload();
        // Undoes what showError set, so a page fetched after a failure shows its list.
        binding.layoutError.setVisibility(View.GONE);
        binding.mainRecycleView.setVisibility(View.VISIBLE);
        // A new adapter replaces any earlier one; taps on included services and packages reach a
        // listener built with this payload.
        binding.mainRecycleView.setAdapter(new LandingPageAdapter(buildSections(payload), this, new IncludedServicesClickListener(this, payload)));
    }

    /**
     * Adds one object per section whose data is present, always in this fixed order, which becomes
     * the page order. For example a payload with service info, two banner files, no advantages and
     * a disclaimer yields [ServiceInfoData, BannerData, DisclaimerData]. A payload with nothing
     * present yields an empty list and a blank page.
     */
    public List<Object> buildSections(Payload page) {
        // A null base becomes "", so an adapter that joins base, "/" and file gets "/" followed by
        // the file.
        String base = page.getBaseImageUrl() == null ? "" : page.getBaseImageUrl();
        List<Object> sections = new ArrayList<>();
        if (page.getServiceInfo() != null) {
            // Same choice of name as the tool bar title; a null result is stored as "".
            String name = TextUtils.isEmpty(serviceNameTranslated) ? serviceName : serviceNameTranslated;
            sections.add(new ServiceInfoData(name == null ? "" : name, page.getServiceInfo(), serviceId));
        }
        if (isPresent(page.getBannerFile())) {
            sections.add(new BannerData(base, page.getBannerFile()));
        }
        // The how-to section needs a non-empty step list, not just the object.
        if (page.getAboutRasingSr() != null && isPresent(page.getAboutRasingSr().getStepToRaiseSr())) {
            sections.add(new AboutRaisingData(base, page.getAboutRasingSr()));
        }
        if (isPresent(page.getAdvantages())) {
            sections.add(new AdvantageData(text(page.getAdvantagesTitle()), base, page.getAdvantages()));
        }
        if (isPresent(page.getIncludedServices())) {
            sections.add(new IncludedServicesData(text(page.getIncludedServicesTitle()), base, page.getIncludedServices()));
        }
        if (isPresent(page.getSampleDeliveryFiles())) {
            sections.add(new SampleDeliveryData(text(page.getSampleDeliveryTitle()), base, page.getSampleDeliveryFiles()));
        }
        if (isPresent(page.getRecommendedPackages())) {
            sections.add(new RecommendedPackageData(text(page.getRecommendedPackagesTitle()), base, page.getRecommendedPackages()));
        }
        if (isPresent(page.getFaqs())) {
            sections.add(new FaqData(text(page.getFaqTitle()), page.getFaqs()));
        }
        // TextUtils.isEmpty is true for null and for "", so neither adds a disclaimer.
        if (!TextUtils.isEmpty(page.getServiceDisclaimer())) {
            sections.add(new DisclaimerData(page.getServiceDisclaimer()));
        }
        return sections;
    }

    /**
     * A raw List, so it serves every section's element type; null and empty both count as absent.
     */
    public static boolean isPresent(List list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Keeps section titles non-null, so a null advantages title shows as blank.
     */
    public static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Hides the list and shows the error view, whose tap goes to FinishLandingClickListener, plus
     * the default error toast.
     */
    public void showError() {
        binding.mainRecycleView.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.VISIBLE);
        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
    }

    /** The tool bar's call icon: offers a call to support or a chat. */
    public void performLandingAction() {
        // The simple class name serves as the fragment tag.
        new CallPopUpBottomSheet(this).show(getSupportFragmentManager(), CallPopUpBottomSheet.class.getSimpleName());
    }

    /** The tool bar's back icon. */
    public void handleBackAction() {
        finish();
    }
}
