/*
 * Lets the user rate a design on a star RatingBar and write a review, then posts both through
 * postDesignReaction. The service request id and type come from the launching intent, and the
 * answer goes to FeedbackResponseListener3. Both the back button and the system back start
 * MainActivity with a "myProjectFlag" extra through navigateToMain, instead of just closing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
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

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PostVRFeebackRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class FeedbackActivityForThreeDVr extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FeedbackRatingActivity.class.getSimpleName();
    public RatingBar ratingBar;
    public EditText reviewEdit;

    public UtecLoaderView loaderView;
    public long serviceRequestId;
    public String type;
    public TextView ratingText;
    public int selectedRating = -1;

    @Override
    public void onBackPressed() {
        navigateToMain();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                navigateToMain();
                break;
            case R.id.button_submit:
                // Submits only when the network is available. The rating is sent as the bar's
                // float value, which is 0 if the bar was never touched.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    // The review text may be empty, and type is null when the launch intent has no
                    // "type" extra.
                    PostVRFeebackRequest postVRFeebackRequest = new PostVRFeebackRequest(serviceRequestId, "Feedback", reviewEdit.getText().toString(), type, ratingBar.getRating());
                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postDesignReaction(postVRFeebackRequest, new FeedbackResponseListener3(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_new);
        ratingBar = findViewById(R.id.star_rating);
        ratingText = findViewById(R.id.tv_star_text);
        reviewEdit = findViewById(R.id.et_review);

        Button submitButton = findViewById(R.id.button_submit);
        ImageView backButton = findViewById(R.id.back_button);

        loaderView = findViewById(R.id.utec_loader_view);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        // A RatingBar's progress drawable has three layers: background, secondary progress and
        // progress. Layer 2 tints the filled stars star_on, and layers 0 and 1 tint the rest
        // star_off.
        LayerDrawable ratingStars = (LayerDrawable) ratingBar.getProgressDrawable();
        ratingStars.getDrawable(2).setColorFilter(ContextCompat.getColor(this,
                R.color.star_on), PorterDuff.Mode.SRC_ATOP);

        ratingStars.getDrawable(1).setColorFilter(ContextCompat.getColor(this,
                R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        ratingStars.getDrawable(0).setColorFilter(ContextCompat.getColor(this,
                R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        if (getIntent() != null) {
            Intent intent = getIntent();

            // Defaults to 0 when the extra is missing.
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            type = intent.getStringExtra("type");


        }

    }

    /**
     * This function is for navigating the user to Main screen
     */
    public final void navigateToMain() {
        // Starts MainActivity with myProjectFlag set to "myProject"; this activity itself is not
        // finished here.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        startActivity(intent);
    }

}
