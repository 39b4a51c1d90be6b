/*
 * Lets the user pick the app language from a three-column grid, then routes to the next screen
 * depending on where it was opened from. Tapping a language marks it in LanguageHelper, refreshes
 * the grid and button state, and restarts the activity. The select button saves the chosen code
 * through SharedPreferencesHelper, logs the choice to analytics, sends it to the server through
 * sendLanguageChange and opens the follow-up screen. applyLanguageAndFinish then applies the
 * stored code as the locale and closes this screen. Back presses apply the stored code without
 * saving a new one.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utecPartner.adapters.LanguageSelectionAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Language;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.ItemOffsetDecoration;

import java.util.HashMap;
import java.util.List;

public class LanguageSelectionActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = LanguageSelectionActivity.class.getSimpleName();
    public LanguageSelectionAdapter languageAdapter;
    public RecyclerView recyclerView;
    public Button selectButton;
    public ImageView backButton;
    public TextView headerTitle, subtitleText;
    /**
     * Set from the launching intent in onCreate and checked in updateViewState and in the select
     * branch of onClick; fromSettings takes precedence when both are true.
     */
    public boolean fromSettings = false,fromPlan = false;
    public String planRequestStatus = "";
    public String activityName;
    /**
     * Set only when the intent carries "plan_type"; it is forwarded on the redirect route to
     * WelcomeActivity and stays null otherwise.
     */
    public String planType;

    /**
     * Reads the activity field only when an item is clicked, after all field initializers have
     * run, so its later declaration does not leave it null here.
     */
    public final RecyclerViewClickListener languageClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            LanguageHelper.getOrCreateInstance(getApplicationContext()).selectLanguage(position);
            languageAdapter.notifyDataSetChanged();
            updateViewState();
            AndroidDesignHelper.restartActivity(activity);
        }
    };
    public final Activity activity = this;

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the stored language code is then applied and the
        // helper instance cleared.
        super.onBackPressed();
        applyLanguageAndFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        fromSettings = getIntent().getBooleanExtra("SOURCE_SETTINGS", false);
        String fromWhere=getIntent().getStringExtra("from_where");
        // fromPlan becomes true only when the from_where extra equals "Plan"; TextUtils.isEmpty
        // covers a missing extra.
        if (!TextUtils.isEmpty(fromWhere) && getIntent().getStringExtra("from_where").equals("Plan")) {
            fromPlan = true;
        }

        activityName = getIntent().getStringExtra("ActivityName");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        if (getIntent().getStringExtra("ActivityName") != null) {
            activityName = getIntent().getStringExtra("ActivityName");
        }

        if(getIntent().getStringExtra("plan_type")!=null)
        {
            planType=getIntent().getStringExtra("plan_type");
        }

        subtitleText = (TextView) findViewById(R.id.text);
        headerTitle = (TextView) findViewById(R.id.header_title);

        backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        selectButton = (Button) findViewById(R.id.select);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(27));
        languageAdapter = new LanguageSelectionAdapter(this, languageClickListener);
        recyclerView.setAdapter(languageAdapter);

        // Newly added grid items appear without an add animation.
        recyclerView.getItemAnimator().setAddDuration(0L);

        updateViewState();
    }

    /**
     * Sets the header for the three entry modes. The selection check at the end then sets the
     * select button's listener, background and text in every mode, overriding what the mode
     * branches set. With no language selected, the button is grey, shows the select prompt and has
     * no click listener.
     */
    public final void updateViewState() {

        // Check if fromSettings is true
        if (fromSettings) {
            subtitleText.setVisibility(View.GONE);
            headerTitle.setText(R.string.o_select_Language);
            backButton.setVisibility(View.VISIBLE);

            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        }
        else if(fromPlan){
            subtitleText.setVisibility(View.VISIBLE);
            headerTitle.setText(R.string.choose_a_language);
            backButton.setVisibility(View.VISIBLE);

            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        }
        else {
            subtitleText.setVisibility(View.GONE);
            headerTitle.setText(R.string.o_select_Language);
            backButton.setVisibility(View.GONE);
        }

        boolean hasSelectedLanguage = false;

        //Here we are get the all languages
        List<Language> languages = LanguageHelper.getOrCreateInstance(getApplicationContext()).languages;
        for (Language language : languages) {
            if (language.getIsSelected()) {
                hasSelectedLanguage = true;
                break;
            }
        }

        // Set button click listener and appearance based on hasSelectedLanguage
        if (hasSelectedLanguage) {
            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        } else {
            selectButton.setOnClickListener(null);
            selectButton.setBackgroundResource(R.drawable.grey_button);
            selectButton.setText(R.string.o_select_Language);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                applyLanguageAndFinish();
                break;
            case R.id.select:

                // Copies the helper's selected code into preferences only when it is non-empty.
                // Otherwise the previously stored code stays, and that is the code logged, sent
                // and applied.
                LanguageHelper.getOrCreateInstance(getApplicationContext());
                if (!TextUtils.isEmpty(LanguageHelper.selectedLanguageCode)) {
                    SharedPreferencesHelper.getOrCreateInstance(LanguageHelper.appContext).setSelectedLanguageCode(LanguageHelper.selectedLanguageCode);
                }

                // The stored code is turned into a language name for logging, and a blank name
                // falls back to "English".
                String languageCode = AppPreferences.getLanguageName(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                        .getSelectedLanguageCode());
                // Start Logs
                if (languageCode.trim().length() <= 0) languageCode = "English";
                // Two maps hold the same entry because the cleverTapApi push takes
                // String-to-Object values while FacebookUtils.logEvent takes String-to-String
                // values.
                HashMap<String, String> params = new HashMap<>();
                params.put("SelectedLang", languageCode);
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("SelectedLang", languageCode);

                BaseApplication.cleverTapApi.pushEvent("Selected Language", params2);
                FacebookUtils.logEvent("Selected Language", params,LanguageSelectionActivity.this);

                // sendLanguageChange reads the code from preferences, so it must run after the
                // write above. finishAffinity also finishes the activities beneath this one in the
                // task.
                if (fromSettings) {
                    sendLanguageChange();
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    intent.putExtra("option",true);
                    startActivity(intent);
                    applyLanguageAndFinish();
                    finishAffinity();
                }
                else if(fromPlan) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("Screen Name", "Change Language");
                    sendLanguageChange();
                    Intent intent = new Intent(this, MandatoryPlans.class);
                    intent.putExtra("plan_request_status",planRequestStatus);
                    intent.putExtra("ActivityName", activityName);
                    startActivity(intent);
                    applyLanguageAndFinish();

                }
                else if (activityName!=null && (activityName.equals("rainHarvest") || activityName.equals("pestControl")|| activityName.equals("vr_demo") || activityName.equals("landingPage") ))   {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("Screen Name", "Change Language");
                    sendLanguageChange();
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    intent.putExtra("option",true);
                    intent.putExtra("redirect_entry",activityName);
                    intent.putExtra("plan_type",planType);
                    startActivity(intent);
                    applyLanguageAndFinish();
                    finishAffinity();
                }
                else {
                    startActivity(new Intent(this, OnboardingWelcomeActivity.class));
                    applyLanguageAndFinish();
                    finishAffinity();
                }

                if (activityName!=null && (activityName.equals("rainHarvest") || activityName.equals("pestControl") ))   {
                    applyLanguageAndFinish();
                    finishAffinity();
                }

            break;
        }
    }

    /**
     * Reloads the code from preferences rather than using the in-memory selection, stores it in
     * LanguageHelper.selectedLanguageCode and applies it as the app context's locale. It then
     * clears LanguageHelper.instance and finishes. A language that was tapped but not confirmed
     * with the select button is therefore overwritten by the last saved code.
     */
    public final void applyLanguageAndFinish() {
        LanguageHelper.getOrCreateInstance(getApplicationContext());
        String selectedCode = LanguageHelper.selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(LanguageHelper.appContext).getSelectedLanguageCode();
        LanguageHelper.applyLocale(LanguageHelper.appContext, selectedCode);
        LanguageHelper.getOrCreateInstance(getApplicationContext());
        LanguageHelper.instance = null;
        finish();
    }

    /**
     * Posts the code from preferences, not the helper's, to the profile service with a
     * LanguageChangeResponseListener. With no network nothing is sent while the local change
     * stands; a RestError while starting the request shows the default error as a status toast.
     */
    public final void sendLanguageChange() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            String languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
            PostChangeLanguageRequestNew changeLanguageRequest = new PostChangeLanguageRequestNew(languageCode);
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateLanguage(changeLanguageRequest, new LanguageChangeResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
