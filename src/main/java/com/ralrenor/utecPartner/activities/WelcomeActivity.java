/*
 * Splash screen that routes the app at launch. onCreate records deep link data: a /service path
 * stores its last id parameter and the link URI, while other links are resolved through Firebase
 * Dynamic Links. When the option extra is set, it forwards straight to MainActivity. It then
 * starts monitoring, asks the support service for the minimum app version, and asks the user
 * profile service for the user's language. Both replies go to listener classes built with this
 * activity, and the public fields carry the state they share with it. navigateToNextScreen picks
 * the next screen from onboardingComplete.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.AppVersionEntities;
import com.ralrenor.utecPartner.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Decode;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Instrumented
public class WelcomeActivity extends Activity implements TraceFieldInterface {

    /**
     * Static, so it is shared by every instance; onCreate sets it to true again.
     */
    public static boolean welcomeShown = true;

    // Loader shown while waiting for API responses.
    public UtecLoaderView loaderView;

    // Decides whether navigation goes to the main screen or to onboarding.
    public boolean onboardingComplete = false;

    public String pendingServiceId;
    public String pendingUrl;
    public String pendingMessage;
    public String redirectEntry = "";
    public String planType = "";

    public int retryDelayMillis = 1000;

    // Filled from the version check reply by WelcomeVersionCheckListener.
    public String latestVersion, forceUpdateVersion, currentVersion;
    public boolean isSoftUpdate, isMaintenanceActive;

    // Used to  show loader view on screen while loading the page.
    public boolean showLoader = true;

    public boolean enabled = true;

    public boolean debugMode = false;

    // Primitive SimpleVersionChecking algorithm.
    public int compareVersions(String currentAppVersionName, String lastAppVersionName) {

        try {
            // Both names are split on literal dots, so "4.0.37" becomes [4, 0, 37]. Every part
            // must parse as an int, or the comparison falls into the catch.
            String[] currentAppVersionArray = currentAppVersionName.split("\\.");
            String[] lastAppVersionArray = lastAppVersionName.split("\\.");

            ArrayList<Integer> currentAppList = new ArrayList<>();
            ArrayList<Integer> lastAppList = new ArrayList<>();

            for (String currentVersion : currentAppVersionArray)
                currentAppList.add(Integer.parseInt(currentVersion));

            for (String lastVersion : lastAppVersionArray)
                lastAppList.add(Integer.parseInt(lastVersion));

            int current_app_list_max_size = currentAppList.size();
            int last_app_list_max_size = lastAppList.size();
            // The loop covers the longer list and pads the shorter one with zeros, so "4.1" and
            // "4.1.0" compare as equal.
            int maxLoop = current_app_list_max_size > last_app_list_max_size ? current_app_list_max_size : last_app_list_max_size;

            for (int i = 0; i < maxLoop; i++) {

                int currentVal = i < current_app_list_max_size ? currentAppList.get(i) : 0;
                int lastVal = i < last_app_list_max_size ? lastAppList.get(i) : 0;

                // The first differing part decides. Comparing "4.0.37" with "4.1.2" stops at index
                // 1 because 0 < 1, returns -1, and never looks at 37 or 2.
                if (currentVal > lastVal) {
                    return 1;
                } else if (currentVal < lastVal) {
                    return -1;
                }
            }
        } catch (Exception ignored) {
        }

        // Returns 0 when every part is equal, and also when either name is null or holds a
        // non-numeric part.
        return 0;
    }

    /**
     * false in onboardingComplete opens OnboardingAddressCapturingActivity, and true opens
     * MainActivity. Either way the welcome screen is finished, so back does not return to it.
     */
    public final void navigateToNextScreen() {
        if (!onboardingComplete) {
            startActivity(new Intent(this, OnboardingAddressCapturingActivity.class));
            finish();
            finish();


        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 127 closes the welcome screen; any other result keeps it
        // open.
        if (Activity.RESULT_OK == resultCode && 127 == requestCode) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace begins before any other work and is closed by exitMethod at the end of
        // onCreate.
        TraceMachine.startTracing("WelcomeActivity");
        // Enters the trace method once.
        while (true) {
            try {
                // A NoSuchFieldError skips the trace. Any other throwable propagates.
                TraceMachine.enterMethod(null, "WelcomeActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }


        // Deep link handling runs only when the launching intent carries a data URI. Any exception
        // inside is swallowed, so the splash still loads.
        if (getIntent() != null && getIntent().getData() != null) {
            try {
                // A URI without a path makes getPath() null. The equals call then throws into the
                // outer catch, which skips both branches.
                if ((getIntent().getData().getPath()).equals("/service")) {

                    try {
                        // With several id parameters, such as ?id=5&id=9, the last one (9) is
                        // stored. With none, the array is empty, indexing it throws into the empty
                        // catch, and no id is stored.
                        List<String> query_list = getIntent().getData().getQueryParameters("id");

                        String[] queryStringArray = query_list.toArray(new String[0]);

                        // Use the last "id" parameter
                        String serviceId = queryStringArray[queryStringArray.length - 1];

                        SharedPreferencesHelper.getInstance().setDatacollectionserviceId(serviceId);

                    } catch (Exception e) {

                    }


                    // The URI is saved for VIEW or MAIN actions whether or not the id step
                    // succeeded.
                    Intent intent = getIntent();

                    // Only allow valid intents

                    if (intent != null && (Intent.ACTION_VIEW.equals(intent.getAction()) || Intent.ACTION_MAIN.equals(intent.getAction()))) {

                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSharedIntentUri(intent.getData());

                    }


                } else if (getIntent() != null && getIntent().getData() != null) {
                    // Any other path is resolved asynchronously. The success callback can run
                    // after onCreate has returned, and it saves the resolved link, not the raw
                    // intent URI.
                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(getIntent())
                            .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                                @Override
                                public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                                    Intent intent = getIntent();

                                    if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null && intent != null && (Intent.ACTION_VIEW.equals(intent.getAction()) || Intent.ACTION_MAIN.equals(intent.getAction()))) {

                                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSharedIntentUri(pendingDynamicLinkData.getLink());

                                    }

                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                // When resolution fails, no URI is stored for the link.
                                @Override
                                public void onFailure(Exception e) {
                                }
                            });
                }
            } catch (Exception e) {

            }
        }
        // With the option extra, the redirect entry and plan type are passed on to MainActivity
        // and this screen is finished. finish() does not stop this method, so the layout, version
        // check and language request below still run.
        boolean isFromPartnerHome = getIntent().getBooleanExtra("option",false);
        redirectEntry = getIntent().getStringExtra("redirect_entry");
        planType = getIntent().getStringExtra("plan_type");

        if(isFromPartnerHome) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("option", true);
            intent.putExtra("redirect_entry", redirectEntry);
            intent.putExtra("plan_type", planType);
            startActivity(intent);
            finish();
        }

        // super.onCreate runs after the forwarding check, so the layout is set even when finish()
        // was already called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        welcomeShown = true;
        loaderView = findViewById(R.id.utec_loader_view_welcome);
        RelativeLayout mySpecialChildLayout = findViewById(R.id.rlSplashScreenPanel);
        // The monitoring agent starts with a key read from string resources, and this happens on
        // every creation of this screen.
        String api_Token = getResources().getString(R.string.newrelic_prod_key);
        NewRelic.withApplicationToken(
                api_Token
        ).start(this.getApplication());
        String userId = "";

        try {

            // If decoding the token or reading the userId key throws, the catch swallows the
            // exception and userId stays empty.
            String payload = Decode.decodeJwtPayload(AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true));
            JSONObject payloadJSON = new JSONObject(payload);
            userId = payloadJSON.getString("userId") ;

            String projectId = SharedPreferencesHelper.getOrCreateInstance(this).getUserProfession();

            String languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
            AppPreferences.getLanguageName(languageCode).trim().length();

        }catch (Exception e){
        String error = e.getMessage();
        }


        // The version check runs only when AppHelpers reports a network. It names the PARTNER
        // entity with a fixed version name and code plus the selected language, and asks for the
        // MIN_VERSION condition.
        if (AppHelpers.isNetworkAvailableForWelcome(this, true)) {
            ArrayList<AppVersionEntities> entitiesList = new ArrayList<>();

            AppVersionEntities entities = new AppVersionEntities();
            entities.setEntity("PARTNER");
            entities.setEntityIdentifier("DEFAULT");
            entities.setVersionName("4.0.37");
            entities.setVersionCode(String.valueOf(9142));
            entities.setLanguage(SharedPreferencesHelper.getInstance().getSelectedLanguageCode());
            entitiesList.add(entities);

            ArrayList<String> conditionList = new ArrayList<>();
            conditionList.add("MIN_VERSION");
            GetAppVersionRequest request = new GetAppVersionRequest(entitiesList, conditionList);

            // The loader appears before the call. This method hides it only on the RestError path,
            // together with a status toast.
            if (showLoader) {
                loaderView.showUtecLoader(this);
            }

            try {

                SupportServiceCommunicator.initialize(this.getApplicationContext()).getAppConfiguration(request, new WelcomeVersionCheckListener(this));

            } catch (RestError error) {
                loaderView.dismissUtecLoader(this);
                final String mStringRestError = "Something went wrong!";


                AndroidDesignHelper.showStatusToast(getApplicationContext(), mStringRestError, 3);
            }
        }

        ImageView iv_bottom = (ImageView) findViewById(R.id.splash_bottom_design);

            // Picasso resizes the bottom artwork to 1000 by 640 pixels. The same drawable serves
            // as placeholder and error image, so it shows even when the load fails.
            com.squareup.picasso.RequestCreator bottomImageRequest = Picasso.get().load(R.drawable.splash_bottom_design);
            bottomImageRequest.resize(1000, 640);
            bottomImageRequest.placeholder(R.drawable.splash_bottom_design);
            bottomImageRequest.error(R.drawable.splash_bottom_design);
            bottomImageRequest.into(iv_bottom, null);


        // Auto-initialization is enabled before the token is requested, and FcmTokenSaver gets the
        // token task when it completes.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(FcmTokenSaver.INSTANCE);


        // The language request has its own NetworkHelper check and does not depend on whether the
        // version check above was sent.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                userProfileServiceCommunicator.getUserLanguage(request, new WelcomeLanguageResponseListener(this));
            } catch (RestError restError) {
                // If the language request cannot be sent, the default error message is shown and
                // the rest of onCreate carries on.
                AppHelpers.showWelcomeMessage(WelcomeActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }

        // Closes the trace begun at the top. Any exception thrown earlier in onCreate skips it.
        TraceMachine.exitMethod();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The start and stop of this screen are reported to ApplicationStateMonitor after the
        // superclass calls, which lets the agent follow foreground and background state.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
