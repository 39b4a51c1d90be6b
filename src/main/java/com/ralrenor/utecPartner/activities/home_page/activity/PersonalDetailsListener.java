/*
 * On a successful personal-details response, builds a CleverTap profile from the returned details
 * and from values held in SharedPreferencesHelper, then pushes it together with the stored FCM
 * token. It then configures the YellowMessenger chat agent and binds the chat icon to launch it.
 * The returned name passes through activity.pendingRoute: it is written before the CleverTap step
 * and read back for the chat payload. A non-success response does nothing.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PersonalDetailsModel;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.Decode;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.Keys;
import com.yellowmessenger.ymchat.YMChat;
import com.yellowmessenger.ymchat.YMConfig;

import java.util.HashMap;

import org.json.JSONObject;

/** Pushes personal details to CleverTap and sets up the YellowMessenger chat launcher. */
final class PersonalDetailsListener implements NetworkManagerListener<String> {

    private final MainActivity activity;

    PersonalDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            PersonalDetailsModel details = ((GetPartnerPersonalDetailsResponse) response).getResult();
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("Name", details.getName());
            activity.pendingRoute = details.getName();
            objectMap.put("Email", details.getEmail());
            objectMap.put("Phone", SharedPreferencesHelper.getInstance().getMobileNumber());
            objectMap.put("profession", SharedPreferencesHelper.getInstance().getUserProfession());
            objectMap.put("alternateMobileNumber", details.getAlternateContactNumber());
            objectMap.put("Language", activity.languageName);
            // The FCM token is read from the "fcmtoken" preference and is null if none was saved.
            objectMap.put("fcmtoken", SharedPreferencesHelper.getInstance().preferences.getString("fcmtoken", null));
            objectMap.put("MSG-push", true);
            // Identity is the userId claim of the JWT auth token. If the token cannot be fetched
            // or decoded, or lacks userId, the entry is left out and the profile is still sent.
            try {
                String token = AccountManagerHelper.getOrCreateInstance(activity.getApplicationContext()).getAuthToken(true);
                String payload = Decode.decodeJwtPayload(token);
                JSONObject jsonObject = new JSONObject(payload);
                String userId = jsonObject.getString("userId");
                objectMap.put("Identity", userId);

            } catch (Exception e) {
                e.getMessage();
            }
            objectMap.put("role", Keys.PARTNER);
            CleverTapUtils.updateProfileData(objectMap);

            // The same stored token is registered with CleverTap for push; the second argument
            // true asks CleverTap to register it.
            BaseApplication.cleverTapApi.pushFcmRegistrationId(SharedPreferencesHelper
                    .getOrCreateInstance(activity.getApplicationContext()).preferences.getString("fcmtoken", null), true);

            String userName = activity.pendingRoute;
            // If fetching the auth token throws AuthTokenExpiryException, chat setup is skipped
            // and the chat icon keeps whatever listener it had.
            try {
                String authToken = AccountManagerHelper.getOrCreateInstance(activity.getApplicationContext()).getAuthToken(true);
                YMChat ymAgent = YMChat.getInstance();
                ymAgent.config = new YMConfig("YOUR_BOT_ID");
                HashMap<String, Object> eventMap = new HashMap<>();
                eventMap.put("APP_ID", Constants.APP_ID);
                String userType = activity.preferencesHelper.getUserProfession();
                // The persona is fixed to "PARTNER" for every user, while profession comes from
                // preferences separately.
                eventMap.put("persona","PARTNER");

                eventMap.put("userName", userName);
                eventMap.put("mobile", activity.preferencesHelper.getMobileNumber());
                eventMap.put("authToken", authToken);
                eventMap.put("profession", activity.preferencesHelper.getUserProfession());
                eventMap.put("isUserRegistered", true);
                eventMap.put("platform", "Partner android app");

                // The payload is placed on the shared YMChat instance's config before the click
                // listener is attached, so the listener receives a fully configured agent.
                ymAgent.config.payload = eventMap;
                MainActivity.mainBinding.chatIconCard.setOnClickListener(new ChatLaunchClickListener(activity, ymAgent));
            } catch (AuthTokenExpiryException e) {
                e.printStackTrace();
            }

        }
    }
}
