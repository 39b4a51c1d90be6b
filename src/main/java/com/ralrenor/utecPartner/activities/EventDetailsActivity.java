/*
 * Shows one event's details, identified by an integer id from the launching intent, and handles
 * the actions a user can take on it. onCreate binds the views, makes this activity the click
 * listener for every button and attaches a bottom-sheet callback. When the network check passes,
 * it shows the loader and requests the event's details with a response listener that is given this
 * activity. Clicks share the event, mark interest, toggle the bottom sheet or open a team-share
 * screen. Leaving by the back button or by system back hands the list position back to the caller
 * only when a position was supplied and positionChanged is set.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EventServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventDetailsResp;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class EventDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = EventDetailsActivity.class.getSimpleName();
    public EventDetailsResp eventDetail;
    public UtecLoaderView loaderView;

    public int eventId;
    public TextView eventTitleText,interestedText;
    public ImageView headerImage;
    public TextView eventNameText;
    public TextView dateTimeText;
    public TextView addressText, cityText;
    public TextView keywordText;
    public TextView interestedCountText, descriptionText;
    public NestedScrollView bottomSheetLayout;
    public View blurView;
    public long lastClickTime = 0;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView collapseArrow;
    public String title;
    /**
     * Set from the event_position extra, or -1 when the caller passed none; -1 stops any result
     * from being set on leaving.
     */
    public int eventPosition;
    /**
     * Only when this is true does leaving return the position; it is reset to false once the
     * position is put into the result.
     */
    public boolean positionChanged = false;

    @Override
    public void onBackPressed() {
        // The result reuses the launching intent, so the caller gets back its own extras plus
        // event_position: launched with position 3, it returns 3 with RESULT_OK. Without a change
        // no result is set, and the caller sees the default RESULT_CANCELED.
        if (eventPosition != -1) {
            if (positionChanged) {
                Intent intent = getIntent();
                intent.putExtra("event_position", eventPosition);
                positionChanged = false;
                setResult(RESULT_OK, intent);
            }
        }
        // The result has to be set before super.onBackPressed finishes the activity, because a
        // result set after finishing is not delivered.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The share row and the share icon both share by the integer event id.
            case R.id.share_relative:
            case R.id.share_button:
                ShareHelper.getInstance().shareEvent(EventDetailsActivity.this, eventId);
                break;
            case R.id.back_button:
                // Same result handling as onBackPressed, done before finish so that the caller
                // receives it.
                if (eventPosition != -1) {
                    if (positionChanged) {
                        Intent intent = getIntent();
                        intent.putExtra("event_position", eventPosition);
                        positionChanged = false;
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
                break;
            case R.id.btn_intrested:
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(EventDetailsActivity.this);
                // Without network nothing is sent. The interest flag is posted as the literal
                // true, so this button only marks interest and never clears it; a RestError while
                // starting the request shows the generic error toast.
                if (networkHelper.isNetworkAvailable(false))
                    try {
                        EventServiceCommunicator.initialize(EventDetailsActivity.this).postInterestedStatus(String.valueOf(eventId), true, new EventInterestResponseListener(EventDetailsActivity.this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(EventDetailsActivity.this, getResources().getString(R.string.common_default_error_message), 3);
                    }
                break;
            case R.id.collapse_form_view:
                // The blur overlay and the sheet's visibility follow the sheet state. An expanded
                // sheet is hidden and collapsed, with an up arrow; any other state (collapsed,
                // dragging, settling) is shown and expanded, with a down arrow.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    blurView.setVisibility(View.GONE);
                    bottomSheetLayout.setVisibility(View.GONE);
                    collapseArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    blurView.setVisibility(View.VISIBLE);
                    bottomSheetLayout.setVisibility(View.VISIBLE);
                    collapseArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.team_relative:
                Intent shareIntent = new Intent(this, TeamShareSelectActivity.class);
                shareIntent.putExtra("utecContent", true);
                // The resource path is the event id with an eventId_ prefix, so id 42 gives
                // eventId_42, and the content is tagged as an event.
                shareIntent.putExtra("resourcePath", new StringBuilder().append("eventId_").append(eventId).toString());
                shareIntent.putExtra("contentType", "event");
                startActivity(shareIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        // A missing eventId extra defaults to 0, which is still sent in the details request below.
        eventId = getIntent().getIntExtra("eventId", 0);
        eventPosition = getIntent().getIntExtra("event_position", -1);
        title = getIntent().getStringExtra("Title");
        headerImage = findViewById(R.id.image_header);
        descriptionText = findViewById(R.id.textview_descrioption);
        interestedCountText = findViewById(R.id.count_people_intrested);
        dateTimeText = findViewById(R.id.textview_datetime);
        eventNameText = findViewById(R.id.textview_eventname);
        addressText = findViewById(R.id.txt_address);
        cityText = findViewById(R.id.txtview_city);
        keywordText = findViewById(R.id.textview_keyword);
        Button buttonEmail = findViewById(R.id.btn_intrested);
        ImageView imageViewShare = findViewById(R.id.share_button);
        ImageView backToHolder = findViewById(R.id.back_button);
        eventTitleText = findViewById(R.id.textview_event_title);
        blurView = findViewById(R.id.view_blur);
        collapseArrow = findViewById(R.id.collapse_form_view);
        bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from requires the view's parent to be a CoordinatorLayout carrying
        // this behavior, otherwise it throws IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        RelativeLayout navigateBtn = findViewById(R.id.team_relative);
        RelativeLayout shareBtn = findViewById(R.id.share_relative);
        loaderView = findViewById(R.id.utec_loader_view);
        buttonEmail.setOnClickListener(this);
        imageViewShare.setOnClickListener(this);
        backToHolder.setOnClickListener(this);
        collapseArrow.setOnClickListener(this);
        navigateBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        interestedText= findViewById(R.id.tvIsIntrested);
        bottomSheetBehavior.setBottomSheetCallback(new EventDetailsSheetCallback(EventDetailsActivity.this));
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // The loader is shown only when a request is about to be made. A RestError while starting
        // the request dismisses the loader and shows the generic error toast; no network shows the
        // no-internet toast instead.
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                EventServiceCommunicator.initialize(getApplicationContext()).getEventDetail(this.eventId, new EventDetailsResponseListener(EventDetailsActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
    }
}
