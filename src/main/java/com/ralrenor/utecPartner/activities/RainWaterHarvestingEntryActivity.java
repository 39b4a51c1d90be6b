/*
 * Drives a landing screen for a rain water harvesting service: onCreate inflates the layout, wires
 * every tappable view to the single onClick dispatcher, and fills three horizontal lists
 * (hard-coded testimonials, plus articles and videos fetched through SearchServiceCommunicator)
 * and an auto-advancing image carousel. Expand and collapse state for each section is kept in
 * Boolean fields that onClick flips together with the section's visibility and arrow icon. Search
 * results, likes and favourites reach the activity through helper listener objects built with a
 * reference to it, and handleLikeResponse and handleFavouriteResponse then change the shared
 * articles and videos lists by position. A Timer created in onCreate drives the carousel and is
 * cancelled in onDestroy.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomerTestimonialsAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestsCarouselAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.CustomerTestimonials;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.ProfileCompletionPopup;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.utils.CirclePagerIndicatorDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * Implements View.OnClickListener itself, so every view registered in onCreate passes `this` and
 * all taps arrive in one switch on the view id.
 */
public class RainWaterHarvestingEntryActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultValue = 0;
    public ImageView backButton, subOneArrow, subThreeArrow, subFourArrow, quest1Arrow, quest2Arrow, quest3Arrow, closeButton, languageArrowDown;
    public FloatingActionButton callFab;
    public Button requestServiceButton;
    public RelativeLayout subOneLayout, subTwoLayout, subThreeLayout, subFourLayout, quest1Layout, quest2Layout, quest3Layout, parentLayout, rainHarvestCollapse, callPopup, mythBustersCollapse;
    public TextView answer1Text, answer2Text, answer3Text, seeAllQuestionsText, viewAllArticlesText, viewAllVideosText, languageText;
    public CardView callUsCard, chatWithUsCard;
    /**
     * Each flag starts false and is read and written only together with its section's visibility
     * and arrow, so the flag and the on-screen state stay matched as long as no other code changes
     * either one alone.
     */
    public Boolean subOneExpanded = false, subThreeExpanded = false, subFourExpanded = false, quest1Expanded = false, quest2Expanded = false, quest3Expanded = false;
    public ClickableViewPager carouselPager;
    public DotsIndicator dotsIndicator;
    public ServiceRequestsCarouselAdapter carouselAdapter;
    public Timer timer;
    /**
     * Passed by reference to ServiceRequestsCarouselAdapter in onCreate; refreshCarousel tells
     * that adapter to redraw from its data.
     */
    public ArrayList<String> carouselTitles = new ArrayList<>();
    public ArrayList<String> carouselDescriptions = new ArrayList<>();
    public RecyclerView testimonialsRecycler, articlesRecycler, videosRecycler;
    public NewArticleAdapter articleAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Filled with three fixed entries at the start of onCreate, before the testimonials adapter is
     * created over this list.
     */
    public List<CustomerTestimonials> testimonials = new ArrayList<>();
    /**
     * Backing lists for the article and video adapters; handleLikeResponse and
     * handleFavouriteResponse index into them with the adapter position they are given, so the
     * order must match what the adapters show.
     */
    public List<Article> articles = new ArrayList<>();
    public List<VideoAssistData> videos = new ArrayList<>();
    public CustomerTestimonialsAdapter testimonialsAdapter;
    /**
     * Sent as faultModuleName in the error-reporting intents.
     */
    public final String tag = RainWaterHarvestingEntryActivity.class.getSimpleName();
    public ProfileCompletionPopup profileCompletionPopup;

    /**
     * Sent to ErrorReportingActivity before it is incremented, so the first failed like or
     * favourite reports 0, the second 1, and so on for the life of this activity instance.
     */
    public int errorRetryCount = 0;
    public String selectedLanguageCode, selectedLanguageName, pageTitle = "Rain Water Harvesting", question1Text = "How do I avail the service?", question2Text = "What will the process be?", question3Text = "What will all wiil be covered in installation?";

    /**
     * Ends the activity with finish() and does not call super, so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * One dispatcher for all registered views; ids with no case fall out of the switch and the tap
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggle pattern shared by the sections: when collapsed, show the body, switch to the
            // up arrow and set the flag; otherwise reverse all three.
            case R.id.sub_one_rl:
                if (!subOneExpanded) {
                    rainHarvestCollapse.setVisibility(View.VISIBLE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subOneExpanded = true;
                } else {
                    rainHarvestCollapse.setVisibility(View.GONE);
                    subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subOneExpanded = false;
                }
                break;
            // This section's body is the testimonials RecyclerView itself, so collapsing it hides
            // the whole list.
            case R.id.sub_three_rl:
                if (!subThreeExpanded) {
                    testimonialsRecycler.setVisibility(View.VISIBLE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subThreeExpanded = true;
                } else {
                    testimonialsRecycler.setVisibility(View.GONE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subThreeExpanded = false;
                }
                break;
            case R.id.sub_four_rl:
                if (!subFourExpanded) {
                    mythBustersCollapse.setVisibility(View.VISIBLE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subFourExpanded = true;
                } else {
                    mythBustersCollapse.setVisibility(View.GONE);
                    subFourArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subFourExpanded = false;
                }
                break;
            // Question rows use the orange arrow drawables and toggle only their answer text; each
            // question keeps its own flag, so several answers can be open together.
            case R.id.quest1_rel:
                if (!quest1Expanded) {
                    quest1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer1Text.setVisibility(View.VISIBLE);
                    quest1Expanded = true;
                } else {
                    quest1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer1Text.setVisibility(View.GONE);
                    quest1Expanded = false;
                }
                break;
            case R.id.quest2_rel:
                if (!quest2Expanded) {
                    quest2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer2Text.setVisibility(View.VISIBLE);
                    quest2Expanded = true;
                } else {
                    quest2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer2Text.setVisibility(View.GONE);
                    quest2Expanded = false;
                }
                break;
            case R.id.quest3_rel:
                if (!quest3Expanded) {
                    quest3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer3Text.setVisibility(View.VISIBLE);
                    quest3Expanded = true;
                } else {
                    quest3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer3Text.setVisibility(View.GONE);
                    quest3Expanded = false;
                }
                break;
            // The "rainHarvest" ActivityName extra is the key this screen passes to every screen
            // it opens.
            case R.id.see_all_questions:
                Intent intent = new Intent(this, FaqFullScreenActivity.class);
                intent.putExtra("ActivityName", "rainHarvest");
                startActivity(intent);
                break;
            case R.id.request_service:
                // Passes the same "rainHarvest" value both as the caller name and as the service
                // name.
                Intent reqServiceIntent = new Intent(this, RaiseServiceRequestLandingActivity.class);
                reqServiceIntent.putExtra("ActivityName", "rainHarvest");
                reqServiceIntent.putExtra("serviceName", "rainHarvest");
                this.startActivity(reqServiceIntent);
                break;
            // The call popup and the request-service button are shown one at a time: opening the
            // popup hides the button, and the close button or a tap on the parent layout reverses
            // it.
            case R.id.call_icon:
                callPopup.setVisibility(View.VISIBLE);
                requestServiceButton.setVisibility(View.GONE);
                break;
            case R.id.close_button:
                callPopup.setVisibility(View.GONE);
                requestServiceButton.setVisibility(View.VISIBLE);
                break;
            case R.id.parent_layout:
                callPopup.setVisibility(View.GONE);
                requestServiceButton.setVisibility(View.VISIBLE);
                break;
            // The arrow and the language label share one case, so either opens the language
            // picker.
            case R.id.language_arrow_down:
            case R.id.language:
                Intent language = new Intent(this, LanguageSelectionActivity.class);
                language.putExtra("ActivityName", "rainHarvest");
                // The "enteredLanguageSelection" flag is written before the picker starts;
                // commit() writes it synchronously, so it is stored by the time the next screen
                // reads preferences.
                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                editor.putString("enteredLanguageSelection", "yes");
                editor.commit();
                editor.apply();
                this.startActivity(language);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            // On API 23 and later CALL_PHONE is a runtime permission: if it is not yet granted the
            // request is made with request code 3 and no call is placed from this tap; below API
            // 23 the install-time grant is enough and the call goes straight through.
            case R.id.call_us_card:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialCustomerCare();
                    }
                } else {
                    dialCustomerCare();
                }
                break;
            case R.id.chat_with_us_card:
                // The phone number and a URL-encoded opening message are joined into one query
                // string for the api.whatsapp.com send link.
                String toNumber = "911234567890&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                String url = "https://api.whatsapp.com/send?phone=" + toNumber;
                try {
                    // getPackageInfo is used only as a probe: it throws NameNotFoundException when
                    // the com.whatsapp package is not installed, which shows the support error
                    // message instead of firing the view intent.
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showMessage(this, getResources().getString(R.string.support_whatsapp_error_message), 3);
                    e.toString();
                }
                break;
            // The search texts differ on purpose, "rainwater" for videos and "rain water" for
            // articles, matching the terms buildSearchRequest uses for each type.
            case R.id.view_all_videos:
                Intent videoIntent = new Intent(this, ContentSearchActivity.class);
                String text = "rainwater";
                videoIntent.putExtra("searchText", text);
                this.startActivity(videoIntent);
                break;
            case R.id.view_all_articles:
                Intent articleIntent = new Intent(this, ContentSearchActivity.class);
                String articleSearchText = "rain water";
                articleIntent.putExtra("searchText", articleSearchText);
                this.startActivity(articleIntent);
                break;
        }
    }

    /**
     * Order matters: the layout must be set before any findViewById, views must be found before
     * listeners and adapters use them, and the testimonials list is filled before its adapter is
     * built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rain_water_harvesting_entry);
        // Three fixed testimonials with ratings 5, 4 and 4 make up the whole testimonials section;
        // nothing fetched from the network is added to it.
        CustomerTestimonials testimonials1 = new CustomerTestimonials();
        testimonials1.setName("Mr. Kiran");
        testimonials1.setRating(5.0f);
        testimonials1.setReview("Whole process was explained in detailed manner, and all the doubts were resolved via video calls from the vendor. I wanted to install this system since a long time, when Acme came to my rescue and provided me with all the required information. The maintenance of the filter is also very easy.");
        CustomerTestimonials testimonials2 = new CustomerTestimonials();
        testimonials2.setName("Anonymous");
        testimonials2.setRating(4.0f);
        testimonials2.setReview("Got good suggestion & support from the service provider. Had a complex borewell location but Service provider took care of it and installed filters without any hassles. There was one loose fitting issue which was resolved by the vendor as soon as I reported it. I also got a Rainwater harvesting installation certificate from them! I am happy with the service.");
        CustomerTestimonials testimonials3 = new CustomerTestimonials();
        testimonials3.setName("Anonymous");
        testimonials3.setRating(4.0f);
        testimonials3.setReview("Query resolution was good, filter maintenance process and installation process was explained to me. I will give a 4 start rating to the service");
        testimonials.add(testimonials1);
        testimonials.add(testimonials2);
        testimonials.add(testimonials3);
        // Each lookup relies on the id existing in activity_rain_water_harvesting_entry; a missing
        // id yields null and the setOnClickListener calls below would throw.
        subOneLayout = findViewById(R.id.sub_one_rl);
        subTwoLayout = findViewById(R.id.sub_two_rl);
        subThreeLayout = findViewById(R.id.sub_three_rl);
        subFourLayout = findViewById(R.id.sub_four_rl);
        quest1Layout = findViewById(R.id.quest1_rel);
        quest2Layout = findViewById(R.id.quest2_rel);
        quest3Layout = findViewById(R.id.quest3_rel);
        rainHarvestCollapse = findViewById(R.id.rain_harvest_collapse);
        mythBustersCollapse = findViewById(R.id.myth_busters_collapse);
        subOneArrow = findViewById(R.id.sub_one_arrow);
        ImageView subTwoArrow = findViewById(R.id.sub_two_arrow);
        subThreeArrow = findViewById(R.id.sub_three_arrow);
        subFourArrow = findViewById(R.id.sub_four_arrow);
        quest1Arrow = findViewById(R.id.ques1_arrow);
        quest2Arrow = findViewById(R.id.ques2_arrow);
        quest3Arrow = findViewById(R.id.ques3_arrow);
        answer1Text = findViewById(R.id.ans_1);
        answer2Text = findViewById(R.id.ans_2);
        answer3Text = findViewById(R.id.ans_3);
        requestServiceButton = findViewById(R.id.request_service);
        callFab = findViewById(R.id.call_icon);
        callPopup = findViewById(R.id.call_popup);
        parentLayout = findViewById(R.id.parent_layout);
        closeButton = findViewById(R.id.close_button);
        seeAllQuestionsText = findViewById(R.id.see_all_questions);
        callUsCard = findViewById(R.id.call_us_card);
        chatWithUsCard = findViewById(R.id.chat_with_us_card);
        languageArrowDown = findViewById(R.id.language_arrow_down);
        languageText = findViewById(R.id.language);
        carouselPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        backButton = findViewById(R.id.back_button);
        testimonialsRecycler = findViewById(R.id.customer_testimonials);
        articlesRecycler = findViewById(R.id.articles_recycler_view);
        videosRecycler = findViewById(R.id.videos_recycler_view);
        viewAllVideosText = findViewById(R.id.view_all_videos);
        viewAllArticlesText = findViewById(R.id.view_all_articles);
        // Every view registered here sends its taps to onClick above.
        subOneLayout.setOnClickListener(this);
        subTwoLayout.setOnClickListener(this);
        subThreeLayout.setOnClickListener(this);
        subFourLayout.setOnClickListener(this);
        quest1Layout.setOnClickListener(this);
        quest2Layout.setOnClickListener(this);
        quest3Layout.setOnClickListener(this);
        requestServiceButton.setOnClickListener(this);
        callFab.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        seeAllQuestionsText.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        languageText.setOnClickListener(this);
        languageArrowDown.setOnClickListener(this);
        backButton.setOnClickListener(this);
        viewAllVideosText.setOnClickListener(this);
        viewAllArticlesText.setOnClickListener(this);
        // Compares the stored profession ignoring case; only "dealerRetailer" gets the refer
        // label, and every other value gets the request label.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession().equalsIgnoreCase("dealerRetailer")) {
            requestServiceButton.setText(getResources().getString(R.string.str_refer_service));
        } else {
            requestServiceButton.setText(getResources().getString(R.string.request_services));
        }
        // Built with this activity as its context, then asked at once to check the profile status.
        profileCompletionPopup = new ProfileCompletionPopup(this);
        profileCompletionPopup.checkProfileStatus();
        // Sets the language label now; onResume sets it again after returning from the picker.
        updateLanguageLabel();
        // The slider fetch is made only when a network is found and has no offline message here;
        // the request is asynchronous, and the listener gets this activity so it can reach the
        // carousel fields.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // A RestError thrown while sending the request shows the default error toast;
                // failures that arrive later go to RainWaterImagesListener.
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getFilesForSlider("rainwaterHarvesting", new RainWaterImagesListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showMessage(this, getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // The adapter is created after the fetch is started but over the same list objects, so the
        // carousel first shows whatever the lists hold at this point.
        carouselAdapter = new ServiceRequestsCarouselAdapter(this, carouselTitles, carouselDescriptions);
        carouselPager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(carouselPager);
        // The slide task first runs 5000 ms after scheduling and then every 5000 ms, e.g. at 5 s,
        // 10 s, 15 s, until onDestroy cancels the timer.
        RainWaterSlideTimerTask task = new RainWaterSlideTimerTask(this);
        timer = new Timer();
        timer.schedule(task, 5000, 5000);
        carouselPager.setOnItemClickListener(new CarouselItemClickListener(this));
        //Recycler view for customer testimonial
        testimonialsRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        testimonialsRecycler.setLayoutManager(linearLayoutManager);
        testimonialsAdapter = new CustomerTestimonialsAdapter(testimonials, testimonialListener, true);
        testimonialsRecycler.setAdapter(testimonialsAdapter);
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so any existing one is cleared first.
        testimonialsRecycler.setOnFlingListener(null);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(testimonialsRecycler);
        testimonialsAdapter.notifyDataSetChanged();
        // Names are the reverse of the colours they hold: "selected" is whitish grey and
        // "non-selected" is orange; both are handed to the testimonials and articles decorations
        // in that order.
        int selDotColor = ContextCompat.getColor(this, R.color.whitish_grey);
        int nonSelDotColor = ContextCompat.getColor(this, R.color.orange);
        testimonialsRecycler.addItemDecoration(new CirclePagerIndicatorDecoration(selDotColor, nonSelDotColor));
        //Recycler View for articles
        articlesRecycler.setHasFixedSize(true);
        LinearLayoutManager articlesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecycler.setLayoutManager(articlesLayoutManager);
        // The articles list is empty at this point; it is filled from the search response that
        // RainWaterArticlesResponseListener receives.
        articleAdapter = new NewArticleAdapter(this, articles, articleListener);
        articlesRecycler.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(articlesRecycler);
        articlesRecycler.addItemDecoration(new CirclePagerIndicatorDecoration(selDotColor, nonSelDotColor));
        //Recycler view for videos
        videosRecycler.setHasFixedSize(true);
        LinearLayoutManager videosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosRecycler.setLayoutManager(videosLayoutManager);
        // The true flag is passed to VideoAdapter as given, the same way the testimonials adapter
        // receives true.
        videoAdapter = new VideoAdapter(this, videos, true, videoListener);
        videosRecycler.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(videosRecycler);
        // Same two colours looked up again for the video decoration, in the same selected and
        // non-selected order.
        int selColor = ContextCompat.getColor(this, R.color.whitish_grey);
        int nonSelColor = ContextCompat.getColor(this, R.color.orange);
        CirclePagerIndicatorDecoration decoration = new CirclePagerIndicatorDecoration(selColor, nonSelColor);
        videosRecycler.addItemDecoration(decoration);
        // Article search: offline shows the default error message, and a RestError while sending
        // also shows it; the response goes to RainWaterArticlesResponseListener.
        if (NetworkHelper.getInstance(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.create(this).searchArticles(getSearchRequest, new RainWaterArticlesResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(this, getResources().getString(R.string.common_default_error_message), 3);
        }
        // Video search catches any Exception, not only RestError, so any failure while building or
        // sending the request ends in the same default message; offline shows the no-internet
        // message.
        if (NetworkHelper.getInstance(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.create(this).searchVideoAssist(getSearchRequest, new RainWaterVideoAssistListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showMessage(RainWaterHarvestingEntryActivity.this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(RainWaterHarvestingEntryActivity.this, getResources().getString(R.string.common_no_internet), 3);
        }
        // The first section starts expanded on the first visit only
        if (SharedPreferencesHelper.getInstance().getRainWaterCount() != null) {
            if (SharedPreferencesHelper.getInstance().getRainWaterCount().equals("1")) {
                rainHarvestCollapse.setVisibility(View.VISIBLE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                subOneExpanded = true;
                SharedPreferencesHelper.getInstance().setRainWaterCount("2");
            } else {
                rainHarvestCollapse.setVisibility(View.GONE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                subOneExpanded = false;
            }
        } else {
            rainHarvestCollapse.setVisibility(View.VISIBLE);
            subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
            subOneExpanded = true;
            SharedPreferencesHelper.getInstance().setRainWaterCount("1");
        }
    }

    /**
     * Refreshes the label so a language picked in LanguageSelectionActivity shows once this screen
     * is back in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLanguageLabel();
    }

    /**
     * Cancelling the Timer stops the carousel task and its thread, so the task does not keep
     * running after the activity is gone; the null check covers a destroy before onCreate assigned
     * it.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads the stored language code and maps it to that language's own name for the label.
     */
    public final void updateLanguageLabel() {
        selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        // A code with no case leaves selectedLanguageName as it was, so the label keeps the last
        // name shown, or null if no match has happened yet on this instance.
        switch (selectedLanguageCode) {
            case "en":
                selectedLanguageName = "English";
                break;
            case "hi":
                selectedLanguageName = "हिंदी";
                break;
            case "ml":
                selectedLanguageName = "മലയാളം";
                break;
            case "te":
                selectedLanguageName = "తెలుగు";
                break;
            case "kn":
                selectedLanguageName = "ಕನ್ನಡ";
                break;
            case "ta":
                selectedLanguageName = "தமிழ்";
                break;
            case "or":
                selectedLanguageName = "ଓଡ଼ିଆ";
                break;
            case "bn":
                selectedLanguageName = "बंगाली";
                break;
            case "mr":
                selectedLanguageName = "मराठी";
                break;
            case "gu":
                selectedLanguageName = "ગુજરાતી";
                break;
        }
        languageText.setText(selectedLanguageName);
    }

    /**
     * Builds a two-clause query: a "category" clause and a searchAllFields clause. For
     * QuerySearch.article this gives category ["article"] with text ["rain water"]; for
     * QuerySearch.video it gives ["video"] with ["rainwater"]; offset 0 and limit 10 ask for the
     * first ten results.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch queryType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        QueryObject categoryQuery = new QueryObject();
        ArrayList<String> category = new ArrayList<>();
        // For any other QuerySearch value neither branch runs, so both clause value lists stay
        // empty but are still sent.
        if (queryType == QuerySearch.article) {
            category.add("article");
        } else if (queryType == QuerySearch.video) {
            category.add("video");
        }
        categoryQuery.setType("category");
        categoryQuery.setValue(category);
        QueryObject searchTextQuery = new QueryObject();
        ArrayList<String> searchText = new ArrayList<>();
        searchTextQuery.setType(QueryTypes.searchAllFields.toString());
        // equals on an enum gives the same result as the == test above, so both branches pick the
        // same type.
        if (queryType.equals(QuerySearch.article)) {
            searchText.add("rain water");
        } else if (queryType.equals(QuerySearch.video)) {
            searchText.add("rainwater");
        }
        searchTextQuery.setValue(searchText);
        searchTextQuery.toString();
        queryObjectList.add(categoryQuery);
        queryObjectList.add(searchTextQuery);
        getSearchRequest.setQuery(queryObjectList);
        // Both setters take Long, hence the casts from int literals.
        getSearchRequest.setOffset((long) 0);
        getSearchRequest.setLimit((long) 10);

        return getSearchRequest;
    }

    /**
     * Redraws the carousel from its current lists; it must run on the main thread, as any adapter
     * notify call must.
     */
    public final void refreshCarousel() {
        carouselAdapter.notifyDataSetChanged();
    }

    /**
     * ACTION_CALL places the call at once without a confirmation screen, which is why the
     * CALL_PHONE check in onClick comes first; FLAG_ACTIVITY_NEW_TASK starts the dialer in its own
     * task.
     */
    public final void dialCustomerCare() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18001234567"));
        startActivity(callIntent);
    }

    /**
     * Built in field initialisers with `this`, so they exist before onCreate runs and can be
     * handed to the adapters there.
     */
    public final RecyclerViewClickListener testimonialListener = new RainWaterHarvestingClickListener(this);
    public final RecyclerViewClickListener articleListener = new ArticleClickListener(this);
    public final RecyclerViewClickListener videoListener = new RainWaterItemClickListener(this);

    /*
    * Handles like response from server for videos and articles
    * */
    public final void handleLikeResponse(RestResponse response, int position, String name, String type, boolean isArticle) {
        // Comparing from the literal side means a null status falls into the error branch instead
        // of throwing.
        if ("success".equals(response.getStatus())) {
            // The like state flips locally only after the server reports success; a null isLiked
            // counts as not liked. Example: isLiked true with count 7 becomes false and 6; isLiked
            // null with count 7 becomes true and 8.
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
                        // Analytics events go to the analytics client on BaseApplication and to
                        // FacebookUtils only when a like is added and the count is non-null;
                        // removing a like sends nothing.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ContentType", type);
                        map.put("ContentName", name);
                        HashMap<String, Object> eventProperties = new HashMap<>();
                        eventProperties.put("ContentType", type);
                        eventProperties.put("ContentName", name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventProperties);
                        FacebookUtils.logEvent("Content Liked", map, this);
                    }
                }
                // Redraws the whole list rather than one item, so the changed row picks up its new
                // state wherever it is shown.
                articleAdapter.notifyDataSetChanged();
            } else {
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
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ContentType", type);
                        map.put("ContentName", name);
                        HashMap<String, Object> eventProperties = new HashMap<>();
                        eventProperties.put("ContentType", type);
                        eventProperties.put("ContentName", name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventProperties);
                        FacebookUtils.logEvent("Content Liked", map, this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Any non-success status opens ErrorReportingActivity with the event name and, when
            // present, the raw error code and a mapped HTTP fault code.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            intent.putExtra("faultModuleName", tag);
            intent.putExtra("faultModuleVersion", VaastuLandingPageActivity.class.getSimpleName());
            // Each level is checked for null first, so a response with no exception, no error or
            // no code still reports, just without fault details.
            if (response.getException() != null) {
                if (response.getException().getError() != null) {
                    if (response.getException().getError().getCode() != null) {
                        // The substring checks run in sequence and do not stop at a match, so a
                        // later match overwrites an earlier one: a code containing both "500" and
                        // "504" is reported as 504, while a code matching none of the five leaves
                        // faultCode unset.
                        if (response.getException().getError().getCode().contains("500")) {
                            intent.putExtra("faultCode", 500);
                        }
                        if (response.getException().getError().getCode().contains("400")) {
                            intent.putExtra("faultCode", 400);
                        }
                        if (response.getException().getError().getCode().contains("404")) {
                            intent.putExtra("faultCode", 404);
                        }
                        if (response.getException().getError().getCode().contains("503")) {
                            intent.putExtra("faultCode", 503);
                        }
                        if (response.getException().getError().getCode().contains("504")) {
                            intent.putExtra("faultCode", 504);
                        }
                        // The raw code string is always sent alongside, so codes outside the five
                        // mapped values still reach the report.
                        intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                    }
                }
            }
            startActivity(intent);
        }
    }

    /**
     * Flips isFavourite for the item at position after a success, with null treated as not
     * favourite; e.g. null or false becomes true and true becomes false, and no analytics event is
     * sent for this toggle.
     */
    public final void handleFavouriteResponse(RestResponse response, int position, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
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
            // The failure path matches handleLikeResponse except that the event name says whether
            // an article or a video was being saved.
            Intent intent = new Intent(this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            intent.putExtra("faultModuleName", tag);
            intent.putExtra("faultModuleVersion", VaastuLandingPageActivity.class.getSimpleName());
            // Same nested null checks and overwrite order as in handleLikeResponse, so the last
            // matching code of 500, 400, 404, 503 and 504 is the one reported.
            if (response.getException() != null) {
                if (response.getException().getError() != null) {
                    if (response.getException().getError().getCode() != null) {
                        if (response.getException().getError().getCode().contains("500")) {
                            intent.putExtra("faultCode", 500);
                        }
                        if (response.getException().getError().getCode().contains("400")) {
                            intent.putExtra("faultCode", 400);
                        }
                        if (response.getException().getError().getCode().contains("404")) {
                            intent.putExtra("faultCode", 404);
                        }
                        if (response.getException().getError().getCode().contains("503")) {
                            intent.putExtra("faultCode", 503);
                        }
                        if (response.getException().getError().getCode().contains("504")) {
                            intent.putExtra("faultCode", 504);
                        }
                        intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                    }
                }
            }
            // The report screen opens on top of this activity, which stays on the back stack.
            startActivity(intent);
        }
    }
}
