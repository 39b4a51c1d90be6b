/*
 * Fills the event details screen from a fetched event record. On success it stores the record on
 * the activity. It then loads the header image through Glide, renders the HTML description,
 * formats the timestamp and fills the title, address, city, subtitle and interest fields. Each
 * text field is hidden when its value is null. Failed responses show either the server's error or
 * a generic toast. The loader is dismissed at the end on every path that does not throw.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventDetailsResp;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.responseObject.EventDeatilsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plain network callback: success  ->  populate fields and CTA state
 */
public final class EventDetailsResponseListener implements NetworkManagerListener {
    public final EventDetailsActivity activity;

    public EventDetailsResponseListener(EventDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A null response skips straight to dismissing the loader, and no message is shown.
        if (response != null) {
            // A success whose result is null changes nothing on screen.
            if ("success".equals(response.getStatus())) {
                EventDeatilsResponse get_event_details_response = (EventDeatilsResponse) response;
                if (get_event_details_response.getResult() != null) {
                    // The record is kept on the activity so other code there can read the loaded
                    // event after this callback.
                    activity.eventDetail = get_event_details_response.getResult();

                    EventDetailsResp getEventsData = activity.eventDetail;

                    try {
                        // no_image_placeholder is used as the placeholder and as the error image.
                        // A missing or failing URL therefore still leaves the header with that
                        // drawable.
                        Glide.with(activity).load(getEventsData.getImageUrl()).placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder).into(activity.headerImage);
                    } catch (Exception e) {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, Glide.with(activity), R.drawable.no_image_placeholder)).placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder)).into(activity.headerImage);
                    }

                    if (getEventsData.getEventDescription() != null) {
                        activity.descriptionText.setVisibility(View.VISIBLE);
                        // Html.fromHtml with a mode flag only exists from API 24 (N). Older
                        // devices use the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.descriptionText.setText(Html.fromHtml(getEventsData.getEventDescription(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            activity.descriptionText.setText(Html.fromHtml(getEventsData.getEventDescription()));
                        }
                    } else {
                        activity.descriptionText.setVisibility(View.VISIBLE);
                    }

                    // A negative count leaves the interest text unchanged. For example, 12 gives
                    // the text "12 people interested".
                    if (getEventsData.getInterestCount() >= 0) {
                        activity.lastClickTime = getEventsData.getInterestCount();
                        activity.interestedCountText.setText(AppHelpers.createStringBuilder("").append(getEventsData.getInterestCount()).append(" people interested").toString());
                    }

                    if (getEventsData.getTimeStamp() != null) {
                        String data_time = getEventsData.getTimeStamp();
                        // The input must match "yyyy-MM-dd HH:mm:ss". English locale keeps the
                        // am/pm marker as AM or PM on any device locale.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);
                        try {
                            Date date = inputFormat.parse(data_time);
                            String formattedDate = outputFormat.format(date);
                            // The output pattern holds two spaces, so the split gives exactly
                            // three parts: date, time and marker. For example, a 14:30:00 stamp
                            // becomes "<date> at 02:30 PM".
                            String[] parts = formattedDate.split(" ");
                            activity.dateTimeText.setVisibility(View.VISIBLE);
                            activity.dateTimeText.setText(parts[0] + " at " + parts[1] + " " + parts[2]);
                        } catch (ParseException e) {
                            // An unparseable stamp is still shown, as the raw server string.
                            activity.dateTimeText.setVisibility(View.VISIBLE);
                            activity.dateTimeText.setText(data_time);
                            e.getMessage();
                        }
                    } else {
                        activity.dateTimeText.setVisibility(View.GONE);
                    }

                    if (getEventsData.getEventTitle() != null) {
                        activity.eventNameText.setVisibility(View.VISIBLE);
                        activity.eventNameText.setText(getEventsData.getEventTitle());
                        // The title fills both the name text and the title text. When the title is
                        // null, only the name text is hidden.
                        activity.eventTitleText.setText(getEventsData.getEventTitle());
                    } else {
                        activity.eventNameText.setVisibility(View.GONE);
                    }

                    if (getEventsData.getAddress() != null) {
                        activity.addressText.setVisibility(View.VISIBLE);
                        activity.addressText.setText(getEventsData.getAddress());
                    } else {
                        activity.addressText.setVisibility(View.GONE);
                    }

                    if (getEventsData.getCity() != null) {
                        activity.cityText.setVisibility(View.VISIBLE);
                        activity.cityText.setText(getEventsData.getCity());
                    } else {
                        activity.cityText.setVisibility(View.GONE);
                    }

                    if (getEventsData.getEventSubTitle() != null) {
                        activity.keywordText.setVisibility(View.VISIBLE);
                        activity.keywordText.setText(getEventsData.getEventSubTitle());
                    } else {
                        activity.keywordText.setVisibility(View.GONE);
                    }

                    // A null interest flag is treated like false and shows the outline star. Only
                    // true shows the filled star.
                    if (getEventsData.getIsInterestedStatus() != null) {
                        if (getEventsData.getIsInterestedStatus())
                            activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
                        else
                            activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
                    } else {
                        activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
                    }

                }
            } else {
                // A response with a structured error is shown by AppHelpers.showRestErrorMessage
                // with status 3. Without one, the generic message is used.
                if (response.getException() != null && response.getException().getError() != null) {
                    AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
