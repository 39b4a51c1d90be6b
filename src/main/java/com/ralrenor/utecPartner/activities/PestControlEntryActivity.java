/*
 * Runs a pest control service landing screen. onCreate binds the views, fills three fixed
 * testimonials and routes every tappable view to the single onClick switch. It also starts network
 * requests for slider images, articles and videos, passing this activity to each result listener.
 * Results come back through the shared lists and adapters: refreshCarousel, toggleFavourite and
 * toggleLike change the data and notify the matching adapter. Collapsible sections keep their open
 * state in Boolean flags that onClick flips along with the arrow icon and the content visibility.
 * A Timer started in onCreate runs a banner task every five seconds until onDestroy cancels it,
 * and onResume reloads the language label.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BusinessCardData;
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
 * Passes itself as the OnClickListener of every tappable view, so all taps arrive in onClick and
 * are told apart only by view id; a new clickable view needs both a setOnClickListener call in
 * onCreate and a case in onClick.
 */
public class PestControlEntryActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public final String TAG = PestControlEntryActivity.class.getSimpleName();

    /**
     * Holds the native-script name of the chosen language, written by updateLanguageText; tapping
     * it or the arrow beside it opens the language selection screen.
     */
    public TextView languageText;
    public ImageView languageArrowDown;
    /**
     * Header rows and collapsible bodies found in onCreate; tapping a header row toggles the body
     * that onClick pairs with it, for example sub_one_rl with rainHarvestCollapse.
     */
    public RelativeLayout subOneLayout, subTwoLayout, subFourLayout, subThreeLayout,
            quest1Layout,quest2Layout,quest3Layout ,rainHarvestCollapse, mythBustersCollapse;

    public ImageView subOneArrow, subThreeArrow, subFourArrow, quest1Arrow, quest2Arrow, quest3Arrow;

    public TextView answer1, answer2, answer3, question1View, question2View, question3View;

    /**
     * Each flag mirrors whether its section is open, and onClick reads it to decide between
     * showing and hiding. Any code that changes a section's visibility must also set the flag, as
     * onCreate does for subOneExpanded, or the next tap does the opposite of what the user sees.
     */
    public Boolean subOneExpanded = false, subThreeExpanded = false, subFourExpanded = false
            ,quest1Expanded = false, quest2Expanded = false, quest3Expanded = false;

    public Button requestServiceButton;

    public FloatingActionButton callFab;
    /**
     * callPopup and requestServiceButton are shown in turn: the call fab shows the popup and hides
     * the button, and close_button or parent_layout reverses both.
     */
    public RelativeLayout callPopup, parentLayout;
    public ImageView closeButton;
    public TextView seeAllQuestions;
    public CardView callUsCard, chatWithUsCard;
    public ImageView backButton;
    public ProfileCompletionPopup profileCompletionPopup;

    /**
     * Parallel lists handed to the carousel adapter in onCreate; the same index in each gives one
     * slide's image and description, and refreshCarousel makes the adapter re-read them.
     */
    public ArrayList<String> carouselImageUrls = new ArrayList<>();
    public ArrayList<String> carouselImageDescriptions = new ArrayList<>();
    public ServiceRequestsCarouselAdapter carouselAdapter;
    public ClickableViewPager slideViewPager;
    /**
     * Created in onCreate and cancelled in onDestroy, so the periodic banner task never outlives
     * the activity.
     */
    public Timer bannerTimer;
    public DotsIndicator dotsIndicator;

    public RecyclerView testimonialsRecyclerView, articlesRecyclerView, videosRecyclerView;
    public TextView viewAllVideos, viewAllArticles;
    public CustomerTestimonialsAdapter testimonialsAdapter;
    /**
     * Filled in onCreate with three fixed entries and shown by testimonialsAdapter.
     */
    public List<CustomerTestimonials> testimonials = new ArrayList<>();

    public NewArticleAdapter articleAdapter;
    /**
     * Shared with articleAdapter and videoAdapter respectively; toggleFavourite and toggleLike
     * edit entries by position, so positions must match what the adapter is showing.
     */
    public List<Article> articles = new ArrayList<>();

    public VideoAdapter videoAdapter;
    public List<VideoAssistData> videos = new ArrayList<>();

    /**
     * Counts failed like or favourite updates on this screen. Each error report carries the value
     * before the increment, so the first failure sends 0 and the second sends 1.
     */
    public int errorRetryCount = 0;
    public String pageTitle = "Pest Control";

    /**
     * Set in onCreate to fixed English question texts, while the on-screen questions come from
     * string resources.
     */
    public String questionText1 = "", questionText2 = "", questionText3 = "";
    public String selectedLanguageName;
    public String selectedLanguageCode;
    /**
     * Each listener is built with this activity and handed to one adapter in onCreate:
     * testimonials, articles and videos in that order.
     */
    public final RecyclerViewClickListener entryClickListener = new PestControlEntryClickListener(this);

    public final RecyclerViewClickListener articleClickListener = new PestControlArticleClickListener(this);

    public final RecyclerViewClickListener videoClickListener = new VideoItemClickListener(this);

    public PestControlEntryActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new BusinessCardData();
    }

    /**
     * Only notifies the adapter; the carousel lists must already be filled before this is called.
     */
    public final void refreshCarousel() {
        carouselAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the result of a favourite update to the article or video at position. On success it
     * flips the item's flag and redraws that list. On any other status it opens
     * ErrorReportingActivity with the retry count, an event name and, when present, the HTTP fault
     * code and error code.
     */
    public final void toggleFavourite(RestResponse response, int position, boolean isArticle) {
        // The status must equal "success" exactly, case included. Calling equals on the literal
        // means a null status goes to the error branch instead of throwing.
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                // A null flag counts as not favourite, so the first toggle of an item with no
                // value marks it as favourite.
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                // notifyDataSetChanged rebinds the whole list, not just the changed row.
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
            Intent errorReportingIntent = new Intent(PestControlEntryActivity.this, ErrorReportingActivity.class);
            // The current count is sent before it is raised, so the receiver sees how many earlier
            // failures there were.
            errorReportingIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if (isArticle) {
                errorReportingIntent.putExtra("problemEventName", "Save Article updated");
            } else {
                errorReportingIntent.putExtra("problemEventName", "Save Video updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReportingIntent, "faultModuleName", TAG, VaastuLandingPageActivity.class, "faultModuleVersion");
            // Each link of the chain is checked for null before the error code is read, so a
            // failure response without exception details still opens the report, just without
            // faultCode or exceptionErrorCode.
            if (response.getException() != null &&
                    response.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                // The codes are tested one by one and only a matching code sets faultCode. A
                // response whose code is none of 500, 400, 404, 503 or 504 reaches the report with
                // exceptionErrorCode only.
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                    errorReportingIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                    errorReportingIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                    errorReportingIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                    errorReportingIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                    errorReportingIntent.putExtra("faultCode", 504);
                }
                // Runs for every response with an error code, whether or not one of the listed
                // status codes matched.
                com.android.tools.r8.AppHelpers.putRestErrorCode(response, errorReportingIntent, "exceptionErrorCode");
            }
            startActivity(errorReportingIntent);
        }
    }

    /**
     * Applies the result of a like update. On success it flips the item's like flag and moves its
     * like count by one in the same direction, then redraws the list. Failures open the same error
     * report as toggleFavourite, with one event name for both articles and videos.
     */
    public final void toggleLike(final RestResponse response, int position, String content_name, String name, boolean isArticle) {
        if ("success".equals(response.getStatus())) {
            if (isArticle) {
                // A null liked flag counts as not liked, so the toggle goes to the liked branch.
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    // The count changes only when it is non-null. An item with 7 likes that is
                    // unliked drops to 6, while an item with a null count keeps null.
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount - 1);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    // Liking an item with 7 likes stores 8. The analytics events below sit inside
                    // this null check, so a like on an item whose count is null sends no event.
                    if (articles.get(position).getLikeCount() != null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount + 1);
                        // eventProperties is sent to FacebookUtils with ContentType set here.
                        // contentLiked, built by AppHelpers from the same pair and then given
                        // ContentName, is pushed through cleverTapApi.
                        final HashMap<String, String> eventProperties = new HashMap<>();
                        eventProperties.put("ContentType", name);
                        HashMap contentLiked = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", name, eventProperties, "ContentName", content_name);
                        contentLiked.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", contentLiked);
                        FacebookUtils.logEvent("Content Liked", eventProperties, PestControlEntryActivity.this);
                    }
                }
                // The article list redraws after both like and unlike.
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
                    // Same count rule as for articles: 4 likes become 5, and the events below fire
                    // only inside this non-null check.
                    if (videos.get(position).getLikeCount() != null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount + 1);
                        final HashMap<String, String> eventProperties = new HashMap<>();
                        eventProperties.put("ContentType", name);
                        HashMap contentLiked = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", name, eventProperties, "ContentName", content_name);
                        contentLiked.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", contentLiked);
                        FacebookUtils.logEvent("Content Liked", eventProperties, PestControlEntryActivity.this);
                    }
                }
                // The video list redraws after both like and unlike.
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // The error path mirrors toggleFavourite, except that articles and videos share a
            // single problemEventName.
            Intent errorReportingIntent = new Intent(PestControlEntryActivity.this, ErrorReportingActivity.class);
            errorReportingIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            errorReportingIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReportingIntent, "faultModuleName", TAG, VaastuLandingPageActivity.class, "faultModuleVersion");
            if (response.getException() != null &&
                    response.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                    errorReportingIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                    errorReportingIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                    errorReportingIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                    errorReportingIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                    errorReportingIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(response, errorReportingIntent, "exceptionErrorCode");
            }
            startActivity(errorReportingIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. Every view registered in onCreate shares this
        // one handler, so an id with no case is ignored.
        switch (v.getId()) {
            case R.id.request_service: {
                // Open new page in form of Activity
                Intent requestServiceIntent = new Intent(PestControlEntryActivity.this, RaiseServiceRequestLandingActivity.class);
                // The request screen receives "pestControl" both as the calling screen name and as
                // the service name.
                requestServiceIntent.putExtra("ActivityName", "pestControl");
                requestServiceIntent.putExtra("serviceName", "pestControl");
                startActivity(requestServiceIntent);

                break;
            }
            case R.id.sub_one_rl: {
                // Each collapsible case follows one pattern: when closed, show the body, set the
                // up arrow and mark it open; otherwise do the reverse. Two taps on sub_one_rl
                // return it to its starting state.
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
            }
            case R.id.quest1_rel: {
                // The question rows use orange arrow drawables, unlike the black ones on the
                // section headers, and show or hide the matching answer text.
                if (!quest1Expanded) {
                    quest1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer1.setVisibility(View.VISIBLE);
                    quest1Expanded = true;
                } else {
                    quest1Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer1.setVisibility(View.GONE);
                    quest1Expanded = false;
                }
                break;
            }
            case R.id.quest2_rel: {
                if (!quest2Expanded) {
                    quest2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer2.setVisibility(View.VISIBLE);
                    quest2Expanded = true;
                } else {
                    quest2Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer2.setVisibility(View.GONE);
                    quest2Expanded = false;
                }
                break;
            }
            case R.id.quest3_rel: {
                if (!quest3Expanded) {
                    quest3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    answer3.setVisibility(View.VISIBLE);
                    quest3Expanded = true;
                } else {
                    quest3Arrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    answer3.setVisibility(View.GONE);
                    quest3Expanded = false;
                }
                break;
            }

            case R.id.call_icon: {
                // Hiding the request button while the popup is open keeps the two from being shown
                // together; the close and parent cases restore it.
                callPopup.setVisibility(View.VISIBLE);
                requestServiceButton.setVisibility(View.GONE);
                break;
            }

            case R.id.see_all_questions: {
                Intent seeAllQuestionsIntent = new Intent(PestControlEntryActivity.this, FaqFullScreenActivity.class);
                // Tells the FAQ screen which service it was opened from.
                seeAllQuestionsIntent.putExtra("ActivityName", "pestControl");
                startActivity(seeAllQuestionsIntent);
                break;
            }
            case R.id.sub_three_rl: {
                if (!subThreeExpanded) {
                    // This section collapses the testimonials list itself rather than a wrapper
                    // layout.
                    testimonialsRecyclerView.setVisibility(View.VISIBLE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    subThreeExpanded = true;
                } else {
                    testimonialsRecyclerView.setVisibility(View.GONE);
                    subThreeArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    subThreeExpanded = false;
                }
                break;
            }

            case R.id.sub_four_rl: {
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
            }
            case R.id.close_button:
            // Tapping either the close button or the surrounding parent layout dismisses the call
            // popup the same way.
            case R.id.parent_layout: {
                callPopup.setVisibility(View.GONE);
                requestServiceButton.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.call_us_card: {
                // Runtime permission checks apply from API 23 (M). Below that, a permission
                // declared in the manifest is granted at install, so the call starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PestControlEntryActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // When CALL_PHONE is missing, only the permission request is made and no
                        // call starts here. Request code 3 identifies this request when the
                        // platform reports the result back to the activity.
                        ActivityCompat.requestPermissions(PestControlEntryActivity.this, new String[]{
                                Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callCustomerSupport();
                    }
                } else {
                    callCustomerSupport();
                }
                break;
            }
            case R.id.chat_with_us_card: {
                // The package name is used only to test whether the app is installed; the chat
                // itself is opened through the URL below.
                String pkg = "com.whatsapp";
                String url = "https://api.whatsapp.com/send?" + "phone=" + "910000000000" + "&text=I%" +
                        "20would%20like%20to%20connect%20with%20live%20agent";

                try {
                    // The returned info is not read; the call matters only because it throws
                    // NameNotFoundException when the package is absent, which leads to the toast.
                    PackageInfo info = getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW with an https URL names no target package, so the system picks
                    // whichever app handles the link.
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showLongToast(PestControlEntryActivity.this, getResources().getString(R.string.support_whatsapp_error_message));
                }
                break;
            }
            case R.id.language_arrow_down:
            case R.id.language: {
                Intent languageSelector = new Intent(PestControlEntryActivity.this, LanguageSelectionActivity.class);
                languageSelector.putExtra("ActivityName", "pestControl");
                // Writes the "enteredLanguageSelection" flag before starting the selector, so the
                // flag is already stored when the next screen opens.
                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                editor.putString("enteredLanguageSelection", "yes");
                editor.commit();
                editor.apply();
                startActivity(languageSelector);
                break;
            }

            case R.id.back_button: {
                onBackPressed();
                break;
            }

            // Both "view all" links open the same search screen with the same search text.
            case R.id.view_all_videos:
                Intent intent = new Intent(PestControlEntryActivity.this, ContentSearchActivity.class);
                intent.putExtra("searchText", "foundation");
                startActivity(intent);
                break;
            case R.id.view_all_articles:
                Intent intents = new Intent(PestControlEntryActivity.this, ContentSearchActivity.class);
                intents.putExtra("searchText", "foundation");
                startActivity(intents);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.activity_pest_control_entry);

        // The testimonials are fixed in code rather than loaded, and are added to the shared list
        // before its adapter is created.
        CustomerTestimonials firstTestimonial = new CustomerTestimonials();
        firstTestimonial.setName("Alex Doe");
        firstTestimonial.setRating(4.0f);
        firstTestimonial.setReview("Timely service delivery, want to watch out for the warranty");
        CustomerTestimonials secondTestimonial = new CustomerTestimonials();
        secondTestimonial.setName("Jamie Roe");
        secondTestimonial.setRating(4.5f);
        secondTestimonial.setReview("Overall service was good. I am satisfied, I got the services while my construction was going on since I took a pre-constrcution Anti-termite treatment, I will give the service 4.5 star rating");
        CustomerTestimonials thirdTestimonial = new CustomerTestimonials();
        thirdTestimonial.setName("Anonymous");
        thirdTestimonial.setRating(3.0f);
        thirdTestimonial.setReview("Process and service was good. Barabar time pe hua sab. Satisfied.");
        testimonials.add(firstTestimonial);
        testimonials.add(secondTestimonial);
        testimonials.add(thirdTestimonial);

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
        // The second section's arrow is kept only in this local, because onClick has no case that
        // toggles it.
        ImageView subTwoArrow = findViewById(R.id.sub_two_arrow);
        subThreeArrow = findViewById(R.id.sub_three_arrow);
        subFourArrow = findViewById(R.id.sub_four_arrow);
        quest1Arrow = findViewById(R.id.ques1_arrow);
        quest2Arrow = findViewById(R.id.ques2_arrow);
        quest3Arrow = findViewById(R.id.ques3_arrow);

        backButton = findViewById(R.id.back_button);

        answer1 = findViewById(R.id.ans_1);
        answer2 = findViewById(R.id.ans_2);
        answer3 = findViewById(R.id.ans_3);
        question1View = findViewById(R.id.quest_1);
        question2View = findViewById(R.id.quest_2);
        question3View = findViewById(R.id.quest_3);

        // These fields keep English texts, while the question and answer views below show resource
        // strings that follow the app's locale.
        questionText1 = "How do I avail the service?";
        questionText2 = "What will the process be?";
        questionText3 = "Is there a warranty on the service?";

        question1View.setText(getResources().getText(R.string.pc_faq_q1));
        question2View.setText(getResources().getText(R.string.pc_faq_q2));
        question3View.setText(getResources().getText(R.string.pc_faq_q3));

        answer1.setText(getResources().getText(R.string.pc_faq_a1));
        answer2.setText(getResources().getText(R.string.pc_faq_a2));
        answer3.setText(getResources().getText(R.string.pc_faq_a3));

        requestServiceButton = findViewById(R.id.request_service);
        callFab = findViewById(R.id.call_icon);

        callPopup = findViewById(R.id.call_popup);
        parentLayout = findViewById(R.id.parent_layout);
        closeButton = findViewById(R.id.close_button);
        seeAllQuestions = findViewById(R.id.see_all_questions);
        callUsCard = findViewById(R.id.call_us_card);
        chatWithUsCard = findViewById(R.id.chat_with_us_card);

        languageArrowDown = findViewById(R.id.language_arrow_down);
        languageText = findViewById(R.id.language);

        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);

        testimonialsRecyclerView = findViewById(R.id.customer_testimonials);
        articlesRecyclerView = findViewById(R.id.articles_recycler_view);
        videosRecyclerView = findViewById(R.id.videos_recycler_view);

        viewAllVideos = findViewById(R.id.view_all_videos);
        viewAllArticles = findViewById(R.id.view_all_articles);

        // Registering this activity on every view sends all taps to onClick. Each view set here
        // must exist in the layout, or setOnClickListener throws on a null view.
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
        seeAllQuestions.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        languageText.setOnClickListener(this);
        languageArrowDown.setOnClickListener(this);
        backButton.setOnClickListener(this);

        viewAllVideos.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);

        SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this);
        // The comparison ignores case, so any casing of "dealerRetailer" selects the refer-service
        // label; every other profession gets the request-services label.
        if (helper.getUserProfession().equalsIgnoreCase("dealerRetailer")) {
            requestServiceButton.setText(getResources().getString(R.string.str_refer_service));
        } else {
            requestServiceButton.setText(getResources().getString(R.string.request_services));
        }
        profileCompletionPopup = new ProfileCompletionPopup(this);
        profileCompletionPopup.checkProfileStatus();

        // Must run after languageText is bound above, since it writes the label. onResume repeats
        // it so that a language chosen in the selector shows on return.
        updateLanguageText();

        // The slider fetch starts only when the network helper reports a connection, and nothing
        // is shown to the user when it does not.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                final String contentType = "pestcontrol";
                // The listener receives this activity so the slider response can reach the
                // carousel fields.
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getFilesForSlider(contentType, new ImagesResponseListener(this));
            } catch (RestError restError) {
                // A RestError thrown while starting the request is reported with the default error
                // message.
                com.android.tools.r8.AppHelpers.showAddressEntryMessage(this, R.string.common_default_error_message, getApplicationContext());
            }
        }

        // The adapter is given the shared carousel lists, and the dots indicator is tied to the
        // same pager so its position follows page changes.
        carouselAdapter = new ServiceRequestsCarouselAdapter(this, carouselImageUrls, carouselImageDescriptions);
        slideViewPager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        PestControlBannerTimerTask bannerTask = new PestControlBannerTimerTask(this);
        bannerTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, first after 5000 ms and then
        // every 5000 ms. This is why onDestroy has to cancel it.
        bannerTimer.schedule(bannerTask, 5000, 5000);
        slideViewPager.setOnItemClickListener(new ImageGalleryClickListener(this));

        // setHasFixedSize lets the RecyclerView skip re-measuring itself when items change, which
        // fits horizontal strips of a set height.
        testimonialsRecyclerView.setHasFixedSize(true);
        //Layout Managers:
        LinearLayoutManager testimonialsLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        testimonialsRecyclerView.setLayoutManager(testimonialsLayoutManager);
        //Adapter:-
        testimonialsAdapter = new CustomerTestimonialsAdapter(this.testimonials, entryClickListener, false);
        testimonialsRecyclerView.setAdapter(testimonialsAdapter);
        // Clearing any existing fling listener comes before attaching the snap helper, because
        // attachToRecyclerView throws IllegalStateException when the RecyclerView already has an
        // OnFlingListener.
        testimonialsRecyclerView.setOnFlingListener(null);

        androidx.recyclerview.widget.LinearSnapHelper testimonialsSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        // LinearSnapHelper stops a swipe with the nearest item centered, giving a page-like feel
        // to the horizontal list.
        testimonialsSnapHelper.attachToRecyclerView(testimonialsRecyclerView);
        testimonialsAdapter.notifyDataSetChanged();

        // Adds a dot indicator to the testimonials strip, with whitish grey for inactive dots and
        // orange for the current one.
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this,
                R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), testimonialsRecyclerView);

        articlesRecyclerView.setHasFixedSize(true);
        LinearLayoutManager articlesLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        articlesRecyclerView.setLayoutManager(articlesLayoutManager);
        articleAdapter = new NewArticleAdapter(this, articles, articleClickListener);
        articlesRecyclerView.setAdapter(articleAdapter);

        androidx.recyclerview.widget.LinearSnapHelper articlesSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        articlesSnapHelper.attachToRecyclerView(articlesRecyclerView);

        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this,
                R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), articlesRecyclerView);

        videosRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videosLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        videosRecyclerView.setLayoutManager(videosLayoutManager);
        // The third argument is true for videos, while the testimonials adapter gets false.
        videoAdapter = new VideoAdapter(this,videos, true, videoClickListener);
        videosRecyclerView.setAdapter(videoAdapter);

        androidx.recyclerview.widget.LinearSnapHelper videosSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        videosSnapHelper.attachToRecyclerView(videosRecyclerView);

        // Despite its name, recyclerPadding holds a color: the inactive dot color, paired with
        // orange for the active dot, the same pair the helper receives for the other two lists.
        int recyclerPadding = ContextCompat.getColor(this, R.color.whitish_grey);
        int selectorColor = ContextCompat.getColor(this, R.color.orange);
        CirclePagerIndicatorDecoration dotPagerIndicatorDecoration = new CirclePagerIndicatorDecoration(recyclerPadding, selectorColor);
        videosRecyclerView.addItemDecoration(dotPagerIndicatorDecoration);

        // Starts the article search. Both a failure to start the request and a missing connection
        // show the default error message.
        if (NetworkHelper.getOrCreateInstance(PestControlEntryActivity.this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.article);
                // Uses buildSearchRequest for the article category; the first ten results go to
                // PestControlArticlesListener with this activity.
                SearchServiceCommunicator.create(PestControlEntryActivity.this).searchArticles(getSearchRequest, new PestControlArticlesListener(this));
            } catch (RestError exception) {
                AndroidDesignHelper.showLongToast(PestControlEntryActivity.this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showLongToast(PestControlEntryActivity.this, getResources().getString(R.string.common_default_error_message));
        }

        // Starts the video search on the same pattern, but catches any Exception, not just
        // RestError, and uses the no-internet message when offline.
        if (NetworkHelper.getOrCreateInstance(PestControlEntryActivity.this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest getSearchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.create(PestControlEntryActivity.this).searchVideoAssist(getSearchRequest, new PestControlVideoResponseListener(this));
            } catch (Exception exception) {
                AndroidDesignHelper.showLongToast(PestControlEntryActivity.this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showLongToast(PestControlEntryActivity.this, getResources().getString(R.string.common_no_internet));
        }

        // Decides whether the first section starts open. With no stored value it opens and stores
        // "1". With "1" it opens again and stores "2". Any other value starts it closed. So the
        // section is open on the first two visits and closed from the third on.
        if(SharedPreferencesHelper.getInstance().getPestControlCount()!=null){
            if(SharedPreferencesHelper.getInstance().getPestControlCount().equals("1")){
                rainHarvestCollapse.setVisibility(View.VISIBLE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                subOneExpanded = true;
                SharedPreferencesHelper.getInstance().setPestControlCount("2");
            }else{
                rainHarvestCollapse.setVisibility(View.GONE);
                subOneArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                subOneExpanded = false;
            }
        }else{
            rainHarvestCollapse.setVisibility(View.VISIBLE);
            subOneArrow.setBackgroundResource(R.drawable.ic_arrow_up);
            subOneExpanded = true;
            SharedPreferencesHelper.getInstance().setPestControlCount("1");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        updateLanguageText();
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate did not reach the point where the timer is
        // created.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads the stored language code, maps it to a display name and writes that name to
     * languageText. Codes not listed leave selectedLanguageName unchanged, so the label keeps its
     * previous value, or null on the first call.
     */
    public final void updateLanguageText() {
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        selectedLanguageCode = preferencesHelper.getSelectedLanguageCode();
        // Each listed code maps to a fixed name written in that language's own script, with
        // English as the plain-text case.
        switch (selectedLanguageCode) {
            case "kn":
                selectedLanguageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
            case "ta":
                selectedLanguageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;
            case "te":
                selectedLanguageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;
            case "hi":
                selectedLanguageName = "\u0939\u093f\u0902\u0926\u0940";
                break;
            case "bn":
                selectedLanguageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "mr":
                selectedLanguageName = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case "gu":
                selectedLanguageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                break;
            case "ml":
                selectedLanguageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case "or":
                selectedLanguageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
            case "en":
                selectedLanguageName = "English";
                break;
            default:
                break;
        }
        languageText.setText(selectedLanguageName);
    }

    /**
     * Builds a search request from two filters: a category filter holding "article" or "video",
     * and a searchAllFields filter holding the search text. Offset 0 and limit 10 ask for only the
     * first page of ten results.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch searchType) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        //Prepare Query List
        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        //Create a QueryObject - Filter by category
        QueryObject typeQueryObject = new QueryObject();
        //Create a List of type strings for the values
        ArrayList<String> typeValueList = new ArrayList<>();
        //Add type value
        if (searchType == QuerySearch.article) {
            // A QuerySearch value that is neither article nor video leaves this list empty, so the
            // request is sent with a category filter that has no values.
            typeValueList.add("article");
        } else if (searchType == QuerySearch.video) {
            typeValueList.add("video");
        }
        // The filters are sent in the order they are added below: category first, then the search
        // text.
        typeQueryObject.setType("category");
        typeQueryObject.setValue(typeValueList);
        //Create a QueryObject - Filter by searchString
        QueryObject searchStringQueryObject = new QueryObject();
        ArrayList<String> searchStringValueList = new ArrayList<>();
        // The type string comes from the QueryTypes enum name, so renaming that constant changes
        // what is sent.
        searchStringQueryObject.setType(QueryTypes.searchAllFields.toString());
        //add search string value
        if (searchType.equals(QuerySearch.article)) {
            // Articles and videos currently use the same search text, which matches what the "view
            // all" links pass to ContentSearchActivity.
            searchStringValueList.add("foundation");
        } else if (searchType.equals(QuerySearch.video)) {
            searchStringValueList.add("foundation");
        }

        searchStringQueryObject.setValue(searchStringValueList);
        searchStringQueryObject.toString();

        //Add above created queryObjects to the List
        queryObjectList.add(typeQueryObject);
        queryObjectList.add(searchStringQueryObject);

        //Set query list to start building request
        getSearchRequest.setQuery(queryObjectList);

        // With offset 0 and limit 10, the request returns results 0 to 9; any more would need a
        // request with a higher offset.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);

        return getSearchRequest;
    }

    public final void callCustomerSupport() {
        // Dials the support number on the tel: URI below.
        String no = "18000000000";
        // ACTION_CALL places the call right away instead of opening the dialer, which is why
        // onClick checks CALL_PHONE first on API 23 and above. The intent also carries
        // FLAG_ACTIVITY_NEW_TASK.
        Intent in = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        in.setData(Uri.parse("tel:" + no));
        startActivity(in);
    }
}
