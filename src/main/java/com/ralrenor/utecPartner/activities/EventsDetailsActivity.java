/*
 * Shows an event's details, identified by a string id from the launching intent, and runs the
 * actions a user can take on it. onCreate binds the views, routes the clickable views to onClick,
 * builds a horizontal snapping carousel for related articles and then calls loadEventDetails,
 * which posts a details request whose listener is given this activity. onClick reads state fields
 * such as userInterested, isRegistered, onlineLink, eventType, startDateString and the
 * coordinates, so their values at click time decide what each action sends or opens. Each network
 * action checks connectivity and shows the loader first, and this class dismisses the loader only
 * when starting the request throws a RestError. buildSearchRequest turns searchKeywords into a
 * paged article search.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LearnSeeMoreArticleAdapter;
import com.ralrenor.utecPartner.communicators.EventServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventsRegisterRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EventsDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = EventsDetailsActivity.class.getSimpleName();

    public ImageView mainImage;
    public ImageView shareImage;
    public ImageView backImage;
    public TextView toolbarTitle;
    public TextView dateText;
    public TextView titleText;
    public TextView interestedCountText;
    public TextView descriptionValue;
    public TextView interestedText;
    /**
     * Read from the eventId string extra. It is null when the extra is absent, and it is then sent
     * as is in every request and share.
     */
    public String eventId;
    public long lastClickTime = 0;
    /**
     * The interest click sends the opposite of this flag.
     */
    public boolean userInterested = false;
    /**
     * These are boxed so that the directions handler can test them for null; both start at 0.0.
     */
    public Double latitude = 0.0;
    public Double longitude = 0.0;
    public TextView registeredMembersText;
    public TextView registerNowText;
    public TextView locationText;
    public TextView joinNowText;
    public TextView directionsText;
    public RelativeLayout facebookLayout;
    public RelativeLayout instagramLayout;
    public RelativeLayout twitterLayout;
    public RelativeLayout relatedArticlesLayout;
    /**
     * Keywords used by buildSearchRequest; an empty list yields a keyword query with no values.
     */
    public List<String> searchKeywords = new ArrayList<>();
    /**
     * Backing list handed to the related-articles adapter when the adapter is constructed.
     */
    public List<Article> relatedArticles = new ArrayList<>();
    public LearnSeeMoreArticleAdapter relatedArticlesAdapter;
    public RecyclerView relatedArticlesRecycler;
    public Button addCalendarButton;
    public UtecLoaderView loaderView;
    /**
     * Starts false, and while false the join and directions actions only show the register-first
     * toast.
     */
    public boolean isRegistered = false;
    /**
     * The empty defaults let eventType.equalsIgnoreCase run without a null check. With an empty
     * type the calendar entry gets no location.
     */
    public String onlineLink = "";
    public String eventType = "";
    /**
     * Parsed by the calendar handler in a UTC timestamp form. It is null by default, and a null
     * value makes the parse fail into the error toast.
     */
    public String startDateString;

    /**
     * Passed to the related-articles adapter, so item clicks go to an EventsItemClickListener
     * bound to this activity.
     */
    public final RecyclerViewClickListener articleClickListener = new EventsItemClickListener(EventsDetailsActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_details);

        backImage = findViewById(R.id.back_image);
        toolbarTitle = findViewById(R.id.title_toolbar);
        shareImage = findViewById(R.id.share_image);
        mainImage = findViewById(R.id.main_image);
        dateText = findViewById(R.id.date);
        titleText = findViewById(R.id.title);
        interestedCountText = findViewById(R.id.interested_count);
        interestedText = findViewById(R.id.interested);
        registeredMembersText = findViewById(R.id.registered_members);
        registerNowText = findViewById(R.id.register_now);
        locationText = findViewById(R.id.location);
        joinNowText = findViewById(R.id.join_now);
        directionsText = findViewById(R.id.get_directions);
        descriptionValue = findViewById(R.id.description_val);
        facebookLayout = findViewById(R.id.facebook_layout);
        instagramLayout = findViewById(R.id.instagram_layout);
        twitterLayout = findViewById(R.id.twitter_layout);
        relatedArticlesLayout = findViewById(R.id.related_articles_layout);
        relatedArticlesRecycler = findViewById(R.id.related_articles_recycler);
        addCalendarButton = findViewById(R.id.add_calendar_button);
        RelativeLayout registerLayout = findViewById(R.id.register_layout);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        interestedText.setOnClickListener(this);
        registerNowText.setOnClickListener(this);
        joinNowText.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        instagramLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        addCalendarButton.setOnClickListener(this);

        // eventId has to be read before loadEventDetails runs at the end of onCreate, because that
        // method sends it in the request.
        if (getIntent() != null) {
            eventId = getIntent().getStringExtra("eventId");
        }
        // A horizontal layout that is not reversed, so articles run left to right.
        LinearLayoutManager layoutManager = new LinearLayoutManager(EventsDetailsActivity.this, RecyclerView.HORIZONTAL, false);
        relatedArticlesRecycler.setLayoutManager(layoutManager);
        relatedArticlesAdapter = new LearnSeeMoreArticleAdapter(EventsDetailsActivity.this, relatedArticles, articleClickListener);
        relatedArticlesRecycler.setAdapter(relatedArticlesAdapter);
        // The helper is given two colours read from resources and the recycler, and it returns a
        // PagerSnapHelper, which snaps the carousel one item per fling once it is attached.
        PagerSnapHelper recyclerDecorator = com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(
                ContextCompat.getColor(EventsDetailsActivity.this, R.color.whitish_grey),
                ContextCompat.getColor(EventsDetailsActivity.this, R.color.orange),
                relatedArticlesRecycler
        );
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, so any existing listener is cleared first.
        relatedArticlesRecycler.setOnFlingListener(null);
        recyclerDecorator.attachToRecyclerView(relatedArticlesRecycler);
        loadEventDetails();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.share_image:
                // Shares by the string id, with the title currently shown and the event type.
                ShareHelper.getInstance().shareEventNew(EventsDetailsActivity.this, eventId, titleText.getText().toString(), eventType);
                break;
            case R.id.interested:
                NetworkHelper interestNetworkHelper = NetworkHelper.getOrCreateInstance(EventsDetailsActivity.this);
                if (interestNetworkHelper.isNetworkAvailable(true))
                    try {
                        // The loader appears before the request is built; here it is dismissed
                        // only if starting the request throws a RestError.
                        loaderView.showUtecLoader(EventsDetailsActivity.this);
                        EventsClicksRequest clicksRequest = new EventsClicksRequest();
                        clicksRequest.setAppId(null);
                        clicksRequest.setEvent_id(eventId);
                        // Toggles interest: with userInterested false the request sends true, and
                        // with true it sends false.
                        if (userInterested)
                            clicksRequest.setUser_interest(false);
                        else
                            clicksRequest.setUser_interest(true);
                        clicksRequest.setOperation_type("interest");
                        EventServiceCommunicator.initialize(EventsDetailsActivity.this).postEventClick(clicksRequest, new EventsFavoriteResponseListener(EventsDetailsActivity.this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(EventsDetailsActivity.this);
                        AndroidDesignHelper.showStatusToast(EventsDetailsActivity.this, getResources().getString(R.string.common_default_error_message), 3);
                    }
                break;
            case R.id.register_now:
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(EventsDetailsActivity.this);
                if (networkHelper.isNetworkAvailable(true))
                    try {
                        loaderView.showUtecLoader(EventsDetailsActivity.this);
                        // Registration is sent as a waitlist submission, with the consent and
                        // verification flags as the string "true" and the mobile number saved in
                        // shared preferences.
                        EventsRegisterRequest registerRequest = new EventsRegisterRequest();
                        registerRequest.setAppId(null);
                        registerRequest.setEvent_id(eventId);
                        registerRequest.setSubmission_type("waitlist");
                        registerRequest.setWhatsapp_consent("true");
                        registerRequest.setOtp_verification("true");
                        registerRequest.setMobileNumber(SharedPreferencesHelper.getInstance().getMobileNumber());
                        EventServiceCommunicator.initialize(EventsDetailsActivity.this).registerForEvent(registerRequest, new EventRegisterListener(EventsDetailsActivity.this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(EventsDetailsActivity.this);
                        AndroidDesignHelper.showStatusToast(EventsDetailsActivity.this, getResources().getString(R.string.common_default_error_message), 3);
                    }
                break;
            case R.id.join_now:
                // Joining requires isRegistered. The link opens through ACTION_VIEW, and any
                // failure, such as no app to handle it, shows an error toast.
                if (isRegistered) {
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(onlineLink));
                        startActivity(in);
                    } catch (Exception e) {
                        String s = e.getMessage();
                        AndroidDesignHelper.showLongToast(EventsDetailsActivity.this, getResources().getString(R.string.common_default_error_message));
                    }
                } else
                    AndroidDesignHelper.showStatusToast(EventsDetailsActivity.this, getResources().getString(R.string.events_register_first), 2);
                break;
            case R.id.add_calendar_button:
                Calendar cal = Calendar.getInstance();
                // ACTION_EDIT with the calendar event item type opens a calendar event editor,
                // prefilled from the extras added below.
                Intent calendarIntent = new Intent(Intent.ACTION_EDIT);

                calendarIntent.setType("vnd.android.cursor.item/event");
                try {
                    // The trailing Z is matched as literal text, so the formatter is set to UTC
                    // to read the time in that zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = sdf.parse(startDateString);
                    // The Calendar only converts the parsed Date into epoch milliseconds for the
                    // begin time.
                    cal.setTime(date);
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis());
                    calendarIntent.putExtra(CalendarContract.Events.TITLE, titleText.getText().toString());
                    // Online events put the join link in the location and offline events the
                    // location text shown on screen; any other type, including the empty default,
                    // leaves the location unset.
                    if (eventType.equalsIgnoreCase("Online")) {
                        calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, onlineLink);
                    } else if (eventType.equalsIgnoreCase("Offline")) {
                        calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, locationText.getText().toString());
                    }
                    calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, descriptionValue.getText().toString());
                    startActivity(calendarIntent);
                } catch (Exception e) {
                    String s = e.getMessage();
                    AndroidDesignHelper.showLongToast(EventsDetailsActivity.this, getResources().getString(R.string.common_default_error_message));
                }
                break;
            case R.id.get_directions:
                if (isRegistered) {
                    // Null coordinates do nothing. Otherwise the daddr destination is the
                    // latitude, a comma and space, then the longitude: 12.5 and 77.25 give
                    // daddr=12.5, 77.25. The default 0.0 values still open directions.
                    if (latitude != null && longitude != null) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(new StringBuilder().append("http://maps.google.com/maps?daddr=").append(latitude).append(", ").append(longitude).toString()));
                        startActivity(intent);
                    }
                } else
                    AndroidDesignHelper.showStatusToast(EventsDetailsActivity.this, getResources().getString(R.string.events_register_first), 2);
                break;
            case R.id.facebook_layout:
                // The three social rows open fixed profile pages through ACTION_VIEW and use no
                // data from the event.
                Intent intentFacebook = new Intent(Intent.ACTION_VIEW);
                intentFacebook.setData(Uri.parse("https://www.facebook.com/examplebrand"));
                startActivity(intentFacebook);
                break;
            case R.id.instagram_layout:
                Intent intentInsta = new Intent(Intent.ACTION_VIEW);
                intentInsta.setData(Uri.parse("https://instagram.com/examplebrand"));
                startActivity(intentInsta);
                break;
            case R.id.twitter_layout:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://twitter.com/examplebrand?lang=en"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public final void loadEventDetails() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(EventsDetailsActivity.this);
        // With no network nothing is requested and the loader is never shown; a RestError while
        // starting the request dismisses the loader and shows the generic error toast.
        if (networkHelper.isNetworkAvailable(true))
            try {
                loaderView.showUtecLoader(EventsDetailsActivity.this);
                EventDetailsRequest eventDetailsRequest = new EventDetailsRequest();
                eventDetailsRequest.setEvent_id(eventId);
                EventServiceCommunicator.initialize(EventsDetailsActivity.this).getEventDetails(eventDetailsRequest, new EventDetailsResponseListener2(EventsDetailsActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(EventsDetailsActivity.this);
                AndroidDesignHelper.showStatusToast(EventsDetailsActivity.this, getResources().getString(R.string.common_default_error_message), 3);
            }

    }

    /**
     * Builds a search from two query objects: a category query fixed to article, and a
     * searchAllFields query holding a new list filled from searchKeywords. With keywords [a, b]
     * the second query's value is [a, b]. A null or empty searchKeywords still adds the keyword
     * query, only with an empty value list.
     */
    public final GetSearchRequest buildSearchRequest() {
        QueryObject categoryQuery;
        QueryObject keywordQuery;
        GetSearchRequest getSearchRequest = new GetSearchRequest();
        ArrayList<QueryObject> queries = new ArrayList<>();
        categoryQuery = new QueryObject();
        ArrayList<String> categories = new ArrayList<>();
        categories.add("article");
        categoryQuery.setType("category");
        categoryQuery.setValue(categories);
        keywordQuery = new QueryObject();
        ArrayList<String> keywords = new ArrayList<>();
        keywordQuery.setType(QueryTypes.searchAllFields.toString());
        if (searchKeywords != null && !searchKeywords.isEmpty())
            keywords.addAll(searchKeywords);
        keywordQuery.setValue(keywords);
        keywordQuery.toString();
        queries.add(categoryQuery);
        queries.add(keywordQuery);
        getSearchRequest.setQuery(queries);
        // Offset 0 and limit 10 restrict the request to the first ten results.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);
        return getSearchRequest;
    }
}
