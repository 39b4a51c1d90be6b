/*
 * Hosts the home screen, which has three parts: a bottom navigation bar whose four positions
 * (home, solutions, orders, menu) drive a NavController, a side drawer drawn as a collapsible tree
 * in a RecyclerView, and pop-ups for rating, exit, profile completion and delivered service
 * requests. onCreate and onResume send many independent network requests. Each one is guarded by
 * its own connectivity check and answered by its own listener class, which receives this activity.
 * Those listeners and the static helpers here reach the views through the static mainBinding
 * field, so one inflated layout is shared. Intents, stored preference values and shared links
 * decide which tab or screen opens. Bus events arrive only between onStart and onStop.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.EventsMainActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.FavouriteItemsActivity;
import com.ralrenor.utecPartner.activities.FinancialServicesActivity;
import com.ralrenor.utecPartner.activities.IHBValuePlusActivity;
import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.PermissionActivity;
import com.ralrenor.utecPartner.activities.PlanRaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.PlansLandingPageActivity;
import com.ralrenor.utecPartner.activities.RaiseServiceRequestLandingActivity;
import com.ralrenor.utecPartner.activities.StylesQuizIntroActivity;
import com.ralrenor.utecPartner.activities.SupportActivity;
import com.ralrenor.utecPartner.activities.TeamActivity;
import com.ralrenor.utecPartner.activities.UTCLCornerMainActivity;
import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.adapters.DeliveredAddsOnListAdapter;
import com.ralrenor.utecPartner.adapters.DirectoryNodeBinder;
import com.ralrenor.utecPartner.adapters.FileNodeBinder;
import com.ralrenor.utecPartner.adapters.TreeViewAdapter;
import com.ralrenor.utecPartner.adapters.TreeViewBinder;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ReviewServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityMainBinding;
import com.ralrenor.utecPartner.databinding.ServiceDeliveryPopupBinding;
import com.ralrenor.utecPartner.dispatchers.LinkDispatcher;
import com.ralrenor.utecPartner.events.GeneralEvent;
import com.ralrenor.utecPartner.events.NetworkChangeEvent;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.DigitallyVerifiedRequest;
import com.ralrenor.utecPartner.models.Dir;
import com.ralrenor.utecPartner.models.DrawerData;
import com.ralrenor.utecPartner.models.DrawerItem;
import com.ralrenor.utecPartner.models.File;
import com.ralrenor.utecPartner.models.TreeNode;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects.GetAppPromptStatusRequest;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects.PostAppReviewRequest;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects.UpdateRatingDialogShownRequest;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.GetAppPromptStatusResponse;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.AppVersionEntities;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.requestObjects.postUserAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.data.PlansSrDeliveryData;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Besides the base activity, it takes on the navigation-item, map-ready and Google API client
 * callbacks, which are implemented near the end of the class.
 */
@Instrumented
public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final String logTag = MainActivity.class.getSimpleName();
    /**
     * Assigned in onCreate, so it holds the most recently created MainActivity.
     */
    public static MainActivity instance;
    /**
     * Assigned at the start of onCreate. handleRedirection, showRatingDialog and the drawer
     * builders read it, so none of them may run before that assignment.
     */
    public SharedPreferencesHelper preferencesHelper;
    public String currentPhone,
            currentEmail,
            currentTitle;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Read once in onCreate from the stored profession preference. onCreate and setupDrawerTree
     * call equals on it, so a profession must already be stored before this activity starts, or
     * those calls throw NullPointerException.
     */
    public String profession;
    public FusedLocationProviderClient fusedLocationClient;
    public GoogleApiClient googleApiClient;
    /**
     * Index of the checked bottom-navigation item, 0 to 3. Only navigateToPosition sets it, and
     * onBackPressed treats any non-zero value as being away from the home tab.
     */
    public int currentPosition = 0;
    public Dialog dialog;
    /**
     * Filled from the serviceRequestId extra in onNewIntent. It reads 0 when the extra is missing,
     * and that value is what the vrDemo branch passes on.
     */
    public long serviceRequestId;
    /**
     * When true, the first back press on the home tab shows the rating dialog instead of the exit
     * dialog.
     */
    public boolean showRatingOnBack;
    /**
     * Channel flags that buildAlertPreferencesRequest copies into the outgoing request. It starts
     * as a default-constructed result.
     */
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    /**
     * Set to true by setupDrawerTree when the stored profile status is "true". It gates on-site
     * consulting in handleDrawerSelection, and nothing in this class sets it back to false.
     */
    public boolean isProfileComplete = false;
    public Bitmap profileBitmap;
    /**
     * Coordinates are written by locationCallback and read by submitUserAddress when the address
     * is posted.
     */
    public Address userAddress = new Address();
    /**
     * Static so that the static helpers submitAppRating, setSheetState and handleDrawerSelection
     * can reach the views. Each onCreate overwrites it with the newest inflated layout.
     */
    public static ActivityMainBinding mainBinding;
    public NavController navController;
    /**
     * One worker thread that runs the install-referrer task off the main thread. onDestroy shuts
     * it down, after which execute rejects new tasks.
     */
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public String pendingRoute = "";
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    /**
     * Set once the rating dialog has been shown from a back press, so the next back press on home
     * goes straight to the exit dialog. This class never resets it.
     */
    public boolean exitPending;
    public String profileImage;
    public boolean showProfessionalMenu = true;
    public boolean isLocationRequested = false;
    public String languageName;
    /**
     * True until onDestroy sets it to false.
     */
    public boolean isActive = true;
    public LocationRequest locationRequest;
    /**
     * A one-shot location listener: it removes itself after the first result, whether or not that
     * result carried any locations.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result stops updates without touching userAddress, so any earlier coordinates
            // are kept.
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(MainActivity.this.locationCallback);
                return;
            }
            // Every location in the batch overwrites the same two fields, so the last one wins.
            // With three fixes in a batch, the third fix's latitude and longitude remain.
            for (Location location : locationResult.getLocations()) {
                userAddress.setLatitude(location.getLatitude());
                userAddress.setLongitude(location.getLongitude());
            }
            // Removing the callback after the first delivered batch yields a single position
            // rather than a continuous stream of updates.
            fusedLocationClient.removeLocationUpdates(MainActivity.this.locationCallback);
        }
    };

    /**
     * Asks for fine location when it has not been granted. Separately, it falls back to requesting
     * the user's address status when the permission is still missing and no plot address is
     * stored.
     */
    public final void requestLocationPermission() {
        // Request code 337 is the one a result for this
        // request will carry.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            } else {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
        }

        // This check runs as soon as requestPermissions returns, before the user has answered the
        // system prompt, so it reflects the permission state at call time. A missing
        // userPlotAddress preference is what triggers fetchUserProfile.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences
                .getString("userPlotAddress", null) == null) {
            fetchUserProfile();
        }
    }

    /**
     * Compares two dotted version strings; returns 1, -1 or 0.
     */
    public int compareVersions(String version1, String version2) {
        // Each dotted part is parsed as an integer, and missing trailing parts count as 0, so
        // "1.2" and "1.2.0" compare equal. A null argument, or a part that is not a plain integer
        // such as "1.2-beta", throws inside the try, and the method then returns 0, the same as
        // equal.
        try {
            String[] levels1 = version1.split("\\.");
            String[] levels2 = version2.split("\\.");
            List<Integer> levelInt1 = new ArrayList<>();
            List<Integer> levelInt2 = new ArrayList<>();
            for (String level : levels1) {
                levelInt1.add(Integer.parseInt(level));
            }
            for (String level : levels2) {
                levelInt2.add(Integer.parseInt(level));
            }
            // Walks up to the longer length, and the first differing part decides. For example,
            // "2.10" against "2.9" compares 10 with 9 and returns 1, where a plain string
            // comparison would say the opposite. "4.0.37" against "4.1" returns -1 at the second
            // part.
            int length = Math.max(levelInt1.size(), levelInt2.size());
            for (int i = 0; i < length; i++) {
                Integer v1 = (i < levelInt1.size()) ? levelInt1.get(i) : 0;
                Integer v2 = (i < levelInt2.size()) ? levelInt2.get(i) : 0;
                if (v1 > v2)
                    return 1;
                if (v1 < v2)
                    return -1;
            }
        } catch (Exception e) {

        }
        return 0;
    }


    /**
     * Copies the launching intent's redirect_entry extra and, when present, its plan_type extra
     * into preferences for later screens, then installs BottomNavigationListener on the bottom
     * bar. onCreate calls it twice and onResume once, so the most recent call decides which item
     * listener is active.
     */
    public final void handleRedirection() {
        preferencesHelper.getIs3DRequestRaised();
        // Nothing is written when redirect_entry is missing or empty, so a previously stored
        // redirection value stays in preferences untouched.
        if ((getIntent() != null) && (!TextUtils.isEmpty(getIntent().getStringExtra("redirect_entry")))) {
            String redirection = getIntent().getStringExtra("redirect_entry");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("plan_type"))) {
                String popupOpenForFileUpload = getIntent().getStringExtra("plan_type");
                preferencesHelper.setPlanType(popupOpenForFileUpload);
            }
            preferencesHelper.setRedirection(redirection);

        }
        mainBinding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
    }

    // launchType 1 (first launch) also opens the profile for first-time users when no shared link is pending
    public final void dispatchSharedLink(int launchType) {
        // A stored shared-link URI takes precedence over the first-launch check. It is handed to
        // LinkDispatcher, and then the SHARED_INTENT_URI preference entry is removed.
        Uri sharedIntentUri = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSharedIntentUri();
        if (sharedIntentUri != null) {
            LinkDispatcher.LinkDispatcherBuilder builder = LinkDispatcher.builder();
            builder.activity(this);
            builder.uri(sharedIntentUri);
            builder.build().dispatch();
            // getInstance is enough here because getOrCreateInstance above has already made sure
            // the helper exists. commit writes synchronously, so the removal is on disk before the
            // method returns.
            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance().preferences.edit();
            editor.remove("SHARED_INTENT_URI");
            editor.commit();
        } else if (launchType == 1) {
            String firstTimeUser = preferencesHelper.getFirstTimeUser();
            // Only the exact string "true" opens the profile. Null, empty or any other stored
            // value leaves the current screen as it is.
            if (!TextUtils.isEmpty(firstTimeUser) && firstTimeUser.equals("true")) {
                PartnerProfileHelper.Companion.openProfile(this);
            }
        }
    }

    /**
     * Builds a two-level drawer entry. Each subtitle becomes a child that takes the identifier at
     * the same index, so strSubArrayIdentifier needs at least as many entries as strSubTitle. With
     * an empty subtitle list the loop never runs and a null identifier array is accepted, which is
     * how every single-level entry in setupDrawerTree is built.
     */
    public final DrawerItem buildDrawerItem(String strTitle, ArrayList<String> strSubTitle, String titleIdentity, String[] strSubArrayIdentifier) {
        DrawerItem drawerItem = new DrawerItem();
        drawerItem.setTitle(strTitle);
        drawerItem.setIdentifier(titleIdentity);

        ArrayList<DrawerItem> items = new ArrayList<>();
        ArrayList<DrawerItem> childs = new ArrayList<>();
        for (int i = 0; i < strSubTitle.size(); i++) {
            DrawerItem child = new DrawerItem();
            child.setTitle(strSubTitle.get(i));
            child.setIdentifier(strSubArrayIdentifier[i]);
            // All children share this one empty list as their own children, so no grandchildren
            // are produced. Adding to it would add the same grandchild under every child at once.
            child.setChild(childs);
            items.add(child);
        }
        drawerItem.setChild(items);
        return drawerItem;
    }

    /**
     * Custom alerts is true only when SMS, email, phone call, push and the given flag are all
     * true. For example, everything enabled except push gives false. The WhatsApp flag comes from
     * enabled, the other four channels are copied from alertPreferences, and the approval source,
     * the user id "1" and the reminder flag are fixed literals.
     */
    public final PostAlertPreferencesRequest buildAlertPreferencesRequest(Boolean enabled) {
        PostAlertPreferencesRequest postAlertPreferencesRequest = new PostAlertPreferencesRequest();
        if (alertPreferences.getSmsEnabled() && alertPreferences.getEmailEnabled() && alertPreferences.getPhoneCallEnabled() && alertPreferences.getPushNotificationsEnabled() && enabled) {
            postAlertPreferencesRequest.setCustomAlerts(Boolean.TRUE);
        } else {
            postAlertPreferencesRequest.setCustomAlerts(Boolean.FALSE);
        }
        postAlertPreferencesRequest.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
        postAlertPreferencesRequest.setSmsEnabled(alertPreferences.getSmsEnabled());
        postAlertPreferencesRequest.setEmailEnabled(alertPreferences.getEmailEnabled());
        postAlertPreferencesRequest.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());
        postAlertPreferencesRequest.setWhatsappEnabled(enabled);
        postAlertPreferencesRequest.setApprovalSource("App");
        postAlertPreferencesRequest.setUserId("1");
        postAlertPreferencesRequest.setIsWhatsAppEnabledFromReminder(Boolean.TRUE);

        return postAlertPreferencesRequest;
    }

    /**
     * Requests the user's address status, and LocationSetupListener handles the response. When
     * isNetworkAvailable reports no network, nothing is sent. A RestError thrown while sending
     * shows the generic error toast instead.
     */
    public final void fetchUserProfile() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getUserAddressStatus(new LocationSetupListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Reads the stored sharelink, which may be null, and posts QR generation to the QR image
     * view's message queue. That way it runs on the main thread once the view is attached. Any
     * exception is printed and then discarded.
     */
    public final void postShareLink() {
        try {
            String link = preferencesHelper.preferences.getString("sharelink", null);
            mainBinding.menuIvQrCode.post(new QrCodeGenerator(this, link));

        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

    }

    /**
     * Opens this app's store page through the market: scheme, which needs an installed store app
     * to handle it. When nothing handles that, the ActivityNotFoundException branch opens the same
     * listing over https in whatever handles web links.
     */
    public final void openPlayStore() {
        String packageName = getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }

    public final void showCompleteProfileDialog() {
        // The drawer is closed first because drawer selections such as on-site consulting lead
        // here.
        mainBinding.drawerLayout.closeDrawer(Gravity.START);
        final Dialog dialog = new Dialog(this);
        // The later setCancelable(true) overrides this call, so the back key can dismiss the
        // dialog while touches outside it still cannot.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.custom_dialog_approve_profile);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnCompleteProfile = dialog.findViewById(R.id.btn_complete_profile_now);

        dialog.setCancelable(true);

        dialog.show();
        // The listener receives the dialog so it can dismiss it when the button redirects.
        // Attaching the listener after show is fine, because clicks are only processed later on
        // the main thread.
        btnCompleteProfile.setOnClickListener(new DismissAndRedirectClickListener(this, dialog));
    }

    /**
     * Sends the request that buildAlertPreferencesRequest assembles from alertPreferences and the
     * WhatsApp flag, and PostAlertPreferencesListener gets the response. When offline nothing is
     * sent, and a RestError thrown while sending shows the generic error toast.
     */
    public final void updateAlertPreferences(Boolean enabled) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                PostAlertPreferencesRequest postAlertPreferencesRequest = buildAlertPreferencesRequest(enabled);
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).addPreferences(postAlertPreferencesRequest, new PostAlertPreferencesListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Refreshes profileImage from preferences. It opens the profile screen, closing the drawer
     * first, only when the launching intent carries OPEN_PROFILE set to true. onCreate uses it as
     * the fallback when a profile or verification request cannot be sent.
     */
    public final void openProfileIfRequested() {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);

        profileImage = sharedPreferencesHelper.getProfileImage();
        if (getIntent().getBooleanExtra("OPEN_PROFILE", false)) {
            mainBinding.drawerLayout.closeDrawer(Gravity.START);
            PartnerProfileHelper.Companion.openProfile(this);
        }
    }


    /**
     * From API 30 on, storage means all-files access, which is granted only in system settings. So
     * this opens that settings screen with request code 2296, and onActivityResult re-checks the
     * result. Older versions ask for the runtime WRITE_EXTERNAL_STORAGE permission with request
     * code 1000 instead.
     */
    public final void requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
    }

    /**
     * Shows a five-star rating pop-up and, when online, reports to the review service that it was
     * shown. A rating of 4 or 5 is submitted at the tap. A rating of 1 to 3 reveals the comment
     * box and waits for the submit button, so a written comment can go with a low rating.
     */
    public final void showRatingDialog() {
        Dialog ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.rating_popup);

        final Window window = ratingDialog.getWindow();
        Objects.requireNonNull(window);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingDialog.setCancelable(false);

        final ImageView rating1 = ratingDialog.findViewById(R.id.rating1);
        final ImageView rating2 = ratingDialog.findViewById(R.id.rating2);
        final ImageView rating3 = ratingDialog.findViewById(R.id.rating3);
        final ImageView rating4 = ratingDialog.findViewById(R.id.rating4);
        final ImageView rating5 = ratingDialog.findViewById(R.id.rating5);

        final EditText comments = ratingDialog.findViewById(R.id.txt_popup_comments);
        // The cast requires the comment box background in rating_popup to be a shape drawable. Any
        // other background type throws ClassCastException here, before the dialog is shown.
        GradientDrawable gradientDrawable = (GradientDrawable) comments.getBackground();
        gradientDrawable.setStroke(1, Color.parseColor("#50333333"));
        final TextView submit = ratingDialog.findViewById(R.id.btn_submit);
        final TextView notNow = ratingDialog.findViewById(R.id.btn_not_now);

        // A one-element array lets the anonymous click listeners below change the chosen rating,
        // which a captured local int could not do because captured locals must be effectively
        // final.
        final int[] rating = {0};
        // Each star fills itself and every star to its left, and empties the rest. For example,
        // tapping the third star shows three full and two empty stars and stores 3.
        rating1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating1.setImageResource(R.drawable.full_star);
                rating2.setImageResource(R.drawable.empty_star);
                rating3.setImageResource(R.drawable.empty_star);
                rating4.setImageResource(R.drawable.empty_star);
                rating5.setImageResource(R.drawable.empty_star);
                rating[0] = 1;
                comments.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });
        rating2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating1.setImageResource(R.drawable.full_star);
                rating2.setImageResource(R.drawable.full_star);
                rating3.setImageResource(R.drawable.empty_star);
                rating4.setImageResource(R.drawable.empty_star);
                rating5.setImageResource(R.drawable.empty_star);
                rating[0] = 2;
                comments.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });

        rating3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating1.setImageResource(R.drawable.full_star);
                rating2.setImageResource(R.drawable.full_star);
                rating3.setImageResource(R.drawable.full_star);
                rating4.setImageResource(R.drawable.empty_star);
                rating5.setImageResource(R.drawable.empty_star);
                rating[0] = 3;
                comments.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });

        rating4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating1.setImageResource(R.drawable.full_star);
                rating2.setImageResource(R.drawable.full_star);
                rating3.setImageResource(R.drawable.full_star);
                rating4.setImageResource(R.drawable.full_star);
                rating5.setImageResource(R.drawable.empty_star);
                rating[0] = 4;
                // For 4 and 5 the comment box is hidden and the dialog closes, sending the rating
                // at once with whatever text the box held, which is non-empty only if a low star
                // was tapped and text typed first.
                comments.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
                ratingDialog.dismiss();
                submitAppRating(MainActivity.this, preferencesHelper.getUserId(), rating[0], comments.getText().toString());
            }
        });
        rating5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating1.setImageResource(R.drawable.full_star);
                rating2.setImageResource(R.drawable.full_star);
                rating3.setImageResource(R.drawable.full_star);
                rating4.setImageResource(R.drawable.full_star);
                rating5.setImageResource(R.drawable.full_star);
                rating[0] = 5;
                comments.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
                ratingDialog.dismiss();
                submitAppRating(MainActivity.this, preferencesHelper.getUserId(), rating[0], comments.getText().toString());
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                // Only ratings below 4 are sent from here, because a tap on star 4 or 5 has
                // already sent its rating and closed the dialog.
                if (rating[0] < 4)
                    submitAppRating(MainActivity.this, preferencesHelper.getUserId(), rating[0], comments.getText().toString());
            }
        });

        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
            }
        });
        ratingDialog.show();
        // The shown-event report goes out as soon as the dialog is displayed, whatever the user
        // later picks. The loader is shown before sending, and RatingDialogShownListener receives
        // the response.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            UpdateRatingDialogShownRequest updateRatingDialogShownRequest = new UpdateRatingDialogShownRequest(preferencesHelper.getUserId());
            updateRatingDialogShownRequest.setAppId(null);
            try {
                mainBinding.utecLoaderView.showUtecLoader(this);
                ReviewServiceCommunicator.getOrCreateInstance(getApplicationContext()).updateRatingDialogShown(updateRatingDialogShownRequest, new RatingDialogShownListener(this));
            } catch (RestError restError) {
                restError.printStackTrace();
            }
        }
    }

    public final void showExitDialog() {
        // Yes is handled by ExitDialogListener with this activity, and No by the shared
        // DialogCancelListener instance.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.utec_partner));
        builder.setMessage(R.string.h_exit_dialog);
        builder.setPositiveButton(R.string.h_yes, new ExitDialogListener(this));
        builder.setNegativeButton(R.string.h_no, DialogCancelListener.instance);
        builder.show();
    }

    // static method to submit the rating and comments
    public static void submitAppRating(MainActivity mainActivity, long userId, int rating, String comments) {
        // Static so that the star and submit listeners can call it with the activity passed in.
        // The loader comes from the static mainBinding, and ReviewSubmitListener receives both the
        // activity and the rating. When offline, nothing is sent and no loader appears.
        if (NetworkHelper.getOrCreateInstance(mainActivity.getApplicationContext()).isNetworkAvailable(true)) {
            PostAppReviewRequest postAppReviewRequest = new PostAppReviewRequest(userId, rating, comments);
            postAppReviewRequest.setAppId(null);
            try {
                mainBinding.utecLoaderView.showUtecLoader(mainActivity);
                ReviewServiceCommunicator.getOrCreateInstance(mainActivity.getApplicationContext()).postAppReview(postAppReviewRequest, new ReviewSubmitListener(mainActivity, rating));
            } catch (RestError restError) {
                restError.printStackTrace();
            }
        }
    }

    public static void setSheetState(int sheetState) {

        // Only state 0 collapses the expandable button. State 3 and every other value, such as 4
        // or 5, expand it.
        if (sheetState == 3) {
            mainBinding.expandableFab.expand();
        } else if (sheetState == 0) {
            mainBinding.expandableFab.collapse();
        } else {
            mainBinding.expandableFab.expand();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is dropped entirely and reaches neither the fragments nor super. Code
        // 1001 opens the profile only with RESULT_OK. A cancelled 1001 result falls through to the
        // last branch and is forwarded like any other code.
        if (requestCode != 1) {
            if (RESULT_OK == resultCode && requestCode == 1001) {
                PartnerProfileHelper.Companion.openProfile(this);
            } else if (requestCode == 2296) {
                // While all-files access is still missing, a toast is shown and the settings
                // screen is opened again with the same code. So it keeps coming back after each
                // return until access is granted or the version check no longer applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (!Environment.isExternalStorageManager()) {
                        AndroidDesignHelper.showStatusToast(this, "Allow permission for storage access!", 3);

                        requestStorageAccess();
                    }
                }
            } else {
                // Every fragment attached to the support fragment manager gets the result
                // directly, and then super runs.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                super.onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Home=0; Solutions=1 ; Orders=2 ; Menu=3;
        if (currentPosition != 0) {
            // Away from the home tab, back returns to home instead of leaving or showing a dialog.
            navigateToPosition(0, 0, "");
        } else if (exitPending) {
            showExitDialog();
        } else {
            // Trace with showRatingOnBack set: the first back press on home shows the rating
            // dialog and sets exitPending, and the second shows the exit dialog. With the flag
            // unset, the exit dialog appears at once.
            if (showRatingOnBack) {
                showRatingDialog();
                exitPending = true;
            } else {
                showExitDialog();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and stored in the static field before handleRedirection and
        // everything else in onCreate, because they all reach views through mainBinding.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        profession = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("profession", null);
        instance = this;
        // First of two handleRedirection calls in onCreate. NavigationUI.setupWithNavController
        // below attaches its own item listener to the bottom bar, and the call near the end of
        // onCreate installs BottomNavigationListener again.
        handleRedirection();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The layout-stable and layout-fullscreen flags let the content draw under the status bar,
        // which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        HelperDataBundle.Companion.checkAndRequestStoragePermissions(this);

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        profileImage = sharedPreferencesHelper.getProfileImage();
        // A stored image URL shows the avatar through Glide, centre-cropped, with the default
        // avatar as both placeholder and error image. Otherwise the initials view is shown.
        // onResume repeats this so that an image saved elsewhere appears on return.
        if (profileImage != null && !profileImage.isEmpty()) {
            mainBinding.menuIvProfile.setVisibility(View.VISIBLE);
            mainBinding.menuTvNameInitials.setVisibility(View.GONE);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(profileImage)
                    .placeholder(R.drawable.ic_avatar_big))
                    .error(R.drawable.ic_avatar_big))
                    .centerCrop())
                    .into(mainBinding.menuIvProfile);

        } else {
            mainBinding.menuIvProfile.setVisibility(View.GONE);
            mainBinding.menuTvNameInitials.setVisibility(View.VISIBLE);
        }

        // syncState after adding the listener makes the toggle's icon match whether the drawer is
        // currently open.
        drawerToggle = new MainDrawerToggle(
                this,
                this,
                mainBinding.drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        mainBinding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // The layout must contain the nav host with this id, because findNavController throws
        // IllegalStateException when no NavController is found for it.
        navController = Navigation.findNavController(this, R.id.bottom_nav_fragment);
        NavigationUI.setupWithNavController(mainBinding.bottomNavigation, navController);

        // A null tint list keeps the icons' own colours instead of tinting them with the item
        // colour state list. The same is done for the drawer's NavigationView.
        mainBinding.bottomNavigation.setItemIconTintList(null);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Only these four professions show the QR header. profession must be non-null here, or
        // equals throws.
        if ((profession.equals("Architect") ||
                profession.equals("Engineer") ||
                profession.equals("Contractor") ||
                profession.equals("dealerRetailer"))) {
            mainBinding.qrHeader.setVisibility(View.VISIBLE);
        } else
            mainBinding.qrHeader.setVisibility(View.GONE);
        // These two stored service names jump to the Solutions tab and are then cleared, so the
        // jump happens once. Other names are left for onResume, which handles more cases.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName() != null) {
            switch (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName()) {
                case "specialityhomebuilding":
                case "designdetails":
                    navigateToPosition(1, 0, "");
                    SharedPreferencesHelper.getInstance().setServiceName("");
                    break;
            }

        }

        // Each request below has its own connectivity check and its own listener. If the profile
        // or digital-verification request cannot be sent, openProfileIfRequested runs so that an
        // OPEN_PROFILE launch still reaches the profile.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetBasicProfileDetailsRequest profileDetailsRequest = new GetBasicProfileDetailsRequest();
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getBasicProfile(profileDetailsRequest, new ProfileFetchListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                openProfileIfRequested();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // The verification status is looked up by the mobile number stored in preferences. The
            // response goes to DigitalVerificationListener.
            DigitallyVerifiedRequest digitallyVerifiedRequest = new DigitallyVerifiedRequest();
            digitallyVerifiedRequest.setMobile(preferencesHelper.getMobileNumber());
            digitallyVerifiedRequest.setAppId(null);
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getDigitallyVerifiedStatus(digitallyVerifiedRequest, new DigitalVerificationListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                openProfileIfRequested();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
        // Auto-init is switched on before the token is requested. FcmTokenCompleteListener
        // receives the token task once it completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenCompleteListener(this));

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getPreferences(simpleGetRequest, new AlertPreferencesListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }

        // This build is described by the literal values set here (entity PARTNER, identifier
        // DEFAULT, the version name and code, and the selected language code) rather than by the
        // installed package info. Only the MIN_VERSION service is asked for, and
        // AppVersionResponseListener gets the answer.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            ArrayList<AppVersionEntities> appVersionEntities = new ArrayList<>();
            AppVersionEntities versionEntities = new AppVersionEntities();
            versionEntities.setEntity("PARTNER");
            versionEntities.setEntityIdentifier("DEFAULT");
            versionEntities.setVersionName("4.0.37");
            versionEntities.setVersionCode(String.valueOf(9142));
            versionEntities.setLanguage(SharedPreferencesHelper.getInstance().getSelectedLanguageCode());
            appVersionEntities.add(versionEntities);

            ArrayList<String> serviceNames = new ArrayList<>();
            serviceNames.add("MIN_VERSION");
            GetAppVersionRequest appVersionRequest = new GetAppVersionRequest(appVersionEntities, serviceNames);
            // The loader is shown before sending. When a RestError is thrown while sending, it is
            // dismissed here along with a toast.
            mainBinding.utecLoaderView.showUtecLoader(this);
            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).getAppConfiguration(appVersionRequest, new AppVersionResponseListener(this));
            } catch (RestError restError) {
                mainBinding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }

        }
        // The drawer is built from the stored profile status at this point. navigateToPosition
        // rebuilds it each time a tab is chosen.
        setupDrawerTree();
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // Personal details are requested twice, once for EmailUpdateListener and once for
            // PersonalDetailsListener, each with its own request object. A RestError on either one
            // shows nothing to the user.
            GetPartnerPersonalDetailsRequestNew requestNew = new GetPartnerPersonalDetailsRequestNew();
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext())
                        .getPersonalDetails(requestNew, new EmailUpdateListener(this));
            } catch (RestError restError) {
            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
        // permitAll lifts StrictMode thread checks on the main thread from here on, so disk or
        // network work done on it is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetPartnerPersonalDetailsRequestNew partnerPersonalDetailsRequest = new GetPartnerPersonalDetailsRequestNew();
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext())
                        .getPersonalDetails(partnerPersonalDetailsRequest, new PersonalDetailsListener(this));
            } catch (RestError restError) {
                restError.getMessage();

            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
        // Location permission is asked for only after all the startup requests above have been
        // sent.
        requestLocationPermission();

        // The install referrer client is handed to InstallReferrerRunnable on the single
        // background thread, keeping that work off the main thread.
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        backgroundExecutor.execute(new InstallReferrerRunnable(this, referrerClient));
        // This second call runs after the NavigationUI setup, so BottomNavigationListener is what
        // the bottom bar keeps as its item listener.
        handleRedirection();
        // Launch type 1 lets a first-time user with no pending shared link land on the profile
        // screen.
        dispatchSharedLink(1);

    }


    public static void handleDrawerSelection(MainActivity activity, String driverIdentifier) {
        // Static entry point for drawer taps. It closes the drawer, then maps the identifier to an
        // activity or a bottom tab. Identifiers not listed only close the drawer.
        mainBinding.drawerLayout.closeDrawer(Gravity.START);
        switch (driverIdentifier) {
            case "styles":
                activity.startActivity(new Intent(activity, AllStyleActivity.class));
                break;
            case "finance":
                activity.startActivity(new Intent(activity, FinancialServicesActivity.class));
                break;

            case "experts":
                activity.startActivity(new Intent(activity, ExpertsLandingActivity.class));
                break;
            case "saved":
                activity.startActivity(new Intent(activity, FavouriteItemsActivity.class));
                break;
            case "ihbValue":
                activity.startActivity(new Intent(activity, IHBValuePlusActivity.class));
                break;
            case "learn":
                activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
                break;
            case "materials":
                activity.startActivity(new Intent(activity, MaterialLandingPageActivity.class));
                break;
            case "credit_note":
                mainBinding.drawerLayout.closeDrawer(Gravity.START);
                // The credit notes screen opens 100 ms later through a Handler on the current
                // thread's looper, after the drawer has started closing.
                new Handler().postDelayed(new OpenCreditNotesRunnable(activity), 100L);
                break;
            case "myProject":
                // myProject and myAccount switch bottom tabs, to positions 2 and 3, instead of
                // starting a new activity.
                activity.navigateToPosition(2, 0, "");
                break;
            case "myAccount":
                activity.navigateToPosition(3, 0, "");
                break;
            case "events":
                activity.startActivity(new Intent(activity, EventsMainActivity.class));
                break;
            // All six design identifiers share one launch path, and the inner switch picks the
            // extras. For example, floorPlan and get2Dlan both send 2D_DESIGN with mode ideato2d.
            case "threedElevation":
            case "getVR":
            case "get2Dlan":
            case "get3DPlan":
            case "virtualReality":
            case "floorPlan":
                String currentDesignLibraryStatus = null;
                String serviceName = null;
                String modeType = null;
                String planType = null;
                switch (driverIdentifier) {
                    case "get2Dlan":
                    case "floorPlan": {
                        currentDesignLibraryStatus = "Get Layout Plan";
                        serviceName = "2D_DESIGN";
                        modeType = "ideato2d";
                        planType = "Customized Floorplans";
                    }
                    break;
                    case "threedElevation":
                    case "get3DPlan": {
                        currentDesignLibraryStatus = "Get 3D Plan";
                        serviceName = "3D_DESIGN";
                        modeType = "2dto3d";
                        planType = "GET 3D Elevations";
                    }
                    break;
                    case "virtualReality":
                    case "getVR": {
                        currentDesignLibraryStatus = "Book a VR Experience";
                        serviceName = "VR_VISIT";
                        modeType = "vr";
                        planType = "Get VR walkthrough";
                    }

                }
                // Each of the six outer identifiers has a matching inner case, so all four extras
                // are set before PlanRaiseServiceRequestLandingActivity starts.
                Intent intent = new Intent(activity, PlanRaiseServiceRequestLandingActivity.class);
                intent.putExtra("serviceName", serviceName);
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignLibraryStatus);
                intent.putExtra("module_type", modeType);
                intent.putExtra("plan_type", planType);
                activity.startActivity(intent);
                break;
            case "designGallery":
                activity.startActivity(new Intent(activity, ViewAllHousePlansActivityNew.class));
                break;
            case "plan":
                activity.startActivity(new Intent(activity, PlansLandingPageActivity.class));
                break;
            case "onSiteConsulting":
                // On-site consulting needs a complete profile. Otherwise the complete-profile
                // dialog is shown and no screen opens.
                if (activity.isProfileComplete) {
                    mainBinding.drawerLayout.closeDrawer(Gravity.START);
                    Intent serviceRequestIntent = new Intent(activity.getApplicationContext(), RaiseServiceRequestLandingActivity.class);
                    serviceRequestIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "onSiteConsulting");
                    activity.startActivity(serviceRequestIntent);
                } else {
                    activity.showCompleteProfileDialog();
                }

                break;
            case "permission":
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                break;
            case "My Teams":
                activity.startActivity(new Intent(activity, TeamActivity.class));
                break;
            case "support":
                activity.startActivity(new Intent(activity, SupportActivity.class));
                break;
        }
    }


    /**
     * Builds a new list of seven drawer icon resources, in a fixed order, on every call.
     * setupDrawerTree passes it to DirectoryNodeBinder.
     */
    public List<Integer> getDrawablesList() {
        List<Integer> divID = new ArrayList<>();

        divID.add(R.drawable.ic_sidemenu_person);
        divID.add(R.drawable.ic_my_project_drpdwn);
        divID.add(R.drawable.ic_solutions_new_png);
        divID.add(R.drawable.ic_learn);
        divID.add(R.drawable.ic_events);
        divID.add(R.drawable.ic_saved);
        divID.add(R.drawable.ic_support_4);
        return divID;
    }

    @Override
    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        // When the network is back, the network dialog is dismissed and this activity restarts
        // with its own intent, so onCreate sends every startup request again. While offline, the
        // network error dialog is shown instead.
        boolean networkAvailable = NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false);
        if (networkAvailable) {
            if (this.networkDialog != null && this.networkDialog.isShowing())
                this.networkDialog.dismiss();

            final Intent intent = getIntent();

            // The two overridePendingTransition calls and the no-animation flag suppress both the
            // closing and the opening animation, so the restart looks like an in-place refresh.
            overridePendingTransition(0, 0);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            finish();


            overridePendingTransition(0, 0);

            startActivity(intent);
        } else {
            showNetworkErrorDialog();
        }
    }


    public final void submitUserAddress(String pinCode, String city) {
        // Posts the coordinates in userAddress, as filled by locationCallback, with the given city
        // and pin code. PlotAddressResetListener receives the response. Both coordinate getters
        // are dereferenced, so latitude and longitude must be set before this is called.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            postUserAddressRequest request = new postUserAddressRequest(
                    userAddress.getLatitude().toString(),
                    userAddress.getLongitude().toString(),
                    city,
                    pinCode);

            String logMsg = "onClickSubmitButton: " + request;
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).postCurrentGpsLocation(request, new PlotAddressResetListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }

    }


    public final void setupDrawerTree() {
        // The profile status is compared with the string "true". Once set, isProfileComplete stays
        // true even if the stored status changes later.
        String res = preferencesHelper.getProfileStatus();
        if (res != null) {
            if (res.equals("" + true))
                isProfileComplete = true;
        }

        DrawerData data;
        // Both branches put the same six top-level entries into the list: account, projects,
        // learn, events, saved and support, each built from the shared empty child list with a
        // null identifier array.
        if (isProfileComplete) {
            data = new DrawerData();

            ArrayList<DrawerItem> list = new ArrayList<>();
            ArrayList<String> list_child = new ArrayList<>();
            list.add(buildDrawerItem(getString(R.string.my_account), list_child, "myAccount", null));
            list.add(buildDrawerItem(getString(R.string.hm_my_projects), list_child, "myProject", null));

            ArrayList<String> list_plans = new ArrayList<>();
            list_plans.add(getString(R.string.design_library));
            list_plans.add(getString(R.string.str_d));
            list_plans.add(getString(R.string.str_plans_threed_elevation));
            list_plans.add(getString(R.string.virtual_reality));

            String[] strings = new String[]{"designGallery",
                    "floorPlan",
                    "threedElevation", "virtualReality"
            };
            buildDrawerItem(getString(R.string.plans), list_plans, "plan", strings);
            list.add(buildDrawerItem(getString(R.string.hm_learn), list_child, "learn", null));

            list.add(buildDrawerItem(getString(R.string.hm_events), list_child, "events", null));

            list.add(buildDrawerItem(getString(R.string.saved), list_child, "saved", null));

            list.add(buildDrawerItem(getString(R.string.h_support), list_child, "support", null));

            data.setData(list);

        } else {
            data = new DrawerData();
            ArrayList<DrawerItem> list = new ArrayList<>();
            ArrayList<String> list_child = new ArrayList<>();
            list.add(buildDrawerItem(getString(R.string.my_account), list_child, "myAccount", null));
            list.add(buildDrawerItem(getString(R.string.hm_my_projects), list_child, "myProject", null));
            ArrayList<String> list_plans = new ArrayList<>();
            String[] strings = new String[]{"designGallery",
                    "floorPlan",
                    "threedElevation", "virtualReality"
            };
            buildDrawerItem(getString(R.string.plans), list_plans, "plan", strings);

            ArrayList<String> list_explore = new ArrayList<>();
            if (profession.equals("dealerRetailer")) {
                list_explore.add(getString(R.string.hm_finance));
                list_explore.add(getString(R.string.hm_credit_note));

            } else {
                list_explore.add(getString(R.string.hm_styles));
                list_explore.add(getString(R.string.hm_finance));
                list_explore.add(getString(R.string.experts));
                list_explore.add(getString(R.string.materials));
                list_explore.add(getString(R.string.hm_permissions));
            }
            list_explore.add(getString(R.string.str_on_site_consultancy_testing));

            list.add(buildDrawerItem(getString(R.string.hm_learn), list_child, "learn", null));
            list.add(buildDrawerItem(getString(R.string.hm_events), list_child, "events", null));

            list.add(buildDrawerItem(getString(R.string.saved), list_child, "saved", null));

            list.add(buildDrawerItem(getString(R.string.h_support), list_child, "support", null));

            data.setData(list);
        }

        // Turns the items into tree nodes. Top entries become level-1 Dir nodes, their children
        // level-2 Dir nodes, and grandchildren File leaves. With the entries built above, no entry
        // has children, so exactly six root nodes are produced.
        ArrayList<TreeNode> allNodes = new ArrayList<>();
        List<DrawerItem> drawerDatumList = data.getData();
        if (drawerDatumList != null) {
            for (int i = 0; i < drawerDatumList.size(); i++) {
                DrawerItem drawerItem = drawerDatumList.get(i);
                TreeNode<Dir> aRoot = new TreeNode<>(new Dir(drawerItem.getTitle(), 1, drawerItem.getIdentifier()));
                // getChild is dereferenced without a null check. buildDrawerItem always sets a
                // list, so items made there pass.
                if (drawerItem.getChild().size() > 0) {


                    for (DrawerItem childItem : drawerItem.getChild()) {
                        TreeNode<Dir> aChild = new TreeNode<>(new Dir(childItem.getTitle(), 2, childItem.getIdentifier()));
                        if (childItem.getChild().size() > 0) {

                            for (DrawerItem grandchildItem : childItem.getChild()) {

                                TreeNode<File> aNode = new TreeNode<>(new File
                                        (grandchildItem.getTitle(), grandchildItem.getIdentifier()));
                                aChild.addChild(aNode);
                            }

                        }
                        aRoot.addChild(aChild);

                    }
                }
                allNodes.add(aRoot);
            }
        }

        mainBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Integer> drawablesList = getDrawablesList();

        // The adapter gets both binders, and DirectoryNodeBinder also receives the icon list and
        // this activity. Collapsing is enabled, and DirectoryTreeListener is registered for node
        // events.
        final TreeViewAdapter adapter = new TreeViewAdapter(allNodes, Arrays
                .<TreeViewBinder>asList(new FileNodeBinder(),
                        new DirectoryNodeBinder(this.getApplicationContext(), drawablesList, this)
        ));
        adapter.collapseEnabled = true;
        adapter.setOnTreeNodeListener(new DirectoryTreeListener(this));
        // A fresh adapter replaces the old one on every call, so any nodes the user expanded are
        // rebuilt from scratch.
        mainBinding.recyclerView.setAdapter(adapter);
    }


    public void navigateToPosition(int position, int isNotification, String redirectMsg) {
        // The drawer is rebuilt before the tab changes, so a profile status stored since the last
        // build shows up here.
        setupDrawerTree();
        currentPosition = position;
        // position must be a valid index into the bottom menu, or getItem throws. The chat icon is
        // hidden first and shown again only for home.
        mainBinding.bottomNavigation.getMenu().getItem(position).setChecked(true);
        mainBinding.chatIconCard.setVisibility(View.GONE);
        switch (position) {
            case 0:
                mainBinding.chatIconCard.setVisibility(View.VISIBLE);
                navController.navigate(R.id.navigation_home, null, null);
                break;
            case 1:
                // Only Solutions takes arguments: isNotification goes under CATEGORY and
                // redirectMsg under from_where. For example, navigateToPosition(1, 0, "") sends
                // category 0 with an empty source.
                Bundle bundle = new Bundle();
                bundle.putInt("CATEGORY", isNotification);
                bundle.putString("from_where", redirectMsg);
                navController.navigate(R.id.navigation_solutions, bundle, null);
                break;
            case 2:
                navController.navigate(R.id.navigation_orders, null, null);
                break;
            case 3:
                navController.navigate(R.id.navigation_menu, null, null);
                break;
        }
    }

    @Subscribe
    public void onEvent(GeneralEvent event) {
        // Only HAMBURGER_CLICK_EVENT opens the drawer. Calling equals on the literal also works
        // when the event data is null.
        if ("HAMBURGER_CLICK_EVENT".equals(event.getData())) {
            // Show Navigation Drawer
            mainBinding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so returning true shows an options menu with no items.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with registering in onStart, so bus events reach this activity
        // only while it is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cast holds because newSingleThreadExecutor returns an ExecutorService. shutdown lets
        // an already queued referrer task finish but accepts no new ones.
        isActive = false;
        ((ExecutorService) backgroundExecutor).shutdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        // Maps the selected language code to that language's name in its own script. An unknown
        // code leaves languageName unchanged, and a null code makes the string switch throw.
        switch (selectedLanguageCode) {
            case "en":
                languageName = "English";
                break;
            case "hi":
                languageName = "हिंदी";
                break;
            case "bn":
                languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "mr":
                languageName = "मराठी";
                break;
            case "ta":
                languageName = "தமிழ்";
                break;
            case "te":
                languageName = "తెలుగు";
                break;
            case "kn":
                languageName = "ಕನ್ನಡ";
                break;
            case "or":
                languageName = "ଓଡ଼ିଆ";
                break;
            case "gu":
                languageName = "ગુજરતી";
                break;
            case "ml":
                languageName = "മലയാളം";
                break;
        }
        SharedPreferencesHelper prefHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Without a stored plot address, the address status is fetched again on every resume.
        String userPlotAddress = prefHelper.preferences.getString("userPlotAddress", null);
        if (userPlotAddress == null)
            fetchUserProfile();
        // Launch type 0 dispatches a pending shared link but never opens the first-time profile.
        dispatchSharedLink(0);
        // When the constant enables it, the prompt-status request is sent directly through
        // NetworkManager using the communicator's context. PromptStatusListener receives a
        // GetAppPromptStatusResponse, and the loader is shown before sending.
        if (Constants.IS_GET_PROMPT_STATUS_API_CALL) {
            long userId = preferencesHelper.getUserId();
            boolean appUseToSearchParts = Constants.IS_SERVICE_REQUEST_PROMPT_STATUS;
            if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                RestRequest appPromptStatusRequest = new GetAppPromptStatusRequest(userId, appUseToSearchParts);
                appPromptStatusRequest.setAppId(null);
                try {
                    mainBinding.utecLoaderView.showUtecLoader(this);
                    ReviewServiceCommunicator communicator = ReviewServiceCommunicator.getOrCreateInstance(getApplicationContext());
                    PromptStatusListener promptStatusListener = new PromptStatusListener(this);
                    String url = "https://api.service.example/reviewService" + "/getPromptStatus";
                    NetworkManager.getOrCreateInstance(communicator.context)
                            .executeMessageRequest(1, url, appPromptStatusRequest, GetAppPromptStatusResponse.class, Boolean.FALSE, Boolean.TRUE, promptStatusListener);
                } catch (RestError restError) {
                    restError.printStackTrace();
                }
            }
        }

        // Unlike onCreate, civilconstruction also opens Solutions here. These three names are not
        // cleared, so the tab switch repeats on every resume while the name stays stored. The
        // other three cases start their screen and set the name to null, so each fires once.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName() != null) {


            switch (SharedPreferencesHelper.getOrCreateInstance(this).getServiceName()) {
                case "designdetails":
                case "specialityhomebuilding":
                case "civilconstruction":
                    navigateToPosition(1, 0, "");
                    break;
                case "reward_loyalty":
                    startActivity(new Intent(this, UTCLCornerMainActivity.class));
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                    break;

                case "style-quiz":
                    startActivity(new Intent(this, StylesQuizIntroActivity.class));
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                    break;

                case "play_store":
                    openPlayStore();
                    SharedPreferencesHelper.getOrCreateInstance(this).setServiceName(null);
                    break;
            }
        }
        // Runs after the service-name handling. It reinstalls the bottom listener and re-reads the
        // redirection extras on each resume.
        handleRedirection();
        // Delivered service requests are fetched on every resume, and SrDeliveryListener receives
        // them. A RestError thrown while sending shows the generic error toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest request = new SimpleGetRequest();
            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).getServiceDeliveryNotification(request, new SrDeliveryListener(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }

        // Same avatar logic as onCreate, repeated so that an image saved on another screen shows
        // when this one returns.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        profileImage = sharedPreferencesHelper.getProfileImage();
        if (profileImage != null && !profileImage.isEmpty()) {
            mainBinding.menuIvProfile.setVisibility(View.VISIBLE);
            mainBinding.menuTvNameInitials.setVisibility(View.GONE);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(profileImage)
                    .placeholder(R.drawable.ic_avatar_big))
                    .error(R.drawable.ic_avatar_big))
                    .centerCrop())
                    .into(mainBinding.menuIvProfile);

        } else {
            mainBinding.menuIvProfile.setVisibility(View.GONE);
            mainBinding.menuTvNameInitials.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked first because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        // profileImage is refreshed from preferences here too, before onResume loads it into the
        // avatar.
        profileImage = sharedPreferencesHelper.getProfileImage();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not stored with setIntent, so getIntent in handleRedirection and
        // openProfileIfRequested still returns the original launching intent.
        String val = intent.getStringExtra("myProjectFlag");
        intent.getStringExtra("type_of_plan");
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0L);
        // myProjectFlag chooses the target: myProject opens tab 2, myAccount opens tab 3, and
        // vrDemo opens design details for serviceRequestId with a null plan type.
        if (!TextUtils.isEmpty(val) && val.equals("myProject")) {
            navigateToPosition(2, 0, "");

        } else if (!TextUtils.isEmpty(val) && val.equals("myAccount")) {
            navigateToPosition(3, 0, "");
        }
        if (!TextUtils.isEmpty(val) && val.equals("vrDemo")) {
            Intent designDetailIntent = new Intent(this, MyDesignDetailActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putString("type_of_plan", null);
            designDetailIntent.putExtras(bundle);
            startActivity(designDetailIntent);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void showServiceDeliveredPopup(ArrayList<PlansSrDeliveryData> srDeliveryDataArrayList) {

        // Builds a centred dialog with a transparent background from the delivery popup binding.
        // getWindow can return null, which is why the window setup is guarded.
        Dialog dialog = new Dialog(this);
        ServiceDeliveryPopupBinding serviceDeliveryPopupBinding = ServiceDeliveryPopupBinding
                .inflate(getLayoutInflater());

        dialog.setContentView(serviceDeliveryPopupBinding.getRoot());

        final Window window = dialog.getWindow();

        if (window != null) {

            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            window.setGravity(Gravity.CENTER);

            // transparent background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


        // Loads the party popper GIF. It is cached on disk, skips the memory cache, and has its
        // loop count set to 0 once ready. Returning false from both listener callbacks lets Glide
        // put the result into the target itself.
        com.bumptech.glide.RequestBuilder gifRequest = com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(R.drawable.party_popper);
        gifRequest.addListener(new com.bumptech.glide.request.RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model,
                             com.bumptech.glide.request.target.Target target, DataSource dataSource,
                             boolean isFirstResource) {

                ((com.bumptech.glide.load.resource.gif.GifDrawable) resource).setLoopCount(0);

                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                             com.bumptech.glide.request.target.Target target,
                             boolean isFirstResource) {

                return false;
            }
        });
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) gifRequest
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .skipMemoryCache(true))
                .into(serviceDeliveryPopupBinding.ivPartyPopper);


        // Exactly one delivery names its service and may list its add-ons. Zero or several
        // deliveries show the generic message with the multiple-delivered note and no add-on list.
        if (srDeliveryDataArrayList.size() == 1) {
            // For a single delivery with an empty service name, none of the texts or visibilities
            // below are set, so the layout's defaults show.
            if (!TextUtils.isEmpty(srDeliveryDataArrayList.get(0).getServiceName())) {
                serviceDeliveryPopupBinding.tvDeliveredMessage.setText(srDeliveryDataArrayList.get(0).getServiceName() + " " + getString(R.string.service_request_is_delivered));
                serviceDeliveryPopupBinding.tvMultipleDelivered.setVisibility(View.GONE);
                serviceDeliveryPopupBinding.addonListCsl.setVisibility(View.VISIBLE);
                if (srDeliveryDataArrayList.get(0).getAddOn() != null && srDeliveryDataArrayList.get(0).getAddOn().size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    serviceDeliveryPopupBinding.rvAddOns.setLayoutManager(linearLayoutManager);
                    DeliveredAddsOnListAdapter deliveredAddsOnListAdapter = new DeliveredAddsOnListAdapter(srDeliveryDataArrayList.get(0).getAddOn());
                    serviceDeliveryPopupBinding.rvAddOns.setAdapter(deliveredAddsOnListAdapter);
                    // More than five add-ons fix the list at the 120dp dimension, so it scrolls.
                    // For example, six add-ons get the fixed height while five wrap their content.
                    if (srDeliveryDataArrayList.get(0).getAddOn().size() > 5) {
                        ViewGroup.LayoutParams viewGroupParam = serviceDeliveryPopupBinding.rvAddOns.getLayoutParams();
                        viewGroupParam.height = getResources().getDimensionPixelSize(R.dimen.dimen_120dp);
                        serviceDeliveryPopupBinding.rvAddOns.setLayoutParams(viewGroupParam);
                    } else {
                        ViewGroup.LayoutParams viewGroupParam = serviceDeliveryPopupBinding.rvAddOns.getLayoutParams();
                        viewGroupParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        serviceDeliveryPopupBinding.rvAddOns.setLayoutParams(viewGroupParam);
                    }
                } else {
                    serviceDeliveryPopupBinding.addonListCsl.setVisibility(View.GONE);
                }
            }

        } else {
            serviceDeliveryPopupBinding.tvDeliveredMessage.setText(getResources().getString(R.string.service_request_is_delivered));
            serviceDeliveryPopupBinding.tvMultipleDelivered.setVisibility(View.VISIBLE);
            serviceDeliveryPopupBinding.addonListCsl.setVisibility(View.GONE);
        }

        // Close only dismisses the dialog. View details receives the dialog and the full delivery
        // list.
        serviceDeliveryPopupBinding.ivClose.setOnClickListener(new DialogDismissClickListener(dialog));

        serviceDeliveryPopupBinding.btnViewDetails.setOnClickListener(new ServiceRequestClickListener(this, dialog, srDeliveryDataArrayList));

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the home button first, and every other item goes to super.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Google API client callbacks below and onMapReady have empty bodies.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true for every item, which NavigationView treats as selecting it, and takes no
        // other action.
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is examined, and only when at least two results arrive. Anything
        // thrown while reading them is caught and discarded.
        if (requestCode == 1000) {
            if (grantResults.length > 1) {
                try {
                    // The request is repeated only when
                    // the first result is denied and the second granted.
                    boolean readExternalStoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternalStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (!readExternalStoragePermission && writeExternalStoragePermission)
                        requestStorageAccess();
                } catch (Exception ex) {
                    String message = "onRequestPermissionsResult: " + ex.getMessage();
                }
            }
        }
    }

}
