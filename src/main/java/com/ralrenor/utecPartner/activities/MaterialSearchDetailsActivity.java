/*
 * Shows the detail screen for one material provider: name, rating, tags, address, today's hours
 * with an open or closed status, reviews, and actions for favouriting, calling, directions and
 * sharing. onCreate reads the intent extras and resolves a Material from an extra, from
 * MaterialHelper by list position and flag, or as a stub holding only a resource path. It then
 * binds the views, wires the click listeners and fills the views, and it starts the expert-details
 * and review requests, whose results go to separate callback classes that receive this activity.
 * bindViews must run before setClickListeners and populateDetails, because both dereference the
 * view fields it assigns. Taps go through onClick, switched on view id, and both back routes
 * return the caller's list position.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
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
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialShareListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data.BusinessCardData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDetail;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ReviewData;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.ralrenor.utecPartner.views.ViewPagerCaraouselMaterialDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

/**
 * Acts as the click listener for every view registered in setClickListeners and as the
 * RecyclerViewClickListener handed to ReviewsAdapter. All taps therefore arrive in onClick, where
 * they are switched on view id.
 */
public class MaterialSearchDetailsActivity extends BaseActivity implements View.OnClickListener, RecyclerViewClickListener {

    public static final String TAG = MaterialSearchDetailsActivity.class.getSimpleName();
    /**
     * Built with this activity when the instance is created. The call case in onClick uses it to
     * start a masked call with the provider's phone, the fixed label Partner, the provider's name
     * and its resource path.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    public View blurView;
    public RecyclerView valueAddedServicesList, productsList;
    public RecyclerView reviewsList;
    public TextView valueAddedServicesLabel;
    public TextView productsLabel;
    /**
     * The provider being shown. onCreate fills it from the MATERIAL extra, from MaterialHelper, or
     * as a stub holding only a resource path. onClick, isOwnProfile, fetchExpertDetails and
     * fetchReviews read it without a null check.
     */
    public Material material;
    /**
     * Detail payload for the provider. It starts null, and populateDetails, openDirections and the
     * call case skip their detail-based work while it stays null.
     */
    public MaterialDetail materialDetail;
    public final ObjectMapper jsonMapper = new ObjectMapper();
    public ImageView bookmarkIcon;
    /**
     * Mirrors the bookmark icon. Apart from its initialiser, only updateFavouriteIcon writes it.
     * onClick reads it to choose between a remove request and an add request.
     */
    public Boolean isFavourite = false;
    /**
     * Review list read by setupReviews. Callers check that it and its data list are non-null
     * before calling, because setupReviews passes getData() straight to the adapter.
     */
    public ReviewData reviewData = null;
    public ScrollView scrollView;
    public SearchHelper searchHelper;
    public MaterialHelper materialHelper;
    public LinearLayout directionLayout, footerLayout;
    public TextView topBarFilter;
    public ViewPagerCaraouselMaterialDetail carouselView;
    /**
     * Comma-joined address last built by populateDetails. It is the empty string when every
     * address part was blank.
     */
    public String addressString;

    public final List<BusinessCardData> businessCards = new ArrayList<>();
    public BusinessCardData businessCard = new BusinessCardData();
    public Bitmap placeholderBitmap;

    public ImageView backButton, shareButton, collapseIcon;
    public TextView nameText;
    public TextView providerTypeText;
    public TextView availabilityText;
    public TextView timeText;
    public TextView addressValue;
    public TextView directionsText;
    public TextView bottomNameText;
    public NestedScrollView bottomSheetLayout;
    public Button addReviewButton;
    public Button callAdvisorButton;
    /**
     * Set from the detail payload only when the payload has a value, so an absent owner name keeps
     * the previous one.
     */
    public String ownerName;
    public String ownerNumber;
    public TextView reviewsText;
    public RatingBar ratingTop, ratingBottom;

    /**
     * Taken from the MATERIAL_SEARCH_FLAG extra, and -1 when that extra is absent. Together with
     * position it selects a cached material from MaterialHelper.
     */
    public int materialSearchFlag;
    /**
     * List position of this material in the calling screen, and -1 when absent. It is returned as
     * the POSITION extra from both the back button and the system back action.
     */
    public int position = -1;

    public int cardIndex = 0;

    /**
     * Controls the share sheet found in bindViews. toggleBottomSheet switches it between expanded
     * and collapsed.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public RelativeLayout shareRelative, teamLayout, shareLayout;
    /**
     * Read from the forReferrer extra. When it is true, onCreate skips all the resource-path
     * branches and populateDetails skips the MaterialHelper category step.
     */
    public boolean forReferrer;
    public UtecLoaderView loaderView;
    public boolean isLoaded = false;

    @Override
    public void onRecyclerItemClick(View view, int position, int actionId) {

    }


    /**
     * Logs either a profile visit (true) or a call (false) against the shown provider's resource
     * path. Callers skip it when isOwnProfile is true, so a user's own views and calls are not
     * sent. The response goes to a shared listener instance and is not read here. A toast appears
     * only when there is no network or when issuing the request throws a RestError.
     */
    public final void trackProfileVisit(boolean isProfileVisit) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                PartnerResourcePath partnerResourcePath = new PartnerResourcePath();
                partnerResourcePath.setPartnerResourcePath(material.getResourcePath());
                PartnerDashboardServiceCommunicator.create(getApplicationContext()).fetchProfileVisitOrCallLog(isProfileVisit, partnerResourcePath, NoOpResponseListener4.instance);
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    public final void openDirections() {
        // Needs both coordinates. If either one is missing nothing happens, so both directions
        // views do nothing until a materialDetail with a location is present.
        if (materialDetail != null && materialDetail.getLatitude() != null && materialDetail.getLongitude() != null) {
            // The destination is written as latitude, comma, space, longitude; for example, 12.9
            // and 77.6 give daddr=12.9, 77.6. ACTION_VIEW lets whichever installed app handles
            // that URL open it.
            String latLng = new StringBuilder("http://maps.google.com/maps?daddr=").append(materialDetail.getLatitude()).append(", ").append(materialDetail.getLongitude()).toString();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latLng)));
        }
    }

    /**
     * Creates a fresh adapter on each call, so calling it again after new reviews arrive replaces
     * the shown list rather than appending to it. Callers must make sure reviewData and its data
     * list are non-null.
     */
    public final void setupReviews() {
        reviewsList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        reviewsList.setLayoutManager(linearLayoutManager);
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(getApplicationContext(), reviewData.getData(), this);
        reviewsList.setAdapter(reviewsAdapter);
        // Turning off nested scrolling lets the list move with the enclosing page instead of
        // scrolling on its own.
        reviewsList.setNestedScrollingEnabled(false);
        reviewsAdapter.notifyDataSetChanged();

    }

    /**
     * Fills the views from material first and then from materialDetail, and skips each section
     * whose source is null or empty. This lets it run before the detail request returns and fill
     * only the material-based parts at that point. It can be run again once details exist, because
     * each section overwrites the values it sets.
     */
    public final void populateDetails() {
        // These two calls let the scroll view take focus ahead of its descendants, rather than
        // passing focus to a child.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        int dayIndex;
        if (material != null) {
            if (!forReferrer) {
                materialHelper.getCategories(material);
            }

            if (!TextUtils.isEmpty(material.getName())) {
                nameText.setText(material.getName());
                // Names longer than 15 characters are shortened for the bottom label only. For
                // example, a 20-character name shows its first 15 characters plus two dots, while
                // nameText keeps the full name.
                if (material.getName().length() > 15) {
                    bottomNameText.setText(material.getName().substring(0, 15) + "..");
                } else {
                    nameText.setText(material.getName());
                    bottomNameText.setText(material.getName());
                }
            }
            if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
                providerTypeText.setText(material.getMaterialProviderType());
            }
            // A missing rating shows zero stars on both bars, so no value from an earlier fill is
            // left behind.
            if (material.getRating() != null) {
                ratingTop.setRating(material.getRating());
                ratingBottom.setRating(material.getRating());
            } else {
                ratingTop.setRating(0.0F);
                ratingBottom.setRating(0.0F);
            }

            // Products are shown as tags laid out in a wrapping row by the flexbox manager. With
            // no products, only the label is hidden.
            if (material.getProducts() != null && !material.getProducts().isEmpty()) {
                productsLabel.setVisibility(View.VISIBLE);
                List<String> adveServices = material.getProducts();
                productsList.setNestedScrollingEnabled(false);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(MaterialSearchDetailsActivity.this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                TagAdapter tagAdapter = new TagAdapter(MaterialSearchDetailsActivity.this, adveServices);
                productsList.setLayoutManager(layoutManager);
                productsList.setAdapter(tagAdapter);
            } else {
                productsLabel.setVisibility(View.GONE);
            }
        }

        if (materialDetail != null) {
            // Address parts are collected in a fixed order: address, street, city, state, pin,
            // landmark. Blank parts are skipped, so a city X and pin 560001 with nothing else give
            // the text X, 560001.
            List<String> addressList = new ArrayList<>();
            String city, state, landmark;
            Long pin;
            String streetAddress, address;
            String openingTime, closingTime;
            String tempOpeningTime, tempClosingTime;
            Long firstOpeningTime = 0L, firstOpeningMin = 0L, firstClosingTime = 0L, firstClosingMin = 0L;

            if (!TextUtils.isEmpty(materialDetail.getAddress())) {
                address = materialDetail.getAddress();
                addressList.add(address);
            }
            if (!TextUtils.isEmpty(materialDetail.getStreetAddress())) {
                streetAddress = materialDetail.getStreetAddress();
                addressList.add(streetAddress);
            }
            if (!TextUtils.isEmpty(materialDetail.getCity())) {
                city = materialDetail.getCity();
                addressList.add(city);
            }
            if (!TextUtils.isEmpty(materialDetail.getState())) {
                state = materialDetail.getState();
                addressList.add(state);
            }
            // A pin of 0 counts as absent and is left out of the address.
            if (!TextUtils.isEmpty(String.valueOf(materialDetail.getPin())) && materialDetail.getPin() != 0) {
                pin = materialDetail.getPin();
                addressList.add(String.valueOf(pin));
            }
            if (!TextUtils.isEmpty(materialDetail.getLandmark())) {
                landmark = materialDetail.getLandmark();
                addressList.add(landmark);
            }
            // Assigns the field as part of the test. When every part was skipped, the join is
            // empty and addressValue keeps whatever text it already had.
            if (!TextUtils.isEmpty(addressString = TextUtils.join(", ", addressList))) {
                addressValue.setText(addressString);
            }
            // The day index selects today's entry from the opening and closing lists. The lists
            // must hold exactly seven entries each; lists of any other length, or a blank entry
            // for today, leave the time and availability text unchanged.
            dayIndex = TimeUtils.getDayIndex();
            if (material.getOpeningTime() != null && material.getClosingTime() != null) {
                if (material.getOpeningTime().size() == 7 && material.getClosingTime().size() == 7) {
                    openingTime = material.getOpeningTime().get(dayIndex);
                    closingTime = material.getClosingTime().get(dayIndex);
                    if (!TextUtils.isEmpty(openingTime) && !TextUtils.isEmpty(closingTime)) {
                        tempOpeningTime = openingTime;
                        tempClosingTime = closingTime;
                        // An hour given without minutes gets :00 appended. For example, 9 becomes
                        // 9:00 and splits into hour 9 and minute 00, while 18:30 splits into 18
                        // and 30.
                        if (!openingTime.contains(":")) {
                            tempOpeningTime = tempOpeningTime + ":00";
                        }
                        if (!closingTime.contains(":")) {
                            tempClosingTime = tempClosingTime + ":00";
                        }
                        String firstOpeningHour = tempOpeningTime.substring(0, tempOpeningTime.indexOf(":"));
                        String firstClosingHour = tempClosingTime.substring(0, tempClosingTime.indexOf(":"));
                        String firstOpeningMinute = tempOpeningTime.substring(tempOpeningTime.indexOf(":") + 1);
                        String firstClosingMinute = tempClosingTime.substring(tempClosingTime.indexOf(":") + 1);
                        // The parsed numbers drive the open or closed checks below. The minute
                        // strings are displayed as they are, so 00 prints as 00 and not 0.
                        firstOpeningTime = Long.parseLong(firstOpeningHour);
                        firstClosingTime = Long.parseLong(firstClosingHour);
                        firstOpeningMin = Long.parseLong(firstOpeningMinute);
                        firstClosingMin = Long.parseLong(firstClosingMinute);


                        openingTime = TimeHelper.formatHour(firstOpeningTime);
                        closingTime = TimeHelper.formatHour(firstClosingTime);
                        // The formatted hour is split at the space into the hour and the part after it
                        String openingPeriod = openingTime.substring(openingTime.indexOf(' ') + 1);
                        String closingPeriod = closingTime.substring(closingTime.indexOf(' ') + 1);
                        openingTime = openingTime.substring(0, openingTime.indexOf(' '));
                        closingTime = closingTime.substring(0, closingTime.indexOf(' '));
                        // The finished text reads Open:, then the opening hour, a colon, the
                        // opening minute string and the text after the space, then a dash, then
                        // the same parts for the closing time.
                        StringBuilder timeString = new StringBuilder("Open: ").append(openingTime).append(":").append(firstOpeningMinute).append(" ");
                        timeString.append(openingPeriod).append(" - ").append(closingTime).append(":");

                        String endTime = timeString.append(firstClosingMinute).append(" ").append(closingPeriod).toString();
                        timeText.setText(endTime);

                        // Each branch below compares the current hour with the parsed bounds. When
                        // the current hour equals the opening hour, the current minute must be at
                        // or after the opening minute. When it equals the closing hour, the minute
                        // must be at or before the closing minute.
                        int currentHour = TimeHelper.getCurrentHour();
                        int currentMinute = TimeHelper.getCurrentMinutes();
                        try {
                            // Same-day range, for example open 9:30 and close 18:00. At 9:15 the
                            // hour equals the opening hour and 15 is less than 30, so it shows
                            // closed. At 18:00 the hour equals the closing hour and 0 is at most
                            // 0, so it shows open. At 12:00 it shows open, and at 20:00 it shows
                            // closed.
                            if (firstOpeningTime < firstClosingTime) {
                                if (firstOpeningTime <= currentHour && currentHour <= firstClosingTime) {
                                    if (firstOpeningTime == currentHour) {
                                        if (currentMinute >= firstOpeningMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }

                                    } else if (firstClosingTime == currentHour) {
                                        if (currentMinute <= firstClosingMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }
                                    } else {
                                        availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                    }
                                } else {
                                    availabilityText.setText(getString(R.string.mp_close));
                                }
                            } else if (firstOpeningTime == firstClosingTime) {
                                // Opening and closing fall in the same hour. The status is open
                                // only within that hour, from the opening minute to the closing
                                // minute inclusive.
                                if (currentHour == firstOpeningTime && currentMinute >= firstOpeningMin && currentMinute <= firstClosingMin) {
                                    availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                } else {
                                    availabilityText.setText(getString(R.string.mp_close));
                                }

                            } else if (firstOpeningTime >= 12 && firstOpeningTime <= 23 && firstClosingTime >= 0 && firstClosingTime <= 12) {
                                // Opens in the afternoon or evening and closes after midnight
                                if (currentHour >= firstOpeningTime && currentHour <= 23) {
                                    // Overnight range, for example open 18:30 and close 2:15. At
                                    // 23:10 the hour is past opening, so it shows open. At 18:10
                                    // the hour equals opening but 10 is less than 30, so it shows
                                    // closed. At 2:20 the hour equals closing but 20 is more than
                                    // 15, so it shows closed. At 10:00 neither range matches, so
                                    // it shows closed.
                                    if (currentHour == firstOpeningTime) {
                                        if (currentMinute >= firstOpeningMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }
                                    } else {
                                        availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                    }
                                } else if (currentHour <= firstClosingTime && currentHour >= 0) {
                                    if (currentHour == firstClosingTime) {
                                        if (currentMinute <= firstClosingMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }
                                    } else {
                                        availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                    }
                                } else {
                                    availabilityText.setText(getString(R.string.mp_close));
                                }
                            } else if (firstOpeningTime >= 12 && firstOpeningTime <= 23 && firstClosingTime >= 12 && firstClosingTime <= 23) {
                                // Reached when both bounds lie in 12..23 and opening is later than
                                // closing, for example open 20:00 and close 14:00. Hours 15 to 19
                                // show closed. Every other hour shows open, except that the minute
                                // checks apply on the two boundary hours, so 14:30 shows closed.
                                if (firstOpeningTime > currentHour && currentHour > firstClosingTime) {
                                    availabilityText.setText(getString(R.string.mp_close));
                                } else {
                                    if (currentHour == firstOpeningTime) {
                                        if (currentMinute >= firstOpeningMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }

                                    } else if (currentHour == firstClosingTime) {
                                        if (currentMinute <= firstClosingMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }

                                    } else {
                                        availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                    }


                                }
                            } else if (firstOpeningTime >= 0 && firstOpeningTime <= 12 && firstClosingTime >= 0 && firstClosingTime <= 12) {
                                // Applies the same rule when both bounds lie in 0..12 and opening
                                // is later than closing. For example, with open 10 and close 6,
                                // hours 7 to 9 show closed.
                                if (firstOpeningTime > currentHour && currentHour > firstClosingTime) {
                                    availabilityText.setText(getString(R.string.mp_close));
                                } else {
                                    if (currentHour == firstOpeningTime) {
                                        if (currentMinute >= firstOpeningMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }

                                    } else if (currentHour == firstClosingTime) {
                                        if (currentMinute <= firstClosingMin) {
                                            availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                        } else {
                                            availabilityText.setText(getString(R.string.mp_close));
                                        }
                                    } else {
                                        availabilityText.setText(getResources().getString(R.string.mp_open_now));
                                    }


                                }
                            } else {
                                // Every pair of hours inside 0..23 matches one of the branches
                                // above. This branch is reached only when a bound lies outside
                                // that range, for example 25, and it shows closed.
                                availabilityText.setText(getString(R.string.mp_close));
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // The call button is shown only when the detail carries a phone number.
            if (!TextUtils.isEmpty(materialDetail.getPhone())) {
                callAdvisorButton.setVisibility(View.VISIBLE);
            } else {
                callAdvisorButton.setVisibility(View.GONE);
            }

            // Resets the bookmark to the state saved on the server each time the details are
            // filled, which overwrites any local toggle.
            if (materialDetail.getIsFavourite()) {
                updateFavouriteIcon(true);
            } else {
                updateFavouriteIcon(false);
            }

            // Reviews are set up here only when a non-empty list has arrived.
            if (reviewData != null && reviewData.getData() != null && !reviewData.getData().isEmpty()) {
                setupReviews();
            }


            // Value-added services use the same tag layout as products, and only the label is
            // hidden when the list is empty.
            if (materialDetail.getValueAddedServices() != null && !materialDetail.getValueAddedServices().isEmpty()) {
                valueAddedServicesLabel.setVisibility(View.VISIBLE);
                List<String> adveServices = materialDetail.getValueAddedServices();
                valueAddedServicesList.setNestedScrollingEnabled(false);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(MaterialSearchDetailsActivity.this);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                TagAdapter tagAdapter = new TagAdapter(MaterialSearchDetailsActivity.this, adveServices);
                valueAddedServicesList.setLayoutManager(layoutManager);
                valueAddedServicesList.setAdapter(tagAdapter);
            } else {
                valueAddedServicesLabel.setVisibility(View.GONE);
            }

            if (materialDetail.getOwnerName() != null) {
                ownerName = materialDetail.getOwnerName();
            }
            if (materialDetail.getOwnerNumber() != null) {
                ownerNumber = materialDetail.getOwnerNumber();
            }
        }
    }

    /**
     * Keeps isFavourite and the bookmark image in step. The filled icon means the provider is a
     * favourite, and the white outline means it is not.
     */
    public final void updateFavouriteIcon(boolean boolVal) {
        isFavourite = boolVal;
        if (isFavourite) {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
    }

    /**
     * Paints the status bar violet. It is called at the end of the onCreate paths that show a
     * provider.
     */
    public final void applyStatusBarColor() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * Any state other than expanded counts as closed and expands the sheet; this includes
     * collapsed, dragging and settling. The blur overlay, the sheet's visibility and the arrow
     * icon change together with the state, so the three stay consistent.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 300 is the one onClick uses to open ReviewsActivity. When that screen
        // returns RESULT_OK, the review list is requested again.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 300:
                if (RESULT_OK == resultCode) {
                    fetchReviews();
                }
        }

    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the POSITION extra, which is the same result the on-screen back
        // button returns.
        Intent mIntent = new Intent();
        mIntent.putExtra("POSITION", position);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The switch has no default case, so an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.back_button:
                Intent mIntent = new Intent();
                mIntent.putExtra("POSITION", position);
                setResult(RESULT_OK, mIntent);
                finish();
                break;
            case R.id.add_review:
                "Materials".toLowerCase();
                material.getName();
                // Opens ReviewsActivity with the material as an extra, under request code 300,
                // which onActivityResult matches.
                Intent intent = new Intent(MaterialSearchDetailsActivity.this, ReviewsActivity.class);
                intent.putExtra("materialObject", material);
                startActivityForResult(intent, 300);
                break;

            case R.id.call_advisor:
                "Materials".toLowerCase();
                material.getName();
                // Nothing happens until materialDetail is loaded. A user calling their own profile
                // is not logged as a call.
                if (materialDetail != null) {
                    if (!isOwnProfile()) {
                        trackProfileVisit(false);
                    }
                    callMaskingHelper.startCallMasking(materialDetail.getPhone(), "Partner", materialDetail.getName(), material.getResourcePath());
                }
                break;
            case R.id.favourite_icon:
                // isFavourite picks the direction: a current favourite sends a remove request, and
                // otherwise an add request is sent. The icon is not flipped here; on a RestError
                // it is set again to the state it already had.
                if (isFavourite) {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        if (material != null) {
                            if (!TextUtils.isEmpty(material.getResourcePath())) {
                                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                                postUnfavouriteRequest.setFavouriteResourcePath(material.getResourcePath());
                                // The favourite type is the detail's category only when that
                                // category equals UBS. Any other or empty category is sent as the
                                // material type.
                                if (!TextUtils.isEmpty(materialDetail.getCategory()) && materialDetail.getCategory().equals(QueryCategory.UBS.toString())) {
                                    postUnfavouriteRequest.setFavouriteType(materialDetail.getCategory());
                                } else {
                                    postUnfavouriteRequest.setFavouriteType(QueryCategory.material.toString());
                                }
                                try {
                                    UserProfileServiceCommunicator
                                            .initInstance(getApplicationContext())
                                            .removeFavourite(postUnfavouriteRequest, new MaterialRemoveFavouriteListener(MaterialSearchDetailsActivity.this));
                                } catch (RestError restError) {
                                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                    updateFavouriteIcon(true);
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                    }

                } else {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                        if (materialDetail != null) {
                            // The add request uses the same rule for its type. If materialDetail
                            // is null, no add request is sent and no toast appears.
                            if (!TextUtils.isEmpty(materialDetail.getCategory()) && materialDetail.getCategory().equals(QueryCategory.UBS.toString())) {
                                favouriteRequest.setFavouriteType(materialDetail.getCategory());
                            } else {
                                favouriteRequest.setFavouriteType(QueryCategory.material.toString());
                            }
                            favouriteRequest.setFavouriteResourcePath(material.getResourcePath());
                            try {
                                UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(favouriteRequest, new MaterialSaveResponseListener(MaterialSearchDetailsActivity.this));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                updateFavouriteIcon(false);
                            }
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.NO_INTERNET), 3);
                    }
                }
                "Materials".toLowerCase();
                material.getName();
                break;
            case R.id.get_directions:
                openDirections();
                break;
            case R.id.direction:
                openDirections();
                break;
            case R.id.share_button:
                "Materials".toLowerCase();
                material.getName();
                toggleBottomSheet();
                break;
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            case R.id.share_relative: {
                "Materials".toLowerCase();
                material.getName();
                ShareHelper shareHelper = ShareHelper.getInstance();
                Objects.requireNonNull(material, "material is marked non-null but is null");
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                    if (!TextUtils.isEmpty(material.getResourcePath())) {
                        // Uses the first entry of the material's category list, or the material
                        // type when the list is null or empty.
                        String category = material.getCategory() != null && !material.getCategory().isEmpty()
                                ? material.getCategory().get(0) : QueryCategory.material.toString();
                        // The progress indicator is shown before the deep link is built.
                        // MaterialShareListener receives the result.
                        shareHelper.showProgressDialog(this);
                        String resourcePath = material.getResourcePath();
                        MaterialShareListener deepLinkCallback = new MaterialShareListener(shareHelper, this, material);
                        // The deep link carries three query parameters: qtype fixed to material,
                        // the resource path, and the category chosen above.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("qtype", "material");
                        params.put("resourcePath", resourcePath);
                        params.put("cat", category);
                        DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                        builder.queryParams(params);
                        builder.listener(deepLinkCallback);
                        // The short link is created asynchronously. Because the progress dialog is
                        // already showing, the listener is where the result of the share is
                        // handled.
                        builder.build().createShortLink();
                    } else {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    // This case shows a literal message instead of the string resource that the
                    // other no-network toasts use.
                    AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                }
                break;
            }

            case R.id.team_relative:
                "Materials".toLowerCase();
                material.getName();
                // Team sharing hands off to TeamShareSelectActivity with the resource path, a
                // utecContent flag and a contentType of dealer. No network check is made before it
                // starts.
                Intent intentShareTeam = new Intent(MaterialSearchDetailsActivity.this, TeamShareSelectActivity.class);
                intentShareTeam.putExtra("utecContent", true);
                intentShareTeam.putExtra("resourcePath", material.getResourcePath());
                intentShareTeam.putExtra("contentType", "dealer");
                startActivity(intentShareTeam);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_search_details);
        materialHelper = MaterialHelper.getOrCreateInstance(getApplicationContext());
        searchHelper = SearchHelper.getInstance(getApplicationContext());

        materialSearchFlag = getIntent().getIntExtra("MATERIAL_SEARCH_FLAG", -1);
        position = getIntent().getIntExtra("POSITION", -1);
        material = (Material) getIntent().getSerializableExtra("MATERIAL");
        forReferrer = getIntent().getBooleanExtra("forReferrer", false);
        if (!forReferrer) {
            // A cached material is looked up only when no MATERIAL extra arrived and both position
            // and flag were supplied.
            if (material == null && -1 != position && -1 != materialSearchFlag) {
                material = materialHelper.getMaterial(position, materialSearchFlag);
                new StringBuilder("Material data : ").append(material).toString();
                try {
                    jsonMapper.writeValueAsString(material);
                } catch (IOException e) {
                }
            }
            // The resource-path branches run only when no material has been found yet and a
            // resourcePath extra is present. They choose the screen mode from the SHARED_PROFILE,
            // FLAG_PROFILE_VIEW and EXPERT_DETAILS_PAGE extras.
            String resourcePath = getIntent().getStringExtra("resourcePath");
            if (material == null && !TextUtils.isEmpty(resourcePath)) {
                if (getIntent().hasExtra("SHARED_PROFILE")) {
                    // Shared-profile mode retitles the bar and hides the bookmark, share, review
                    // and footer views. It calls bindViews first because it touches those views.
                    bindViews();
                    topBarFilter.setText(getResources().getString(R.string.h_profile));
                    bookmarkIcon.setVisibility(View.GONE);
                    shareButton.setVisibility(View.GONE);
                    String sharedResourcePath = getIntent().getStringExtra("resourcePath");
                    material = new Material();
                    material.setResourcePath(sharedResourcePath);
                    setClickListeners();
                    fetchExpertDetails();
                    addReviewButton.setVisibility(View.GONE);
                    reviewsList.setVisibility(View.GONE);
                    reviewsText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.GONE);
                }
                String flagForStartActivity;
                // Profile-view mode hides the bookmark, share, add-review, review heading and
                // footer views, and retitles the bar. It then fills details from a stub that holds
                // only the resource path.
                if (getIntent().hasExtra("FLAG_PROFILE_VIEW")) {
                    flagForStartActivity = getIntent().getStringExtra("FLAG_PROFILE_VIEW");
                    bindViews();
                    topBarFilter.setText(getResources().getString(R.string.h_profile));
                    bookmarkIcon.setVisibility(View.GONE);
                    shareButton.setVisibility(View.GONE);
                    addReviewButton.setVisibility(View.GONE);
                    reviewsText.setVisibility(View.GONE);
                    footerLayout.setVisibility(View.GONE);
                    material = new Material();
                    material.setResourcePath(resourcePath);
                    fetchExpertDetails();
                    populateDetails();
                    setClickListeners();
                } else {
                    // Without a profile view flag only the expert details extra decides
                    flagForStartActivity = "EXPERT_DETAILS_PAGE";
                }
                // Expert-details mode needs the EXPERT_DETAILS_PAGE extra and a flag equal to
                // EXPERT_DETAILS_PAGE. It is therefore skipped when FLAG_PROFILE_VIEW is present
                // with any other value, and it returns once its setup finishes.
                if (getIntent().hasExtra("EXPERT_DETAILS_PAGE") && flagForStartActivity.equals("EXPERT_DETAILS_PAGE")) {
                    if (material == null && !TextUtils.isEmpty(resourcePath)) {
                        material = new Material();
                        material.setResourcePath(resourcePath);
                    }
                    if (material != null) {
                        bindViews();
                        setClickListeners();
                        if (!isOwnProfile()) {
                            trackProfileVisit(true);
                        } else {
                            shareButton.setVisibility(View.GONE);
                            bookmarkIcon.setVisibility(View.GONE);
                        }
                        populateDetails();
                        if (reviewData != null && reviewData.getData() != null) {
                            setupReviews();
                        }
                        fetchExpertDetails();
                        fetchReviews();
                        applyStatusBarColor();
                        return;
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 2);
                        finish();
                    }
                }
                // Whenever this block runs, material ends up as a new Material holding only
                // resourcePath. That makes the block at 709 run as well, so views are bound,
                // filled and fetched a second time after the shared profile or profile view branches.
                material = new Material();
                material.setResourcePath(resourcePath);
                // A plain resource-path launch, with none of the three mode extras, does the full
                // setup here and returns.
                if (!getIntent().hasExtra("SHARED_PROFILE") && !getIntent().hasExtra("FLAG_PROFILE_VIEW") && !getIntent().hasExtra("EXPERT_DETAILS_PAGE")) {
                    bindViews();
                    setClickListeners();
                    populateDetails();
                    if (!isOwnProfile()) {
                        trackProfileVisit(true);
                    } else {
                        shareButton.setVisibility(View.GONE);
                        bookmarkIcon.setVisibility(View.GONE);
                    }
                    fetchExpertDetails();
                    fetchReviews();
                    applyStatusBarColor();
                    return;
                }
            }
        }
        // Reached with a material from the extra or the cache. It is also reached after the
        // shared-profile and profile-view branches, which fall through to here.
        if (material != null) {
            bindViews();
            setClickListeners();
            populateDetails();
            "Materials".toLowerCase();
            material.getName();
            if (!isOwnProfile()) {
                trackProfileVisit(true);
            } else {
                shareButton.setVisibility(View.GONE);
                bookmarkIcon.setVisibility(View.GONE);
            }
            fetchExpertDetails();
            fetchReviews();
            applyStatusBarColor();
        } else {
            // Only a null material reaches this branch. The screen then closes instead of showing
            // empty views.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 2);
            finish();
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

    /**
     * Requires bindViews to have run first, because every field used here is assigned there.
     * shareRelative and shareLayout are looked up by the same share_relative id, so both
     * registrations target that id.
     */
    public final void setClickListeners() {
        backButton.setOnClickListener(this);
        callAdvisorButton.setOnClickListener(this);
        addReviewButton.setOnClickListener(this);
        bookmarkIcon.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        directionLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        shareRelative.setOnClickListener(this);
        teamLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    /**
     * Looks up every view the other methods use, and must run before setClickListeners and
     * populateDetails. The call button starts hidden until populateDetails finds a phone number.
     * The review list also starts hidden inside a visible reviews container.
     */
    public final void bindViews() {
        backButton = (ImageView) findViewById(R.id.back_button);
        nameText = (TextView) findViewById(R.id.name_dealer);
        providerTypeText = (TextView) findViewById(R.id.name_dealer_info);
        timeText = (TextView) findViewById(R.id.time);
        addressValue = (TextView) findViewById(R.id.address_value);
        bottomNameText = (TextView) findViewById(R.id.bottom_name);
        availabilityText = (TextView) findViewById(R.id.availablity);
        bookmarkIcon = (ImageView) findViewById(R.id.favourite_icon);
        directionsText = (TextView) findViewById(R.id.get_directions);
        directionLayout = (LinearLayout) findViewById(R.id.direction);
        ratingTop = (RatingBar) findViewById(R.id.rating);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        ratingBottom = (RatingBar) findViewById(R.id.rating_bottom);
        topBarFilter = (TextView) findViewById(R.id.top_bar_filter);
        reviewsList = (RecyclerView) findViewById(R.id.recycler_list_reviews);
        addReviewButton = (Button) findViewById(R.id.add_review);
        callAdvisorButton = (Button) findViewById(R.id.call_advisor);
        callAdvisorButton.setVisibility(View.GONE);
        valueAddedServicesList = (RecyclerView) findViewById(R.id.value_added_services);
        productsList = (RecyclerView) findViewById(R.id.products);
        valueAddedServicesLabel = (TextView) findViewById(R.id.value_added_services_text);
        productsLabel = (TextView) findViewById(R.id.products_text);
        shareButton = (ImageView) findViewById(R.id.share_button);
        footerLayout = (LinearLayout) findViewById(R.id.footer_data);

        RelativeLayout linearReviews = (RelativeLayout) findViewById(R.id.linear_reviews);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        carouselView = (ViewPagerCaraouselMaterialDetail) findViewById(R.id.carousel_view);

        // A RatingBar's progress drawable is a LayerDrawable with three layers: layer 0 is the
        // background, 1 the secondary progress and 2 the filled progress. The top bar colours
        // filled stars star_on and the other two layers star_off.
        LayerDrawable stars = (LayerDrawable) ratingTop.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        LayerDrawable bottomStars = (LayerDrawable) ratingBottom.getProgressDrawable();
        // The bottom bar draws its filled stars in white over the same star_off background layers.
        bottomStars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        bottomStars.getDrawable(1).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        bottomStars.getDrawable(0).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        linearReviews.setVisibility(View.VISIBLE);
        reviewsList.setVisibility(View.GONE);

        // The sheet and its controls are found inside the coordinator layout.
        // BottomSheetBehavior.from needs the sheet to be a child of a CoordinatorLayout.
        CoordinatorLayout parentLayout = (CoordinatorLayout) findViewById(R.id.parent_coordinator);
        bottomSheetLayout = (NestedScrollView) parentLayout.findViewById(R.id.layout_bottom_sheet);
        collapseIcon = (ImageView) parentLayout.findViewById(R.id.collapse_form_view);
        blurView = parentLayout.findViewById(R.id.view_blur);
        shareRelative = (RelativeLayout) parentLayout.findViewById(R.id.share_relative);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        teamLayout = (RelativeLayout) findViewById(R.id.team_relative);
        shareLayout = (RelativeLayout) findViewById(R.id.share_relative);
        reviewsText = (TextView) findViewById(R.id.reviews);
        // StoreDetailsBottomSheetCallback receives this activity and is notified of the sheet's
        // state changes.
        bottomSheetBehavior.setBottomSheetCallback(new StoreDetailsBottomSheetCallback(this));
    }

    /**
     * Compares the resource path stored at result.profile.userDetails.resourcePath in the User
     * Json preference with the material's resource path. For example, a stored path that equals
     * the shown provider's path gives true, which hides share and bookmark and skips visit and
     * call logging. A missing preference gives false.
     */
    public final boolean isOwnProfile() {
        String userDataString = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        boolean isOwnProfile = false;
        if (!TextUtils.isEmpty(userDataString)) {
            try {
                JSONObject userDataObject = new JSONObject(userDataString);
                // Adding an empty string turns whatever value is stored into text before the
                // comparison. Any missing key or malformed JSON lands in the catch and leaves the
                // result false.
                String resourcePathString = userDataObject.getJSONObject("result").getJSONObject("profile").getJSONObject("userDetails").get("resourcePath") + "";
                isOwnProfile = resourcePathString.equals(material.getResourcePath());
            } catch (Exception e) {
                new StringBuilder("Exception").append(e.getMessage()).toString();
            }
        }
        return isOwnProfile;
    }

    public final void fetchExpertDetails() {
        // Requests the provider's details by resource path, and ExpertDetailsCallback receives
        // this activity for the response. With no network, or when the request throws a RestError,
        // a toast is shown instead.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                material.getResourcePath();
                ExpertServiceCommunicator.getOrCreateInstance(getApplicationContext()).getExpertDetails(material.getResourcePath(), new ExpertDetailsCallback(MaterialSearchDetailsActivity.this));

            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.NO_INTERNET), 3);
        }

    }

    public final void fetchReviews() {
        // Builds the request body by string concatenation. For example, the path /a/b gives
        // {"resourcePath":"/a/b","filter":{}}, with an empty filter object.
        String requestString = new StringBuilder("{\"resourcePath\":\"")
                .append(material.getResourcePath()).append("\",\"filter\":{}}")
                .toString();
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            try {
                // ExpertReviewResponseListener receives this activity to handle the returned
                // reviews. Only a RestError raised while issuing the request produces a toast
                // here.
                ReviewServiceCommunicator.getOrCreateInstance(getApplicationContext()).getReviews(requestString, new ExpertReviewResponseListener(MaterialSearchDetailsActivity.this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.NO_INTERNET), 3);
        }
    }


}
