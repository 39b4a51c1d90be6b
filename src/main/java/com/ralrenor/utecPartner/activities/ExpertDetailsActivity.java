/*
 * Shows the detail screen for one expert (architect, engineer or contractor) and lets the user
 * call, bookmark, review, share or get directions. onCreate resolves an Expert from intent extras,
 * a cached list position or a bare resource path, binds the views, starts the detail, review and
 * visit-log requests that its start mode calls for, and fills the screen through populateViews,
 * which reads the shared expert, expertDetail and reviewData fields. Every tap goes through
 * onClick; bookmarking changes the icon before its request, and adding a review comes back through
 * onActivityResult with code 300 to reload reviews. A bottom sheet holds the share options, and
 * the profile bitmap is saved once the storage permission result arrives. Views must be bound
 * before listeners are set or data is shown.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ExpertProjectAdapter;
import com.ralrenor.utecPartner.adapters.ReviewsAdapter;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.communicators.ExpertServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ReviewServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertShareListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetail;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailProjects;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ReviewData;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.utils.AnalyticsUtil;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is its own click listener: each view registered in setClickListeners lands in
 * onClick, which switches on the view id. Fields are public and filled in stages: views by
 * bindViews, expert in onCreate, while expertDetail and reviewData stay null until assigned. The
 * response listeners built here are each handed this activity.
 */
public class ExpertDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ExpertDetailsActivity.class.getSimpleName();

    /**
     * Built during field initialisation with the activity as context, so it exists before onCreate
     * runs; only the call_advisor branch of onClick uses it.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(ExpertDetailsActivity.this);

    public ScrollView scrollView;
    public CircleImageView avatarImage;

    public Button callButton, addReviewButton;

    public TextView nameText, bottomNameText, experienceText, categoryText, websiteText, servicesText, addressText, workingHourText,
            educationText, reviewsText, availabilityText, projectTypesText, directionsText;

    public RatingBar ratingBar, bottomRatingBar;

    public ImageView bookmarkButton, backButton, shareButton;

    /**
     * Mirrors the icon state last set by updateBookmarkIcon; onClick reads it to choose between
     * the unfavourite and favourite requests.
     */
    public boolean isFavourite = false;
    public RecyclerView expertProjectsRecycler, reviewsRecycler, servicesRecycler, projectTypesRecycler;
    /**
     * Null until assigned; populateViews skips every detail-based section while it is null, and
     * the call, website and directions branches of onClick check it before use.
     */
    public ExpertDetail expertDetail = null;
    public ReviewData reviewData = null;

    public ExpertHelper expertHelper;
    public ExpertSearchHelper expertSearchHelper;
    public QueryCategory queryCategory;
    public Expert expert;
    /**
     * Index of this expert in the caller's list, read from the POSITION extra, with -1 meaning
     * none. Together with queryCategory it can locate the expert in expertHelper, and it is
     * returned unchanged as the POSITION extra when the screen is left.
     */
    public int position = -1;
    public RelativeLayout teamLayout, shareRelativeLayout, footerLayout, shareLayout;
    /**
     * Ignores every review tap.
     */
    public final RecyclerViewClickListener reviewClickListener = (v, position, action) -> {
    };
    /**
     * Project taps are handed to a separate listener object that holds a reference to this
     * activity.
     */
    public final RecyclerViewClickListener projectClickListener = new ExpertDetailsItemClickListener(this);
    public int listPosition = 0;
    /**
     * Behaviour of the share bottom sheet; toggleBottomSheet switches it between expanded and
     * collapsed and keeps blurView, the sheet view and collapseButton's arrow in step with it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public NestedScrollView bottomSheetView;
    public ImageView collapseButton;
    public View blurView;
    public String categoryExtra;
    public UtecLoaderView loaderView;
    /**
     * Bitmap that saveProfileImage writes once permission request code 1 is granted in
     * onRequestPermissionsResult.
     */
    public Bitmap profileBitmap;

    /**
     * Reports either a profile visit (true, from onCreate) or a call (false, just before a masked
     * call) for the expert's resource path. The path is wrapped in a PartnerResourcePath and
     * passed to the dashboard communicator, whose reply goes to ExpertDetailsResponseListener2.
     * Offline, the no-internet toast is shown instead; a RestError thrown while starting the
     * request shows the generic error toast. expert must be non-null.
     */
    public final void sendDashboardVisit(boolean isProfileVisit) {
        boolean isConnected = true;
        NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            isConnected = true;
        } else
            isConnected = false;
        if (isConnected) {
            try {
                PartnerResourcePath partnerResourcePath = new PartnerResourcePath();
                partnerResourcePath.setPartnerResourcePath(expert.getResourcePath());
                PartnerDashboardServiceCommunicator partnerDashboardServiceCommunicator =
                        PartnerDashboardServiceCommunicator.create(this.getApplicationContext());
                partnerDashboardServiceCommunicator.fetchProfileVisitOrCallLog(isProfileVisit, partnerResourcePath
                        , new ExpertDetailsResponseListener2());
            } catch (RestError error) {
                AndroidDesignHelper.showToast(this.getApplicationContext(),
                        this.getResources().getString(R.string.common_default_error_message)
                        , 3);
            }
        } else {
            AndroidDesignHelper.showToast(this.getApplicationContext(), this.getResources().
                            getString(R.string.common_no_internet_message)
                    , 3);
        }
    }

    /**
     * Attaches a vertical list of reviews built from reviewData. With null reviewData the layout
     * manager is still set but no adapter is attached, so the list shows nothing. populateViews
     * calls it only when the review list has entries, while two onCreate paths call it directly.
     */
    public final void setupReviews() {
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip relayout of itself.
        reviewsRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        reviewsRecycler.setLayoutManager(linearLayoutManager);
        if (reviewData != null) {
            ReviewsAdapter reviewsAdapter =
                    new ReviewsAdapter(this.getApplicationContext(), reviewData.getData(),
                            reviewClickListener);
            // With nested scrolling off the list does not scroll on its own inside the outer
            // scroll view and moves with the page instead.
            reviewsRecycler.setNestedScrollingEnabled(false);
            reviewsRecycler.setAdapter(reviewsAdapter);
            reviewsRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Fills the screen from whatever expert, expertDetail and reviewData hold at the moment of the
     * call; each section is guarded, so a null source or an empty value leaves that view as laid
     * out. The expert block covers name, category, avatar, rating and services; the expertDetail
     * block covers website, experience, address, hours, availability, education, call button,
     * bookmark, project types, projects and reviews. Calling it again re-applies every section
     * from the current data.
     */
    public final void populateViews() {
        // Focusable in touch mode plus FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus
        // ahead of its children, so a child such as a RecyclerView does not receive focus first.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        if (expert != null) {
            if (!TextUtils.isEmpty(expert.getName())) {
                nameText.setText(expert.getName());
                // The footer name is cut to its first 15 characters plus "..": "Sunrise
                // Construction Works" (26 characters) becomes "Sunrise Constru..", while nameText
                // keeps the full name. A name of exactly 15 characters is shown in full in both
                // places.
                if(expert.getName().length()>15){
                    bottomNameText.setText(expert.getName().substring(0,15)+"..");
                }else {
                    nameText.setText(expert.getName());
                    bottomNameText.setText(expert.getName());
                }

            }
            // Runs only when both category and name are non-empty. Only the exact lowercase
            // strings "architect" and "engineer" get their own labels; any other category,
            // including "Architect", falls through to the contractor label.
            if (!TextUtils.isEmpty(expert.getCategory()) && !TextUtils.isEmpty(expert.getName()))
                if (expert.getCategory().equals("architect")) {
                    categoryText.setText(getString(R.string.architects));
                } else if (expert.getCategory().equals("engineer")) {
                    categoryText.setText(getString(R.string.sf_engineer));
                } else {
                    categoryText.setText(getString(R.string.sf_contractor));
                }

            // A null or empty avatar URL leaves avatarImage as laid out. The image is resized to
            // 300 by 250 and shows the small avatar drawable while loading and when loading fails;
            // if building the request throws, the same drawable is loaded directly instead.
            String avatarUrl = expert.getAvatar();
            if (!TextUtils.isEmpty(avatarUrl)) {
                try {
                    Glide.with(this).load(avatarUrl).
                            override(300, 250).placeholder(R.drawable.ic_avatar_small).
                            error(R.drawable.ic_avatar_small).into(avatarImage);
                } catch (Exception e) {
                    Glide.with(this).load(R.drawable.ic_avatar_small).
                            override(300, 250).placeholder(R.drawable.ic_avatar_small).
                            error(R.drawable.ic_avatar_small).into(avatarImage);
                }
            }
            // A null rating shows as zero stars on both bars.
            if (expert.getRating() != null) {
                ratingBar.setRating(expert.getRating());
                bottomRatingBar.setRating(expert.getRating());
            } else {
                ratingBar.setRating(0);
                bottomRatingBar.setRating(0);
            }

            // Expertise tags are placed left to right by a flexbox layout in row direction; with a
            // null or empty list only the services heading is hidden.
            if (expert.getExpertise() != null && !expert.getExpertise().isEmpty()) {
                List<String> expertiseList = expert.getExpertise();
                servicesRecycler.setNestedScrollingEnabled(false);
                FlexboxLayoutManager servicesLayoutManager = new FlexboxLayoutManager(this);
                servicesLayoutManager.setFlexDirection(FlexDirection.ROW);
                servicesRecycler.setLayoutManager(servicesLayoutManager);

                TagAdapter tagAdapter = new TagAdapter(this, expertiseList);
                servicesRecycler.setAdapter(tagAdapter);
                servicesText.setVisibility(View.VISIBLE);
            }else {
                servicesText.setVisibility(View.GONE);
            }
        }
        if (expertDetail != null) {
            if (!TextUtils.isEmpty(expertDetail.getWebsite())) {
                websiteText.setVisibility(View.VISIBLE);
                websiteText.setText(expertDetail.getWebsite());
            } else {
                websiteText.setVisibility(View.GONE);
            }
            // The helper turns the experience value into markup that Html.fromHtml renders; an
            // empty result leaves the experience text unchanged.
            String experience = expertHelper.getExperienceText(expertDetail.getExperience());
            if (!TextUtils.isEmpty((experience))) {
                experienceText.setText(Html.fromHtml(experience));
            }
            if (!TextUtils.isEmpty(expertDetail.getAddress())) {
                addressText.setText(expertDetail.getAddress());
            }
            // Needs both hours present. formatHour's output is split at its first space into hour
            // and meridian, so "9 AM" and "6 PM" give the label "Open: 9:00 AM - 6:00 PM". A
            // formatted value with no space makes substring(0, -1) throw.
            if (expertDetail.getBusinessStartTime() != null && expertDetail.getBusinessEndTime() != null) {
                String bizStartTime = TimeHelper.formatHour(expertDetail.getBusinessStartTime());
                String bizEndTime = TimeHelper.formatHour(expertDetail.getBusinessEndTime());
                String bizStartTimeMeridian = bizStartTime.substring(bizStartTime.indexOf(' ') + 1);
                String bizEndTimeMeridian = bizEndTime.substring(bizEndTime.indexOf(' ') + 1);
                String bizStartTimeHour = bizStartTime.substring(0, bizStartTime.indexOf(' '));
                String bizEndTimeHour = bizEndTime.substring(0, bizEndTime.indexOf(' '));

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Open: ").append(bizStartTimeHour).append(":00 ").append(bizStartTimeMeridian).append(" - ").append(bizEndTimeHour).append(":00 ").append(bizEndTimeMeridian);
                workingHourText.setText(stringBuilder.toString());

                Long startTime = expertDetail.getBusinessStartTime();
                Long endTime = expertDetail.getBusinessEndTime();
                // Start and end are compared with the current hour as raw numbers, so both are
                // treated as hours of the day. For daytime hours 9 to 17 the first test marks
                // hours 9 through 16 available; at 18 or later the next branch runs and, since 17
                // is not below 12, reports not available.
                int currentHour = TimeHelper.getCurrentHour();

                // Hours that run past midnight (evening start, morning end) count as available
                if (startTime <= currentHour && currentHour < endTime) {
                    availabilityText.setText(getString(R.string.available));
                } else if (startTime <= currentHour && currentHour > endTime) {
                    // Evening start with morning end: with start 20 and end 2, at hour 22 the
                    // first test fails because 22 is not below 2, and this range check marks the
                    // expert available.
                    if (endTime >= 0 && endTime < 12 && startTime >= 12 && startTime < 24) {
                        availabilityText.setText(getResources().getString(R.string.available));
                    } else {
                        availabilityText.setText(getResources().getString(R.string.fe_not_available));
                    }
                } else if (startTime > currentHour && currentHour <= endTime) {
                    // Reached before the start hour: with start 20 and end 2, hour 1 passes the
                    // test and the overnight range check marks available, and so does hour 2,
                    // since this test uses <=. With daytime hours 9 to 17, hour 7 lands here and
                    // is not available because 17 is not below 12.
                    if (endTime >= 0 && endTime < 12 && startTime >= 12 && startTime < 24) {
                        availabilityText.setText(getResources().getString(R.string.available));
                    } else {
                        availabilityText.setText(getResources().getString(R.string.fe_not_available));
                    }
                } else {
                    // Reached when the hour is after the end but before the start, as with start
                    // 20 and end 2 at hour 3, or when it equals the end without being before the
                    // start, as at 17 with hours 9 to 17.
                    availabilityText.setText(getString(R.string.fe_not_available));
                }
            }

            if (!TextUtils.isEmpty(expertDetail.getEducation())) {
                educationText.setText(expertDetail.getEducation());
            }
            // The call button is shown only when a phone number is present, since the masked call
            // in onClick dials that number.
            if (!TextUtils.isEmpty(expertDetail.getPhone())) {
                callButton.setVisibility(View.VISIBLE);
            } else {
                callButton.setVisibility(View.GONE);
            }
            // getIsFavourite can be null; Boolean.TRUE.equals treats null as not favourite instead
            // of throwing on unboxing.
            if (Boolean.TRUE.equals(expertDetail.getIsFavourite())) {
                updateBookmarkIcon(true);
            } else {
                updateBookmarkIcon(false);
            }
            // A first entry of "Both" is replaced by the localised commercial and residential
            // labels, so ["Both"] shows two tags and any entries after "Both" are not shown; any
            // other list is shown as given.
            if (expertDetail.getProjectType() != null && !expertDetail.getProjectType().isEmpty()) {
                List<String> projectTypes = expertDetail.getProjectType();
                List<String> projectList;
                if ("Both".equals(projectTypes.get(0))) {
                    projectList = Arrays.asList(getResources().getString(R.string.commercial),
                            getResources().getString(R.string.residential));
                } else {
                    projectList = projectTypes;
                }
                projectTypesRecycler.setNestedScrollingEnabled(false);
                FlexboxLayoutManager projectTypesLayoutManager = new FlexboxLayoutManager(this);
                projectTypesLayoutManager.setFlexDirection(FlexDirection.ROW);
                projectTypesRecycler.setLayoutManager(projectTypesLayoutManager);

                TagAdapter tagAdapter = new TagAdapter(this, projectList);
                projectTypesRecycler.setAdapter(tagAdapter);
            } else {
                projectTypesText.setVisibility(View.GONE);
            }

            // Projects are shown in a horizontal list. Only projects with at least one display URL
            // are kept, in their original order; getDisplayUrl() must be non-null for each
            // project, or the size check throws.
            if (expertDetail.getProjects() != null && !expertDetail.getProjects().isEmpty()) {
                expertProjectsRecycler.setHasFixedSize(true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                expertProjectsRecycler.setLayoutManager(layoutManager);
                ArrayList<ExpertDetailProjects> projectList = new ArrayList<>();
                for (int i = 0; i < expertDetail.getProjects().size(); i++) {
                    if (expertDetail.getProjects().get(i).getDisplayUrl().size() > 0) {
                        projectList.add(expertDetail.getProjects().get(i));
                    }
                }

                ExpertProjectAdapter expertProjectAdapter = new ExpertProjectAdapter
                        (projectList, this, projectClickListener);
                expertProjectsRecycler.setAdapter(expertProjectAdapter);
            }
            if (reviewData != null && reviewData.getData() != null && !reviewData.getData().isEmpty()) {
                setupReviews();
            }
        }
    }

    /**
     * Stores the flag in isFavourite and swaps the bookmark icon to match; onClick calls it before
     * each favourite request and again with the old value if starting that request throws.
     */
    public final void updateBookmarkIcon(boolean isFavourite) {
        this.isFavourite = isFavourite;
        if (isFavourite) {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
    }

    /**
     * Paints the window's status bar with the violet colour resource; onCreate calls it on the
     * paths that show a full profile.
     */
    public final void setStatusBarColor2() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to "My profile.jpg" in a UtechImage folder at the
     * root of external storage, replacing any earlier file of that name, then asks the media
     * scanner to index it. The loader is shown first and dismissed on success and on both caught
     * error paths.
     */
    public final void saveProfileImage(Bitmap bitmap) {
        loaderView.showUtecLoader(this);
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/UtechImage/");
        // If the folder cannot be created, opening the stream below throws FileNotFoundException,
        // which is caught.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        String path = Environment.getExternalStorageDirectory().toString() +
                "/UtechImage/My profile.jpg";
        File file = new File(path);

        // try-with-resources closes the stream on every path, including when compress or flush
        // throws.
        try (OutputStream fOut = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

            fOut.flush();

            // The scan-completion callback does nothing; the success toast is shown without
            // waiting for it.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, (scannedPath, uri) -> {
            });
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showToast(this.getApplicationContext()
                    , getResources().getString(R.string.PDF_SAVED), 1);
        } catch (FileNotFoundException e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this.getApplicationContext(),
                    getResources().getString(R.string.common_default_error_message));

        } catch (IOException e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this.getApplicationContext(),
                    getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Any state other than expanded, such as collapsed, dragging or settling, opens the sheet;
     * expanded collapses it. The blur overlay and sheet view are shown or hidden together with it,
     * and the collapse arrow points down while open and up while closed.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from request 300, the code the add_review branch uses to open
        // ReviewsActivity, reloads the reviews; cancelled returns and other codes are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (300 == requestCode) {
                loadReviews();
            }
        }
    }

    /**
     * Returns the list position with RESULT_OK, the same result the back_button branch of onClick
     * sends.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("POSITION", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The share sheet is opened by share_button and closed again by collapse_form_view; both go
     * through toggleBottomSheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_button:
                Intent intent = new Intent();
                intent.putExtra("POSITION", position);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Nothing happens until expertDetail is set. For another user's profile a call log
            // (visit flag false) is sent first, then the masked call starts with the detail's
            // phone and name, the fixed "Partner" label and the expert's resource path.
            case R.id.call_advisor:
                if (expertDetail != null) {
                    new HashMap<>();
                    if (!isOwnProfile()) {
                        sendDashboardVisit(false);
                    }
                    if (expertDetail != null && expert != null) {
                        this.callMaskingHelper.startCallMasking(expertDetail.getPhone(), "Partner", expertDetail.getName()
                                , expert.getResourcePath());
                    }
                }
                break;

            // The icon flips before the request starts and flips back if starting it throws a
            // RestError. With no network the tap changes nothing and shows no message. The
            // favourite type is the lowercased category, so expert.getCategory() must be non-null
            // here.
            case R.id.bookmark_button:
                new HashMap<>();
                if (isFavourite) {
                    boolean isConnected;
                    NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(false)) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (isConnected) {
                        PostUnfavouriteRequest mobileData = new PostUnfavouriteRequest();
                        mobileData.setFavouriteResourcePath(expert.getResourcePath());
                        mobileData.setFavouriteType(expert.getCategory().toLowerCase());
                        try {
                            updateBookmarkIcon(false);
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).
                                    removeFavourite(mobileData, new ExpertRemovalResponseListener
                                            (ExpertDetailsActivity.this));
                        } catch (RestError error) {
                            AndroidDesignHelper.showToast(this.getApplicationContext(),
                                    this.getResources().getString(R.string.common_default_error_message)
                                    , 3);
                            updateBookmarkIcon(true);
                        }
                    }
                    // Ends the unfavourite path so the favourite request below is not also sent
                    // for the same tap.
                    return;
                }
                boolean networkStatus;

                NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
                if (networkHelper.isNetworkAvailable(false)) {
                    networkStatus = true;
                } else {
                    networkStatus = false;
                }
                if (networkStatus) {
                    expert.getCategory();
                    PostFavouriteRequest mobileData = new PostFavouriteRequest();
                    mobileData.setFavouriteType(expert.getCategory().toLowerCase());
                    mobileData.setFavouriteResourcePath(expert.getResourcePath());
                    try {
                        updateBookmarkIcon(true);
                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(mobileData,
                                new ExpertDetailsResponseListener(ExpertDetailsActivity.this));
                    } catch (RestError error) {
                        AndroidDesignHelper.showToast(this.getApplicationContext(),
                                this.getResources().getString(R.string.common_default_error_message)
                                , 3);
                        updateBookmarkIcon(false);
                    }
                }
                break;
            // Opens the site inside the app's WebViewActivity, passing the title and URL as
            // extras.
            case R.id.website_link:
                if (expertDetail != null && !TextUtils.isEmpty(expertDetail.getWebsite())) {
                    intent = new Intent(ExpertDetailsActivity.this, WebViewActivity.class);
                    intent.putExtra("TITLE", "Website");
                    intent.putExtra("URL", expertDetail.getWebsite());
                    startActivity(intent);
                }
                break;

            case R.id.add_review:
                Intent reviewIntent = new Intent(ExpertDetailsActivity.this, ReviewsActivity.class);
                reviewIntent.putExtra("expertObject", expert);
                startActivityForResult(reviewIntent, 300);
                break;

            // Coordinates take priority over the address: latitude 12.97 and longitude 77.59
            // become "12.97, 77.59". With no coordinates and a blank address, or when PathUtil
            // returns no intent, the no-destination toast is shown.
            case R.id.get_directions:
                String address = "";
                if (expert != null && expert.getLatitude() != null && expert.getLongitude() != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(expert.getLatitude()).append(", ").append(expert.getLongitude());
                    address = stringBuilder.toString();
                } else if (expertDetail != null && expertDetail.getAddress() != null && !expertDetail.getAddress().trim().isEmpty()) {
                    address = expertDetail.getAddress();
                }

                if (address != null && !address.trim().isEmpty()) {
                    Intent getDirectionIntent = PathUtil.createMapsIntent(ExpertDetailsActivity.this, address);
                    if (getDirectionIntent != null) {
                        startActivity(getDirectionIntent);
                    } else {
                        AndroidDesignHelper.showToast(ExpertDetailsActivity.this
                                , getString(R.string.msg_no_destination_address), 3);
                    }
                } else {
                    AndroidDesignHelper.showToast(ExpertDetailsActivity.this
                            , getString(R.string.msg_no_destination_address), 3);
                }

                break;

            case R.id.share_button:
                toggleBottomSheet();
                break;

            // Builds a short deep link carrying qtype=expert, the category and the resource path;
            // the progress dialog is shown before the link is requested, and ExpertShareListener
            // receives the result along with the shared expert. A missing resource path gives the
            // generic error toast, and no network gives a fixed English message.
            case R.id.share_relative:
                expert.getCategory();
                expert.getName();
                ShareHelper shareHelper = ShareHelper.getInstance();
                Expert sharedExpert = expert;
                if (NetworkHelper.getInstance(ExpertDetailsActivity.this).isNetworkAvailable(false)) {
                    if (!TextUtils.isEmpty(sharedExpert.getResourcePath())) {
                        shareHelper.showProgressDialog(ExpertDetailsActivity.this);
                        String sharedResourcePath = sharedExpert.getResourcePath();
                        String sharedCategory = sharedExpert.getCategory();
                        ExpertShareListener linkListener =
                                new ExpertShareListener(shareHelper, ExpertDetailsActivity.this, sharedExpert);
                        HashMap linkParams = new HashMap();
                        linkParams.put("qtype", "expert");
                        linkParams.put("cat", sharedCategory);
                        linkParams.put("resourcePath", sharedResourcePath);
                        DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(ExpertDetailsActivity.this);
                        builder.queryParams(linkParams);
                        builder.listener(linkListener);
                        builder.build().createShortLink();
                    } else {
                        AndroidDesignHelper.showToast(ExpertDetailsActivity.this,
                                getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    AndroidDesignHelper.showToast(ExpertDetailsActivity.this, "No internet connection!", 3);
                }
                break;

            // Opens the team picker with this profile marked as app content, identified by its
            // resource path, with the category as content type.
            case R.id.team_relative:
                expert.getCategory();
                expert.getName();
                Intent teamIntent = new Intent(ExpertDetailsActivity.this, TeamShareSelectActivity.class);
                teamIntent.putExtra("utecContent", true);
                teamIntent.putExtra("resourcePath", expert.getResourcePath());
                teamIntent.putExtra("contentType", expert.getCategory());
                startActivity(teamIntent);
                break;

            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the expert from the EXPERT extra, or from expertHelper by category and position,
     * then picks a start mode. With an expert, or with no resourcePath extra, the full profile is
     * shown or the screen closes with an error toast. Otherwise a placeholder Expert holding only
     * the resource path is built, and the SHARED_PROFILE, FLAG_PROFILE_VIEW or Download_FLAG, and
     * EXPERT_DETAILS_PAGE extras decide what is hidden and loaded. In every mode bindViews runs
     * before setClickListeners and populateViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_details);
        expertHelper = ExpertHelper.getInstance(this);
        expertSearchHelper = ExpertSearchHelper.getInstance(getApplicationContext());

        queryCategory = (QueryCategory) getIntent().getSerializableExtra("CATEGORY");
        expert = (Expert) getIntent().getSerializableExtra("EXPERT");
        position = getIntent().getIntExtra("POSITION", -1);
        categoryExtra = getIntent().getStringExtra("cat");
        // The caller may pass just a list position; the expert is then looked up in the helper's
        // list for queryCategory. With neither extra, expert stays null.
        if (expert == null && -1 != position) {
            expert = expertHelper.getExpertAt(queryCategory, position);
        }
        if (expert != null && expert.getAvatar() != null) {
            expert.getAvatar();
        } else {
            SharedPreferencesHelper.getInstance().getProfileImage();
        }

        String resourcePath = getIntent().getStringExtra("resourcePath");
        // With no expert and no resource path nothing can be loaded, so the screen closes after
        // the error toast.
        if (expert != null || TextUtils.isEmpty(resourcePath)) {
            if (expert != null) {
                bindViews();
                setClickListeners();
                sendDashboardVisit(true);
                loadExpertDetails();
                loadReviews();
                populateViews();
                setStatusBarColor2();
            } else {
                AndroidDesignHelper.showToast(getApplicationContext()
                        , getResources().getString(R.string.common_default_error_message), 2);
                finish();
            }
        } else {
            // Shared-profile mode gives a read-only view: bookmark, share, reviews and footer are
            // hidden, reviews are not requested and populateViews is not called here.
            if (getIntent().hasExtra("SHARED_PROFILE")) {
                bindViews();
                categoryText.setText(getResources().getString(R.string.h_profile));
                bookmarkButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                String sharedResourcePath = getIntent().getStringExtra("resourcePath");
                expert = new Expert();
                expert.setResourcePath(sharedResourcePath);
                setClickListeners();

                loadExpertDetails();
                reviewsText.setVisibility(View.GONE);
                reviewsRecycler.setVisibility(View.GONE);
                addReviewButton.setVisibility(View.GONE);
                footerLayout.setVisibility(View.GONE);
            }
            String pageFlag;
            // pageFlag takes the FLAG_PROFILE_VIEW value, which is null when only Download_FLAG
            // was passed. In this mode controls are hidden and reviews are not requested, but
            // setupReviews still attaches whatever reviewData holds. Without either extra pageFlag
            // becomes "EXPERT_DETAILS_PAGE".
            if (getIntent().hasExtra("FLAG_PROFILE_VIEW") ||
                    getIntent().hasExtra("Download_FLAG")) {
                pageFlag = getIntent().getStringExtra("FLAG_PROFILE_VIEW");
                bindViews();
                categoryText.setText(getResources().getString(R.string.h_profile));
                bookmarkButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                addReviewButton.setVisibility(View.GONE);
                reviewsText.setVisibility(View.GONE);
                footerLayout.setVisibility(View.GONE);
                expert = new Expert();
                expert.setResourcePath(resourcePath);

                loadExpertDetails();
                populateViews();
                setupReviews();
                setClickListeners();
            } else
                pageFlag = "EXPERT_DETAILS_PAGE";
            // The EXPERT_DETAILS_PAGE extra takes effect only when pageFlag equals
            // "EXPERT_DETAILS_PAGE", that is, when neither profile-view extra was passed or
            // FLAG_PROFILE_VIEW carried that string. On the user's own profile the visit log is
            // skipped and share and bookmark are hidden.
            if (getIntent().hasExtra("EXPERT_DETAILS_PAGE") &&
                    "EXPERT_DETAILS_PAGE".equals(pageFlag)) {
                // expert may already exist from shared-profile mode; otherwise a placeholder is
                // made from resourcePath, which is non-empty on this branch.
                if (expert == null && !TextUtils.isEmpty(resourcePath)) {
                    expert = new Expert();
                    expert.setResourcePath(resourcePath);
                }
                if (expert != null) {
                    bindViews();
                    setClickListeners();
                    if (!isOwnProfile()) {
                        sendDashboardVisit(true);
                    } else {
                        shareButton.setVisibility(View.GONE);
                        bookmarkButton.setVisibility(View.GONE);
                    }
                    loadExpertDetails();
                    loadReviews();
                    populateViews();
                    setupReviews();
                    setStatusBarColor2();
                } else {
                    AndroidDesignHelper.showToast(getApplicationContext()
                            , getResources().getString(R.string.common_default_error_message), 2);
                    finish();
                }
                // Re-reads the CATEGORY extra and logs it to analytics only when it is a
                // QueryCategory.
                Serializable serializable = getIntent().getSerializableExtra("CATEGORY");
                if (serializable instanceof QueryCategory) {
                    queryCategory = (QueryCategory) serializable;
                    AnalyticsUtil.logCategory(queryCategory);
                } else if (categoryExtra != null) {
                    categoryExtra.trim().length();
                }
            }
            // With none of the four mode extras, the resource path alone drives a full profile
            // setup, like the path taken when an expert object was passed.
            if (!getIntent().hasExtra("SHARED_PROFILE") &&
                    !getIntent().hasExtra("FLAG_PROFILE_VIEW") &&
                    !getIntent().hasExtra("EXPERT_DETAILS_PAGE") && !getIntent().hasExtra("Download_FLAG")) {
                expert = new Expert();
                expert.setResourcePath(resourcePath);
                bindViews();
                setClickListeners();
                sendDashboardVisit(true);
                loadExpertDetails();
                loadReviews();
                populateViews();
                setStatusBarColor2();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request code 1 is the storage permission; on a grant the bitmap held in profileBitmap is
     * saved, otherwise a toast asks the user to enable storage permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveProfileImage(profileBitmap);
                } else {
                    AndroidDesignHelper.showToast(ExpertDetailsActivity.this
                            , this.getResources().getString(R.string.enable_storage_permission)
                            , 2);
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Must run after bindViews, since each view it touches is null before then.
     * shareRelativeLayout and shareLayout are both looked up with the share_relative id.
     */
    public final void setClickListeners() {
        backButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        addReviewButton.setOnClickListener(this);
        bookmarkButton.setOnClickListener(this);
        websiteText.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
        shareRelativeLayout.setOnClickListener(this);
        teamLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    /**
     * Looks up the views of activity_expert_details, tints both rating bars and wires the bottom
     * sheet; it needs setContentView to have run first.
     */
    public final void bindViews() {
        avatarImage = findViewById(R.id.avatar);

        nameText = findViewById(R.id.expert_name);
        experienceText = findViewById(R.id.experience);
        bookmarkButton = findViewById(R.id.bookmark_button);
        websiteText = findViewById(R.id.website_link);
        addressText = findViewById(R.id.address_value);
        workingHourText = findViewById(R.id.working_hour);
        educationText = findViewById(R.id.education_value);
        bottomNameText=findViewById(R.id.bottom_name);

        expertProjectsRecycler = findViewById(R.id.recyclerList);
        reviewsRecycler = findViewById(R.id.recycler_list_reviews);

        ratingBar = findViewById(R.id.rating);
        bottomRatingBar = findViewById(R.id.rating_bottom);
        scrollView = findViewById(R.id.scroll_view);

        addReviewButton = findViewById(R.id.add_review);
        callButton = findViewById(R.id.call_advisor);
        backButton = findViewById(R.id.back_button);
        availabilityText = findViewById(R.id.availablity);
        categoryText = findViewById(R.id.top_bar_filter);
        reviewsText = findViewById(R.id.reviews);
        servicesRecycler = findViewById(R.id.services_offered);
        projectTypesRecycler = findViewById(R.id.project_types);
        servicesText = findViewById(R.id.services_offered_text);
        projectTypesText = findViewById(R.id.project_types_text);
        shareButton = findViewById(R.id.share_button);
        directionsText = findViewById(R.id.get_directions);
        footerLayout = findViewById(R.id.footer_data);
        loaderView = findViewById(R.id.utec_loader_view);
        // A RatingBar's progress drawable is layered: layer 0 is the background, 1 the secondary
        // progress and 2 the filled stars. The bottom bar's filled stars are tinted white and the
        // main bar's star_on, with star_off for the other layers on both; the cast needs the
        // drawable to be a LayerDrawable.
        LayerDrawable stars = (LayerDrawable) bottomRatingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.white)
                , PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.star_off)
                , PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.star_off)
                , PorterDuff.Mode.SRC_ATOP);

        LayerDrawable ratingStars = (LayerDrawable) ratingBar.getProgressDrawable();
        ratingStars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.star_on)
                , PorterDuff.Mode.SRC_ATOP);
        ratingStars.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.star_off)
                , PorterDuff.Mode.SRC_ATOP);
        ratingStars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext()
                        , R.color.star_off)
                , PorterDuff.Mode.SRC_ATOP);

        // The reviews list starts hidden.
        reviewsRecycler.setVisibility(View.GONE);

        // The sheet views are looked up inside the coordinator; BottomSheetBehavior.from throws
        // unless the sheet view is a child of a CoordinatorLayout whose layout params carry a
        // BottomSheetBehavior.
        CoordinatorLayout coordinatorLayout = findViewById(R.id.parent_coordinator);
        bottomSheetView = coordinatorLayout.findViewById(R.id.layout_bottom_sheet);
        collapseButton = coordinatorLayout.findViewById(R.id.collapse_form_view);
        blurView = coordinatorLayout.findViewById(R.id.view_blur);
        shareRelativeLayout = coordinatorLayout.findViewById(R.id.share_relative);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        teamLayout = findViewById(R.id.team_relative);
        shareLayout = findViewById(R.id.share_relative);

        // Sheet state changes are reported to ExpertSheetStateCallback, which is given this
        // activity.
        bottomSheetBehavior.setBottomSheetCallback(new ExpertSheetStateCallback(this));
    }

    /**
     * Compares the expert's resource path with the signed-in user's, read from the session JSON
     * stored under "User Json" at result.profile.userDetails.resourcePath. A null or empty session
     * gives false, and so does any parse failure, missing key or null expert, because every
     * exception is caught.
     */
    public final boolean isOwnProfile() {
        boolean isOwnProfile = false;
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        String sessionResponse = sharedPreferencesHelper.preferences.getString("User Json", null);
        if (!TextUtils.isEmpty(sessionResponse)) {
            try {
                JSONObject jsonObject = new JSONObject(sessionResponse);
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONObject profileObject = resultObject.getJSONObject("profile");
                JSONObject userDetailsObject = profileObject.getJSONObject("userDetails");
                String resourcePath = String.valueOf(userDetailsObject.get("resourcePath"));

                isOwnProfile = resourcePath.equals(expert.getResourcePath());
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return isOwnProfile;
    }

    /**
     * Requests full details for the expert's resource path; the reply goes to an
     * ExpertDetailResponseListener built with this activity. Offline the request is skipped
     * without a message, and a RestError while starting it shows the generic error toast.
     */
    public final void loadExpertDetails() {
        boolean isConnected = true;
        NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            isConnected = true;
        } else
            isConnected = false;
        if (isConnected) {
            try {
                ExpertServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .getExpertDetails(expert.getResourcePath(), new ExpertDetailResponseListener(ExpertDetailsActivity.this));
            } catch (RestError error) {
                AndroidDesignHelper.showToast(this.getApplicationContext(),
                        this.getResources().getString(R.string.common_default_error_message)
                        , 3);
            }
        }
    }

    /**
     * The filter is hand-built JSON: for resource path "/partners/42" it reads
     * {"resourcePath":"/partners/42","filter":{}}. The path is inserted as is, so it must not
     * contain quotes or backslashes. Offline nothing is requested; the reply goes to
     * ExpertDetailsReviewListener.
     */
    public final void loadReviews() {
        String reviewFilter;
        StringBuilder filterBuilder = new StringBuilder();
        filterBuilder.append("{\"resourcePath\":\"");
        filterBuilder.append(expert.getResourcePath());
       filterBuilder.append("\",\"filter\":{}}");
        reviewFilter = filterBuilder.toString();
        boolean isConnected = true;
        NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(false)) {
            isConnected = true;
        } else
            isConnected = false;
        if (isConnected) {
            try {
                ReviewServiceCommunicator.getOrCreateInstance(getApplicationContext()).getReviews(reviewFilter,
                        new ExpertDetailsReviewListener((ExpertDetailsActivity.this)));
            } catch (RestError error) {
                AndroidDesignHelper.showToast(this.getApplicationContext(),
                        this.getResources().getString(R.string.common_default_error_message)
                        , 3);
            }
        }
    }


}
