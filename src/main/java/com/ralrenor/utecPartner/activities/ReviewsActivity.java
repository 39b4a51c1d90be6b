/*
 * Shows a review screen for either an expert or a material passed in the launching intent. It
 * fills a header with the item's name, avatar, experience or category, and distance, and lets the
 * user pick a star rating and add optional text. The rating bar listener keeps the rating field
 * current. The submit click reads that field, refuses "0.0", and hands the rating and text to
 * postReview, which sends them with the resourcePath captured in onCreate. The back button and the
 * back key both close the screen through finishWithResult(false), so neither path sets RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.ReviewServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.PostReviewRateText;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostReviewRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class ReviewsActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    public static final String TAG = ReviewsActivity.class.getSimpleName();
    public EditText reviewValue;
    public Button submitButton;
    public Expert expert;
    public Material material;
    /**
     * Rating is kept as the string form of the bar's float, and "0.0" means no stars have been
     * chosen. It starts there, so submit is refused until the user moves the bar.
     */
    public String rating = "0.0";
    public int reviewCount = 0;
    /**
     * Server path of the reviewed item, taken from whichever extra was present in onCreate. It
     * stays null if the intent carried neither.
     */
    public String resourcePath;
    public CircleImageView profileImage;
    public TextView expertName, experienceDealer, distance;
    public ExpertHelper expertHelper;
    public MaterialHelper materialHelper;

    @Override

    public void onBackPressed() {
        // With false no result is set, so the caller sees the platform default RESULT_CANCELED.
        finishWithResult(false);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finishWithResult(false);
                finish();
                break;
            case R.id.submit_button:
                // The string compare relies on String.valueOf(float): a bar at zero yields exactly
                // "0.0", while 3.5 stars yields "3.5" and passes on.
                if (rating.equals("0.0")) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.please_give_a_rating), 2);
                } else {
                    // Empty text still posts, with an empty review string, so a rating alone is
                    // enough to submit.
                    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(reviewValue)) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Reviews", reviewValue.getText().toString());
                        map.put("No.of Stars", rating);
                        postReview(rating, reviewValue.getText().toString());
                    } else {
                        postReview(rating, "");
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews);


        expertHelper = ExpertHelper.getOrCreate(this);
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        // Both extras are read as Serializable and either may be absent. When both are present,
        // the expert branch below wins.
        expert = (Expert) getIntent().getSerializableExtra("expertObject");
        material = (Material) getIntent().getSerializableExtra("materialObject");

        reviewValue = (EditText) findViewById(R.id.review_value);
        profileImage = (CircleImageView) findViewById(R.id.profile_image_review);
        expertName = (TextView) findViewById(R.id.expert_name);
        experienceDealer = (TextView) findViewById(R.id.experience_dealer);
        distance = (TextView) findViewById(R.id.distance);
        RatingBar vRating = (RatingBar) findViewById(R.id.rating);
        ImageView vBack = (ImageView) findViewById(R.id.back_button);
        submitButton = (Button) findViewById(R.id.submit_button);
        // The cast assumes the progress drawable is a LayerDrawable with at least three layers.
        // Only the third layer is recoloured with star_on.
        LayerDrawable stars = (LayerDrawable) vRating.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        vBack.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // This listener is what keeps the rating field in step with the bar.
        vRating.setOnRatingBarChangeListener(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

        if (expert != null) {
            // The avatar starts as the default so the view is not blank while Picasso loads.
            // Placeholder and error keep the same image if the URL fails to load.
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_expert_avatar));
            if (!TextUtils.isEmpty(expert.getName())) {
                expertName.setText(expert.getName());
            }
            if (!TextUtils.isEmpty(expert.getAvatar())) {
                RequestCreator request = Picasso.get().load(expert.getAvatar());
                request.placeholder(R.drawable.ic_default_expert_avatar);
                request.error(R.drawable.ic_default_expert_avatar);
                request.into(profileImage, null);
            } else {
                // With no avatar URL, an expert gets the material default avatar, which replaces
                // the expert default set above.
                profileImage.setImageDrawable(getDrawable(R.drawable.ic_material_default_avatar));
            }

            // The experience text may carry HTML markup, hence Html.fromHtml. An empty result
            // leaves the layout's text unchanged.
            String experienceStaticText = expertHelper.getExperienceText(expert.getExperience());
            if (!TextUtils.isEmpty(experienceStaticText)) {
                experienceDealer.setText(Html.fromHtml(experienceStaticText));
            }
            // Distance label built from the expert's coordinates
            String distanceText = null;
            // Both coordinates must be present. The Location provider string is only a label, and
            // formatDistance turns the point into the shown value.
            if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
                Location location = new Location("Utec Partner");
                location.setLatitude(expert.getLatitude());
                location.setLongitude(expert.getLongitude());
                String distanceValue = expertHelper.locationHelper.formatDistance(location);
                if (!TextUtils.isEmpty(distanceValue)) {
                    // The stored label template has __DISTANCE__ replaced by the formatted value.
                    // For example, a template "__DISTANCE__ away" with "2 km" gives "2 km away".
                    distanceText = AppPreferences.getDistanceLabel(expertHelper.context).replace("__DISTANCE__", distanceValue);
                }
            }
            if (!TextUtils.isEmpty(distanceText)) {
                distance.setText(distanceText);
            }
            resourcePath = expert.getResourcePath();
        } else if (material != null) {
            profileImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_material_default_avatar));
            if (!TextUtils.isEmpty(material.getName())) {
                expertName.setText(material.getName());
            }
            if (!TextUtils.isEmpty(material.getAvatar())) {
                RequestCreator request = Picasso.get().load(material.getAvatar());
                request.placeholder(R.drawable.ic_material_default_avatar);
                request.error(R.drawable.ic_material_default_avatar);
                request.into(profileImage, null);
            }
            // Picks the first category other than "material". For example, ["material", "tiles"]
            // gives "tiles", while null, an empty list or ["material"] keeps the fallback
            // "material".
            List<String> categories = materialHelper.getCategories(material);
            String materialCategory = "material";
            if (categories != null && !categories.isEmpty()) {
                for (int i = 0; i < categories.size(); i++) {
                    if (!categories.get(i).equals("material")) {
                        materialCategory = categories.get(i);
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(materialCategory)) {
                experienceDealer.setText(Html.fromHtml(materialCategory));
            }
            // For materials the helper returns the whole distance label, unlike the expert path,
            // which fills the template here.
            String distanceText = materialHelper.getDistanceText(material);
            if (!TextUtils.isEmpty(distanceText)) {
                distance.setText(distanceText);
            }
            resourcePath = material.getResourcePath();
        }

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        // Reads the bar rather than using value, and both hold the new rating. It is stored as a
        // string so onClick can compare it against "0.0".
        rating = String.valueOf(ratingBar.getRating());
        if (rating.equals("0.0")) {
            // At zero only the background switches to the disabled drawable. Clicks still reach
            // onClick, which rejects "0.0" with a toast.
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_background);
        }
    }

    /**
     * Attaches RESULT_OK with the launching intent only when data changed, then finishes. With
     * false the result is left untouched.
     */
    public final void finishWithResult(boolean isDataUpdated) {
        Intent intent = getIntent();
        if (isDataUpdated) {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public final void postReview(String rating, String review) {
        PostReviewRateText reviewRateText = new PostReviewRateText();
        // Turns the string back into a float, so "4.0" becomes 4.0f. The check in onClick keeps a
        // zero rating from reaching here through the submit button.
        reviewRateText.setRating(Float.parseFloat(rating));
        reviewRateText.setReview(review);

        // Offline, the no-internet toast is shown and nothing is sent.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            PostReviewRequest request = new PostReviewRequest(resourcePath, reviewRateText);
            try {
                // The server's answer goes to ReviewSubmitListener, built on this activity. The
                // catch covers only a RestError thrown while the call is being issued.
                ReviewServiceCommunicator.getOrCreateInstance(getApplicationContext()).postReview(request, new ReviewSubmitListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }
}
