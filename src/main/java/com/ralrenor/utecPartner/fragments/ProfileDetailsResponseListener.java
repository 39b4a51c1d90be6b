/*
 * Handles the basic-profile response for the profile screen. On success it caches the whole
 * response as JSON and stores the user's name, eKYC value and avatar in shared preferences. In
 * every case it then clears the fragment's loading state. When trackClick is set, it also builds a
 * map holding the completion percentage of the section last clicked. The avatar is read by parsing
 * the cached JSON again, and a failure in that step is swallowed without affecting the other
 * steps.
 */
package com.ralrenor.utecPartner.fragments;

import com.facebook.LoggingBehavior;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

public final class ProfileDetailsResponseListener implements NetworkManagerListener {
    public final ProfileFragment fragment;
    public final boolean trackClick;

    public ProfileDetailsResponseListener(ProfileFragment fragment, boolean trackClick) {
        this.fragment = fragment;
        this.trackClick = trackClick;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            String responseText = "" + response;
            // The response is serialised with Gson through the instrumentation wrapper, and the
            // resulting string is the cached copy that is read back below.
            String profileJson = GsonInstrumentation.toJson(new Gson(), response);
            SharedPreferencesHelper.getInstance(fragment.context).setBasicProfileJson(profileJson);
            GetBasicProfileDetailsResponse profileResponse = (GetBasicProfileDetailsResponse) response;
            String name = profileResponse.getResult().getProfile().getUserDetails().getName();
            // The name and eKYC value are stored through a preferences helper built on the
            // application context, not on the fragment's context.
            SharedPreferencesHelper.getInstance(com.facebook.FacebookSdk.getApplicationContext()).setName(name);
            int ekycDetails = profileResponse.getResult().getProfile().getPercentageCompilation().getEKYCDetails();
            SharedPreferencesHelper.getInstance(com.facebook.FacebookSdk.getApplicationContext()).seteKYCupdate(ekycDetails);
            try {
                // The avatar comes from the path result.profile.userDetails.avatar in the stored
                // JSON. A JSON null there becomes the text "null" through String.valueOf. A
                // missing key makes get throw JSONException, which is caught and leaves the
                // profile image unchanged.
                String basicProfileJson = SharedPreferencesHelper.getInstance(fragment.context).getBasicProfileJson();
                JSONObject object = new JSONObject(basicProfileJson);
                SharedPreferencesHelper.getInstance(fragment.context)
                        .setProfileImage(String.valueOf(object.getJSONObject("result").getJSONObject("profile")
                        .getJSONObject("userDetails").get("avatar")));
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // This runs whether the status was success or not, so the loading state is cleared either
        // way.
        fragment.setLoading(false);
        if (trackClick) {
            HashMap map = new HashMap<>();
            // clickedSection chooses which percentage goes into the map. An unmatched value leaves
            // the map empty.
            switch (fragment.clickedSection) {
                case "ServicesOffered_Click":
                    map.put("ServicesDetail persent", fragment.servicesPercent);
                    break;
                case "StoreDetails_Click":
                    map.put("StoreDetail persent", fragment.storeDetailsPercent);
                    break;
                case "PersonalDetails_Click":
                    map.put("PersonalDetail persent", fragment.personalDetailsPercent);
                    break;
                case "ProfessionalDetails_Click":
                    map.put("ProfessionalDetail persent", fragment.storeDetailsPercent);
                    break;
                case "ProjectDetails_Click":
                    map.put("ProjectDetail persent", fragment.projectDetailsPercent);
                    break;
                case "ProductDetails_Click":
                    map.put("ProductDetail present", fragment.storeDetailsPercent);
                    break;
                case "eKYCVerification_Click":
                    map.put("eKYC Verification persent", fragment.ekycPercent);
                    break;
                default:
                    break;
            }
        }
    }
}
