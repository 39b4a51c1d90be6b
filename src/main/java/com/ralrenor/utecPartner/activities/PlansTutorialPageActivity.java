/*
 * Shows a swipeable tutorial of plan images, then sends the user to LandingActivity. onCreate
 * reads the launch extras and maps plan_type to a service key and a title. When the network is
 * available, it requests that key's images through ValueAddedServicesCommunicator and passes a
 * PlansTutorialResponseListener that receives this activity. The pager adapter is built over
 * imageVideoList and planTitle, and the dots indicator follows the pager. Next steps through the
 * pages and, after the last one, opens LandingActivity with the same extras, while Skip opens it
 * at once.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import com.ralrenor.utecPartner.adapters.PlansTutorialImageAdapter;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class PlansTutorialPageActivity extends BaseActivity implements View.OnClickListener {
    public final String TAG = PlansTutorialPageActivity.class.getSimpleName();
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    /**
     * The adapter gets this list by reference, and it starts empty, so the pager has nothing to
     * show until the list is filled and the adapter is notified.
     */
    public List<ImageVideoData> imageVideoList = new ArrayList<>();
    public PlansTutorialImageAdapter imageAdapter;
    /**
     * These empty defaults apply only when no extras arrive. Bundle.getString returns null for an
     * absent key, so once a bundle is read these may be null.
     */
    public String moduleType = "", planType = "", serviceKey = "", planTitle = "", translatedServiceName = "";
    public String currentDesignLibraryStatus = "";
    public String serviceName;
    public TextView nextButton, skipButton, titleView;
    public UtecLoaderView loaderView;
    public int serviceId = 0;

    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_tutorial);
        slideViewPager = (ClickableViewPager) findViewById(R.id.slide_view_pager);
        nextButton = (TextView) findViewById(R.id.next_button);
        skipButton = (TextView) findViewById(R.id.skip_button);
        titleView = (TextView) findViewById(R.id.tv_Title);

        dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);


        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                currentDesignLibraryStatus = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                moduleType = bundle.getString("module_type");
                serviceName = bundle.getString("serviceName");
                planType = bundle.getString("plan_type");
                serviceId = bundle.getInt("serviceID");
                bundle.getString("service_name");
                translatedServiceName = bundle.getString("service_name_translated");
                // A null or empty plan_type skips both the title setup and the image request,
                // which leaves an empty pager.
                if (!TextUtils.isEmpty(planType)) {
                    // Matching ignores case. A plan_type outside these three leaves serviceKey at
                    // its initial value and the title unchanged, but the request below is still
                    // sent.
                    if (planType.equalsIgnoreCase("Customized Floorplans")) {
                        serviceKey = "floorPlan";
                        titleView.setText(getResources().getString(R.string.str_d));
                        planTitle = getResources().getString(R.string.str_d);
                    } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                        serviceKey = "3DElevation";
                        titleView.setText(getResources().getString(R.string.str_plans_threed_elevation));
                        planTitle = getResources().getString(R.string.str_plans_threed_elevation);

                    } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                        serviceKey = "VR";
                        titleView.setText(getResources().getString(R.string.str_plans_vr));
                        planTitle = getResources().getString(R.string.str_plans_vr);

                    }

                    // Without a network, no request is made and the loader is never shown.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(PlansTutorialPageActivity.this);
                        try {
                            final SimpleGetRequest request = new SimpleGetRequest();
                            // The service key chosen above picks which plan's tutorial files are
                            // requested, and fileType limits them to images.
                            request.getQueryParams().put("appId", Constants.APP_ID);
                            request.getQueryParams().put("serviceName", serviceKey);
                            request.getQueryParams().put("fileType", "image");

                            ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getPlansImageVideo(request,
                                    new PlansTutorialResponseListener(this));
                        } catch (final RestError e) {
                            loaderView.dismissUtecLoader(PlansTutorialPageActivity.this);
                            AndroidDesignHelper.showLongToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }
            }
        }
        // Runs in every case, including no extras or no network, so the pager always gets an
        // adapter; planTitle is empty when no plan_type matched.
        imageAdapter = new PlansTutorialImageAdapter(PlansTutorialPageActivity.this, imageVideoList, planTitle);
        slideViewPager.setAdapter(imageAdapter);
        dotsIndicator.setViewPager(slideViewPager);
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        // Closes the tutorial without opening LandingActivity.
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                // Index of the page after the current one. For example, with 3 pages and index 2
                // (the last) showing, this is 3, which is not below the count, so the landing
                // screen opens instead of paging.
                int currentSlide = slideViewPager.getCurrentItem() + 1;
                if (currentSlide < imageAdapter.getCount()) {
                    slideViewPager.setCurrentItem(currentSlide);
                } else {
                    navigateToLanding();
                }
                break;
            case R.id.skip_button:
                navigateToLanding();
                break;
        }
    }

    /**
     * Forwards the extras this screen was launched with, so LandingActivity sees the same plan,
     * module and service. serviceName goes under both the serviceName and service_name keys, and
     * FROM_WHERE is sent empty. finish() keeps the tutorial out of the back stack.
     */
    public final void navigateToLanding() {
        Intent intent = new Intent(PlansTutorialPageActivity.this, LandingActivity.class);
        intent.putExtra("plan_type", planType);
        intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignLibraryStatus);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra("module_type", moduleType);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("service_name", serviceName);
        intent.putExtra("service_name_translated", translatedServiceName);
        intent.putExtra("FROM_WHERE", "");
        startActivity(intent);
        finish();
    }

}
