/*
 * Shows the profile header, the section completion rows and the residential address. onCreate
 * binds every view field first, then wires the click listeners. Next it loads the stored address
 * and city into addressLineOne and addressLineTwo, runs the address-done handler once, and finally
 * calls refreshProfile. refreshProfile needs a network. It shows the loader and starts two
 * requests, personal details and completion percentage, each answered by its own listener that is
 * given this activity. A return from a section with request code 10 runs refreshProfile again.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetProfilePercentageRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * The user's profile (opened from the home screen's build-profile link): name and picture, the
 * completion of the personal, family and house sections, each of which opens its screen with
 * request code 10, and the residential address. Coming back from a section reloads the profile.
 */
public class ProfileActivity extends BaseActivity {
    public static final String TAG = ProfileActivity.class.getSimpleName();

    /**
     * These fields are public, so the listener classes in this package that hold this activity can
     * read and set them.
     */
    public UtecLoaderView utecLoader;
    public View headerView;
    public View placeholderView;
    public View nameContainer;
    public TextView nameText;
    public ImageView profileImageView;
    public String firstName;
    public String lastName;

    /**
     * Each of the three sections has the same four views: an empty view, a done view, a percent
     * text and a progress bar.
     */
    public View userProfileEmptyView, userProfileDoneView;
    public TextView userProfileText;
    public ProgressBar userProfileProgress;
    public View familyEmptyView, familyDoneView;
    public TextView familyText;
    public ProgressBar familyProgress;
    public View houseEmptyView, houseDoneView;
    public TextView houseText;
    public ProgressBar houseProgress;

    /**
     * Line one holds the stored residential address and line two the residential city, both read
     * from shared preferences in onCreate.
     */
    public String addressLineOne;
    public String addressLineTwo;
    public TextView addressText;
    /**
     * Only one of these two layouts is meant to show. The edit button hides the view layout and
     * shows the edit layout.
     */
    public View addressViewLayout;
    public View addressEditLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Every findViewById runs before the listeners and refreshProfile. refreshProfile uses
        // utecLoader at once, so binding later would leave it null.
        utecLoader = findViewById(R.id.utec_loader_view);
        headerView = findViewById(R.id.profile_header);
        placeholderView = findViewById(R.id.name_placeholder);
        nameContainer = findViewById(R.id.name_container);
        nameText = findViewById(R.id.name_text);
        profileImageView = findViewById(R.id.profile_image);
        userProfileEmptyView = findViewById(R.id.user_profile_empty);
        userProfileDoneView = findViewById(R.id.user_profile_done);
        userProfileText = findViewById(R.id.user_profile_percent);
        userProfileProgress = findViewById(R.id.user_profile_progress);
        familyEmptyView = findViewById(R.id.family_empty);
        familyDoneView = findViewById(R.id.family_done);
        familyText = findViewById(R.id.family_percent);
        familyProgress = findViewById(R.id.family_progress);
        houseEmptyView = findViewById(R.id.house_empty);
        houseDoneView = findViewById(R.id.house_done);
        houseText = findViewById(R.id.house_percent);
        houseProgress = findViewById(R.id.house_progress);
        addressText = findViewById(R.id.address_text);
        addressViewLayout = findViewById(R.id.address_view_layout);
        addressEditLayout = findViewById(R.id.address_edit_layout);

        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.edit_profile).setOnClickListener(new ProfileEditClickListener(this));
        findViewById(R.id.family_details).setOnClickListener(new ProfileFamilyClickListener(this));
        findViewById(R.id.house_details).setOnClickListener(new ProfileHouseDetailsClickListener(this));
        // Edit only swaps the layouts. The entered address is handled by
        // ProfileLocationClickListener on address_done.
        findViewById(R.id.edit_address).setOnClickListener(v -> {
            addressViewLayout.setVisibility(View.GONE);
            addressEditLayout.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.address_done).setOnClickListener(new ProfileLocationClickListener(this));

        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        addressLineOne = preferences.getResidentialAddress();
        addressLineTwo = preferences.getResidentialCity();
        // Runs the same handler as the done button, with addressText as the view. The stored
        // address and city are assigned just above, before this call.
        new ProfileLocationClickListener(this).onClick(addressText);
        refreshProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return with code 10, including a cancelled
        // one, reloads the profile. Other request codes do nothing here.
        if (requestCode == 10) {
            refreshProfile();
        }
    }

    /**
     * Fetches the personal details for the header and the completion of each section.
     */
    public final void refreshProfile() {
        // When offline, a toast appears, the loader is never shown and neither request is made.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            return;
        }
        try {
            utecLoader.showUtecLoader(this);
            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
            // Both requests share the single loader shown just above. Each reply goes to a
            // separate listener: this one gets the personal details, and the next gets the section
            // percentages.
            communicator.getUserProfile(new GetPersonalDetailsRequest(), new ProfileDetailsResponseListener(this));
            communicator.getCompletionPercent(new GetProfilePercentageRequest(), new ProfileNetworkListener(this));
        } catch (RestError restError) {
            utecLoader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
