/*
 * Shows one design-library plan on screen. setGetVRResponse stores the VRDesignLibraryDetailResult
 * and, once the view exists, fills the plan's text fields, builds two auto-scrolling image pagers
 * with dot indicators and a horizontal snapping styles list, and wires the customise button. The
 * two Timers it starts fire every five seconds; they are cancelled before new ones are made and
 * again in onDestroyView. A customise click writes the plan's two-dimensional image list to shared
 * preferences as one comma-joined string and opens CustomizeTwoDPlanActivity. getCurrentState
 * derives a step from the stored MyDesignDetailVr; the other accessors only store and return
 * values.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.CustomizeTwoDPlanActivity;
import com.ralrenor.utecPartner.adapters.PlansCarouselAdapter;
import com.ralrenor.utecPartner.adapters.SampleDetailImageAdapter;
import com.ralrenor.utecPartner.adapters.StylesRecyclerAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.StylesData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views are populated only by setGetVRResponse, so the fragment must have been attached and had
 * onCreateView run before that call, or the response is kept without being shown.
 */
@Instrumented
public class PlansSwipeDetailsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {



    /**
     * Used as the trace name passed to startTracing in onCreate.
     */
    public static final String TAG = PlansSwipeDetailsFragment.class.getSimpleName();


    /**
     * Written by setResourcePath and read back by getResourcePath; no other shown method reads it.
     */
    public String resourcePath;

    /**
     * Written by setServiceRequestId and returned by getServiceRequestId; the default is 0 until
     * set.
     */
    public long serviceRequestId;

    /**
     * Null until setGetVRResponse runs; onClick and getPDFDownloadLink dereference it, so they
     * rely on that call having happened first.
     */
    public VRDesignLibraryDetailResult vrResponse;

    /**
     * Input to getCurrentState; null until setMyDesignDetailVr is called.
     */
    public MyDesignDetailVr myDesignDetail;

    /**
     * Assigned in onCreateView; while it is still null, setGetVRResponse only stores the response.
     */
    public View rootView;

    /**
     * Drives the fixed-image pager; replaced on each setGetVRResponse and cancelled by
     * cancelAutoScrollTimers.
     */
    private Timer autoScrollTimer3d;

    /**
     * Drives the plan-image pager; cancelled together with the 3D timer so neither outlives the
     * view.
     */
    private Timer autoScrollTimer;

    /**
     * Set in onAttach and null before it; used for the adapters, the shared preferences helper,
     * the intent and the step building.
     */
    public Context context;

    /**
     * Built along with the fragment and handed to the styles adapter, so style taps go to a
     * listener that holds this fragment.
     */
    public final RecyclerViewClickListener styleClickListener = new PlansSwipeItemClickListener(this);


    public PlansSwipeDetailsFragment() {

        TimeUtils.formatTimestamp(new Date());
    }

    /**
     * Builds the full step list from myDesignDetail and lets findCurrentStep choose one entry, so
     * it needs both setMyDesignDetailVr and onAttach to have run.
     */
    public MyDesignUtils.KeyValuePair getCurrentState(){
        List<MyDesignUtils.KeyValuePair> list = MyDesignUtils.buildDetailDesignSteps(myDesignDetail, context);
        MyDesignUtils.KeyValuePair currentKeyValuePair = MyDesignUtils.findCurrentStep(list);
        return currentKeyValuePair;
    }

    public VRDesignLibraryDetailResult getGetVRResponse() {
        return vrResponse;
    }

    public MyDesignDetailVr getMyDesignDetailVr() {
        return myDesignDetail;
    }

    /**
     * Returns the response's plan PDF link directly, so it throws if setGetVRResponse has not been
     * called.
     */
    public String getPDFDownloadLink() {
        return vrResponse.getPlanPDFLink();
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    /**
     * Keeps the attaching context so the later UI setup can create adapters and start activities.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Only the customise_plan id triggers an action; clicks from any other view, including
     * experience_3d, fall through with no effect. The customise button only gets this listener
     * inside setGetVRResponse, so vrResponse is already set when this runs.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.customise_plan) {
            // The list's string form, such as "[a.png, b.png]", becomes "a.png,b.png" after the
            // three replaces. Any space inside an image path is removed as well.
            String allImages = vrResponse.getTwoDimensionalImages().toString();
            allImages = allImages.replace("[", "");
            allImages = allImages.replace("]", "");
            allImages = allImages.replace(" ", "");

            // The joined string goes through shared preferences rather than the intent, so the
            // opened activity must read it from there.
            SharedPreferencesHelper.getOrCreateInstance(context).setPlansDesignImageList(allImages);

            // Both extras are fixed labels, whatever plan is being shown.
            Intent intent = new Intent(context, CustomizeTwoDPlanActivity.class);
            intent.putExtra("plan_type", "Customized Floorplans");
            intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
            startActivity(intent);
        }
    }

    /**
     * startTracing opens a trace before enterMethod. Both branches make the same enterMethod call,
     * so tracing is entered either way. exitMethod is reached only if super.onCreate returns
     * normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(TAG);
        try {
            TraceMachine.enterMethod(null, "PlansSwipeDetailsFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSwipeDetailsFragment#onCreate", null);
        }

        super.onCreate(savedInstanceState);

        TraceMachine.exitMethod();
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container. The view is kept in rootView for setGetVRResponse.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "PlansSwipeDetailsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSwipeDetailsFragment#onCreateView", null);
        }

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.plans_swipe_details_fragment, container, false);
        TraceMachine.exitMethod();
        return rootView;
    }

    /**
     * The response is stored first, so the getters and onClick work even when the view is not
     * built yet. The views are filled only when rootView exists, and calling this again rebuilds
     * the adapters and timers.
     */
    public void setGetVRResponse(VRDesignLibraryDetailResult getVRResponse) {
        this.vrResponse = getVRResponse;
        View view = rootView;
        if (view != null) {

            TextView plotSizeTextView = view.findViewById(R.id.plot_size);
            TextView plotSidesTextView = view.findViewById(R.id.plot_entrance);
            TextView builtUpAreaTextView = view.findViewById(R.id.buit_up_area);
            TextView floorsTextView = view.findViewById(R.id.floors_text);
            TextView bedroomTextView = view.findViewById(R.id.bedroom_text);
            TextView directionTextView = view.findViewById(R.id.direction_text);
            TextView attachedBathroomsTextView = view.findViewById(R.id.attached_bathrooms);
            TextView commonBathroomsTextView = view.findViewById(R.id.common_bathrooms);
            TextView poolTextView = view.findViewById(R.id.pool);

            TextView carParkingTextView = view.findViewById(R.id.car_parking);
            TextView twoWheelerTextView = view.findViewById(R.id.two_wheeler_parking);

            Button customisePlan = view.findViewById(R.id.customise_plan);
            TextView experience3dTextView = view.findViewById(R.id.experience_3d);
            // Both views get this fragment as their click listener, but onClick acts only on the
            // customise button.
            customisePlan.setOnClickListener(this);
            experience3dTextView.setOnClickListener(this);

            ArrayList<String> imagesList = new ArrayList<>();
            ClickableViewPager viewPager3d = view.findViewById(R.id.slideViewPager3d);
            DotsIndicator viewPagerIndicator3d = view.findViewById(R.id.dots_indicator3d);

            // The 3D pager shows two fixed image entries, both the same address, and not data from
            // the response.
            String image1 = "https://cdn2.assets.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png";
            String image2 = "https://cdn2.assets.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png";
            imagesList.add(image1);
            imagesList.add(image2);

            SampleDetailImageAdapter carouselAdapter3d = new SampleDetailImageAdapter(context, imagesList);
            viewPager3d.setAdapter(carouselAdapter3d);
            viewPagerIndicator3d.setViewPager(viewPager3d);


            // The scroll task gets the pager and its list so it can step through the pages. The
            // old timers are cancelled before a new one is created, so repeated calls never leave
            // two timers moving the same pagers.
            TimerTask IMAGE_AUTO_SCROLL_TASK_3D = new PagerThreeDAutoScrollTask(PlansSwipeDetailsFragment.this, viewPager3d, imagesList);
            cancelAutoScrollTimers();
            Timer timer3d = new Timer();
            autoScrollTimer3d = timer3d;
            // First tick after 5000 ms, then one every 5000 ms. Timer runs its tasks on its own
            // background thread.
            long delay3d = 1000 * 5; // 5 seconds.
            long period3d = 1000 * 5; // 5 seconds.
            timer3d.schedule(IMAGE_AUTO_SCROLL_TASK_3D, delay3d, period3d);

            ClickableViewPager viewPager = view.findViewById(R.id.slideViewPager);
            DotsIndicator viewPagerIndicator = view.findViewById(R.id.dots_indicator);

            RecyclerView stylesRecyclerView = view.findViewById(R.id.styles_recycler);
            ArrayList<String> twoDimensionArrayList = new ArrayList<>();
            // This adapter gets the response's two-dimensional images plus a new empty list.
            PlansCarouselAdapter carouselAdapter = new PlansCarouselAdapter(context, vrResponse.getTwoDimensionalImages(), twoDimensionArrayList);
            viewPager.setAdapter(carouselAdapter);
            viewPagerIndicator.setViewPager(viewPager);


			// The plan pager gets a second, independent Timer with the same 5 s delay and period.
			// It is not cancelled here because cancelAutoScrollTimers has already cleared both
			// timers above.
			TimerTask IMAGE_AUTO_SCROLL_TASK = new PagerAutoScrollTask(PlansSwipeDetailsFragment.this, viewPager);
            Timer timer = new Timer();
            autoScrollTimer = timer;
            long delay = 1000 * 5; // 5 seconds.
            long period = 1000 * 5; // 5 seconds.
            timer.schedule(IMAGE_AUTO_SCROLL_TASK, delay, period);

            // Taps on a plan image go to a listener that holds this fragment.
            viewPager.setOnItemClickListener(new PlansCarouselItemClickListener(this));

            stylesRecyclerView.setHasFixedSize(true);
            // Horizontal with reverseLayout true, so the first item sits at the end edge and the
            // list fills toward the start.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
            stylesRecyclerView.setLayoutManager(layoutManager);

            // The styles list holds a single fixed sample entry, not data from the response.
            ArrayList<StylesData> stylesArrayList = new ArrayList<>();
            StylesData stylesData = new StylesData();
            stylesData.setStyleName("sd");
            stylesData.setStyleTag("ds");
            stylesData.setStyleUrl("https://cdn2-test.assets.example/static_mobile_app_content/VAS_screen_images_videos/rainwater_harvesting_images_videos/images/LG-RWH-2.png");
            stylesArrayList.add(stylesData);



            StylesRecyclerAdapter stylesRecyclerAdapter = new StylesRecyclerAdapter(context, stylesArrayList, this.styleClickListener);
            stylesRecyclerView.setAdapter(stylesRecyclerAdapter);

            stylesRecyclerAdapter.notifyDataSetChanged();
            SnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            // attachToRecyclerView throws IllegalStateException when a fling listener is already
            // set. A repeat call of this method on the same view would hit that, so the listener
            // is cleared first.
            stylesRecyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(stylesRecyclerView);
            // The helper call gets the two colour resources and the styles list; it runs after the
            // adapter and snap helper are attached.
            com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(context, R.color.whitish_grey), ContextCompat.getColor(context, R.color.orange), stylesRecyclerView);

            /// plan fields.
            if (vrResponse.getBuildUpArea() != null) {
                // Areas are shown as the value, a space, then the dl_sqft string. This field and
                // each one below is written only when its value is non-null, so a missing value
                // leaves the layout's own text in place.
                builtUpAreaTextView.setText(vrResponse.getBuildUpArea() + " " + getResources().getString(R.string.dl_sqft));
            }
            if (vrResponse.getTotalArea() != null) {
                plotSizeTextView.setText(vrResponse.getTotalArea() + " " + getResources().getString(R.string.dl_sqft));
            }
            if (vrResponse.getFloors() != null) {
                floorsTextView.setText(vrResponse.getFloors());
            }
            if (vrResponse.getNumberOfBedrooms() != null) {
                // The bedroom text is built from a builder seeded with "0" and then the bedroom
                // count appended.
                bedroomTextView.setText(com.android.tools.r8.AppHelpers.createStringBuilder("0").append(vrResponse.getNumberOfBedrooms()).toString());
            }
            if (vrResponse.getFacingEntry() != null) {
                directionTextView.setText(vrResponse.getFacingEntry());
            }
            if (vrResponse.getSuitablePlotWidth() != null) {
                plotSidesTextView.setText(vrResponse.getSuitablePlotWidth());
            }

            if (vrResponse.getAttachedBathroom() != null) {
                attachedBathroomsTextView.setText(vrResponse.getAttachedBathroom());
            }
            if (vrResponse.getPool() != null) {
                poolTextView.setText(vrResponse.getPool());
            }
            if (vrResponse.getCommonBathroom() != null) {
                commonBathroomsTextView.setText(vrResponse.getCommonBathroom());
            }

            if (vrResponse.getPlanPDFLink() != null && vrResponse.getS3BasePath() != null) {
                String imageSoFar = vrResponse.getS3BasePath();
                String imageCurrent = vrResponse.getPlanPDFLink();
            }

        }
    }

    public void setMyDesignDetailVr(MyDesignDetailVr myDesignDetailVr) {
        this.myDesignDetail = myDesignDetailVr;
    }

    public void setResourcePath(String itemPDFDownloadLink) {
        this.resourcePath = itemPDFDownloadLink;
    }

    public void setServiceRequestId(long requestId) {
        this.serviceRequestId = requestId;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The timers are cancelled before the view goes away, so no scheduled task keeps running
     * against pagers of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        cancelAutoScrollTimers();
        super.onDestroyView();
    }

    /**
     * Each timer is cancelled and set to null, so calling this twice, or before any timer exists,
     * is harmless. Timer.cancel drops any task not yet run, but a task already running is left to
     * finish.
     */
    private void cancelAutoScrollTimers() {
        if (autoScrollTimer3d != null) {
            autoScrollTimer3d.cancel();
            autoScrollTimer3d = null;
        }
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }



    public final void placeholder(){
    }
}
