/*
 * Handles the basic-profile response. It caches the whole response as JSON, fills the drawer
 * header with name, profession label and initials, saves name, avatar and approval status to
 * preferences, and schedules the avatar load. It then reads the cached "User Json" preference to
 * gather completion percentages, keyed by profession. Whatever the response, it ends by building
 * the drawer tree and opening the profile if the activity asked for it, so those two calls run
 * after every reply.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.BasicProfileDetails;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.PercentageCompletions;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.UserDetails;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetBasicProfileDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Loads the partner's basic profile and updates menu name, profession, avatar, and initials. */
final class ProfileFetchListener implements NetworkManagerListener {

    private final MainActivity activity;

    ProfileFetchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // The full response is serialized with Gson and cached before any null check on its
            // result.
            String baseProfileData = new Gson().toJson(response);

            SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setBasicProfileJson(baseProfileData);
            GetBasicProfileDetailsResponse responseLocal = (GetBasicProfileDetailsResponse) response;
            // A null result skips everything up to the drawer setup at the end.
            if (responseLocal.getResult() != null) {
                BasicProfileDetails profileDetails = ((GetBasicProfileDetailsResponse) response).getResult().getProfile();

                PercentageCompletions percentageCompletions = profileDetails.getPercentageCompilation();
                UserDetails userDetails = profileDetails.getUserDetails();

                // Header text changes only when the name is present; an exception while setting it
                // stops the rest of the header update silently.
                if (userDetails.getName() != null) {
                    try {
                        MainActivity.mainBinding.menuTvName.setText(userDetails.getName());
                        String userProfession = SharedPreferencesHelper.getInstance().getUserProfession();
                        String profession;
                        // "Architect", "Engineer" and "Contractor" get their own labels, and any
                        // other value gets the material-provider label. A null profession throws
                        // and is caught below.
                        profession = userProfession.equals("Architect") ? activity.getResources().getString(R.string.architect)
                                : (userProfession.equals("Engineer") ? activity.getResources().getString(R.string.sf_engineer)
                                : (userProfession.equals("Contractor") ? activity.getResources().getString(R.string.sf_contractor)
                                : activity.getResources().getString(R.string.sf_material_provider)));
                        MainActivity.mainBinding.menuTvProfession.setText(profession);
                        // Initials use the first letter of up to three space-separated words, e.g.
                        // "First Middle Last" gives "FML".
                        String[] words = userDetails.getName().split(" ");
                        StringBuilder nameType = new StringBuilder();
                        // An empty first word, as from an empty name or a leading space, throws
                        // here and the outer catch leaves the initials unset.
                        if (words.length > 0) {
                            nameType.append(words[0], 0, 1);
                        }

                        // An empty later word is skipped by its own catch, so "First  Last" with
                        // two spaces splits into "First", "" and "Last" and still gives "FL".
                        try {
                            if (words.length > 1) {
                                nameType.append(words[1], 0, 1);
                            }
                        } catch (Exception ignored) {

                        }
                        try {
                            if (words.length > 2) {
                                nameType.append(words[2], 0, 1);
                            }
                        } catch (Exception ignored) {

                        }
                        MainActivity.mainBinding.menuTvNameInitials.setText(nameType.toString());
                    } catch (Exception ignored) {

                    }
                }

                String status = profileDetails.getStatus();

                // Name and avatar are saved even when the name is null, since this runs outside
                // the header block.
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setFirstName(userDetails.getName());
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).setProfileImage(userDetails.getAvatar());

                // The no-argument Handler posts to the current thread's looper, so
                // ProfileImageLoader runs after this callback returns, when the avatar above is
                // already saved.
                Handler handler = new Handler();
                handler.post(new ProfileImageLoader(activity));

                // When completion data is present, the stored completion percentage is set to "0".
                if (percentageCompletions != null) {
                    SharedPreferences.Editor percentageEditor = SharedPreferencesHelper.getInstance().preferences.edit();
                    percentageEditor.putString("PROFILE_COMPLITION_PERC", String.valueOf(0));
                    percentageEditor.apply();
                }

                // The raw status string is stored, and the profile-status flag is true only for
                // exactly "approved".
                if (status != null) {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance().preferences.edit();
                    editor.putString("IS_PROFILE_APPROVED", status);
                    editor.commit();
                    editor.apply();

                    if (status.equals("approved"))
                        activity.preferencesHelper.setProfileStatus(true);
                    else
                        activity.preferencesHelper.setProfileStatus(false);
                }

                Map<String, Object> objectMap = new HashMap<>();

                // These percentages come from the cached "User Json" preference, not from this
                // response. A missing preference or JSON path makes the calls throw, and the catch
                // leaves the map empty.
                String result = activity.preferencesHelper.preferences.getString("User Json", null);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    objectMap = new HashMap<>();
                    // dealerRetailer partners report store and product details; all others report
                    // professional and project details. Each value is turned into a string by
                    // concatenation.
                    if (activity.profession.equals("dealerRetailer")) {
                        objectMap.put("Business Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("personalDetails") + "");
                        objectMap.put("Store Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("storeDetails") + "");
                        objectMap.put("Product Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("productDetails") + "");
                        objectMap.put("Services Offered Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("servicesOffered") + "");


                    } else {
                        objectMap.put("Personal Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("personalDetails") + "");
                        objectMap.put("Professional Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("professionalDetails") + "");
                        objectMap.put("Project Details Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("projectDetails") + "");
                        objectMap.put("Services Offered Percentage", jsonObject.getJSONObject("result").getJSONObject("profile").getJSONObject("percentageCompilation").get("servicesOffered") + "");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                // The map is then replaced by one holding only the profile status.
                objectMap = new HashMap<>();
                objectMap.put("Profile Status", status);

            }
        }

        // These two calls also run for failed responses, so the drawer is built even without
        // profile data.
        activity.setupDrawerTree();
        activity.openProfileIfRequested();
    }
}
