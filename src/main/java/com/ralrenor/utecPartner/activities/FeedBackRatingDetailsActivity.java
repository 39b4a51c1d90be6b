/*
 * Collects a partner's star feedback on a service request and posts it with an optional comment
 * and the selected category and subcategory ids. The starting rating comes from the launching
 * intent, and tapping one of five faces changes it. showRating is the hub for both: it sets rating
 * and sentiment, redraws the faces and rating text, and toggles the submit button. For ratings 1
 * to 5 it calls fetchFeedbackValues, which clears earlier selections, logs an analytics event and
 * asks the server for the feedback values for that rating. On submit, the de-duplicated id lists
 * are joined into comma-separated strings, an event tagged by service type is logged, and
 * saveDesignReaction is sent. onFeedbackResponse hides the loader, resets selections on success
 * and shows a success dialog whose close button finishes the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.Listener.RecycleViewFeedBAckClickListener;
import com.ralrenor.utecPartner.activities.my_project.adapter.FeedbackCatSubCatAdapter;
import com.ralrenor.utecPartner.activities.my_project.pojo.PostSrFeedbackRequest;
import com.ralrenor.utecPartner.activities.my_project.pojo.PostSrFeedbackResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.getFeedbackValueRequest;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FeedBackRatingDetailsActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView categoriesList;
    public FeedbackCatSubCatAdapter feedbackAdapter;
    public Button submitButton;
    public ImageView expression1, expression2, expression3, expression4, expression5, backButton, animationView;
    public TextView ratingText;
    public UtecLoaderView loaderView;
    /**
     * userId comes from SharedPreferencesHelper and serviceRequestId from the intent; both are
     * read once in getIntents and reused by every request this screen sends.
     */
    public long userId, serviceRequestId;
    /**
     * Zero means no rating chosen: showRating then disables the submit button, and the submit
     * branch in onClick does nothing while it stays zero.
     */
    public int rating;
    /**
     * Boxed, and compared with equals against 18, 19 and 3 to pick the service name sent with the
     * submit analytics event.
     */
    public Integer serviceTypeId;
    public int serviceRatingIndex;
    public String comment;
    public EditText reviewEdit;
    /**
     * "POSITIVE" for ratings 4 and 5, "NEGATIVE" for 1 to 3; set in both getIntents and showRating
     * with the same threshold.
     */
    public String serviceRequestName, ratingSentiment;
    /**
     * The selected id lists may collect duplicates. They are de-duplicated only at submit, and
     * emptied whenever a new rating fetch starts or a submit succeeds.
     */
    public List<Integer> selectedCatIds = new ArrayList<>();
    public List<Integer> selectedSubCatIds = new ArrayList<>();
    /**
     * Comma-separated forms of the two id lists, rebuilt on every submit and sent as cat_ids and
     * sub_cat_ids; they stay empty when nothing is selected.
     */
    public String catIds = "", subCatIds = "";

    /**
     * Keeps the first occurrence of each element in its original order and returns a new list,
     * leaving the input as it was. Matching uses equals through contains, so the cost grows with
     * the square of the size. Example: [3, 5, 3, 7] gives [3, 5, 7].
     */
    public static <T> List<T> removeDuplicates(List<T> list) {
        List<T> newList = new ArrayList<>();
        for (T element : list) {
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }
        return newList;
    }

    /**
     * Reads the launch extras, with 0 as the default for the star rating, the service type id and
     * the service request id. It must run after the views are bound, because showRating at the end
     * touches the submit button, faces and rating text. Any exception is only printed, so fields
     * not yet reached keep their defaults.
     */
    public void getIntents() {
        try {
            Intent intent = getIntent();
            serviceRequestName = intent.getStringExtra("serviceRequestName");
            rating = intent.getIntExtra("ratingStar", 0);
            // The extra key contains spaces, so the sender must use exactly "service type id";
            // otherwise the type is 0 and falls to the generic analytics branch.
            serviceTypeId = intent.getIntExtra("service type id", 0);
            // The threshold is 3: a rating of 4 gives POSITIVE and 3 gives NEGATIVE. showRating
            // sets the same value again for ratings 1 to 5.
            if (rating > 3) {
                ratingSentiment = "POSITIVE";
            } else {
                ratingSentiment = "NEGATIVE";
            }
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();
            // Draws the initial face state and, for ratings 1 to 5, starts the feedback value
            // fetch; with the default 0 it only disables the submit button.
            showRating(rating);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_rating_details);
        submitButton = findViewById(R.id.submit_button);
        categoriesList = findViewById(R.id.categaries_list);
        ratingText = findViewById(R.id.str_rating);
        loaderView = findViewById(R.id.utec_loader_view);
        reviewEdit = findViewById(R.id.et_review);
        expression1 = findViewById(R.id.exp1);
        expression2 = findViewById(R.id.exp2);
        expression3 = findViewById(R.id.exp3);
        expression4 = findViewById(R.id.exp4);
        expression5 = findViewById(R.id.exp5);
        backButton = findViewById(R.id.back_button);
        animationView = findViewById(R.id.animation);
        // Placed after every findViewById because showRating, reached through getIntents, uses
        // these views.
        getIntents();
        expression1.setOnClickListener(this);
        expression2.setOnClickListener(this);
        expression3.setOnClickListener(this);
        expression4.setOnClickListener(this);
        expression5.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exp1:
                // Each face passes its fixed star value to showRating, which replaces the current
                // rating and refetches the category values for it.
                showRating(1);
                break;
            case R.id.exp2:
                showRating(2);
                break;
            case R.id.exp3:
                showRating(3);
                break;
            case R.id.exp4:
                showRating(4);
                break;
            case R.id.exp5:
                showRating(5);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.submit_button:
                // Submit path: read the review, build the id strings, then send only if a rating
                // exists.
                comment = reviewEdit.getText().toString();
                // Example: selectedCatIds [4, 9, 4] is de-duplicated to [4, 9] and joined as
                // "4,9". A null or empty list leaves catIds as "".
                if (selectedCatIds != null && selectedCatIds.size() > 0) {
                    selectedCatIds = removeDuplicates(selectedCatIds);
                    catIds = "";
                    // The first id is appended bare and each later one with a leading comma, so
                    // there is no trailing separator.
                    for (int i = 0; i < selectedCatIds.size(); i++) {
                        if (i == 0) {
                            catIds += selectedCatIds.get(i).toString();
                        } else {
                            catIds += "," + selectedCatIds.get(i).toString();
                        }
                    }
                } else {
                    catIds = "";
                }

                // Same joining as for categories: [2, 2, 8] becomes "2,8".
                if (selectedSubCatIds != null && selectedSubCatIds.size() > 0) {
                    selectedSubCatIds = removeDuplicates(selectedSubCatIds);
                    subCatIds = "";
                    for (int i = 0; i < selectedSubCatIds.size(); i++) {
                        if (i == 0) {
                            subCatIds += selectedSubCatIds.get(i).toString();
                        } else {
                            subCatIds += "," + selectedSubCatIds.get(i).toString();
                        }
                    }
                } else {
                    subCatIds = "";
                }

                // Nothing is sent while rating is 0; showRating also disables the button in that
                // state.
                if (rating > 0) {
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getReworkText();
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setReworkText("");
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setReworkText("");
                    PostSrFeedbackRequest postSrFeedbackRequest = new PostSrFeedbackRequest();
                    postSrFeedbackRequest.setUserId(userId);
                    postSrFeedbackRequest.setRequestId(serviceRequestId);
                    postSrFeedbackRequest.setType("Feedback");
                    postSrFeedbackRequest.setStarRating(rating);
                    // A blank review is left unset on the request instead of being sent as an
                    // empty string.
                    if (!TextUtils.isEmpty(comment)) {
                        postSrFeedbackRequest.setComment(comment);
                    }
                    postSrFeedbackRequest.setCat_ids(catIds);
                    postSrFeedbackRequest.setSub_cat_ids(subCatIds);
                    postSrFeedbackRequest.setPlatformId(Constants.PLATFORMID);
                    postSrFeedbackRequest.setStageName(serviceRequestName);
                    // The user name is added only when a first name is stored.
                    if (SharedPreferencesHelper.getOrCreateInstance(this).getFirstName() != null) {
                        postSrFeedbackRequest.setUserName(SharedPreferencesHelper.getOrCreateInstance(this).getFirstName());
                    }
                    postSrFeedbackRequest.setUserRole("PARTNER");
                    postSrFeedbackRequest.setAppId(null);
                    // Integer.equals with the autoboxed literal compares values, so type 18 is
                    // labelled "2D", 19 "3D Elevation" and 3 "VR". Any other type uses
                    // serviceRequestName. Each branch sends the same event to CleverTap, with SRID
                    // as a long, and to Facebook, with SRID as a string.
                    if (serviceTypeId.equals(18)) {
                        HashMap<String, String> Map2DRating = new HashMap<>();
                        HashMap<String, Object> Map2DService = new HashMap<>();

                        Map2DRating.put("ServiceName", "2D");
                        Map2DService.put("ServiceName", "2D");

                        Map2DRating.put("SRID", String.valueOf(serviceRequestId));
                        Map2DService.put("SRID", serviceRequestId);
                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", Map2DService);
                        FacebookUtils.logEvent("Feedback provided via app", Map2DRating, this);
                    } else if (serviceTypeId.equals(19)) {
                        HashMap<String, String> Map3DRating = new HashMap<>();
                        HashMap<String, Object> Map3DService = new HashMap<>();

                        Map3DRating.put("ServiceName", "3D Elevation");
                        Map3DService.put("ServiceName", "3D Elevation");

                        Map3DRating.put("SRID", String.valueOf(serviceRequestId));
                        Map3DService.put("SRID", serviceRequestId);
                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", Map3DService);
                        FacebookUtils.logEvent("Feedback provided via app", Map3DRating, this);
                    } else if (serviceTypeId.equals(3)) {
                        HashMap<String, String> MapVrRating = new HashMap<>();
                        HashMap<String, Object> MapVRService = new HashMap<>();

                        MapVrRating.put("ServiceName", "VR");
                        MapVRService.put("ServiceName", "VR");

                        MapVrRating.put("SRID", String.valueOf(serviceRequestId));
                        MapVRService.put("SRID", serviceRequestId);
                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", MapVRService);
                        FacebookUtils.logEvent("Feedback provided via app", MapVrRating, this);
                    } else {
                        HashMap<String, String> serviceRating = new HashMap<>();
                        HashMap<String, Object> service = new HashMap<>();

                        serviceRating.put("ServiceName", serviceRequestName);
                        service.put("ServiceName", serviceRequestName);

                        serviceRating.put("SRID", String.valueOf(serviceRequestId));
                        service.put("SRID", serviceRequestId);
                        BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", service);
                        FacebookUtils.logEvent("Feedback provided via app", serviceRating, this);
                    }
                    // The loader is shown before the call. A RestError thrown synchronously hides
                    // it again and shows the generic error toast; the server answer goes to
                    // FeedbackResponseListener2, built with this activity.
                    try {
                        loaderView.showUtecLoader(this);
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).saveDesignReaction(postSrFeedbackRequest, new FeedbackResponseListener2(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the star animation, and the event is still
        // passed on to the default handling.
        animationView.setVisibility(View.GONE);
        return super.onTouchEvent(event);
    }

    /**
     * Both listeners are built with this activity when the instance is created.
     */
    public final RecycleViewFeedBAckClickListener categoryListener = new FeedBackRatingClickListener(this);
    public final RecycleViewFeedBAckClickListener subCategoryListener = new FeedbackRatingClickListener(this);

    /*
     * Function Name - onFeedbackResponse
     * Function Description - Use to handle the response of the submitted feedback.
     * */
    public final void onFeedbackResponse(RestResponse objResponse) {
        // The loader is hidden first, whatever the outcome.
        loaderView.dismissUtecLoader(this);
        String.valueOf(objResponse);
        try {
            // The status is compared case-insensitively with "success". Any exception in this
            // block, such as a null status, ends in the catch below with the generic error toast.
            if (objResponse.getStatus().equalsIgnoreCase("success")) {
                // On success the selections and joined strings are emptied, so a later submit
                // starts from nothing.
                selectedCatIds.clear();
                selectedSubCatIds.clear();
                catIds = "";
                subCatIds = "";
                // A response that is not a PostSrFeedbackResponse throws ClassCastException here,
                // which the catch turns into the error toast.
                PostSrFeedbackResponse postSrFeedbackResponse = (PostSrFeedbackResponse) objResponse;
                if (objResponse.getStatus().equalsIgnoreCase("success")) {
                    // The success dialog appears only for the exact message "save Design
                    // Reaction". A success with any other message clears the selections but shows
                    // nothing.
                    if (objResponse.getMessage() != null && objResponse.getMessage().equals("save Design Reaction")) {
                        loaderView.dismissUtecLoader(this);
                        showSuccessDialog();
                    }
                }
            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /*
     * Function Name - showRating
     * Function Description - Use to handle emoji clicks and change text of rating text.
     * */
    public void showRating(int rating) {
        // The submit button is enabled with the blue background for any positive rating and
        // disabled with the grey one otherwise.
        if (rating > 0) {
            submitButton.setEnabled(true);
            submitButton.setBackground(getResources().getDrawable(R.drawable.edittext_background_blue));
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackground(getResources().getDrawable(R.drawable.button_add_disable));
        }
        // Only 1 to 5 have cases. Other values change neither faces nor rating, and start no
        // fetch. In each case the faces left of the chosen one show a blank variant of that tier,
        // the chosen face its expression icon, and the faces to its right their default icons.
        switch (rating) {
            case 1: {
                ratingSentiment = "NEGATIVE";
                // The parameter shadows the field, so the field is set explicitly through this.
                this.rating = 1;
                ratingText.setText(getResources().getString(R.string.not_good));
                ratingText.setTextColor(getResources().getColor(R.color.dark_redish));
                expression1.setImageResource(R.drawable.ic_bad_expression);
                expression2.setImageResource(R.drawable.ic_not_good);
                expression3.setImageResource(R.drawable.ic_good);
                expression4.setImageResource(R.drawable.ic_very_good);
                expression5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);
                // Every tap, even on the face already chosen, refetches and so clears the current
                // category selections.
                fetchFeedbackValues(this.rating);
                break;
            }
            case 2: {
                ratingSentiment = "NEGATIVE";
                this.rating = 2;
                ratingText.setText(getResources().getString(R.string.not_good));
                ratingText.setTextColor(getResources().getColor(R.color.dark_redish));
                expression1.setImageResource(R.drawable.ic_bad_blank);
                expression2.setImageResource(R.drawable.ic_bad_expression);
                expression3.setImageResource(R.drawable.ic_good);
                expression4.setImageResource(R.drawable.ic_very_good);
                expression5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);
                fetchFeedbackValues(this.rating);
                break;
            }
            case 3: {
                ratingSentiment = "NEGATIVE";
                this.rating = 3;
                ratingText.setText(getResources().getString(R.string.good));
                ratingText.setTextColor(getResources().getColor(R.color.yellow_faint));
                expression1.setImageResource(R.drawable.ic_good_blank);
                expression2.setImageResource(R.drawable.ic_good_blank);
                expression3.setImageResource(R.drawable.ic_good_expression);
                expression4.setImageResource(R.drawable.ic_very_good);
                expression5.setImageResource(R.drawable.ic_excellent);
                animationView.setVisibility(View.GONE);
                fetchFeedbackValues(this.rating);
                break;
            }
            case 4: {
                ratingSentiment = "POSITIVE";
                this.rating = 4;
                ratingText.setText(getResources().getString(R.string.good));
                ratingText.setTextColor(getResources().getColor(R.color.yellow_faint));
                expression1.setImageResource(R.drawable.ic_good_blank);
                expression2.setImageResource(R.drawable.ic_good_blank);
                expression3.setImageResource(R.drawable.ic_good_blank);
                expression4.setImageResource(R.drawable.ic_good_expression);
                expression5.setImageResource(R.drawable.ic_excellent);
                // Ratings 4 and 5 show the star GIF. Glide caches it on disk but skips the memory
                // cache; ratings 1 to 3 hide the view.
                animationView.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).asGif()
                        .load(R.drawable.star_animations).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(animationView);
                fetchFeedbackValues(this.rating);
                break;
            }
            case 5: {
                ratingSentiment = "POSITIVE";
                this.rating = 5;
                ratingText.setText(getResources().getString(R.string.excellent));
                ratingText.setTextColor(getResources().getColor(R.color.greenish_faint));
                expression1.setImageResource(R.drawable.ic_excellence_blank);
                expression2.setImageResource(R.drawable.ic_excellence_blank);
                expression3.setImageResource(R.drawable.ic_excellence_blank);
                expression4.setImageResource(R.drawable.ic_excellence_blank);
                expression5.setImageResource(R.drawable.ic_excellent_expression);
                animationView.setVisibility(View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).asGif()
                        .load(R.drawable.star_animations).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(animationView);
                fetchFeedbackValues(this.rating);
                break;
            }
        }
    }

    /*
     * Function Name - fetchFeedbackValues
     * Function Description - Use to get request values of feedback categories and subcategories with rating.
     * */
    public void fetchFeedbackValues(Integer ratingStar) {
        // Runs only when the network is available; otherwise the earlier selections are kept and
        // no request is sent.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // Clears selections from the previous rating so ids chosen under another rating
                // are not submitted.
                selectedCatIds.clear();
                selectedSubCatIds.clear();
                catIds = "";
                subCatIds = "";
                loaderView.showUtecLoader(this);
                getFeedbackValueRequest feedbackValueRequest = new getFeedbackValueRequest();
                feedbackValueRequest.setRating(ratingStar);
                // The long userId is converted to an int through its string form, for example 1024
                // becomes "1024" and then 1024.
                feedbackValueRequest.setUserId(Integer.parseInt(String.valueOf(userId)));
                feedbackValueRequest.setPlatformId(Constants.PLATFORMID);
                feedbackValueRequest.setServiceType(Integer.parseInt(String.valueOf(serviceTypeId)));
                feedbackValueRequest.setAppId(null);

                // The same event goes into two maps: String values for Facebook and Object values,
                // with the rating as an Integer, for CleverTap.
                HashMap<String, String> serviceRating = new HashMap<>();
                HashMap<String, Object> service = new HashMap<>();

                serviceRating.put("ServiceRating", String.valueOf(ratingStar));
                serviceRating.put("ServiceName", serviceRequestName);

                service.put("ServiceName", serviceRequestName);
                service.put("ServiceRating", ratingStar);

                BaseApplication.cleverTapApi.pushEvent("ServiceRating", service);
                FacebookUtils.logEvent("ServiceRating", serviceRating, this);

                // The server answer is handled by FeedbackRatingResponseListener, built with this
                // activity.
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getFeedbackValues(feedbackValueRequest, new FeedbackRatingResponseListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showSuccessDialog() {
        // The dialog is not cancelable, so back and outside taps leave it open; only the cross
        // dismisses it and finishes the activity.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rework_request_submit_success_dialog);
        Window window = dialog.getWindow();
        // Throws if the dialog has no window, before any styling is applied.
        Objects.requireNonNull(window);
        // The transparent window background lets the dialog layout's own shape show without the
        // default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        ImageView cross_btn = dialog.findViewById(R.id.cross_image);
        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();

            }
        });
    }


}
