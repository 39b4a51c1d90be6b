/*
 * Drives a settings screen where the user chooses which alert channels are on (push, SMS, email,
 * phone call and WhatsApp) and picks a calling language and a notification language. Each checkbox
 * or switch change reaches onCheckedChanged, which calls a per-channel toggle method. That method
 * updates the shared alertPreferences object, redraws the widgets through refreshCheckBoxes, and
 * then calls saveAlertPreferences, which stores the object locally and posts a request built by
 * buildAlertPreferencesRequest. refreshCheckBoxes detaches the checked-change listeners while it
 * sets widget states and reattaches them afterwards, so a redraw does not feed back into
 * onCheckedChanged. The language save button converts the chosen names and sends their ids through
 * saveLanguagePreferences after a two-second delay, logging analytics events on the way.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.requestObjects.PostLanguagePreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own checked-change listener and click listener, so every widget ends up in
 * onCheckedChanged or onClick, and those methods tell the widgets apart by view id.
 */
public class SettingsAlertPreferencesActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final String TAG = SettingsAlertPreferencesActivity.class.getSimpleName();
    // DATA
    public CheckBox pushNotificationsCheckBox;
    public CheckBox smsCheckBox;
    public CheckBox emailCheckBox;
    public CheckBox phoneCallCheckBox;
    public Switch pushAllAlertsSwitch;
    public CheckBox whatsAppCheckBox;
    /**
     * Starts as an empty instance, but onCreate replaces it with the copy read from
     * SharedPreferencesHelper. Every toggle method changes this object in place, and this object
     * is what gets persisted and sent.
     */
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    public UtecLoaderView loaderView;
    public AutoCompleteTextView notificationLanguageView, callingLanguageView;
    /**
     * These start empty. onClick passes them through toLanguageCode only when they are non-empty,
     * so an empty value stays empty.
     */
    public String selectedNotificationLanguage = "";
    public String selectedCallingLanguage = "";
    /**
     * Both stay null until something assigns a language. The save branch of onClick reads their
     * ids and names, and a null here ends up in that branch's catch block as an error toast.
     */
    public LanguageKeyValue callingLanguage = null, notificationLanguage = null;
    /**
     * Backs both dropdown adapters created in onCreate. ArrayAdapter works on the list it is
     * given, so both dropdowns show the same contents. findLanguageByName also takes a list of
     * this shape.
     */
    public ArrayList<LanguageKeyValue> languageItems = new ArrayList<LanguageKeyValue>();
    public MaterialButton saveLanguageButton;
    public ArrayList<LanguageKeyValue> pendingLanguageItems = new ArrayList<LanguageKeyValue>();
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    /**
     * The toggle methods append a mode name each time a channel is switched on. Nothing in this
     * class removes entries, so repeated toggles leave duplicates.
     */
    public List<String> selectedModes = new ArrayList<>();

    // METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_alert_preferences);
        // The checkboxes are looked up here, but onCreate gives them no checked-change listener.
        // Listeners are attached only by setListenersEnabled(true), which runs at the end of
        // refreshCheckBoxes.
        pushNotificationsCheckBox = (CheckBox) findViewById(R.id.pushNotificationsCheckBox);
        smsCheckBox = (CheckBox) findViewById(R.id.smsCheckBox);
        emailCheckBox = (CheckBox) findViewById(R.id.emailCheckBox);
        phoneCallCheckBox = (CheckBox) findViewById(R.id.phoneCallCheckBox);
        pushAllAlertsSwitch = (Switch) findViewById(R.id.push_all_alerts);
        whatsAppCheckBox = (CheckBox) findViewById(R.id.whatsAppCheckBox);
        callingLanguageView = findViewById(R.id.auto_tv_calling);
        notificationLanguageView = findViewById(R.id.auto_tv_notification);
        saveLanguageButton = findViewById(R.id.button_save_language);
        saveLanguageButton.setOnClickListener(this);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);

        // Network availability is checked again before each request in onCreate. The language list
        // is fetched first, and any exception while setting up that call becomes a generic error
        // toast.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest getAllLanguagesByUserRequest = new SimpleGetRequest();
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getAllLanguages(getAllLanguagesByUserRequest, new LanguageListResponseListener(this));
            }catch (Exception e){
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }

        }
        // Shows the loader and posts SettingsAlertPreferencesLoadTask to run after 2000 ms.
        // Handler() with no argument binds to the looper of the calling thread, which here is the
        // main thread running onCreate.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(getApplicationContext());

            final Handler handler = new Handler();
            handler.postDelayed(new SettingsAlertPreferencesLoadTask(this), 2000);
        }


        // Both adapters wrap the same languageItems list, so whatever fills that list affects the
        // notification dropdown and the calling dropdown alike.
        ArrayAdapter<LanguageKeyValue> notificationAdapter = new ArrayAdapter<>(SettingsAlertPreferencesActivity.this, R.layout.textview_autocomplete_item, languageItems);
        notificationLanguageView.setAdapter(notificationAdapter);

        ArrayAdapter<LanguageKeyValue> callingAdapter = new ArrayAdapter<>(SettingsAlertPreferencesActivity.this, R.layout.textview_autocomplete_item, languageItems);
        callingLanguageView.setAdapter(callingAdapter);

        // First, get the locally-persisted alertPreferences, then request them from the api
        alertPreferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getAlertPreferences();

        // Only RestError is caught here, while the language fetch above catches any Exception.
        // With no network, a no-internet toast is shown and no request is made.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                final SimpleGetRequest getUserRequest = new SimpleGetRequest();
                final AlertPreferencesResponseListener responseListener = new AlertPreferencesResponseListener(this);
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getPreferences(getUserRequest, responseListener);
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }

        // The two dropdowns get different listener classes, so a selection in each is handled
        // separately.
        notificationLanguageView.setOnItemClickListener(new SettingsLanguageItemClickListener(this));
        callingLanguageView.setOnItemClickListener(new LanguageItemClickListener(this));

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For each channel checkbox, the matching toggle method receives the new state. That
        // method persists it and redraws every widget.
        switch (buttonView.getId()) {
            case R.id.pushNotificationsCheckBox:
                onPushNotificationToggled(isChecked);
                if (!isChecked && alertPreferences.getCustomAlerts()) {
                    onPushNotificationToggled(false);
                }
                break;

            case R.id.smsCheckBox:
                onSmsToggled(isChecked);
                if (!isChecked && alertPreferences.getCustomAlerts()) {
                    onSmsToggled(false);
                }
                break;
            case R.id.emailCheckBox:
                onEmailToggled(isChecked);
                if (!isChecked && alertPreferences.getCustomAlerts()) {
                    onEmailToggled(false);
                }
                break;

            case R.id.phoneCallCheckBox:
                onPhoneCallToggled(isChecked);
                if (!isChecked && alertPreferences.getCustomAlerts()) {
                    onPhoneCallToggled(false);
                }
                break;

            case R.id.whatsAppCheckBox:
                onWhatsAppToggled(isChecked);
                if (!isChecked && alertPreferences.getCustomAlerts()) {
                    onWhatsAppToggled(false);
                }
                break;

            // The master switch turns custom alerts and all five channels on or off together. Each
            // call below persists and posts on its own, so one flip of the switch sends six save
            // requests.
            case R.id.push_all_alerts:
                if (isChecked) {
                    onCustomAlertsToggled(true);
                    onPushNotificationToggled(true);
                    onSmsToggled(true);
                    onEmailToggled(true);
                    onPhoneCallToggled(true);
                    onWhatsAppToggled(true);
                } else {
                    onCustomAlertsToggled(false);
                    onPushNotificationToggled(false);
                    onSmsToggled(false);
                    onEmailToggled(false);
                    onPhoneCallToggled(false);
                    onWhatsAppToggled(false);
                }
                break;

            default:
                break;
        }

        // The listeners are still attached at this point. If the switch was off, this setChecked
        // re-enters onCheckedChanged through the push_all_alerts case before refreshCheckBoxes
        // redraws everything.
        if (alertPreferences.getEmailEnabled() && alertPreferences.getPhoneCallEnabled() && alertPreferences.getPushNotificationsEnabled() && alertPreferences.getSmsEnabled() && alertPreferences.getWhatsappEnabled()) {
            pushAllAlertsSwitch.setChecked(true);
        }

        refreshCheckBoxes();
    }

    @Override
    public void onClick(View view) {
        // Back finishes the activity. Save handles the language choice. Other clicked ids fall
        // through without action.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.button_save_language:
                // Converts the display names into codes, for example "English" becomes "en". Names
                // toLanguageCode does not list become "".
                if (!selectedCallingLanguage.isEmpty()) {
                    selectedCallingLanguage = toLanguageCode(selectedCallingLanguage);
                }
                if (!selectedNotificationLanguage.isEmpty()) {
                    selectedNotificationLanguage = toLanguageCode(selectedNotificationLanguage);
                }

                // An error toast appears here only when both chosen language objects are null and
                // at least one dropdown still shows the select_language prompt text. In every
                // other case the ids are read below.
                if (callingLanguage == null && notificationLanguage == null && (notificationLanguageView.getText().toString().equals(getString(R.string.select_language)) || callingLanguageView.getText().toString().equals(getString(R.string.select_language)))) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                } else {
                    try {
                        // getId is called on both fields. If either is still null, the
                        // NullPointerException is caught below and shown as a long error toast.
                        int callingLangID = callingLanguage.getId();
                        int notificationLangID = notificationLanguage.getId();
                        String callingLanguage = this.callingLanguage.getLanguageName();
                        String notificationLanguage = this.notificationLanguage.getLanguageName();
                        saveLanguagePreferences(callingLangID, notificationLangID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    /**
     * Collects the enabled channels in a fixed order: SMS, Email, Phone, WhatsApp, Push
     * Notification. It passes them with a ", " separator to CharSequenceJoiner.join. The joined
     * text is logged under two event names, each sent to both BaseApplication.cleverTapApi and
     * FacebookUtils, before the request fields are filled from alertPreferences.
     */
    public final PostAlertPreferencesRequest buildAlertPreferencesRequest() {
        PostAlertPreferencesRequest alertPreferencesRequest = new PostAlertPreferencesRequest();
        List<String> alertPreferenceString = new ArrayList<>();

        if (alertPreferences.getSmsEnabled()) {
            alertPreferenceString.add("SMS");
        }

        if (alertPreferences.getEmailEnabled()) {
            alertPreferenceString.add("Email");
        }

        if (alertPreferences.getPhoneCallEnabled()) {
            alertPreferenceString.add("Phone");
        }
        if (alertPreferences.getWhatsappEnabled()) {
            alertPreferenceString.add("WhatsApp");
        }


        if (alertPreferences.getPushNotificationsEnabled()) {
            alertPreferenceString.add("Push Notification");
        }
        String aerlString = CharSequenceJoiner.join(", ", alertPreferenceString);

        HashMap<String, Object> eventValueCT = new HashMap<String, Object>();
        eventValueCT.put("AlertPreferences", aerlString);
        BaseApplication.cleverTapApi.pushEvent("Alert Preference", eventValueCT);

        HashMap<String, String> eventValueFB = new HashMap<>();
        eventValueFB.put("AlertPreferences", aerlString);
        FacebookUtils.logEvent("Alert Preference", eventValueFB, this);

        // Log the selected modes of communication
        HashMap<String, String> eventValue = new HashMap<String, String>();
        eventValue.put("SelectAlertType", String.valueOf(aerlString));

        eventValueCT = new HashMap<String, Object>();
        eventValueCT.put("SelectAlertType", aerlString);
        BaseApplication.cleverTapApi.pushEvent("Selected mode of communication", eventValueCT);

        FacebookUtils.logEvent("Selected mode of communication", eventValue, this);
        // customAlerts is always sent as false whatever the local flag says, while the five
        // channel flags mirror alertPreferences. The approval source is fixed to "App", and the
        // WhatsApp-from-reminder flag to false.
        alertPreferencesRequest.setCustomAlerts(false);
        alertPreferencesRequest.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
        alertPreferencesRequest.setSmsEnabled(alertPreferences.getSmsEnabled());
        alertPreferencesRequest.setEmailEnabled(alertPreferences.getEmailEnabled());
        alertPreferencesRequest.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());
        alertPreferencesRequest.setUserId("1");
        alertPreferencesRequest.setWhatsappEnabled(alertPreferences.getWhatsappEnabled());
        alertPreferencesRequest.setApprovalSource("App");
        alertPreferencesRequest.setIsWhatsAppEnabledFromReminder(false);

        return alertPreferencesRequest;

    }

    /**
     * Turning a channel off also clears customAlerts, and turning it on records its name in
     * selectedModes. The flag is then stored, the widgets are redrawn with listeners detached, and
     * the whole preference object is saved and posted.
     */
    public final void onPushNotificationToggled(boolean isChecked) {
        if (!isChecked) {
            alertPreferences.setCustomAlerts(false);
        } else {
            selectedModes.add("Push Notification");
        }
        alertPreferences.setPushNotificationsEnabled(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }

    /**
     * Same sequence as onPushNotificationToggled for SMS, recording "SMS".
     */
    public final void onSmsToggled(boolean isChecked) {
        if (!isChecked) {
            alertPreferences.setCustomAlerts(false);
        } else {
            selectedModes.add("SMS");
        }
        alertPreferences.setSmsEnabled(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }


    /**
     * Same sequence for email, recording "Email".
     */
    public final void onEmailToggled(boolean isChecked) {
        if (!isChecked) {
            alertPreferences.setCustomAlerts(false);
        } else {
            selectedModes.add("Email");
        }
        alertPreferences.setEmailEnabled(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }

    /**
     * Same sequence for phone calls, recording "Phone".
     */
    public final void onPhoneCallToggled(boolean isChecked) {
        if (!isChecked) {
            alertPreferences.setCustomAlerts(false);
        } else {
            selectedModes.add("Phone");
        }
        alertPreferences.setPhoneCallEnabled(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }

    /**
     * Same sequence for WhatsApp. The name recorded in selectedModes is spelled "Whatsapp", unlike
     * the "WhatsApp" that buildAlertPreferencesRequest puts in its logged text.
     */
    public final void onWhatsAppToggled(boolean isChecked) {
        if (!isChecked) {
            alertPreferences.setCustomAlerts(false);
        } else {
            selectedModes.add("Whatsapp");
        }
        alertPreferences.setWhatsappEnabled(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }

    /**
     * Turning custom alerts on also enables WhatsApp. Turning them off clears only customAlerts
     * and leaves every channel flag as it was.
     */
    public final void onCustomAlertsToggled(boolean isChecked) {
        if (isChecked) {
            alertPreferences.setWhatsappEnabled(isChecked);
        }
        alertPreferences.setCustomAlerts(isChecked);
        refreshCheckBoxes();
        saveAlertPreferences();
    }

    /**
     * The object is written to SharedPreferencesHelper before the network check, so the local copy
     * is updated even when offline and no request can be sent.
     */
    public final void saveAlertPreferences() {
        // Builds a semicolon-terminated list in the order push, email, phone call, SMS, WhatsApp.
        // For example, push and SMS on give "Push Notifications;SMS;". If customAlerts is set, the
        // whole string becomes "custom" instead.
        String selectedModeString = "";

        if (alertPreferences.getPushNotificationsEnabled()) {
            selectedModeString += "Push Notifications;";
        }

        if (alertPreferences.getEmailEnabled()) {
            selectedModeString += "Email;";
        }

        if (alertPreferences.getPhoneCallEnabled()) {
            selectedModeString += "Phone call;";
        }

        if (alertPreferences.getSmsEnabled()) {
            selectedModeString += "SMS;";
        }

        if (alertPreferences.getWhatsappEnabled()) {
            selectedModeString+="WhatsApp;";
        }

        if (alertPreferences.getCustomAlerts()) {
            selectedModeString = "custom";
        }

        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setAlertPreferences(alertPreferences);
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The loader is shown before the request is built. In this method, only the
                // RestError path dismisses it again.
                loaderView.showUtecLoader(getApplicationContext());

                final PostAlertPreferencesRequest alertPreferencesRequest = buildAlertPreferencesRequest();
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).addPreferences(alertPreferencesRequest, new SettingsAlertPreferencesResponseListener(this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(getApplicationContext());
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * setChecked fires OnCheckedChangeListener whenever the state changes, which would call the
     * toggle methods and save again. All six listeners are therefore detached first and reattached
     * at the end.
     */
    public final void refreshCheckBoxes() {
        setListenersEnabled(false);

        if (alertPreferences != null) {

            // When all five channels are on, setAllAlertsChecked(true) checks every widget and
            // also sets customAlerts to true. Otherwise the switch is unchecked and each checkbox
            // follows its own flag, with a null flag shown as unchecked.
            if (alertPreferences.getEmailEnabled() && alertPreferences.getPhoneCallEnabled() && alertPreferences.getPushNotificationsEnabled() && alertPreferences.getSmsEnabled() && alertPreferences.getWhatsappEnabled()) {
                pushAllAlertsSwitch.setChecked(true);
                setAllAlertsChecked(true);
            } else {
                pushAllAlertsSwitch.setChecked(false);
                // Go individually
                if (alertPreferences.getPushNotificationsEnabled() != null && alertPreferences.getPushNotificationsEnabled()) {
                    pushNotificationsCheckBox.setChecked(alertPreferences.getPushNotificationsEnabled());
                } else {
                    pushNotificationsCheckBox.setChecked(false);
                }

                if (alertPreferences.getSmsEnabled() != null && alertPreferences.getSmsEnabled()) {
                    smsCheckBox.setChecked(alertPreferences.getSmsEnabled());
                } else {
                    smsCheckBox.setChecked(false);
                }

                if (alertPreferences.getEmailEnabled() != null && alertPreferences.getEmailEnabled()) {
                    emailCheckBox.setChecked(alertPreferences.getEmailEnabled());
                } else {
                    emailCheckBox.setChecked(false);
                }

                if (alertPreferences.getPhoneCallEnabled() != null && alertPreferences.getPhoneCallEnabled()) {
                    phoneCallCheckBox.setChecked(alertPreferences.getPhoneCallEnabled());
                } else {
                    phoneCallCheckBox.setChecked(false);
                }

                if(alertPreferences.getWhatsappEnabled() != null && alertPreferences.getWhatsappEnabled()){
                    whatsAppCheckBox.setChecked(alertPreferences.getWhatsappEnabled());
                }else{
                    whatsAppCheckBox.setChecked(false);
                }

            }
        } else {
            setAllAlertsChecked(false);
        }
        setListenersEnabled(true);
    }

    /**
     * Maps an English language name to a fixed escaped display string. These are the same strings
     * toLanguageCode accepts, so translateLanguageName("Hindi") passed to toLanguageCode gives
     * "hi". "English" and any unlisted name come back unchanged. A null name throws
     * NullPointerException, as any switch on a null String does.
     */
    public static String translateLanguageName(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity, String languageName) {

        String translatedName = languageName;
        switch (languageName) {
            case "Hindi":
                return translatedName = "\u0939\u093f\u0902\u0926\u0940";
            case "English":
                return translatedName = "English";
            case "Marathi":
                return translatedName = "\u092e\u0930\u093e\u0920\u0940";
            case "Gujarati":
                return translatedName = "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";
            case "Kannada":
                return translatedName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
            case "Oriya":
                return translatedName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
            case "Telugu":
                return translatedName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
            case "Tamil":
                return translatedName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
            case "Bengali":
                return translatedName = "\u09ac\u09be\u0982\u09b2\u09be";
            case "Malayalam":
                return translatedName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
        }
        return translatedName;
    }

    /**
     * true attaches this activity to all six widgets, and false passes null to each, so changes
     * made in between reach no listener. refreshCheckBoxes calls this as a pair around its redraw.
     */
    public final void setListenersEnabled(boolean isListenersEnabled) {
        if (isListenersEnabled) {
            pushNotificationsCheckBox.setOnCheckedChangeListener(this);
            smsCheckBox.setOnCheckedChangeListener(this);
            emailCheckBox.setOnCheckedChangeListener(this);
            phoneCallCheckBox.setOnCheckedChangeListener(this);
            pushAllAlertsSwitch.setOnCheckedChangeListener(this);
            whatsAppCheckBox.setOnCheckedChangeListener(this);
            HashMap<String, String> eventValue = new HashMap<>();
            eventValue.put("Alert", "Push,SMS,Email,Phone call");

            HashMap<String, String> eventValueCT = new HashMap<String, String>();
            eventValueCT.put("Alert", "Push,SMS,Email,Phone call");

        } else {
            pushNotificationsCheckBox.setOnCheckedChangeListener(null);
            smsCheckBox.setOnCheckedChangeListener(null);
            emailCheckBox.setOnCheckedChangeListener(null);
            phoneCallCheckBox.setOnCheckedChangeListener(null);
            pushAllAlertsSwitch.setOnCheckedChangeListener(null);
            whatsAppCheckBox.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Sets customAlerts to the argument and sets all six widget states. The channel flags change
     * only when turning on; with false they keep their values. This method does not detach
     * listeners itself, so each widget it changes while listeners are attached also reaches
     * onCheckedChanged.
     */
    public final void setAllAlertsChecked(boolean isChecked) {

        alertPreferences.setCustomAlerts(isChecked);

        pushNotificationsCheckBox.setChecked(isChecked);
        smsCheckBox.setChecked(isChecked);
        emailCheckBox.setChecked(isChecked);
        phoneCallCheckBox.setChecked(isChecked);
        pushAllAlertsSwitch.setChecked(isChecked);
        whatsAppCheckBox.setChecked(isChecked);
        if (isChecked) {
            alertPreferences.setPhoneCallEnabled(isChecked);
            alertPreferences.setEmailEnabled(isChecked);
            alertPreferences.setSmsEnabled(isChecked);
            alertPreferences.setPushNotificationsEnabled(isChecked);
            alertPreferences.setWhatsappEnabled(true);
        }

    }

    /**
     * With no network, nothing is sent and no toast is shown. With a network, the loader appears
     * and the work runs on the calling thread's looper after 2000 ms. The ids go into a
     * PostLanguagePreferences, both analytics events are logged, and the update goes to the
     * communicator. The loader is dismissed once that call returns or throws.
     */
    public final void saveLanguagePreferences(int callingId, int notificationId) {


        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(SettingsAlertPreferencesActivity.this);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        PostLanguagePreferences postLanguagePreferences = new PostLanguagePreferences();
                        postLanguagePreferences.setCallingLanguage(callingId);
                        postLanguagePreferences.setNotificationLanguage(notificationId);

                        saveCallingLanguagePreference(SettingsAlertPreferencesActivity.this, callingId);
                        saveNotificationLanguagePreference(SettingsAlertPreferencesActivity.this, notificationId);

                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateLanguagePreference(postLanguagePreferences, new LanguagePreferenceResponseListener(SettingsAlertPreferencesActivity.this));

                        loaderView.dismissUtecLoader(getApplicationContext());
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(getApplicationContext());
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }, 2000);
        }
    }

    /**
     * Linear scan comparing languageName with each item's getLanguageName. There is no break, so
     * with duplicate names the last match wins, and null is returned when nothing matches. Every
     * element must be a LanguageKeyValue or the cast throws ClassCastException, and a null
     * languageName throws on equals once the list has an element.
     */
    public static LanguageKeyValue findLanguageByName(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity, ArrayList languageItems, String languageName) {
        LanguageKeyValue foundKeyValue = null;
        for (int newPosition = 0; newPosition < languageItems.size(); newPosition++) {
            if (languageName.equals(((LanguageKeyValue) languageItems.get(newPosition)).getLanguageName())) {
                foundKeyValue = (LanguageKeyValue) languageItems.get(newPosition);
            }
        }

        return foundKeyValue;
    }

    /**
     * Accepts "English" or one of the escaped display strings produced by translateLanguageName
     * and returns a two-letter code, for example "English" gives "en". Anything else, including an
     * English name such as "Hindi", gives "". Assigning to the parameter has no effect outside the
     * method; only the returned value counts. onClick uses this method for both the calling and
     * the notification choice.
     */
    public final String toLanguageCode(String selectedCallingLanguage) {
        switch (selectedCallingLanguage) {
            case "English":
                return selectedCallingLanguage = "en";
            case "\u0939\u093f\u0902\u0926\u0940":
                return selectedCallingLanguage = "hi";
            case "\u092e\u0930\u093e\u0920\u0940":
                return selectedCallingLanguage = "mr";
            case "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0":
                return selectedCallingLanguage = "gu";
            case "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1":
                return selectedCallingLanguage = "kn";
            case "\u0b13\u0b21\u0b3c\u0b3f\u0b06":
                return selectedCallingLanguage = "or";
            case "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd":
                return selectedCallingLanguage = "ta";
            case "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41":
                return selectedCallingLanguage = "te";
            case "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02":
                return selectedCallingLanguage = "ml";
            case "\u09ac\u09be\u0982\u09b2\u09be":
                return selectedCallingLanguage = "bn";
            default:
                return selectedCallingLanguage = "";
        }

    }

    /**
     * Maps a language id from 1 to 10 to its English name for analytics, for example 3 gives
     * "Marathi". Any other id leaves the name empty, and the events are still sent with "". The
     * activity argument only supplies the context passed to FacebookUtils.
     */
    public static void saveCallingLanguagePreference(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity, int newPosition) {
        String language = "";
        switch (newPosition) {
            case 1:
                language = "English";
                break;
            case 2:
                language = "Hindi";
                break;
            case 3:
                language = "Marathi";
                break;
            case 4:
                language = "Gujarati";
                break;
            case 5:
                language = "Kannada";
                break;
            case 6:
                language = "Oriya";
                break;
            case 7:
                language = "Telugu";
                break;
            case 8:
                language = "Tamil";
                break;
            case 9:
                language = "Bengali";
                break;

            case 10:
                language = "Malayalam";
                break;
        }


        // Builds the same key and value twice because the two analytics calls take different map
        // types: one holds Object values and the other String values.
        HashMap<String, String> eventValue = new HashMap<>();
        HashMap<String, Object> eventValueCT = new HashMap<String, Object>();
        eventValue.put("CallingLanguage", language);
        eventValueCT.put("CallingLanguage", language);
        BaseApplication.cleverTapApi.pushEvent("Calling Language Preference", eventValueCT);

        FacebookUtils.logEvent("Calling Language Preference", eventValue, settingsAlertPreferencesActivity.getApplicationContext());
    }

    /**
     * Uses the same id-to-name table as saveCallingLanguagePreference but logs under the
     * notification event names. The two tables are separate copies, so a new language id has to be
     * added to both.
     */
    public static void saveNotificationLanguagePreference(SettingsAlertPreferencesActivity settingsAlertPreferencesActivity, int newPosition) {

        String language = "";
        switch (newPosition) {
            case 1:
                language = "English";
                break;
            case 2:
                language = "Hindi";
                break;
            case 3:
                language = "Marathi";
                break;
            case 4:
                language = "Gujarati";
                break;
            case 5:
                language = "Kannada";
                break;
            case 6:
                language = "Oriya";
                break;
            case 7:
                language = "Telugu";
                break;
            case 8:
                language = "Tamil";
                break;
            case 9:
                language = "Bengali";
                break;

            case 10:
                language = "Malayalam";
                break;

        }
        HashMap<String, String> eventValue = new HashMap<>();
        HashMap<String, Object> eventValueCT = new HashMap<String, Object>();
        eventValue.put("NotificationLanguage", language);
        eventValueCT.put("NotificationLanguage", language);
        BaseApplication.cleverTapApi.pushEvent("Notification Language Preference", eventValueCT);
        FacebookUtils.logEvent("Notification Language Preference", eventValue, settingsAlertPreferencesActivity.getApplicationContext());
    }
}
