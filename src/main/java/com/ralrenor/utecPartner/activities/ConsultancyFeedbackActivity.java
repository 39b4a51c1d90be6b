/*
 * Collects a star rating and free-text feedback for one completed advisory service and posts them.
 * onCreate reads a Serializable ServicesResult and a "POSITION" index from the launching intent
 * and takes requestId from the result. For "package" requests it also fills the stage tag, advisor
 * name and completion date from the servicesRequested entry at that index. onRatingChanged keeps
 * the rating field in sync and switches the submit button's look. onClick refuses to submit while
 * the rating is zero; otherwise it builds a PostServiceFeedBackRequest and hands it to
 * AdvisoryServiceCommunicator with a ConsultancyFeedbackResponseListener.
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
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.PostServiceFeedBackRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConsultancyFeedbackActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {
    public static final String TAG = ConsultancyFeedbackActivity.class.getSimpleName();
    public TextView serviceNameText, serviceDateText, advisorNameText, requestServiceText;
    /**
     * Set only from the ServicesResult in onCreate. Submit parses it with Long.valueOf, so it must
     * be a decimal number string.
     */
    public String requestId;
    public RecyclerView requestedServiceRecycler;
    public EditText feedbackEditText;
    public ImageView backButton, clockImage;
    public Button submitButton;
    /**
     * Mirrors the RatingBar value. The default of 0 means no stars are chosen, which blocks
     * submission.
     */
    public float rating;
    public RatingBar ratingBar;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                // A float zero prints as "0.0", so this string test is the zero-rating check; a
                // chosen rating such as 3.5 prints as "3.5" and passes. The button's disabled
                // background only changes its look, so this test is the real gate.
                if (!String.valueOf(rating).equals("0.0")) {
                    final Long id = Long.valueOf(requestId);
                    final String feedback = feedbackEditText.getText().toString();
                    // The field is boxed into a Float for the request constructor; this local
                    // shadows it with the same value.
                    final Float rating = this.rating;
                    // With no network nothing is sent, and this branch shows no toast of its own.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        final PostServiceFeedBackRequest postServiceFeedBackRequest = new PostServiceFeedBackRequest(id, feedback, rating);
                        try {
                            AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).postFeedback(postServiceFeedBackRequest, new ConsultancyFeedbackResponseListener(this));
                        } catch (final Exception exception) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_rating_no_not_present), 2);
                }
                break;
            case R.id.back_button:
                // After onBackPressed finishes the activity, control falls into default and
                // breaks.
                onBackPressed();
            default:
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_feedback);
        serviceNameText = findViewById(R.id.serviceName_txt);
        serviceDateText = findViewById(R.id.service_date);
        TextView serviceTimeText = findViewById(R.id.service_time);
        advisorNameText = findViewById(R.id.advisor_name);
        feedbackEditText = findViewById(R.id.feedback_value);
        clockImage = findViewById(R.id.clock_img);
        requestedServiceRecycler = findViewById(R.id.requested_service_recycler);
        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_button);
        ratingBar = findViewById(R.id.rating);
        // A RatingBar progress drawable is a three-layer LayerDrawable: layer 0 is the background,
        // layer 1 the secondary progress and layer 2 the filled progress. Tinting layer 2 with
        // star_on and the other two with star_off colours the chosen stars on and the rest off.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        // The button starts with the disabled look because the rating starts at 0.
        submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        requestServiceText = findViewById(R.id.request_service_txt);
        if (getIntent() != null) {
            final Bundle bundle = getIntent().getExtras();
            ServicesResult servicesResult = new ServicesResult();
            // getInt returns 0 when the key is missing, so by default the first servicesRequested
            // entry is used.
            int position = bundle.getInt("POSITION");
            servicesResult = (ServicesResult) bundle.getSerializable("serviceinfo");
            final ServicesResult finalServicesResult = servicesResult;
            requestId = servicesResult.getRequestId();
            servicesResult.toString();
            // Only "package" requests get the stage, advisor and date details filled in; requestId
            // is still taken for every kind of request.
            if (servicesResult.getRequestDescription().equals("package")) {
                requestServiceText.setText(R.string.as_service_completed);
                clockImage.setVisibility(View.GONE);
                serviceNameText.setVisibility(View.GONE);
                requestedServiceRecycler.setVisibility(View.VISIBLE);
                List<GetSelectedPackageList> list = new ArrayList<>();
                // A single tag is built from the selected entry's construction stage and request
                // status, so the adapter always holds exactly one item.
                list.add(new GetSelectedPackageList(finalServicesResult.getServicesRequested().get(position).getConstructionStage(), finalServicesResult.getServicesRequested().get(position).getRequestStatus()));
                StageTagAdapter _adap = new StageTagAdapter(this, list);
                final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                requestedServiceRecycler.setLayoutManager(layoutManager);
                requestedServiceRecycler.setAdapter(_adap);
                // Both the advisor and its name can be null, and in either case the text keeps its
                // layout value.
                if (finalServicesResult.getServicesRequested().get(position).getAllotedAdvisor() != null) {
                    if (finalServicesResult.getServicesRequested().get(position).getAllotedAdvisor().getName() != null) {
                        advisorNameText.setText(finalServicesResult.getServicesRequested().get(position).getAllotedAdvisor().getName());
                    }
                }
                // The date is shown only when it is present and the status equals "Completed"
                // exactly, case included. The pattern renders a two-digit day, the full English
                // month name and a four-digit year.
                if (finalServicesResult.getServicesRequested().get(position).getServiceCompletedDate() != null && finalServicesResult.getServicesRequested().get(position).getRequestStatus().equals("Completed")) {
                    final Date serviceCompletedDate = finalServicesResult.getServicesRequested().get(position).getServiceCompletedDate();
                    serviceDateText.setText(new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(serviceCompletedDate));
                }
            }

        }
        // Listeners are attached only after the views are filled, so no tap or rating change can
        // run against unset fields.
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ratingBar.setOnRatingBarChangeListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        // Reads the value from the bar rather than from the parameter; both carry the same value
        // here.
        this.rating = ratingBar.getRating();
        // Uses the same "0.0" zero test as submit, so the button's look always matches whether
        // submit will send.
        if (String.valueOf(this.rating).equals("0.0")) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }


}
