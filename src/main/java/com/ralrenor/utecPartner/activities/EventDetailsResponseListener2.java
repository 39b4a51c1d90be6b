/*
 * Fills the event details screen from an EventsDetailsResponse by writing straight into the
 * activity's views and fields: title, image, formatted date, interest count, seat or registration
 * text, online or physical location, description and colours. Fields it stores on the activity,
 * such as startDateString, onlineLink, eventType, latitude, longitude, searchKeywords and
 * isRegistered, are read later by the activity. Event tags start a second request for related
 * articles, answered through EventsArticlesListener. Steps run in a fixed order where later steps
 * overwrite earlier text: the physical address replaces the online label, and a registered user's
 * text replaces the seat text.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventsDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class EventDetailsResponseListener2 implements NetworkManagerListener {
    public final EventsDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse apiResponse) {
        // The loader is dismissed before the status check, so it closes on failed responses too; a
        // non-success response changes nothing else on screen.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(apiResponse.getStatus())) {
            EventsDetailsResponse eventsResponse = (EventsDetailsResponse) apiResponse;
            if (eventsResponse.getPayload() != null) {
                // Empty payload fields are skipped throughout, leaving whatever the view already
                // showed.
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_title())) {
                    activity.titleText.setText(eventsResponse.getPayload().getEvent_title());
                    activity.toolbarTitle.setText(eventsResponse.getPayload().getEvent_title());
                }
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getImage_url())) {
                    try {
                        // Loads the image with a progress placeholder and a no-image error
                        // drawable; if building the request throws, a second request is built
                        // through AppHelpers.setGlideSize with the no-image drawable as its error
                        // image.
                        Glide.with(activity).load(eventsResponse.getPayload().getImage_url()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(activity.mainImage);
                    } catch (Exception ignored) {
                        ((RequestBuilder) ((RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, Glide.with(activity), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.mainImage);
                    }
                }
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_date_time())) {
                    // Stored before parsing, so the raw string stays on the activity even when the
                    // parse below fails.
                    activity.startDateString = eventsResponse.getPayload().getEvent_date_time();
                    // 'Z' is matched as a literal, so the parser is set to UTC; the time is shown
                    // in the device's default time zone.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);
                    try {
                        // Example: a value whose time part is 14:30:00.000Z shows on a device set
                        // to UTC as the day, the event_at string, then "02:30 PM"; a parse failure
                        // leaves dateText unchanged.
                        Date date = inputFormat.parse(activity.startDateString);
                        String day = dayFormat.format(date);
                        String time = timeFormat.format(date);
                        String dateLabel = day + " " + activity.getResources().getString(R.string.event_at) + " " + time;
                        activity.dateText.setText(dateLabel);
                    } catch (ParseException ignored) {
                    }
                }
                if (eventsResponse.getPayload().getInterested() != null) {
                    // The interested count is kept in activity.lastClickTime and shown through the
                    // events_people string, e.g. 12 gives the builder text "12 ".
                    activity.lastClickTime = eventsResponse.getPayload().getInterested().intValue();
                    String interestedLabel = AppHelpers.getResourceStringAndAppend(activity.getResources(), R.string.events_people, new StringBuilder().append(activity.lastClickTime).append(" "));
                    activity.interestedCountText.setText(interestedLabel);
                } else {
                    // A missing count is treated as zero, so the label is built from "0 ".
                    activity.lastClickTime = 0;
                    String interestedLabel = AppHelpers.getResourceStringAndAppend(activity.getResources(), R.string.events_people, new StringBuilder().append(activity.lastClickTime).append(" "));
                    activity.interestedCountText.setText(interestedLabel);
                }
                // Only the exact string "true" marks the user as interested; userInterested is set
                // here but never cleared, and the star icon is only switched to filled.
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getIs_interested()) && eventsResponse.getPayload().getIs_interested().equals("true")) {
                    activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                    activity.userInterested = true;
                }
                // Registration is enabled before the seat logic, so only the no-seats branch and
                // the later registered block can disable it.
                activity.registerNowText.setEnabled(true);
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_privacy())) {
                    // "Public" matches in any case; other non-empty values go to the
                    // registered-count branch further down.
                    if (eventsResponse.getPayload().getEvent_privacy().equalsIgnoreCase("Public")) {
                        // A total of null or 0 means no seat limit, so only the registered count
                        // is shown: null, zero or negative gives the first-to-register text, and
                        // e.g. 7 gives "7 " plus people_registered.
                        if (eventsResponse.getPayload().getEvent_total_members() == null || eventsResponse.getPayload().getEvent_total_members() == 0) {
                            if (eventsResponse.getPayload().getEvent_registered_members() == null || eventsResponse.getPayload().getEvent_registered_members() != 0) {
                                if (eventsResponse.getPayload().getEvent_registered_members() == null || eventsResponse.getPayload().getEvent_registered_members() <= 0) {
                                    String string = activity.getResources().getString(R.string.first_one_to_register);
                                    activity.registeredMembersText.setText(string);
                                } else {
                                    String registeredLabel = eventsResponse.getPayload().getEvent_registered_members() + " " + activity.getResources().getString(R.string.people_registered);
                                    activity.registeredMembersText.setText(registeredLabel);
                                }
                            } else {
                                String string = activity.getResources().getString(R.string.first_one_to_register);
                                activity.registeredMembersText.setText(string);
                            }
                        } else if (eventsResponse.getPayload().getEvent_registered_members() != null && eventsResponse.getPayload().getEvent_registered_members() == 0) {
                            String string = activity.getResources().getString(R.string.first_one_to_register);
                            activity.registeredMembersText.setText(string);
                        } else if (eventsResponse.getPayload().getEvent_registered_members() != null && eventsResponse.getPayload().getEvent_registered_members() > 0 && eventsResponse.getPayload().getEvent_registered_members().intValue() != eventsResponse.getPayload().getEvent_total_members().intValue()) {
                            StringBuilder builder = new StringBuilder()
                                    .append(activity.getResources().getString(R.string.events_only)).append(" ")
                                    .append(eventsResponse.getPayload().getEvent_total_members().intValue() - eventsResponse.getPayload().getEvent_registered_members().intValue()).append("/")
                                    .append(eventsResponse.getPayload().getEvent_total_members()).append(" ");
                            String seatsLabel = AppHelpers.getResourceStringAndAppend(activity.getResources(), R.string.events_seats, builder);
                            activity.registeredMembersText.setText(seatsLabel);
                        } else if (eventsResponse.getPayload().getEvent_registered_members() == null || eventsResponse.getPayload().getEvent_registered_members().intValue() != eventsResponse.getPayload().getEvent_total_members().intValue()) {
                            String string = activity.getResources().getString(R.string.first_one_to_register);
                            activity.registeredMembersText.setText(string);
                        } else {
                            // Registered equals total, e.g. 50 of 50: no seats left, and the
                            // register button is disabled.
                            String string = activity.getResources().getString(R.string.no_seats_left);
                            activity.registerNowText.setEnabled(false);
                            activity.registeredMembersText.setText(string);
                        }
                    } else if (eventsResponse.getPayload().getEvent_registered_members() != null && eventsResponse.getPayload().getEvent_registered_members().intValue() == 0) {
                        String string = activity.getResources().getString(R.string.first_one_to_register);
                        activity.registeredMembersText.setText(string);
                    } else if (eventsResponse.getPayload().getEvent_registered_members() != null && eventsResponse.getPayload().getEvent_registered_members() > 0) {
                        String registeredLabel = eventsResponse.getPayload().getEvent_registered_members() + " " + activity.getResources().getString(R.string.people_registered);
                        activity.registeredMembersText.setText(registeredLabel);
                    } else {
                        String string = activity.getResources().getString(R.string.first_one_to_register);
                        activity.registeredMembersText.setText(string);
                    }
                } else if (eventsResponse.getPayload().getEvent_total_members() != null) {
                    if (eventsResponse.getPayload().getEvent_registered_members() != null) {
                        StringBuilder builder = new StringBuilder()
                                .append(activity.getResources().getString(R.string.events_only)).append(" ")
                                .append(eventsResponse.getPayload().getEvent_total_members().intValue() - eventsResponse.getPayload().getEvent_registered_members().intValue()).append("/")
                                .append(eventsResponse.getPayload().getEvent_total_members()).append(" ");
                        String seatsLabel = AppHelpers.getResourceStringAndAppend(activity.getResources(), R.string.events_seats, builder);
                        activity.registeredMembersText.setText(seatsLabel);
                    }
                } else if (eventsResponse.getPayload().getEvent_registered_members() != null) {
                    String registeredLabel = eventsResponse.getPayload().getEvent_registered_members() + " " + activity.getResources().getString(R.string.event_registered);
                    activity.registeredMembersText.setText(registeredLabel);
                }
                // An online link shows the join button and hides directions; "private" must match
                // exactly here, unlike the case-insensitive "Public" test above.
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_online_link())) {
                    activity.joinNowText.setVisibility(View.VISIBLE);
                    activity.directionsText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_privacy()) && eventsResponse.getPayload().getEvent_privacy().equals("private")) {
                        activity.locationText.setText(activity.getResources().getString(R.string.event_online));
                    } else {
                        activity.locationText.setText(activity.getResources().getString(R.string.event_online_public));
                    }
                    activity.onlineLink = eventsResponse.getPayload().getEvent_online_link();
                }
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_type())) {
                    activity.eventType = eventsResponse.getPayload().getEvent_type();
                }
                // A non-empty address overrides the online setup just applied: the city is shown,
                // coordinates are stored, join is hidden and directions shown, so an event with
                // both ends up showing directions.
                if (!(eventsResponse.getPayload().getEvent_location() == null || TextUtils.isEmpty(eventsResponse.getPayload().getEvent_location().getEvent_address()) || TextUtils.isEmpty(eventsResponse.getPayload().getEvent_location().getEvent_address()) || TextUtils.isEmpty(eventsResponse.getPayload().getEvent_location().getEvent_address()))) {
                    activity.locationText.setText(eventsResponse.getPayload().getEvent_city());
                    activity.latitude = eventsResponse.getPayload().getEvent_location().getEvent_latitude();
                    activity.longitude = eventsResponse.getPayload().getEvent_location().getEvent_longitude();
                    activity.joinNowText.setVisibility(View.GONE);
                    activity.directionsText.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_description())) {
                    activity.descriptionValue.setText(eventsResponse.getPayload().getEvent_description());
                }
                if (!(eventsResponse.getPayload().getEvent_tags() == null || eventsResponse.getPayload().getEvent_tags().size() <= 0)) {
                    // Tags are appended to whatever searchKeywords already holds, and must be
                    // added before buildSearchRequest reads them.
                    activity.searchKeywords.addAll(eventsResponse.getPayload().getEvent_tags());
                    // Being offline and a RestError from the request both show the same default
                    // error toast with level 3.
                    if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                        try {
                            GetSearchRequest searchRequest = activity.buildSearchRequest();
                            SearchServiceCommunicator communicator = SearchServiceCommunicator.create(activity);
                            communicator.searchArticles(searchRequest, new EventsArticlesListener(activity));
                        } catch (RestError ignored) {
                            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                // isRegistered is only ever set to true here, never reset to false.
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getIs_registered()) && eventsResponse.getPayload().getIs_registered().equals("true")) {
                    activity.isRegistered = true;
                }
                if (!TextUtils.isEmpty(eventsResponse.getPayload().getEvent_privacy()) && eventsResponse.getPayload().getEvent_privacy().equals("private")) {
                    activity.joinNowText.setTextColor(activity.getResources().getColor(R.color.iron));
                    activity.joinNowText.setBackground(activity.getResources().getDrawable(R.drawable.grey_border_pale_grey_bg));
                } else {
                    activity.joinNowText.setTextColor(activity.getResources().getColor(R.color.orange_dark));
                    activity.joinNowText.setBackground(activity.getResources().getDrawable(R.drawable.orange_border_pale_grey_bg));
                }
            }
            // Runs even when the payload was null, using isRegistered as the activity already held
            // it, and overwrites the seat text set above.
            if (activity.isRegistered) {
                activity.registerNowText.setEnabled(false);
                activity.registerNowText.setText(activity.getResources().getString(R.string.event_registered_for));
                activity.registeredMembersText.setText(activity.getResources().getString(R.string.event_success_register));
                // A missing or empty address shows the city; otherwise the full address replaces
                // the city shown earlier, and a null payload leaves the location text untouched.
                if (eventsResponse.getPayload() != null && (eventsResponse.getPayload().getEvent_location() == null || eventsResponse.getPayload().getEvent_location().getEvent_address() == null || eventsResponse.getPayload().getEvent_location().getEvent_address().equals(""))) {
                    activity.locationText.setText(eventsResponse.getPayload().getEvent_city());
                } else if (eventsResponse.getPayload() != null) {
                    activity.locationText.setText(eventsResponse.getPayload().getEvent_location().getEvent_address());
                }
            } else {
                // An unregistered user sees the register label restored.
                activity.registerNowText.setText(activity.getString(R.string.register_now));
            }
        }
    }

    public EventDetailsResponseListener2(EventsDetailsActivity activity) {
        this.activity = activity;
    }
}
