/*
 * Runs the landing screen for the Vaastu service. It shows the cached plot address, checks whether
 * the service is offered at the cached pincode and, if it is, fetches service statistics that
 * decide whether the service is paid. It also loads vaastu articles and videos through search,
 * loads sample files for the chosen language, and flips like and favourite flags on those items.
 * The handlers share the pincode, serviceId and isPaidService fields. onCreate must set pincode
 * from preferences before updateAddressDisplay runs, and a request-service tap reads isPaidService
 * as last set by the statistics callback.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.Payload;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.payment.OrderDetailsCommunicator;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.utils.ProfileCompletionPopup;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements four callback interfaces, so clicks, saved-address selection, availability results
 * and statistics results all arrive at this one instance. The handlers read shared fields instead
 * of passing values to each other.
 */
public class VaastuLandingPageActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable, OrderDetailsCommunicator.GetServiceStatisticsInterface

{


    public final static String TAG = VaastuLandingPageActivity.class.getSimpleName();
    public RelativeLayout vaastuPlansLayout, vaastuCardView, serviceCheckRelative;
    public TextView viewAllArticles, viewAllVideos, changeText, plotAddress,

            updateLocationText, serviceDiffText, requestService;
    public RecyclerView articlesRecyclerView, videosRecyclerView, addressRecyclerView;
    public List<Article> articles;
    public List<VideoAssistData> videos;
    public ImageView vaastuCardLogo, backButton, dropDownArrow, blackArrow;

    public CustomSpinner languageSpinner;

    public EditText editText;
    public CardView compassCard, scoreCard;
    /**
     * Counts failed like or favourite updates. The value before each increment goes to the error
     * screen, so the first failure reports 0 and the second reports 1.
     */
    public int errorRetryCount = 0;
    public List<HousePlanList> houseList = new ArrayList<>();
    /**
     * Both listeners are built in field initializers with this activity, so they exist before
     * onCreate hands them to the adapters. Articles get VaastuLandingItemClickListener2 and videos
     * get VaastuLandingItemClickListener.
     */
    public final RecyclerViewClickListener articleClickListener = new VaastuLandingItemClickListener2(this);

    public final RecyclerViewClickListener videoClickListener = new VaastuLandingItemClickListener(this);
    /**
     * Built by onSavedAddressSelected. It starts empty and keeps its previous value when a saved
     * address has neither a street nor a city.
     */
    public String addressText = "";
    public CustomSelectColorSpinnerAdapter languageAdapter;
    public ImageView arrowLanguageType;
    public TextView checkSample;
    /**
     * The check-sample tap does nothing while sampleReportUrl is empty. languageCode is read once
     * in onCreate and drives both the spinner's first selection and the file language in
     * loadVideos.
     */
    public String sampleReportUrl = "", languageCode;
    public TextView locationPromptText;
    public ScrollView scrollView;
    public BottomLocationChanged bottomLocationChanged;
    /**
     * Passed unchanged to every BottomLocationChanged that onClick creates.
     */
    public String locationTag = "";
    public UtecLoaderView loaderView;
    public List<SpinnerObject> languageList;
    public String selectedName;
    /**
     * Holds the pincode of the current plot address, or null when none is cached; with null,
     * updateAddressDisplay skips the availability check. The same value goes into the statistics
     * request and to the service-request screen.
     */
    public Long pincode;
    /**
     * Replaced in onCreate by the intent extra "serviceID", which falls back to 0. It is the only
     * service id sent in availability and statistics requests.
     */
    public Integer serviceId = 0;

    public NewArticleAdapter articleAdapter;

    public VideoAdapter videoAdapter;
    public SharedPreferencesHelper sharedPreferencesHelper;

    public ProfileCompletionPopup profileCompletionPopup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vaastu_landing_page);

        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Must be read before the spinner selection and loadVideos below, since both switch on it.
        languageCode = sharedPreferencesHelper.getSelectedLanguageCode();



        // The cached pincode is parsed only when it is non-empty and not the literal text "null",
        // which String.valueOf writes for a null object. Any other non-numeric text would make
        // Long.parseLong throw. This must run before updateAddressDisplay, which reads the pincode
        // field.
        if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddressPincode()) &&
                !sharedPreferencesHelper.getCacheAddressPincode().equals("null")) {

            pincode = Long.parseLong(sharedPreferencesHelper.getCacheAddressPincode());
            new StringBuilder("getIntentData: VaastuLandingPage").append(pincode).toString();

        }

        // Read before any request is built, because checkServiceAvailability and
        // onServiceAvailable both use it.
        serviceId = getIntent().getIntExtra("serviceID", 0);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        changeText = (TextView) findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        backButton = (ImageView) findViewById(R.id.back_button);
        viewAllArticles = (TextView) findViewById(R.id.view_all_articles);
        viewAllVideos = (TextView) findViewById(R.id.view_all_videos);
        articlesRecyclerView = (RecyclerView) findViewById(R.id.articles_recycler_view);
        videosRecyclerView = (RecyclerView) findViewById(R.id.videos_recycler_view);
        compassCard = (CardView) findViewById(R.id.compass_card_view);
        scoreCard = (CardView) findViewById(R.id.score_card_view);
        vaastuPlansLayout = (RelativeLayout) findViewById(R.id.vaastu_plans);
        articles = new ArrayList<>();
        videos = new ArrayList<>();
        vaastuCardView = (RelativeLayout) findViewById(R.id.vaastu_card_view);
        vaastuCardLogo = (ImageView) findViewById(R.id.vaastu_card_logo);
        dropDownArrow = (ImageView) findViewById(R.id.drop_down_arrow);
        requestService = (TextView) findViewById(R.id.request_service);
        serviceCheckRelative = (RelativeLayout) findViewById(R.id.service_check_relative);
        blackArrow = (ImageView) findViewById(R.id.black_arrow);
        addressRecyclerView = (RecyclerView) findViewById(R.id.address_recycler_view);
        addressRecyclerView.setVisibility(View.GONE);
        plotAddress = (TextView) findViewById(R.id.va_plot_address);
        updateLocationText = (TextView) findViewById(R.id.update_location_text);
        languageSpinner = (CustomSpinner) findViewById(R.id.language_spinner);
        editText = (EditText) findViewById(R.id.language_type_edt);
        arrowLanguageType = (ImageView) findViewById(R.id.arrow_language_type);
        checkSample = (TextView) findViewById(R.id.check_sample);
        locationPromptText = (TextView) findViewById(R.id.textview);
        serviceDiffText = (TextView) findViewById(R.id.service_diff_text);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);


        if (!getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            // device has no compass sensor
            compassCard.setVisibility(View.GONE);
        }

        profileCompletionPopup = new ProfileCompletionPopup(this);
        profileCompletionPopup.checkProfileStatus();

        HashMap<String, String> vaastuParam = new HashMap<>();
        // The service name is recorded as "Vastu" in the CleverTap, Facebook and Adjust calls
        // below. Separate but equal maps are built for CleverTap and Facebook.
        vaastuParam.put("ServiceName", "Vastu");
        HashMap<String, String> vaastuProperties = new HashMap<>();
        vaastuProperties.put("ServiceName", "Vastu");
        BaseApplication.cleverTapApi.pushEvent("Service Details Visited", vaastuProperties);

        FacebookUtils.logEvent("Service Details Visited",vaastuParam,this);
        // The Adjust event carries the mobile number, the cached address and request type "Vastu"
        // as callback parameters.
        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        event.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
        event.addCallbackParameter("Location", SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddress()
        );
        event.addCallbackParameter("Request_Type",  "Vastu");
        Adjust.trackEvent(event);

        // Each office-address field is pushed to the CleverTap profile as its own single-entry
        // map, and only when present. Latitude, longitude and pincode are null-checked first, but
        // address and city are only tested with isEmpty, so those two getters must return non-null
        // strings.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
            BaseApplication.cleverTapApi.pushProfile(java.util.Collections.singletonMap("Office Address Latitude", SharedPreferencesHelper.getInstance().getOfficeAddressLatitude()));
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
            BaseApplication.cleverTapApi.pushProfile(java.util.Collections.singletonMap("Office Address Longitude", SharedPreferencesHelper.getInstance().getOfficeAddressLongitude()));
        if (!SharedPreferencesHelper.getInstance().getOfficeAddress().isEmpty())
           BaseApplication.cleverTapApi.pushProfile(java.util.Collections.singletonMap("Office Address 1", SharedPreferencesHelper.getInstance().getOfficeAddress()));
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null
                && !SharedPreferencesHelper.getInstance().getOfficeAddressPincode().toString().isEmpty())
            BaseApplication.cleverTapApi.pushProfile(java.util.Collections.singletonMap("Office Address Pin Code", SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));
        if (!SharedPreferencesHelper.getInstance().getOfficeAddressCity().isEmpty())
            BaseApplication.cleverTapApi.pushProfile(java.util.Collections.singletonMap("Office City", SharedPreferencesHelper.getInstance().getOfficeAddressCity()));
        backButton.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);
        viewAllVideos.setOnClickListener(this);
        compassCard.setOnClickListener(this);
        scoreCard.setOnClickListener(this);
        vaastuPlansLayout.setOnClickListener(this);
        vaastuCardView.setOnClickListener(this);
        vaastuCardLogo.setOnClickListener(this);
        blackArrow.setOnClickListener(this);
        requestService.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        dropDownArrow.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        editText.setOnClickListener(this);
        checkSample.setOnClickListener(this);


        // Each list uses a horizontal LinearLayoutManager with a LinearSnapHelper, so a fling
        // settles on a single card. A CirclePagerIndicatorDecoration draws page dots in whitish
        // grey and orange. updateLikeStatus and updateFavouriteStatus later change items in the
        // articles and videos lists passed to these adapters, then call notifyDataSetChanged.
        articlesRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecyclerView.setLayoutManager(layoutManager);

        articleAdapter = new NewArticleAdapter(this, articles, articleClickListener);
        articlesRecyclerView.setAdapter(articleAdapter);

        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(articlesRecyclerView);
        int whitishGrey = ContextCompat.getColor(this, R.color.whitish_grey);
        int orange = ContextCompat.getColor(this, R.color.orange);
        articlesRecyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(whitishGrey, orange));

        videosRecyclerView.setHasFixedSize(true);
        LinearLayoutManager horizontalManager
                = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        videosRecyclerView.setLayoutManager(horizontalManager);

        videoAdapter = new VideoAdapter(this, videos, true, videoClickListener);
        videosRecyclerView.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(videosRecyclerView);

        videosRecyclerView.addItemDecoration(new CirclePagerIndicatorDecoration(whitishGrey, orange));

        // The seven languages are added in a fixed order, then the prompt entry is inserted at
        // index 0, which moves them to indices 1 to 7. The switch below relies on that order; for
        // example "hi" selects index 2.
        List<SpinnerObject> languageList = new ArrayList<>();
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_english), "en", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_hindi), "hi", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_gujarati), "gu", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_marathi), "mr", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_bengali), "bn", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_tamil), "ta", false));
        languageList.add(new SpinnerObject(getResources().getString(R.string.str_telugu), "te", false));

        languageList.add(0, new SpinnerObject(getResources().getString(R.string.str_select_a_language), "select your preferred language", false));


        this.languageList = languageList;
        languageAdapter = new CustomSelectColorSpinnerAdapter(VaastuLandingPageActivity.this, this.languageList, false);
        languageSpinner.setAdapter(languageAdapter);
        languageSpinner.setOnItemSelectedListener(new VaastuSpinnerItemSelectedListener(this));
        languageSpinner.setSpinnerEventsListener(new VaastuSpinnerListener(this));

        // A language code outside these seven cases leaves the spinner on index 0, the prompt
        // entry.
        switch (languageCode) {
            case "en":
                languageSpinner.setSelection(1);
                break;
            case "hi":
                languageSpinner.setSelection(2);
                break;
            case "gu":
                languageSpinner.setSelection(3);
                break;
            case "mr":
                languageSpinner.setSelection(4);
                break;
            case "bn":
                languageSpinner.setSelection(5);
                break;
            case "ta":
                languageSpinner.setSelection(6);
                break;
            case "te":
                languageSpinner.setSelection(7);
                break;


        }


        // Shows the cached address and, for non-dealer personas with a cached pincode, starts the
        // availability check.
        updateAddressDisplay();

        // For the article search, being offline and a thrown RestError both show the default error
        // message.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {


                // Combines category "article" with the "vaastu" search-all query and asks for the
                // first 10 results. The results go to VaastuArticlesResponseListener.
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.create(this).searchArticles(getSearchRequest, new VaastuArticlesResponseListener(this));


            } catch (RestError restError) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);

            }
        } else
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);

        // The video search checks the network again. When offline it shows the no-internet
        // message, and it catches any exception from the call, not only RestError.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {


            GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
            try {
                SearchServiceCommunicator.create(this).searchVideoAssist(getSearchRequest, new VaastuVideoAssistResponseListener(this));


            } catch (Exception e) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);

            }

        } else
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_no_internet), 3);


        // Fetches the sample files for languageCode whether or not the searches above were sent.
        loadVideos();








    }

    /**
     * Re-runs updateAddressDisplay only when the network is available; offline, the screen keeps
     * its current address and visibility. onActivityResult and onSavedAddressSelected call it
     * after the address changes.
     */
    public final void checkAddressAndRefresh()  {

        if (NetworkHelper.getOrCreateInstance(VaastuLandingPageActivity.this).isNetworkAvailable(true)) {

            updateAddressDisplay();

        }



    }

    /**
     * The address text is set before the persona check, so it is shown for every persona. For
     * dealerRetailer the request card is hidden and no availability check runs. Otherwise a cached
     * address shows the content and, when a pincode was cached with it, triggers the check. A
     * missing address hides the content behind the update-location prompt.
     */
    public final void updateAddressDisplay() {
        String cacheAddress = sharedPreferencesHelper.getCacheAddress();


        plotAddress.setText(cacheAddress);

        // equals is called on the stored profession, so getUserProfession must not return null
        // here.
        if (sharedPreferencesHelper.getUserProfession().equals("dealerRetailer")) {

            vaastuCardView.setVisibility(View.GONE);

        } else            if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddress())) {
                // Uses the pincode field, so it must agree with the cached address. Both onCreate
                // and onSavedAddressSelected set it. Without a cached pincode no check runs.
                if (pincode != null) {
                    checkServiceAvailability(String.valueOf(pincode));
                }
                scrollView.setVisibility(View.VISIBLE);
                serviceCheckRelative.setVisibility(View.GONE);
            } else {

                serviceCheckRelative.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                locationPromptText.setText(getResources().getString(R.string.fe_update_location));
                updateLocationText.setText(getResources().getString(R.string.update_location));
                return;
            }






    }



    @Override
    public void onServiceStatisticsReceived(GetUserServiceStatisticsResponse restResponse) {
        // Dismisses the loader that onServiceAvailable showed before sending the statistics
        // request.
        loaderView.dismissUtecLoader(this);

        // isPaidService becomes true only when the payload's cost type equals "paid" ignoring
        // case, so "PAID" also counts; any other value sets it to false. If the payload or cost
        // type is null, the exception is caught, an error message shows, and isPaidService keeps
        // its previous value, which is false by default.
        try {
            if (restResponse.getPayload().getServiceCostType().equalsIgnoreCase("paid")) {
                isPaidService = true;
            } else {
                isPaidService = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showMessage(VaastuLandingPageActivity.this, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onSavedAddressSelected(long pinCode, SaveAddressDetails saveAddressDetails) {
        String pincode = String.valueOf(saveAddressDetails.getPincode());
        String streetAddress = saveAddressDetails.getStreetAddress();
        String city = saveAddressDetails.getCity();

        // Joins the parts that are present with commas and no spaces. Street "12 Main St", city
        // "Pune" and pincode 411001 give "12 Main St,Pune,411001"; without a street,
        // "Pune,411001"; without a city, "12 Main St,411001". If both street and city are missing,
        // addressText keeps its previous value.
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            addressText = (new StringBuilder()).append(saveAddressDetails.getStreetAddress()).append(",").append(saveAddressDetails.getCity()).append(",").append(saveAddressDetails.getPincode()).toString();
        } else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            addressText = (new StringBuilder()).append(saveAddressDetails.getCity()).append(",").append(saveAddressDetails.getPincode()).toString();
        } else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())) {
            addressText = (new StringBuilder()).append(saveAddressDetails.getStreetAddress()).append(",").append(saveAddressDetails.getPincode()).toString();
        }
        // The cache is written before the refresh, because updateAddressDisplay reads the address
        // back from preferences, not from addressText. The pincode is stored as text, which
        // onCreate parses on the next launch.
        sharedPreferencesHelper.setCacheAddressLatitude(saveAddressDetails.getLatitude());
        sharedPreferencesHelper.setCacheAddressLongitude(saveAddressDetails.getLongitude());
        sharedPreferencesHelper.setCacheAddressCity(saveAddressDetails.getCity());
        sharedPreferencesHelper.setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        sharedPreferencesHelper.setCacheAddress(addressText);
        // this. selects the Long field, because the local String pincode above shadows it.
        // updateAddressDisplay and onServiceAvailable read the field.
        this.pincode = saveAddressDetails.getPincode();
        plotAddress.setText(addressText);

            // Refreshes only when online, while the availability check on the next line runs in
            // either case with the new pincode.
            checkAddressAndRefresh();

        checkServiceAvailability(String.valueOf(saveAddressDetails.getPincode()));
    }

    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        // Only the first payload entry is read. Its isAvailable value of 1 shows the request card;
        // any other value, or an empty payload, hides it.
        List<Payload> serviceResponses = restResponse.getPayload();




        if (serviceResponses.size() > 0) {
            int availablity;
            availablity = serviceResponses.get(0).isAvailable();
            if (availablity == 1) {
                vaastuCardView.setVisibility(View.VISIBLE);
                // The service type id is serviceId widened to long, so 7 becomes 7L, and the
                // pincode comes from the field. Persona, user id and cached latitude and longitude
                // come from preferences. The loader shown here is dismissed in
                // onServiceStatisticsReceived, which sets isPaidService.
                GetUserServiceStatisticsRequest getServiceStatisticsRequest = new GetUserServiceStatisticsRequest();
                getServiceStatisticsRequest.setServiceTypeId((long) serviceId.intValue());
                getServiceStatisticsRequest.setPincode(pincode);
                loaderView.showUtecLoader(VaastuLandingPageActivity.this);
                getServiceStatisticsRequest.setUserPersona(SharedPreferencesHelper.getOrCreateInstance(VaastuLandingPageActivity.this).getUserProfession());
                getServiceStatisticsRequest.setUserId(
                        SharedPreferencesHelper.getOrCreateInstance(VaastuLandingPageActivity.this).getUserId()
                );
                getServiceStatisticsRequest.setLatitude(
                        SharedPreferencesHelper.getOrCreateInstance(VaastuLandingPageActivity.this).getCacheAddressLatitude()
                );
                getServiceStatisticsRequest.setLongitude(
                        SharedPreferencesHelper.getOrCreateInstance(VaastuLandingPageActivity.this).getCacheAddressLongitude()
                );
                // The activity is passed first; it implements GetServiceStatisticsInterface, whose
                // onServiceStatisticsReceived handles the response.
                OrderDetailsCommunicator.Companion.getUserServiceStatistics(VaastuLandingPageActivity.this, getServiceStatisticsRequest, loaderView);

            } else {
                vaastuCardView.setVisibility(View.GONE);


            }
        } else

            vaastuCardView.setVisibility(View.GONE);




    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bottomLocationChanged is created by the location case in onClick and is dismissed here
        // only when it still exists.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            if (bottomLocationChanged != null) {
                bottomLocationChanged.notifySelectedAddress();
            }
            checkAddressAndRefresh();

        }



        // 11 is the code the drop-down arrow uses to open GlobalAddressActivity, and 10 is handled
        // the same way.
        if (Activity.RESULT_OK == resultCode && (10 == requestCode || 11 == requestCode)) {
            checkAddressAndRefresh();

        }




    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {


        // Dispatches on the clicked view's id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.score_card_view:
                startActivity(new Intent(this, VaastuScoreCheckActivity.class));
                break;
            case R.id.compass_card_view:
                startActivity(new Intent(this, VaastuCompassActivity.class));
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.view_all_articles:
            case R.id.view_all_videos:

                // Both "view all" links open the same search screen preset to "vaastu", so
                // articles and videos are not told apart here.
                Intent intent = new Intent(this, ContentSearchActivity.class);
                    intent.putExtra("searchText", "vaastu");
                    startActivity(intent);


                break;
            case R.id.vaastu_plans:
                Intent plansIntent = new Intent(this, ViewAllHousePlansActivityNew.class);
                plansIntent.putExtra("fromVaastu", true);
                // The cast needs houseList to still be an ArrayList whose items are Parcelable.
                // The list is sent together with the flag fromVaastu.
                plansIntent.putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) houseList);
                startActivity(plansIntent);
                break;
            case R.id.vaastu_card_view:
            case R.id.vaastu_card_logo:
            case R.id.black_arrow:
            case R.id.request_service:
                // All four request views open the same screen with the pincode field, the
                // displayed address, service name "vaastuService" and serviceId. isPaidService
                // travels in the bundle as last set by onServiceStatisticsReceived, so a tap
                // before statistics arrive sends false.
                Intent serviceRequestIntent = new Intent(this, RaiseServiceRequestLandingActivity.class);
                Bundle mBundle = new Bundle();
                serviceRequestIntent.putExtra("pincode", pincode);
                serviceRequestIntent.putExtra("plotAddress",plotAddress.getText().toString());
                serviceRequestIntent.putExtra("serviceName", "vaastuService");
                serviceRequestIntent.putExtra("serviceID",serviceId);
                mBundle.putBoolean("isPaidService",isPaidService);
                mBundle.getInt("serviceId",serviceId);
                serviceRequestIntent.putExtras(mBundle);
                startActivity(serviceRequestIntent);
                break;
            case R.id.update_address_button:
            case R.id.change_text:
            case R.id.update_location_text:
            case R.id.va_plot_address:


                // Each tap creates a new dialog and keeps it in the field so onActivityResult can
                // notify it. A chosen saved address comes back through onSavedAddressSelected.
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected, null, false, locationTag);
                bottomLocationChanged.showLocationDialog();

                break;
            case R.id.language_type_edt:
                // A tap on the language text field opens the spinner's dropdown.
                languageSpinner.performClick();
                break;

            case R.id.check_sample:
                if (!TextUtils.isEmpty(sampleReportUrl)) {
                    PathUtil.downloadAndOpenFile(VaastuLandingPageActivity.this, sampleReportUrl, "Vaastu Sample Report", "Vaastu Sample Report");


                }
                break;
            case R.id.drop_down_arrow:
                // Started for result with code 11, which onActivityResult answers with a refresh.
                Intent addressIntent = new Intent(this, GlobalAddressActivity.class);
                addressIntent.putExtra("serviceName", "valueAddedService");
                startActivityForResult(addressIntent, 11);
                break;
        }
    }

    /**
     * The pincode string must be numeric, since Long.valueOf throws NumberFormatException
     * otherwise. Callers pass String.valueOf of a Long.
     */
    public final void checkServiceAvailability(String pincode) {
        ServiceRequest serviceModelRequestObjects = new ServiceRequest();

        // Copies the singleton list into an ArrayList, giving the request a one-element mutable
        // list that holds serviceId, such as [7].
        List<Long> serviceIdList = Collections.singletonList(Long.valueOf(serviceId));
        serviceModelRequestObjects.setServiceId(new ArrayList<Long>(serviceIdList));
        serviceModelRequestObjects.setPincode(Long.valueOf(pincode));
        serviceModelRequestObjects.setPersona(sharedPreferencesHelper.getUserProfession());
        // The activity is passed first; it implements CheckServiceAvailable, whose
        // onServiceAvailable consumes the result. The loader view goes along with the request.
        ServiceCommunicator.Companion.sendRequest(this,serviceModelRequestObjects,loaderView);
    }


    /**
     * Returns a new query of type searchAllFields with the single value "vaastu".
     * buildSearchRequest adds it to every search.
     */
    public final QueryObject buildSearchAllQuery() {
        QueryObject queryObject = new QueryObject();
        List<String> queryValue = new ArrayList<>();
        queryObject.setType(QueryTypes.searchAllFields.toString());
        queryValue.add("vaastu");
        queryObject.setValue(queryValue);
        queryObject.toString();

        return queryObject;
    }

    /**
     * Requests the sample Vaastu files for the current language through
     * ValueAddedServicesCommunicator, with the language in the query parameter fileLanguage.
     * VaastuFileResponseListener receives the response.
     */
    public final void loadVideos() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {


            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            Map<String, Object> queryParams = simpleGetRequest.getQueryParams();
            // Maps the two-letter code to the language name the files query expects, so "ta"
            // becomes "Tamil". Any other code keeps the default "English".
            String fileLanguage = "English";
            switch (languageCode) {
                case "en":
                    fileLanguage = "English";
                    break;
                case "hi":
                    fileLanguage = "Hindi";
                    break;
                case "gu":
                    fileLanguage = "Gujrathi";
                    break;
                case "mr":
                    fileLanguage = "Marathi";
                    break;
                case "bn":
                    fileLanguage = "Bengali";
                    break;
                case "ta":
                    fileLanguage = "Tamil";
                    break;
                case "te":
                    fileLanguage = "Telugu";
                    break;
            }
            queryParams.put("fileLanguage", fileLanguage);
            try {
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getSampleVastuFiles(simpleGetRequest,
                        new VaastuFileResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showShortToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
            }

        } else {
            AndroidDesignHelper.showShortToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));

        }
    }

    /**
     * Builds a request with two queries, a category filter and the search-all "vaastu" query. For
     * QuerySearch.article the result is [category: ["article"], searchAllFields: ["vaastu"]] with
     * offset 0 and limit 10, the first page of up to 10 items. Any other QuerySearch value leaves
     * the category value list empty.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        GetSearchRequest searchRequest = new GetSearchRequest();
        QueryObject queryObjectTemp;
        QueryObject queryObject;
        QueryObject searchAllQuery;
        List<QueryObject> queries = new ArrayList<>();
        queryObjectTemp = new QueryObject();
        List<String> queryValue = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            queryValue.add("article");
        } else if (querySearch == QuerySearch.video) {
            queryValue.add("video");
        }
        queryObjectTemp.setType("category");
        queryObjectTemp.setValue(queryValue);
        queryObject = queryObjectTemp;
        searchAllQuery = buildSearchAllQuery();

        queries.add(queryObject);
        if (searchAllQuery != null) {
            queries.add(searchAllQuery);
        }

        searchRequest.setQuery(queries);
        searchRequest.setOffset(0L);
        searchRequest.setLimit(10L);

        return searchRequest;
    }

    /**
     * On "success", flips the favourite flag of the item at position, treating null as not
     * favourite, so null becomes true. isArticle picks articles or videos, and position must be a
     * valid index into that list. Any other status opens ErrorReportingActivity instead and leaves
     * the item unchanged.
     */
    public final void updateFavouriteStatus(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                } else {
                    videos.get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();

            }
        } else {
            // Sends the current errorRetryCount, then increments it, so repeated failures report
            // 0, 1, 2 and so on.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            intent.putExtra("faultModuleName", TAG);
            intent.putExtra("faultModuleVersion", VaastuLandingPageActivity.class.getName());
            // faultCode is added as an int only for the codes "500", "400", "404", "503" and
            // "504". Any non-null code, such as "401", is still sent as the string
            // exceptionErrorCode. The nested checks stop a missing exception, error or code from
            // throwing.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (restResponse.getException().getError().getCode() != null) {
                    if (restResponse.getException().getError().getCode().equals("500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (restResponse.getException().getError().getCode().equals("400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (restResponse.getException().getError().getCode().equals("404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (restResponse.getException().getError().getCode().equals("503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (restResponse.getException().getError().getCode().equals("504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                }
            }
            startActivity(intent);
        }
    }

    /**
     * On "success", flips the liked flag, treating null as not liked, and moves the like count by
     * one when it is non-null. Liked false with count 5 becomes liked true with count 6. id and
     * likeType are used only for the analytics event.
     */
    public final void updateLikeStatus(RestResponse restResponse, int position, String id, String likeType, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount - 1);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount + 1);

                        // The "Content Liked" event goes to CleverTap and Facebook only on a like,
                        // never on an unlike, and only when the count is non-null. A null count
                        // flips the flag with no count change and no event.
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("ContentType", likeType);
                        properties.put("ContentName", id);

                        HashMap<String, String> cleverTapProperties = new HashMap<>();
                        cleverTapProperties.put("ContentType", likeType);

                        cleverTapProperties.put("ContentName", id);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked",
                                cleverTapProperties);
                        FacebookUtils.logEvent("Content Liked",properties,this);

                    }
                }


                articleAdapter.notifyDataSetChanged();
            } else {
                // Does the same as the article branch, but on the videos list and videoAdapter.
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount - 1);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount + 1);

                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("ContentType", likeType);
                        properties.put("ContentName", id);

                        HashMap<String, String> cleverTapProperties = new HashMap<>();
                        cleverTapProperties.put("ContentType", likeType);

                        cleverTapProperties.put("ContentName", id);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked",
                                cleverTapProperties);
                        FacebookUtils.logEvent("Content Liked",properties,this);


                    }
                }


                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            // Reports errors the same way as updateFavouriteStatus, using one event name for both
            // articles and videos.
            intent.putExtra("problemEventName", "Like updated Article/Video");
            intent.putExtra("faultModuleName", TAG);
            intent.putExtra("faultModuleVersion", VaastuLandingPageActivity.class.getName());
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (restResponse.getException().getError().getCode() != null) {
                    if (restResponse.getException().getError().getCode().equals("500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (restResponse.getException().getError().getCode().equals("400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (restResponse.getException().getError().getCode().equals("404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (restResponse.getException().getError().getCode().equals("503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (restResponse.getException().getError().getCode().equals("504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    intent.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Starts false and is set only by onServiceStatisticsReceived. onClick passes it to the
     * service-request screen.
     */
    public Boolean isPaidService = false;
}
