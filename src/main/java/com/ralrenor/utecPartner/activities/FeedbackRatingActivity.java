/*
 * Three-choice rating screen for a service request. Tapping Excellent, Good or Poor highlights
 * that option, shows its tick, greys the other two and stores the label in selectedRating. Submit
 * sends the label through postDesignReaction with RatingFeedbackSubmitCallback, or shows a warning
 * toast when nothing is chosen. onCreate binds the views and reads the request id, final flag and
 * plan details from the launching intent's extras.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class FeedbackRatingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FeedbackRatingActivity.class.getSimpleName();
    public LinearLayout excellentLayout, goodLayout, poorLayout;
    public ImageView excellentIcon, goodIcon, poorIcon;
    public long serviceRequestId;
    /**
     * selectedRating is null until an option is tapped, and then holds only "Excellent", "Good" or
     * "Poor".
     */
    public String selectedRating, planName, planImageUrl, planArea, planPrice;

    /**
     * Set from the intent extras in onCreate, and null there when the extra is absent.
     */
    public String resourcePath = "";
    public Boolean isFinal;
    public UtecLoaderView loaderView;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:

                finish();
                break;
            case R.id.excellent_linear:
                // Each option case follows one pattern: the chosen layout turns pink and shows its
                // tick, while the other two ticks become INVISIBLE, keeping their space, and their
                // layouts get the grey border. Tapping the same option again leaves the state as
                // it is.
                excellentLayout.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                excellentIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                excellentIcon.setVisibility(View.VISIBLE);
                goodIcon.setVisibility(View.INVISIBLE);
                poorIcon.setVisibility(View.INVISIBLE);
                poorLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                goodLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                selectedRating = "Excellent";
                break;
            case R.id.good_linear:
                goodLayout.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                goodIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                goodIcon.setVisibility(View.VISIBLE);
                excellentIcon.setVisibility(View.INVISIBLE);
                poorIcon.setVisibility(View.INVISIBLE);
                excellentLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                poorLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                selectedRating = "Good";
                break;
            case R.id.poor_linear:
                poorLayout.setBackground(getResources().getDrawable(R.drawable.ic_rectangle_pink));
                poorIcon.setBackground(getResources().getDrawable(R.drawable.ic_green_tick));
                poorIcon.setVisibility(View.VISIBLE);
                excellentIcon.setVisibility(View.INVISIBLE);
                goodIcon.setVisibility(View.INVISIBLE);
                excellentLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                goodLayout.setBackground(getResources().getDrawable(R.drawable.button_border_grey));
                selectedRating = "Poor";
                break;
            case R.id.submit_button:
                // A label must be chosen; otherwise a status toast of kind 2 asks for a rating and
                // nothing is sent.
                if (selectedRating != null && !TextUtils.isEmpty(selectedRating)) {
                    // With no network, nothing is sent and the loader is never shown.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        // The chosen label goes as the review of the service request's design,
                        // as the 3D feedback screen sends its review.
                        PostVRFeebackRequest postVRFeebackRequest = new PostVRFeebackRequest(serviceRequestId, "Feedback", selectedRating, null, null);
                        // The loader stays up until the callback runs. A RestError thrown
                        // synchronously hides it and shows the generic error toast of kind 3.
                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postDesignReaction(postVRFeebackRequest, new RatingFeedbackSubmitCallback(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_rating_no_not_present), 2);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_rating);
        getApplicationContext();
        ImageView imageView = findViewById(R.id.back_image);
        excellentLayout = findViewById(R.id.excellent_linear);
        excellentIcon = findViewById(R.id.excellent_iv);
        goodIcon = findViewById(R.id.good_iv);
        poorIcon = findViewById(R.id.poor_iv);
        goodLayout = findViewById(R.id.good_linear);
        poorLayout = findViewById(R.id.poor_linear);
        Button submitButton = findViewById(R.id.submit_button);
        loaderView = findViewById(R.id.utec_loader_view);
        imageView.setOnClickListener(this);
        excellentLayout.setOnClickListener(this);
        goodLayout.setOnClickListener(this);
        poorLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Precondition: the launching intent carries extras, since the bundle is used without a
        // null check. A missing serviceRequestId reads as 0, and IS_FINAL defaults to false.
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            isFinal = intent.getBooleanExtra("IS_FINAL", false);
            planName = bundle.getString("plan_name");
            planImageUrl = bundle.getString("plan_image_url");
            planArea = bundle.getString("plan_area");
            planPrice = bundle.getString("plan_price");
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
