/*
 * Shows a summary of one advisory request passed in the intent and lets the user rate it and send
 * written feedback. onCreate reads a serialized ServicesResult under "serviceinfo", keeps its
 * request id, and fills the screen in one of two layouts depending on whether the request is a
 * package of stages or a single service. The rating bar listener stores the current rating in a
 * field and switches the submit button's background. The submit click reads that field and the
 * request id, builds a PostServiceFeedBackRequest and posts it through
 * AdvisoryServiceCommunicator, with AdvisoryFeedbackResponseListener receiving the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StageTagAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements both listener interfaces itself, so onCreate registers this activity on the buttons
 * and the rating bar.
 */
public class AdvisoryFeedbackActivity extends BaseActivity implements View.OnClickListener,
        RatingBar.OnRatingBarChangeListener {

    public static final String TAG = AdvisoryFeedbackActivity.class.getSimpleName();

    public Button submitButton;
    public EditText feedbackInput;
    public RatingBar ratingBar;
    public ImageView backButton;
    public TextView serviceNameText, serviceDateText, serviceTimeText, advisorNameText;
    public TextView requestServiceText;
    public ImageView clockImage;
    public RecyclerView requestedServicesRecycler;
    /**
     * Latest value from the rating bar; it stays 0.0 until the user rates, and the submit click
     * treats 0.0 as no rating.
     */
    public float rating;
    /**
     * Request id from the intent's ServicesResult, kept as text and parsed only at submit time; it
     * stays null when the intent carries no result.
     */
    public String requestId;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.submit_button:
                // String.valueOf of a float zero is "0.0", so this passes for any non-zero rating,
                // e.g. 3.5 gives "3.5"; the disabled background does not block clicks, so this
                // check is what holds back an unrated submission.
                if (!String.valueOf(rating).equals("0.0")) {
                    // requestId must hold decimal digits for Long.valueOf, e.g. "1024" becomes
                    // 1024.
                    Long requestIdFeedback = Long.valueOf(requestId);
                    String feedback = feedbackInput.getText().toString();
                    Float ratingFeedback = rating;
                    // Without a network the request is neither built nor sent, and this branch
                    // adds no message of its own.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        PostServiceFeedBackRequest postServiceFeedBackRequest = new
                                PostServiceFeedBackRequest(requestIdFeedback, feedback, ratingFeedback);
                        try {
                            // The listener is handed this activity; any exception thrown while
                            // making the call ends in the generic error toast instead of leaving
                            // the click.
                            AdvisoryServiceCommunicator.getOrCreate(getApplicationContext())
                                    .postFeedback(postServiceFeedBackRequest, new AdvisoryFeedbackResponseListener(this));
                        } catch (Exception e) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                                    getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().
                            getString(R.string.common_rating_no_not_present), 2);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_feedback);
        serviceNameText = findViewById(R.id.serviceName_txt);
        serviceDateText = findViewById(R.id.service_date);
        serviceTimeText = findViewById(R.id.service_time);
        advisorNameText = findViewById(R.id.advisor_name);
        feedbackInput = findViewById(R.id.feedback_value);
        clockImage = findViewById(R.id.clock_img);
        requestedServicesRecycler = findViewById(R.id.requested_service_recycler);
        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_button);
        ratingBar = findViewById(R.id.rating);

        // The cast relies on the rating bar's progress drawable being a LayerDrawable; in the
        // stock rating bar the layers 0, 1 and 2 are background, secondary progress and progress,
        // so filled stars take star_on and the rest star_off.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this,R.color.star_on),
                PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this,R.color.star_off),
                PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this,R.color.star_off),
                PorterDuff.Mode.SRC_ATOP);

        // The button starts with the disabled look because the rating field is zero until
        // onRatingChanged changes it.
        submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        requestServiceText = findViewById(R.id.request_service_txt);
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            ServicesResult servicesResult = new ServicesResult();
            if (b != null) {
                // With extras present, servicesResult is replaced by the serialized result, or by
                // null if the key is absent; without extras it stays the empty instance made
                // above.
                servicesResult = (ServicesResult) b.getSerializable("serviceinfo");
            }
            if (servicesResult != null) {
                requestId = servicesResult.getRequestId();
            }
            String test="" + servicesResult;
            // The request description picks the layout: "package" shows the stage tags and hides
            // the clock and service name, "single" shows one service's details, and any other
            // value leaves the views as inflated.
            if (servicesResult.getRequestDescription().equals("package")) {
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.GONE);
                serviceNameText.setVisibility(View.GONE);
                requestedServicesRecycler.setVisibility(View.VISIBLE);
                ArrayList<GetSelectedPackageList> packageList = new ArrayList<>();
                for(servicesRequested service : servicesResult.getServicesRequested()){
                    // Stage and status go into the tag list as the service returned them, without
                    // the label translation the service screen applies.
                    packageList.add(new GetSelectedPackageList(service.getConstructionStage(), service.getRequestStatus()));
                }
                RecyclerView recyclerView = requestedServicesRecycler;
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new StageTagAdapter(this, packageList));
                // The loop does not stop at a match, so the last service with a named advisor
                // decides the text; with advisors on the first and third of three services, the
                // third one's name shows.
                for (int i = 0; i < servicesResult.getServicesRequested().size(); i++) {
                    if (servicesResult.getServicesRequested().get(i).getAllotedAdvisor() != null && servicesResult.getServicesRequested().get(i).getAllotedAdvisor().getName() != null) {
                        advisorNameText.setText(servicesResult.getServicesRequested().get(i).getAllotedAdvisor().getName());
                    }
                }

                // Show the date of the first completed service
                for (servicesRequested serviceRequest : servicesResult.getServicesRequested()) {
                    if (serviceRequest.getServiceCompletedDate() != null && serviceRequest.getRequestStatus().equals("Completed")) {
                        // Full month names here, while the single branch uses abbreviated ones.
                        DateFormat formatdate = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                        String formatDateOfVisit = formatdate.format(serviceRequest.getServiceCompletedDate());
                        serviceDateText.setText(formatDateOfVisit);
                        break;
                    }
                }
            } else if (servicesResult.getRequestDescription().equals("single")) {
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.VISIBLE);
                serviceNameText.setVisibility(View.VISIBLE);
                requestedServicesRecycler.setVisibility(View.GONE);
                // Only the first requested service is read here; its date and advisor are set only
                // when present, while its name and time slot are set directly.
                if (servicesResult.getServicesRequested().get(0).getServiceCompletedDate() != null) {
                    DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    String date = format.format(servicesResult.getServicesRequested().get(0).getServiceCompletedDate());
                    serviceDateText.setText(date);
                }
                serviceNameText.setText(servicesResult.getServicesRequested().get(0).getServiceName());
                if(servicesResult.getServicesRequested().get(0).getAllotedAdvisor() != null) {
                    advisorNameText.setText(servicesResult.getServicesRequested().get(0).getAllotedAdvisor().getName());
                }
                serviceTimeText.setText(servicesResult.getServicesRequested().get(0).getTimeSlot());
            }
        }
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Listeners are registered after the views are filled, so later rating changes reach
        // onRatingChanged below.
        ratingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The stored value is what the submit click checks later; only the background changes
        // here, e.g. clearing to 0 restores the disabled look while 0.5 or more gives the enabled
        // one.
        float ratingValue = ratingBar.getRating();
        this.rating=ratingValue;
        if(String.valueOf(this.rating).equals("0.0")){
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        }else{
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }
}
